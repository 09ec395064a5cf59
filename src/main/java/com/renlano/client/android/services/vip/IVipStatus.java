/*
 * Wraps a VipStatus protobuf-micro message as an Android Parcelable on top of ProtoParcelable. An
 * instance is built from an existing message or from a Parcel, and parseFrom turns raw bytes back
 * into a fresh VipStatus.
 */
package com.renlano.client.android.services.vip;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelCreator;
import unnamed.VipStatus;

public class IVipStatus extends ProtoParcelable<VipStatus> {

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; the creator is
     * handed this class to construct.
     */
    public static final Parcelable.Creator<IVipStatus> CREATOR =
            new ProtoParcelCreator(IVipStatus.class);

    public IVipStatus(MessageMicro message) {
        super(message);
    }

    public IVipStatus(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            // A new empty message on each call keeps merged fields from mixing with earlier data.
            return (VipStatus) new VipStatus().mergeFrom(data);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows the exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
