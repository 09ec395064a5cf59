package com.renlano.client.android.services.action;

import android.os.Parcel;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.CardInfo;
import unnamed.ProtoParcelCreator;

/**
 * A received double bonus card (CardInfo) as a Parcelable, with the time it was received:
 * the card's timeout counts from then.
 */
public class IDoubleBonusCardInfo extends ProtoParcelable<CardInfo> {
    public static final Creator<IDoubleBonusCardInfo> CREATOR = new ProtoParcelCreator(IDoubleBonusCardInfo.class);

    public long handleTimestamp;

    public IDoubleBonusCardInfo(CardInfo card) {
        super(card);
    }

    public IDoubleBonusCardInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
        handleTimestamp = in.readLong();
    }

    @Override
    public MessageMicro parseFrom(byte[] buffer) {
        CardInfo card = new CardInfo();
        try {
            card.mergeFrom(buffer);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
        return card;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeLong(handleTimestamp);
    }
}
