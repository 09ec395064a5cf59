package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.UserAccountDeleteResponse;
import unnamed.ProtoParcelCreator;

/**
 * The answer to an account deletion.
 */
public class IUserAccountDeleteResponse extends ProtoParcelable<UserAccountDeleteResponse> {
    public static final Parcelable.Creator<IUserAccountDeleteResponse> CREATOR = new ProtoParcelCreator(IUserAccountDeleteResponse.class);

    public IUserAccountDeleteResponse(MessageMicro message) {
        super(message);
    }

    public IUserAccountDeleteResponse(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            return new UserAccountDeleteResponse().mergeFrom(bytes);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
