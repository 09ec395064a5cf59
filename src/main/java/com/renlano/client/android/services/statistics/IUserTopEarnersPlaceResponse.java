/*
 * Wraps a TopEarnersPlaceResult protobuf as a ProtoParcelable for passing through an Android
 * Parcel. parseFrom turns bytes into a TopEarnersPlaceResult, and sneakyThrow lets decode failures
 * escape without a throws clause.
 */
package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelCreator;
import unnamed.TopEarnersPlaceResult;

public class IUserTopEarnersPlaceResponse extends ProtoParcelable<TopEarnersPlaceResult> {
    public static final Parcelable.Creator<IUserTopEarnersPlaceResponse> CREATOR = new ProtoParcelCreator(IUserTopEarnersPlaceResponse.class);

    public IUserTopEarnersPlaceResponse(MessageMicro message) {
        super(message);
    }

    /**
     * Unlike parseFrom, this constructor declares the parse exception, so callers building
     * directly from a Parcel must catch or declare InvalidProtocolBufferMicroException.
     */
    public IUserTopEarnersPlaceResponse(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            return new TopEarnersPlaceResult().mergeFrom(bytes);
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
