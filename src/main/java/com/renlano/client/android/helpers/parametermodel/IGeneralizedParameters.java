package com.renlano.client.android.helpers.parametermodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ParameterModel;
import unnamed.ParameterRecord;
import unnamed.ProtoParcelCreator;

/**
 * A parameter the server offers, with the model the screens edit. The model writes the values
 * chosen into the record, so the parcel carries them.
 */
public class IGeneralizedParameters extends ProtoParcelable<ParameterRecord> {
    public static final Parcelable.Creator<IGeneralizedParameters> CREATOR = new ProtoParcelCreator(IGeneralizedParameters.class);

    public ParameterModel parameter;

    public IGeneralizedParameters(MessageMicro message) {
        super(message);
        parameter = new ParameterModel((ParameterRecord) message, null);
    }

    public IGeneralizedParameters(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
        parameter = proto == null ? null : new ParameterModel((ParameterRecord) proto, null);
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
