/*
 * Wraps a SettingsMessage protobuf so it can pass through an Android Parcel. ProtoParcelable
 * supplies the shared parcel handling, and this class only names the message type. parseFrom
 * rebuilds the message from bytes and rethrows any parse failure unchecked via sneakyThrow.
 */
package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelCreator;
import unnamed.SettingsMessage;

public class IPlayerReliabilityResponse extends ProtoParcelable<SettingsMessage> {
    public static final Parcelable.Creator<IPlayerReliabilityResponse> CREATOR = new ProtoParcelCreator(IPlayerReliabilityResponse.class);

    public IPlayerReliabilityResponse(MessageMicro message) {
        super(message);
    }

    public IPlayerReliabilityResponse(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            return new SettingsMessage().mergeFrom(bytes);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception is thrown unchanged. The compiler
        // infers T as unchecked at the call site and asks for no throws clause.
        throw (T) thrown;
    }
}
