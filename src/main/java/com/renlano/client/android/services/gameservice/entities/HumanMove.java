/*
 * Carries one move's data in public fields and flattens it into an Android Parcel. The data is the
 * time, a comment, card and piece lists, source and target seats, and check and final flags.
 * writeToParcel fixes the wire order. The moves list is never written, so it does not travel
 * through a Parcel.
 */
package com.renlano.client.android.services.gameservice.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.CreatorFactory;
import unnamed.UiUtils;

public class HumanMove
implements Parcelable
{
    /**
     * The reading side has to take values in the same order that writeToParcel writes them.
     */
    public static final Creator<HumanMove> CREATOR = new CreatorFactory(16);

    public long                 timestamp;
    public String               comment;
    public ArrayList            cards;
    public ArrayList            pieces;
    public int                  fromSeat;
    public int                  toSeat;
    public boolean              isCheck;
    public boolean              isFinal;
    /** The bidding moves offered as buttons; this game has none, so it stays empty. */
    public ArrayList            moves = new ArrayList();

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags)
    {
        out.writeLong(timestamp);
        out.writeString(comment);
        out.writeList(cards);
        out.writeInt(fromSeat);
        out.writeInt(toSeat);
        out.writeList(pieces);
        String text = UiUtils.DEFAULT_TEXT;
        out.writeByte((byte) (isCheck ? 1: 0));
        out.writeByte((byte) (isFinal ? 1 : 0));
    }
}
