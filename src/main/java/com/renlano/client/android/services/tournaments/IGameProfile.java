package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.GameProfileMessage;
import unnamed.ProtoParcelCreator;

/**
 * The game of a tournament (a GameProfileMessage).
 */
public class IGameProfile extends ProtoParcelable<GameProfileMessage> {
    public static final Parcelable.Creator<IGameProfile> CREATOR = new ProtoParcelCreator(IGameProfile.class);

    public IGameProfile(MessageMicro message) {
        super(message);
    }

    public IGameProfile(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            return new GameProfileMessage().mergeFrom(bytes);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
