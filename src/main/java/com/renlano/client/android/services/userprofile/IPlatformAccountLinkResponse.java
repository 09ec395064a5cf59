package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PlatformAccountLinksResponse;
import unnamed.ProtoParcelCreator;

/**
 * The answer to the platform account links request.
 */
public class IPlatformAccountLinkResponse extends ProtoParcelable<PlatformAccountLinksResponse> {
    public static final Parcelable.Creator<IPlatformAccountLinkResponse> CREATOR = new ProtoParcelCreator(IPlatformAccountLinkResponse.class);

    public IPlatformAccountLinkResponse(MessageMicro message) {
        super(message);
    }

    public IPlatformAccountLinkResponse(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            return new PlatformAccountLinksResponse().mergeFrom(bytes);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
