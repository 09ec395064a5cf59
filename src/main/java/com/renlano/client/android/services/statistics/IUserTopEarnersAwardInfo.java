/*
 * Makes a UserAwardData protobuf parcelable through ProtoParcelable, adding only the choice of
 * message class. parseFrom decodes bytes into UserAwardData and passes errors on unchecked.
 */
package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelCreator;
import unnamed.UserAwardData;

public class IUserTopEarnersAwardInfo extends ProtoParcelable<UserAwardData> {
    public static final Parcelable.Creator<IUserTopEarnersAwardInfo> CREATOR = new ProtoParcelCreator(IUserTopEarnersAwardInfo.class);

    public IUserTopEarnersAwardInfo(MessageMicro message) {
        super(message);
    }

    public IUserTopEarnersAwardInfo(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            return new UserAwardData().mergeFrom(bytes);
        } catch (Throwable e) {
            // Catching Throwable means errors and runtime exceptions are also rethrown as they
            // are, not only the parse exception from mergeFrom; callers see the original type.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
