package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ShootOutProgressProto;
import unnamed.ProtoParcelCreator;

/**
 * As it crosses the binder: a shoot-out's progress (a ShootOutProgressProto).
 */
public class IShootOutProgress extends ProtoParcelable<ShootOutProgressProto> {
    public static final Parcelable.Creator<IShootOutProgress> CREATOR = new ProtoParcelCreator(IShootOutProgress.class);

    public IShootOutProgress(MessageMicro message) {
        super(message);
    }

    public IShootOutProgress(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            return new ShootOutProgressProto().mergeFrom(bytes);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
