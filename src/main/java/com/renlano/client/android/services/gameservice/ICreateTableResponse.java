package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.CreateTableReply;
import unnamed.ProtoParcelCreator;

/**
 * The answer to creating a table, as it crosses the binder.
 */
public class ICreateTableResponse extends ProtoParcelable<CreateTableReply> {
    public static final Parcelable.Creator<ICreateTableResponse> CREATOR = new ProtoParcelCreator(ICreateTableResponse.class);

    public ICreateTableResponse(MessageMicro message) {
        super(message);
    }

    public ICreateTableResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseFrom(byte[] buffer) {
        try {
            return new CreateTableReply().mergeFrom(buffer);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
