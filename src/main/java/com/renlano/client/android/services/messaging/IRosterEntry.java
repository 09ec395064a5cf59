/*
 * Represents one roster contact keyed by its jid and flattens it into an Android Parcel. The
 * numeric id is parsed from the jid lazily, cached in numericId, and that parsed value is what
 * writeToParcel sends. equals and hashCode both ignore letter case in the jid. The ContactEntry
 * getters expose the nickname, the jid and the blocked flag.
 */
package com.renlano.client.android.services.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.AskState;
import unnamed.ContactEntry;
import unnamed.CreatorFactory;
import unnamed.Subscription;
import unnamed.TextUtils2;
import unnamed.UiUtils;

public class IRosterEntry
implements Parcelable, ContactEntry
{
    public static final Creator<IRosterEntry> CREATOR = new CreatorFactory(24);

    public String           jid;
    public long             numericId;
    public String           nickname;
    public ArrayList        groups; // of String
    public Subscription     subscription;
    public AskState         askState;
    public boolean          isPending;
    public boolean          isBlocked;
    public IPresence        presence;

    /**
     * Zero means not yet parsed. Any parse failure is swallowed and leaves zero, so the next call
     * tries again.
     */
    public final long getNumericId()
    {
        if (numericId == 0)
        {
            try
            {
                String nodeName = TextUtils2.normalizeNumericId(jid);
                // If normalizeNumericId returns "12345", numericId becomes 12345 and later calls
                // return it without parsing again.
                numericId = Long.parseLong(nodeName);
            }
            catch (Exception e)
            {
            }
        }

        return numericId;
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final boolean equals(Object o)
    {
        // Requires this entry's jid to be non-null, or equals throws NullPointerException.
        return (o instanceof IRosterEntry) ? jid.equalsIgnoreCase(((IRosterEntry) o).jid) : false;
    }

    @Override
    public final int hashCode()
    {
        // Folds case per char, the same way equalsIgnoreCase compares.
        int h = 0;
        if (jid != null)
        {
            for (int i = 0; i < jid.length(); i++)
            {
                // For example, "AB" and "ab" both hash to 31*97+98 = 3105, and a null jid hashes
                // to 0.
                h = 31 * h + Character.toLowerCase(Character.toUpperCase(jid.charAt(i)));
            }
        }
        return h;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags)
    {
        out.writeString(jid);
        // Going through getNumericId makes sure the lazily parsed id is sent, not a stale zero.
        out.writeLong(getNumericId());
        out.writeString(nickname);
        out.writeStringList(groups);
        out.writeInt(UiUtils.toOrdinal(subscription));
        out.writeInt(UiUtils.toOrdinal(askState));
        out.writeByte((byte) (isPending ? 1 : 0));
        out.writeParcelable(presence, 0);
        // isBlocked is written after the nested presence rather than next to isPending, and the
        // reader has to follow the same order.
        out.writeByte((byte) (isBlocked ? 1 : 0));
    }

    @Override
    public final String getTitle()
    {
        return nickname;
    }

    @Override
    public final String getJid()
    {
        return jid;
    }

    @Override
    public final boolean isIgnored()
    {
        return isBlocked;
    }
}
