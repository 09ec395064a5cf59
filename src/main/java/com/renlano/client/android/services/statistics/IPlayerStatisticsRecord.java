/*
 * Carries a ReportMessage protobuf across an Android Parcel as a ProtoParcelable. The only
 * type-specific step is parseFrom, which decodes bytes into a new ReportMessage and lets any
 * decode error escape unchecked.
 */
package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelCreator;
import unnamed.ReportMessage;

public class IPlayerStatisticsRecord extends ProtoParcelable<ReportMessage> {
    public static final Parcelable.Creator<IPlayerStatisticsRecord> CREATOR = new ProtoParcelCreator(IPlayerStatisticsRecord.class);

    public IPlayerStatisticsRecord(MessageMicro message) {
        super(message);
    }

    public IPlayerStatisticsRecord(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            return new ReportMessage().mergeFrom(bytes);
        } catch (Throwable e) {
            // The throw only satisfies the compiler's flow analysis. sneakyThrow never returns, so
            // the RuntimeException it is typed to return is never produced.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
