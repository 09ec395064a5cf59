package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelCreator;
import unnamed.TableCreationParametersReply;

/**
 * The settings a new table may have, as they cross the binder.
 */
public class ITableCreationParameterResponse extends ProtoParcelable<TableCreationParametersReply> {
    public static final Parcelable.Creator<ITableCreationParameterResponse> CREATOR = new ProtoParcelCreator(ITableCreationParameterResponse.class);

    public ITableCreationParameterResponse(MessageMicro message) {
        super(message);
    }

    public ITableCreationParameterResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseFrom(byte[] buffer) {
        try {
            return new TableCreationParametersReply().mergeFrom(buffer);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
