/*
 * Wraps a GoodsPurchaseData protobuf as a ProtoParcelable. parseFrom decodes bytes into a new
 * GoodsPurchaseData and passes any parse failure on unchecked through sneakyThrow.
 */
package com.renlano.client.android.services.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.GoodsPurchaseData;
import unnamed.ProtoParcelCreator;

public class IGoodsPurchaseInfo extends ProtoParcelable<GoodsPurchaseData> {
    public static final Parcelable.Creator<IGoodsPurchaseInfo> CREATOR = new ProtoParcelCreator(IGoodsPurchaseInfo.class);

    public IGoodsPurchaseInfo(MessageMicro message) {
        super(message);
    }

    public IGoodsPurchaseInfo(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            return new GoodsPurchaseData().mergeFrom(bytes);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the thrown object keeps its real type, such as
        // InvalidProtocolBufferMicroException, while the compiler treats the call as throwing
        // nothing checked.
        throw (T) thrown;
    }
}
