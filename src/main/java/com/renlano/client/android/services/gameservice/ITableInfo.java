package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoHolder;
import unnamed.ProtoParcelCreator;

/**
 * A table's description, as it crosses the binder.
 */
public class ITableInfo extends ProtoParcelable<ProtoHolder> {
    public static final Parcelable.Creator<ITableInfo> CREATOR = new ProtoParcelCreator(ITableInfo.class);

    public ITableInfo(MessageMicro message) {
        super(message);
    }

    public ITableInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseFrom(byte[] buffer) {
        try {
            return new ProtoHolder().mergeFrom(buffer);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
