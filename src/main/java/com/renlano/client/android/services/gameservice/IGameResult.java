package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PlayerResult;
import unnamed.ProtoParcelCreator;

/**
 * A player's result of a game, as it crosses the binder.
 */
public class IGameResult extends ProtoParcelable<PlayerResult> {
    public static final Parcelable.Creator<IGameResult> CREATOR = new ProtoParcelCreator(IGameResult.class);

    public IGameResult(MessageMicro message) {
        super(message);
    }

    public IGameResult(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseFrom(byte[] buffer) {
        try {
            return new PlayerResult().mergeFrom(buffer);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
