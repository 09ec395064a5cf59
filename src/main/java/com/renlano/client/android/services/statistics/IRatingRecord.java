/*
 * Makes a RatingRecordData protobuf parcelable by extending ProtoParcelable and naming the message
 * class that parseFrom builds; both constructors defer entirely to the superclass.
 */
package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelCreator;
import unnamed.RatingRecordData;

public class IRatingRecord extends ProtoParcelable<RatingRecordData> {
    /**
     * Android reads this public static field by the exact name CREATOR when unparceling, so
     * renaming it or making it non-public would stop IRatingRecord from being rebuilt from a
     * parcel.
     */
    public static final Parcelable.Creator<IRatingRecord> CREATOR = new ProtoParcelCreator(IRatingRecord.class);

    public IRatingRecord(MessageMicro message) {
        super(message);
    }

    public IRatingRecord(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            return new RatingRecordData().mergeFrom(bytes);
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
