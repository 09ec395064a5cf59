package com.renlano.client.android.services.clientconnection;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The wire form of the server connection: each frame is the channel id and the length of the
 * message bytes (both 4-byte big-endian ints), then the bytes. Channel 0 carries the session
 * handshake.
 */
public final class Frames {
    public static final int SESSION_CHANNEL = 0;
    /** The service channels, one per service client of AppService. */
    public static final int GAME_CHANNEL = 1;
    public static final int PROFILE_CHANNEL = 2;
    public static final int STATISTICS_CHANNEL = 3;
    public static final int MESSAGING_CHANNEL = 4;
    public static final int MONEY_CHANNEL = 5;
    public static final int TOURNAMENTS_CHANNEL = 6;
    public static final int CLUBS_CHANNEL = 7;
    public static final int REGISTRATION_CHANNEL = 8;
    /** Images: users' avatars and images by id. */
    public static final int IMAGE_CHANNEL = 9;
    /** Larger frames are refused as a broken stream. */
    public static final int MAX_FRAME = 1 << 24;

    public final int channel;
    public final byte[] bytes;

    public Frames(int channel, byte[] bytes) {
        this.channel = channel;
        this.bytes = bytes;
    }

    public static void write(DataOutputStream out, int channel, byte[] bytes) throws IOException {
        out.writeInt(channel);
        out.writeInt(bytes.length);
        out.write(bytes);
        out.flush();
    }

    public static Frames read(DataInputStream in) throws IOException {
        int channel = in.readInt();
        int length = in.readInt();
        if (length < 0 || length > MAX_FRAME)
            throw new IOException("bad frame length " + length);
        byte[] bytes = new byte[length];
        in.readFully(bytes);
        return new Frames(channel, bytes);
    }
}
