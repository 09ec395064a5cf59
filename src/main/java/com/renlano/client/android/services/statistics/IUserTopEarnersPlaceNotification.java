/*
 * Carries a TopEarnersPlaceNotification protobuf plus a separate place number through an Android
 * Parcel. The parcel constructor and writeToParcel must handle place in the same position, after
 * the superclass data. Equality and hashing look at place alone.
 */
package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelCreator;
import unnamed.TopEarnersPlaceNotification;

public class IUserTopEarnersPlaceNotification extends ProtoParcelable<TopEarnersPlaceNotification> {
    public static int counter;
    public static final Parcelable.Creator<IUserTopEarnersPlaceNotification> CREATOR = new ProtoParcelCreator(IUserTopEarnersPlaceNotification.class);

    public int place;

    public IUserTopEarnersPlaceNotification(MessageMicro message) {
        super(message);
    }

    public IUserTopEarnersPlaceNotification(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
        // Must follow super(parcel) to mirror writeToParcel, which writes place after the
        // superclass data. When built from a message, place stays 0 until it is assigned.
        place = parcel.readInt();
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            return new TopEarnersPlaceNotification().mergeFrom(bytes);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Only place is compared, so two notifications with different messages but the same place
        // are equal. hashCode returns place, so equal objects get equal hashes.
        return obj instanceof IUserTopEarnersPlaceNotification && this.place == ((IUserTopEarnersPlaceNotification)obj).place;
    }

    @Override
    public final int hashCode() {
        return place;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(place);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
