package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.LeaderboardInfo;
import unnamed.ProtoParcelCreator;

/**
 * A leaderboard (a LeaderboardInfo).
 */
public class ILeaderboardInfo extends ProtoParcelable<LeaderboardInfo> {
    public static final Parcelable.Creator<ILeaderboardInfo> CREATOR = new ProtoParcelCreator(ILeaderboardInfo.class);

    public ILeaderboardInfo(MessageMicro message) {
        super(message);
    }

    public ILeaderboardInfo(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            return new LeaderboardInfo().mergeFrom(bytes);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
