package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.TournamentInfoData;
import unnamed.ProtoParcelCreator;

/**
 * A tournament (a TournamentInfoData).
 */
public class ITournamentInfo extends ProtoParcelable<TournamentInfoData> {
    public static final Parcelable.Creator<ITournamentInfo> CREATOR = new ProtoParcelCreator(ITournamentInfo.class);

    public ITournamentInfo(MessageMicro message) {
        super(message);
    }

    public ITournamentInfo(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            return new TournamentInfoData().mergeFrom(bytes);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
