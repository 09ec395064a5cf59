package com.renlano.client.android.services.userprofile;

import android.os.Parcel;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.UserSearchResult;
import unnamed.ProtoParcelCreator;

/**
 * The profile service's answer to a search of users by nick (UserSearchResult) as a Parcelable.
 */
public class IFindUsersByNickResponse extends ProtoParcelable<UserSearchResult> {
    public static final Creator<IFindUsersByNickResponse> CREATOR = new ProtoParcelCreator(IFindUsersByNickResponse.class);

    public IFindUsersByNickResponse(UserSearchResult message) {
        super(message);
    }

    public IFindUsersByNickResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public MessageMicro parseFrom(byte[] buffer) {
        UserSearchResult message = new UserSearchResult();
        try {
            message.mergeFrom(buffer);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
        return message;
    }
}
