/*
 * Lets a GoodsData protobuf cross an Android Parcel by extending ProtoParcelable and decoding
 * bytes into GoodsData in parseFrom, with failures rethrown unchecked.
 */
package com.renlano.client.android.services.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.GoodsData;
import unnamed.ProtoParcelCreator;

public class IGoodsInfo extends ProtoParcelable<GoodsData> {
    /**
     * Android reaches this field by its name CREATOR during unparceling, so it must stay public
     * and static; writing the modifiers as final static has no effect.
     */
    public final static Parcelable.Creator<IGoodsInfo> CREATOR = new ProtoParcelCreator(IGoodsInfo.class);

    public IGoodsInfo(MessageMicro message) {
        super(message);
    }

    public IGoodsInfo(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            return new GoodsData().mergeFrom(bytes);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
