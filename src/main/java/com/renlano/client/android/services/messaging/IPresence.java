/*
 * Holds a contact's presence and writes it to an Android Parcel in a fixed order. The presence is
 * a sender, status text, availability, mode, an online flag and a feature set. The two enums are
 * written as ints obtained from UiUtils.toOrdinal.
 */
package com.renlano.client.android.services.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;

import unnamed.Availability;
import unnamed.CreatorFactory;
import unnamed.PresenceMode;
import unnamed.UiUtils;

public class IPresence
implements Parcelable
{
    public static final Creator<IPresence> CREATOR = new CreatorFactory(23);

    public String       from;
    public String       status;
    public Availability availability;
    public PresenceMode mode;
    public boolean      isOnline;
    public HashSet      features;

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags)
    {
        out.writeString(from);
        out.writeString(status);
        out.writeInt(UiUtils.toOrdinal(availability));
        out.writeInt(UiUtils.toOrdinal(mode));
        out.writeByte((byte) (isOnline ? 1 : 0));
        // The set is copied into a list because Parcel writes string lists, so the order follows
        // HashSet iteration. A null feature set throws NullPointerException here.
        out.writeStringList(new ArrayList<String>(features));
    }
}
