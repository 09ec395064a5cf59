/*
 * Holds one immutable chat message and moves it through an Android Parcel. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them. The type goes over as a one-byte
 * ordinal, with -1 standing for null. Identity rests on id alone, since equals and hashCode both
 * use only it.
 */
package com.renlano.client.android.services.messaging;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import unnamed.CreatorFactory;
import unnamed.MessageType;

public class IMessage
implements Parcelable
{
    public static final Creator<IMessage> CREATOR = new CreatorFactory(22);

    public final String         from;
    public final String         resource;
    public final CharSequence   body;
    public final long           time;
    public final MessageType    type;
    public final int            id;

    public IMessage(Parcel in)
    {
        this.from = in.readString();
        this.resource = in.readString();
        this.body = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        this.time = in.readLong();
        byte messageTypeOrdinal = in.readByte();
        // a negative ordinal marks a missing type
        this.type = (messageTypeOrdinal < 0) ? null : MessageType.values()[messageTypeOrdinal];
        this.id = in.readInt();
    }

    public IMessage(String from, String resource, CharSequence body, long time, MessageType type,
            int id)
    {
        this.from = from;
        this.resource = resource;
        this.body = body;
        this.time = time;
        this.type = type;
        this.id = id;
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final boolean equals(Object o)
    {
        // Two messages with the same id are equal even if their sender, body or time differ.
        return (o instanceof IMessage) ? id == ((IMessage) o).id : super.equals(o);
    }

    @Override
    public final int hashCode()
    {
        return id;
    }

    @Override
    public final String toString()
    {
        // With from "a", resource "r" and body "hi" this yields "184a (r):hi".
        return new StringBuilder("184").append(from).
                append(" (").append(resource).append("):").append(body).toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags)
    {
        out.writeString(from);
        out.writeString(resource);
        // Writing through TextUtils keeps the body's styling spans, which CHAR_SEQUENCE_CREATOR
        // restores on the read side.
        TextUtils.writeToParcel(body, out, 0);
        out.writeLong(time);
        // The byte cast keeps only ordinals 0 to 127 readable. A larger ordinal would read back
        // negative and turn into null.
        byte messageTypeOrdinal = (type == null) ? -1 : (byte) type.ordinal();
        out.writeByte(messageTypeOrdinal);
        out.writeInt(id);
    }
}
