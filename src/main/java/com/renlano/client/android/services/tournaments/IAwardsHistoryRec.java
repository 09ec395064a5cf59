package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.AwardRecord;
import unnamed.ProtoParcelCreator;

/**
 * A prize the user won in a tournament (an AwardRecord).
 */
public class IAwardsHistoryRec extends ProtoParcelable<AwardRecord> {
    public static final Parcelable.Creator<IAwardsHistoryRec> CREATOR = new ProtoParcelCreator(IAwardsHistoryRec.class);

    public IAwardsHistoryRec(MessageMicro message) {
        super(message);
    }

    public IAwardsHistoryRec(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            return new AwardRecord().mergeFrom(bytes);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
