/*
 * Wraps a RecordMessage protobuf as a ProtoParcelable so it can cross a Parcel. parseFrom builds a
 * RecordMessage from raw bytes and rethrows any failure, checked or not, without declaring it.
 */
package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelCreator;
import unnamed.RecordMessage;

public class IUserAchievementInfo extends ProtoParcelable<RecordMessage> {
    public static final Parcelable.Creator<IUserAchievementInfo> CREATOR = new ProtoParcelCreator(IUserAchievementInfo.class);

    public IUserAchievementInfo(MessageMicro message) {
        super(message);
    }

    public IUserAchievementInfo(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            return new RecordMessage().mergeFrom(bytes);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is only a compile-time type, the cast checks nothing at runtime. This lets
        // parseFrom keep a throws-free signature while still raising the parse exception.
        throw (T) thrown;
    }
}
