package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.UserAccountRestoreResponse;
import unnamed.ProtoParcelCreator;

/**
 * The answer to an account restore.
 */
public class IUserAccountRestoreResponse extends ProtoParcelable<UserAccountRestoreResponse> {
    public static final Parcelable.Creator<IUserAccountRestoreResponse> CREATOR = new ProtoParcelCreator(IUserAccountRestoreResponse.class);

    public IUserAccountRestoreResponse(MessageMicro message) {
        super(message);
    }

    public IUserAccountRestoreResponse(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            return new UserAccountRestoreResponse().mergeFrom(bytes);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
