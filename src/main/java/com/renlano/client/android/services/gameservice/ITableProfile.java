package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelCreator;
import unnamed.TableProfileMessage;

/**
 * The settings of a table to be created, as they cross the binder.
 */
public class ITableProfile extends ProtoParcelable<TableProfileMessage> {
    public static final Parcelable.Creator<ITableProfile> CREATOR = new ProtoParcelCreator(ITableProfile.class);

    public ITableProfile(MessageMicro message) {
        super(message);
    }

    public ITableProfile(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseFrom(byte[] buffer) {
        try {
            return new TableProfileMessage().mergeFrom(buffer);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
