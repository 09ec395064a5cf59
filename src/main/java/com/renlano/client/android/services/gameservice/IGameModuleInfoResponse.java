package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.GameModuleInfoReply;
import unnamed.ProtoParcelCreator;

/**
 * The answer to a game module info request, as it crosses the binder.
 */
public class IGameModuleInfoResponse extends ProtoParcelable<GameModuleInfoReply> {
    public static final Parcelable.Creator<IGameModuleInfoResponse> CREATOR = new ProtoParcelCreator(IGameModuleInfoResponse.class);

    public IGameModuleInfoResponse(MessageMicro message) {
        super(message);
    }

    public IGameModuleInfoResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseFrom(byte[] buffer) {
        try {
            return new GameModuleInfoReply().mergeFrom(buffer);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
