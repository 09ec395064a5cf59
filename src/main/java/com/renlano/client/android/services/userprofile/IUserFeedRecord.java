package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.UserFeedRecordProto;
import unnamed.ProtoParcelCreator;

/**
 * As it crosses the binder: a record of a user's feed (a UserFeedRecordProto).
 */
public class IUserFeedRecord extends ProtoParcelable<UserFeedRecordProto> {
    public static final Parcelable.Creator<IUserFeedRecord> CREATOR = new ProtoParcelCreator(IUserFeedRecord.class);

    public IUserFeedRecord(MessageMicro message) {
        super(message);
    }

    public IUserFeedRecord(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            return new UserFeedRecordProto().mergeFrom(bytes);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
