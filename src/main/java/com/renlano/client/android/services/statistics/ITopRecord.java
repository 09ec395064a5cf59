/*
 * Lets a TopRecordData protobuf move through an Android Parcel. ProtoParcelable does the parcel
 * work, and parseFrom decodes bytes into TopRecordData. Parse errors escape as unchecked throws
 * through sneakyThrow.
 */
package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelCreator;
import unnamed.TopRecordData;

public class ITopRecord extends ProtoParcelable<TopRecordData> {
    public static final Parcelable.Creator<ITopRecord> CREATOR = new ProtoParcelCreator(ITopRecord.class);

    public ITopRecord(MessageMicro message) {
        super(message);
    }

    /**
     * This constructor declares the checked parse exception, unlike parseFrom, which hides it.
     */
    public ITopRecord(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            // A new TopRecordData is made on each call, so mergeFrom fills an empty message and no
            // fields carry over from an earlier parse.
            return new TopRecordData().mergeFrom(bytes);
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
