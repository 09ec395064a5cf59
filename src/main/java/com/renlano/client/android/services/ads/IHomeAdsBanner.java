package com.renlano.client.android.services.ads;

import android.os.Parcel;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.HomeAdsBannerData;
import unnamed.ProtoParcelCreator;

/**
 * A home-ads banner (HomeAdsBannerData) as a Parcelable.
 */
public class IHomeAdsBanner extends ProtoParcelable<HomeAdsBannerData> {
    public static final Creator<IHomeAdsBanner> CREATOR = new ProtoParcelCreator(IHomeAdsBanner.class);

    public IHomeAdsBanner(HomeAdsBannerData banner) {
        super(banner);
    }

    public IHomeAdsBanner(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public MessageMicro parseFrom(byte[] buffer) {
        HomeAdsBannerData banner = new HomeAdsBannerData();
        try {
            banner.mergeFrom(buffer);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
        return banner;
    }
}
