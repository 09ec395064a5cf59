package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.RatingPointsResponse;
import unnamed.ProtoParcelCreator;

/**
 * The rating points a tournament gives for each place (a RatingPointsResponse).
 */
public class IRatingPointsTableResponse extends ProtoParcelable<RatingPointsResponse> {
    public static final Parcelable.Creator<IRatingPointsTableResponse> CREATOR = new ProtoParcelCreator(IRatingPointsTableResponse.class);

    public IRatingPointsTableResponse(MessageMicro message) {
        super(message);
    }

    public IRatingPointsTableResponse(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            return new RatingPointsResponse().mergeFrom(bytes);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
