package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.LeaderboardPointsRecord;
import unnamed.ProtoParcelCreator;

/**
 * A row of a leaderboard (a LeaderboardPointsRecord).
 */
public class ILeaderboardPointsRec extends ProtoParcelable<LeaderboardPointsRecord> {
    public static final Parcelable.Creator<ILeaderboardPointsRec> CREATOR = new ProtoParcelCreator(ILeaderboardPointsRec.class);

    public ILeaderboardPointsRec(MessageMicro message) {
        super(message);
    }

    public ILeaderboardPointsRec(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            return new LeaderboardPointsRecord().mergeFrom(bytes);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
