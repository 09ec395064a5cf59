package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.Player;
import unnamed.ProtoParcelCreator;

/**
 * The result of a game-service call, as it crosses the binder. passwordRequired marks a table
 * that asked for its password instead of answering.
 */
public class IOperationResult extends ProtoParcelable<Player> {
    public static final Parcelable.Creator<IOperationResult> CREATOR = new ProtoParcelCreator(IOperationResult.class);
    public boolean passwordRequired;

    public IOperationResult(MessageMicro message) {
        super(message);
    }

    public IOperationResult(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
        passwordRequired = in.readInt() != 0;
    }

    @Override
    public final MessageMicro parseFrom(byte[] buffer) {
        try {
            return new Player().mergeFrom(buffer);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(passwordRequired ? 1 : 0);
    }
}
