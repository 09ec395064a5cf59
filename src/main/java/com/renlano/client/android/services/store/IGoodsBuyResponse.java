/*
 * Makes a GoodsBuyResult protobuf parcelable through ProtoParcelable. The class only names the
 * message type that parseFrom decodes from bytes, rethrowing decode errors unchecked.
 */
package com.renlano.client.android.services.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.GoodsBuyResult;
import unnamed.ProtoParcelCreator;

public class IGoodsBuyResponse extends ProtoParcelable<GoodsBuyResult> {
    public static final Parcelable.Creator<IGoodsBuyResponse> CREATOR = new ProtoParcelCreator(IGoodsBuyResponse.class);

    public IGoodsBuyResponse(MessageMicro message) {
        super(message);
    }

    public IGoodsBuyResponse(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            // Each call starts from an empty GoodsBuyResult, so the returned message's fields come
            // only from these bytes.
            return new GoodsBuyResult().mergeFrom(bytes);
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
