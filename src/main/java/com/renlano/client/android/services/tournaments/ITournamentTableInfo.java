package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.TournamentTableInfo;
import unnamed.ProtoParcelCreator;

/**
 * A table of a running tournament (a TournamentTableInfo).
 */
public class ITournamentTableInfo extends ProtoParcelable<TournamentTableInfo> {
    public static final Parcelable.Creator<ITournamentTableInfo> CREATOR = new ProtoParcelCreator(ITournamentTableInfo.class);

    public ITournamentTableInfo(MessageMicro message) {
        super(message);
    }

    public ITournamentTableInfo(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            return new TournamentTableInfo().mergeFrom(bytes);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
