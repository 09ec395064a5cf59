/*
 * Wraps a GoodsCategoryData protobuf as a ProtoParcelable so it can pass through an Android
 * Parcel. parseFrom rebuilds the category data from bytes and sends any failure on as an unchecked
 * throw.
 */
package com.renlano.client.android.services.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.GoodsCategoryData;
import unnamed.ProtoParcelCreator;

public class IGoodsCategoryInfo extends ProtoParcelable<GoodsCategoryData> {
    public static final Parcelable.Creator<IGoodsCategoryInfo> CREATOR = new ProtoParcelCreator(IGoodsCategoryInfo.class);

    public IGoodsCategoryInfo(MessageMicro message) {
        super(message);
    }

    public IGoodsCategoryInfo(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            return new GoodsCategoryData().mergeFrom(bytes);
        } catch (Throwable e) {
            // sneakyThrow never returns normally. Writing throw in front only tells the compiler
            // this branch ends, so parseFrom needs no trailing return.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
