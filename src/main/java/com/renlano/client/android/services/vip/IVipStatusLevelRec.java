/*
 * Wraps a LevelRec protobuf-micro message as a Parcelable over ProtoParcelable. Its only
 * constructor takes a Parcel, so instances of this class are always rebuilt from parcelled data,
 * and parseFrom turns bytes into a fresh LevelRec.
 */
package com.renlano.client.android.services.vip;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.LevelRec;
import unnamed.ProtoParcelCreator;

public class IVipStatusLevelRec extends ProtoParcelable<LevelRec> {

    public static final Parcelable.Creator<IVipStatusLevelRec> CREATOR =
            new ProtoParcelCreator(IVipStatusLevelRec.class);

    /**
     * The declared InvalidProtocolBufferMicroException is checked, so callers must catch or
     * declare it.
     */
    public IVipStatusLevelRec(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            return (LevelRec) new LevelRec().mergeFrom(data);
        } catch (Throwable e) {
            // Catching Throwable lets a checked parse failure pass through without parseFrom
            // declaring it.
            throw rethrow(e);
        }
    }

    // Rethrows the exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
