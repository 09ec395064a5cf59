package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.messages.game.parameter.ParameterMessage;

import unnamed.ProtoParcelCreator;

/**
 * A named parameter with its value (a filter or a table setting), as it crosses the binder.
 */
public class IParameter extends ProtoParcelable<ParameterMessage> {
    public static final Parcelable.Creator<IParameter> CREATOR = new ProtoParcelCreator(IParameter.class);

    public IParameter(MessageMicro message) {
        super(message);
    }

    public IParameter(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseFrom(byte[] buffer) {
        try {
            return new ParameterMessage().mergeFrom(buffer);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
