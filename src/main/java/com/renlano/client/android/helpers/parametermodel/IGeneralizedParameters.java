package com.renlano.client.android.helpers.parametermodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ParameterRecord;
import unnamed.ProtoParcelCreator;

/**
 * A parameter the server offers (a ParameterRecord).
 */
public class IGeneralizedParameters extends ProtoParcelable<ParameterRecord> {
    public static final Parcelable.Creator<IGeneralizedParameters> CREATOR = new ProtoParcelCreator(IGeneralizedParameters.class);

    public IGeneralizedParameters(MessageMicro message) {
        super(message);
    }

    public IGeneralizedParameters(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseFrom(byte[] buffer) {
        try {
            return new ParameterRecord().mergeFrom(buffer);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
