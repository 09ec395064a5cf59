package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PlatformAccountLinkConfirmResponse;
import unnamed.ProtoParcelCreator;

/**
 * The answer to a platform account link confirmation.
 */
public class IConfirmPlatformAccountLinkResponse extends ProtoParcelable<PlatformAccountLinkConfirmResponse> {
    public static final Parcelable.Creator<IConfirmPlatformAccountLinkResponse> CREATOR = new ProtoParcelCreator(IConfirmPlatformAccountLinkResponse.class);

    public IConfirmPlatformAccountLinkResponse(MessageMicro message) {
        super(message);
    }

    public IConfirmPlatformAccountLinkResponse(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            return new PlatformAccountLinkConfirmResponse().mergeFrom(bytes);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
