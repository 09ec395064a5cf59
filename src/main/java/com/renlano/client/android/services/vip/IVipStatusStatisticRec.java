/*
 * Wraps a StatisticRec protobuf-micro message as a Parcelable over ProtoParcelable. It is built
 * around an existing message or from a Parcel, and parseFrom merges raw bytes into a new
 * StatisticRec.
 */
package com.renlano.client.android.services.vip;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelCreator;
import unnamed.StatisticRec;

public class IVipStatusStatisticRec extends ProtoParcelable<StatisticRec> {

    public static final Parcelable.Creator<IVipStatusStatisticRec> CREATOR =
            new ProtoParcelCreator(IVipStatusStatisticRec.class);

    /**
     * Wraps a StatisticRec that has already been built, so it can be written out.
     */
    public IVipStatusStatisticRec(MessageMicro message) {
        super(message);
    }

    public IVipStatusStatisticRec(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return (StatisticRec) new StatisticRec().mergeFrom(data);
        } catch (Throwable e) {
            // When malformed bytes make mergeFrom throw InvalidProtocolBufferMicroException, the
            // caller receives that same exception rather than a wrapper.
            throw rethrow(e);
        }
    }

    // Rethrows the exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
