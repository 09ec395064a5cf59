// Stand-in for the game server's profile service (the server is not rebuilt): it keeps a profile
// for each user the server knows, finds users by part of their nick, applies the changes the user
// sends, records complaints, and serves plain placeholder images as avatars on the image channel.
package standin;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.clientconnection.Frames;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import unnamed.ComplaintResponse;
import unnamed.ComplaintsStatusResponse;
import unnamed.FindUsersByNickRequest;
import unnamed.ImageRequest;
import unnamed.ImageResponse;
import unnamed.LocalityResponse;
import unnamed.NicknameResponse;
import unnamed.ProfileResult;
import unnamed.ResultReply;
import unnamed.SloganResponse;
import unnamed.StringUpdateRequest;
import unnamed.UserInfo;
import unnamed.UserProfileReply;
import unnamed.UserProfileRequest;
import unnamed.UserProfileResponse;
import unnamed.UserSearchResult;

public final class ProfileChannel implements StandInServer.ChannelHandler {

    /** What a user's profile holds besides the nick, which is the server's user record's. */
    public static final class Profile {
        public String slogan = "";
        public String locality = "";
        public int complaintsLeft = COMPLAINTS_PER_DAY;
        public long complaintsDay;
    }

    public static final class Complaint {
        public long fromUserId;
        public long aboutUserId;
        public String reason;
        public String text;
        public long time;
    }

    public static final int COMPLAINTS_PER_DAY = 3;
    public static final int DEFAULT_IMAGE_SIZE = 128;
    public static final int MAX_IMAGE_SIZE = 512;
    public static final long DAY_MS = 24L * 60 * 60 * 1000;

    public final StandInServer server;
    public final Map<Long, Profile> profiles = new HashMap<Long, Profile>();
    public final List<Complaint> complaints = new ArrayList<Complaint>();

    /** Answers image requests: a user's avatar, or an image by id, as a PNG of one colour. */
    public final StandInServer.ChannelHandler images = new StandInServer.ChannelHandler() {
        @Override
        public void handle(StandInServer.Client client, byte[] bytes) throws IOException {
            ImageRequest request = new ImageRequest();
            request.mergeFrom(bytes);
            ImageResponse response = new ImageResponse();
            int size = request.hasSize ? Math.min(Math.max(request.size, 1), MAX_IMAGE_SIZE) : DEFAULT_IMAGE_SIZE;
            Integer colour = null;
            if (request.hasImageId) {
                response.hasImageId = true;
                response.imageId = request.imageId;
                colour = request.imageId.hashCode();
            } else {
                response.hasUserId = true;
                response.userId = request.userId;
                if (findUser(request.userId) != null)
                    colour = Long.valueOf(request.userId * 2654435761L).hashCode();
            }
            if (colour != null) {
                response.hasData = true;
                response.data = ByteStringMicro.copyFrom(png(size, colour & 0xFFFFFF));
            }
            client.send(Frames.IMAGE_CHANNEL, response.toByteArray());
        }
    };

    public ProfileChannel(StandInServer server) {
        this.server = server;
    }

    @Override
    public void handle(StandInServer.Client client, byte[] bytes) throws IOException {
        UserProfileRequest request = new UserProfileRequest();
        request.mergeFrom(bytes);
        MessageMicro answer = answer(client.user, request);
        if (answer != null) {
            UserProfileReply reply = new UserProfileReply();
            reply.message = answer;
            client.send(Frames.PROFILE_CHANNEL, reply.toByteArray());
        }
    }

    public MessageMicro answer(StandInServer.User user, UserProfileRequest request) {
        synchronized (server) {
            if (request.hasUserProfileRequest)
                return profileOf(request.userProfileRequest.userId);
            if (request.hasFindUsersByNickRequest)
                return findByNick(request.findUsersByNickRequest);
            if (request.hasChangeNicknameRequest)
                return changeNick(user, request.changeNicknameRequest);
            if (request.hasChangeSloganRequest) {
                profile(user.id).slogan = valueOf(request.changeSloganRequest);
                return result(new SloganResponse(), null);
            }
            if (request.hasChangeLocalityRequest) {
                profile(user.id).locality = valueOf(request.changeLocalityRequest);
                return result(new LocalityResponse(), null);
            }
            if (request.hasComplaintStatusRequest) {
                ComplaintsStatusResponse response = new ComplaintsStatusResponse();
                response.hasResult = true;
                response.result = status(null);
                response.hasComplaintsLeft = true;
                response.complaintsLeft = complaintsLeft(user.id);
                return response;
            }
            if (request.hasComplaintRequest)
                return complain(user, request.complaintRequest);
            return null;
        }
    }

    public UserProfileResponse profileOf(long userId) {
        UserProfileResponse response = new UserProfileResponse();
        StandInServer.User user = findUser(userId);
        response.hasResult = true;
        response.result = status(user == null ? "No such user" : null);
        if (user != null) {
            Profile profile = profile(userId);
            response.hasProfile = true;
            response.profile = new UserInfo();
            response.profile.hasUserId = true;
            response.profile.userId = userId;
            response.profile.hasNick = true;
            response.profile.nick = user.nick;
            response.profile.hasSlogan = true;
            response.profile.slogan = profile.slogan;
            response.profile.hasLocality = true;
            response.profile.locality = profile.locality;
        }
        return response;
    }

    /** The users whose nick holds the text (case aside), from the offset on, at most limit of them. */
    public UserSearchResult findByNick(FindUsersByNickRequest request) {
        UserSearchResult result = new UserSearchResult();
        String part = request.nick.trim().toLowerCase(Locale.ROOT);
        int skip = request.hasOffset ? request.offset : 0;
        for (StandInServer.User user : server.users.values()) {
            if (request.hasLimit && result.users.size() == request.limit)
                break;
            if (user.nick.toLowerCase(Locale.ROOT).contains(part) && skip-- <= 0)
                result.users.add(profileOf(user.id).profile);
        }
        return result;
    }

    /** A nick is refused when it is empty or another user has it (case aside). */
    public NicknameResponse changeNick(StandInServer.User user, StringUpdateRequest request) {
        String nick = valueOf(request);
        if (nick.isEmpty())
            return result(new NicknameResponse(), "The nick must not be empty");
        for (StandInServer.User other : server.users.values()) {
            if (other != user && other.nick.equalsIgnoreCase(nick))
                return result(new NicknameResponse(), "The nick " + nick + " is taken");
        }
        user.nick = nick;
        return result(new NicknameResponse(), null);
    }

    /** Each user may send COMPLAINTS_PER_DAY complaints a day, about users the server knows. */
    public ComplaintResponse complain(StandInServer.User user, unnamed.ComplaintRequest request) {
        if (findUser(request.userId) == null)
            return result(new ComplaintResponse(), "No such user");
        if (complaintsLeft(user.id) == 0)
            return result(new ComplaintResponse(), "No complaints left today");
        profile(user.id).complaintsLeft--;
        Complaint complaint = new Complaint();
        complaint.fromUserId = user.id;
        complaint.aboutUserId = request.userId;
        complaint.reason = request.reason;
        complaint.text = request.text;
        complaint.time = System.currentTimeMillis();
        complaints.add(complaint);
        return result(new ComplaintResponse(), null);
    }

    public int complaintsLeft(long userId) {
        Profile profile = profile(userId);
        long today = System.currentTimeMillis() / DAY_MS;
        if (profile.complaintsDay != today) {
            profile.complaintsDay = today;
            profile.complaintsLeft = COMPLAINTS_PER_DAY;
        }
        return profile.complaintsLeft;
    }

    public Profile profile(long userId) {
        Profile profile = profiles.get(userId);
        if (profile == null) {
            profile = new Profile();
            profiles.put(userId, profile);
        }
        return profile;
    }

    public StandInServer.User findUser(long userId) {
        synchronized (server) {
            for (StandInServer.User user : server.users.values()) {
                if (user.id == userId)
                    return user;
            }
            return null;
        }
    }

    /** A value left out stands for empty. */
    public static String valueOf(StringUpdateRequest request) {
        return request.hasValue && request.value != null ? request.value.trim() : "";
    }

    /** Success when error is null, else code 1 with the error as the message. */
    public static ProfileResult status(String error) {
        ProfileResult result = new ProfileResult();
        result.hasCode = true;
        result.code = error == null ? 0 : 1;
        if (error != null) {
            result.hasMessage = true;
            result.message = error;
        }
        return result;
    }

    public static <T extends ResultReply> T result(T reply, String error) {
        reply.hasResult = true;
        reply.result = status(error);
        return reply;
    }

    /** A square PNG of one RGB colour. */
    public static byte[] png(int size, int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        DeflaterOutputStream deflater = new DeflaterOutputStream(raw);
        byte[] row = new byte[1 + size * 3];
        for (int x = 0; x < size; x++) {
            row[1 + x * 3] = (byte) (rgb >> 16);
            row[2 + x * 3] = (byte) (rgb >> 8);
            row[3 + x * 3] = (byte) rgb;
        }
        for (int y = 0; y < size; y++)
            deflater.write(row);
        deflater.close();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(size);
        h.writeInt(size);
        h.write(new byte[] {8, 2, 0, 0, 0});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return png.toByteArray();
    }

    static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes("US-ASCII");
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
