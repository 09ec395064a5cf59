package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.UserSearchResult;
import unnamed.ProtoParcelCreator;

/**
 * The answer to a search of users by nick.
 */
public class IFindUsersByNickResponse extends ProtoParcelable<UserSearchResult> {
    public static final Parcelable.Creator<IFindUsersByNickResponse> CREATOR = new ProtoParcelCreator(IFindUsersByNickResponse.class);

    public IFindUsersByNickResponse(MessageMicro message) {
        super(message);
    }

    public IFindUsersByNickResponse(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            return new UserSearchResult().mergeFrom(bytes);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
