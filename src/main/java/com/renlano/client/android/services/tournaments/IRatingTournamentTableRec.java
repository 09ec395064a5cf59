package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.RatingTableRecord;
import unnamed.ProtoParcelCreator;

/**
 * A row of a tournament's rating table (a RatingTableRecord).
 */
public class IRatingTournamentTableRec extends ProtoParcelable<RatingTableRecord> {
    public static final Parcelable.Creator<IRatingTournamentTableRec> CREATOR = new ProtoParcelCreator(IRatingTournamentTableRec.class);

    public IRatingTournamentTableRec(MessageMicro message) {
        super(message);
    }

    public IRatingTournamentTableRec(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            return new RatingTableRecord().mergeFrom(bytes);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
