package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.FindUsersBySocialIdResponse;
import unnamed.ProtoParcelCreator;

/**
 * The answer to a search of users by social ids.
 */
public class IFindUsersBySocialIdResponse extends ProtoParcelable<FindUsersBySocialIdResponse> {
    public static final Parcelable.Creator<IFindUsersBySocialIdResponse> CREATOR = new ProtoParcelCreator(IFindUsersBySocialIdResponse.class);

    public IFindUsersBySocialIdResponse(MessageMicro message) {
        super(message);
    }

    public IFindUsersBySocialIdResponse(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            return new FindUsersBySocialIdResponse().mergeFrom(bytes);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
