package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelCreator;
import unnamed.UserProfile;

/**
 * A player of a table, as it crosses the binder; seated marks a spectator who holds a place.
 */
public class IPlayerInfo extends ProtoParcelable<UserProfile> {
    public static final Parcelable.Creator<IPlayerInfo> CREATOR = new ProtoParcelCreator(IPlayerInfo.class);
    public boolean seated;

    public IPlayerInfo(MessageMicro message) {
        super(message);
    }

    public IPlayerInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
        seated = in.readInt() != 0;
    }

    @Override
    public final MessageMicro parseFrom(byte[] buffer) {
        try {
            return new UserProfile().mergeFrom(buffer);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(seated ? 1 : 0);
    }
}
