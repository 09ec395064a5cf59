package com.renlano.client.android.services.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.OperationResultMessage;
import unnamed.ProtoParcelCreator;

/**
 * The registration service's answer (an OperationResultMessage) carried through a Parcel.
 */
public class IOperationResult extends ProtoParcelable<OperationResultMessage> {
    public static final Parcelable.Creator<IOperationResult> CREATOR = new ProtoParcelCreator(IOperationResult.class);

    public IOperationResult(MessageMicro message) {
        super(message);
    }

    public IOperationResult(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseFrom(byte[] buffer) {
        try {
            return new OperationResultMessage().mergeFrom(buffer);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
