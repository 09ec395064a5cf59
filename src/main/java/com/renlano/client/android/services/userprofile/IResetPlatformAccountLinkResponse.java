package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PlatformAccountLinkResetResponse;
import unnamed.ProtoParcelCreator;

/**
 * The answer to a platform account link reset.
 */
public class IResetPlatformAccountLinkResponse extends ProtoParcelable<PlatformAccountLinkResetResponse> {
    public static final Parcelable.Creator<IResetPlatformAccountLinkResponse> CREATOR = new ProtoParcelCreator(IResetPlatformAccountLinkResponse.class);

    public IResetPlatformAccountLinkResponse(MessageMicro message) {
        super(message);
    }

    public IResetPlatformAccountLinkResponse(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            return new PlatformAccountLinkResetResponse().mergeFrom(bytes);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
