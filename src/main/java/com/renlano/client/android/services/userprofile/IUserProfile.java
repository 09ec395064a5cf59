package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.UserInfo;
import unnamed.ProtoParcelCreator;

/**
 * A user's profile (a UserInfo).
 */
public class IUserProfile extends ProtoParcelable<UserInfo> {
    public static final Parcelable.Creator<IUserProfile> CREATOR = new ProtoParcelCreator(IUserProfile.class);

    public IUserProfile(MessageMicro message) {
        super(message);
    }

    public IUserProfile(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            return new UserInfo().mergeFrom(bytes);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
