package com.renlano.client.android.services.userprofile;

import android.os.Parcel;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.UserInfo;
import unnamed.ProtoParcelCreator;

/**
 * A user's profile (UserInfo) as a Parcelable.
 */
public class IUserProfile extends ProtoParcelable<UserInfo> {
    public static final Creator<IUserProfile> CREATOR = new ProtoParcelCreator(IUserProfile.class);

    public IUserProfile(UserInfo message) {
        super(message);
    }

    public IUserProfile(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public MessageMicro parseFrom(byte[] buffer) {
        UserInfo message = new UserInfo();
        try {
            message.mergeFrom(buffer);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
        return message;
    }
}
