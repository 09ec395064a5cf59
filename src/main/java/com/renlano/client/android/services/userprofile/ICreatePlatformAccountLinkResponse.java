package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PlatformAccountLinkCreateResponse;
import unnamed.ProtoParcelCreator;

/**
 * The answer to a platform account link creation.
 */
public class ICreatePlatformAccountLinkResponse extends ProtoParcelable<PlatformAccountLinkCreateResponse> {
    public static final Parcelable.Creator<ICreatePlatformAccountLinkResponse> CREATOR = new ProtoParcelCreator(ICreatePlatformAccountLinkResponse.class);

    public ICreatePlatformAccountLinkResponse(MessageMicro message) {
        super(message);
    }

    public ICreatePlatformAccountLinkResponse(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            return new PlatformAccountLinkCreateResponse().mergeFrom(bytes);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
