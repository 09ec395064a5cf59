package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.RegistrationResponse;
import unnamed.ProtoParcelCreator;

/**
 * The answer to a registration or its cancel (a RegistrationResponse).
 */
public class ITournamentRegistrationResponse extends ProtoParcelable<RegistrationResponse> {
    public static final Parcelable.Creator<ITournamentRegistrationResponse> CREATOR = new ProtoParcelCreator(ITournamentRegistrationResponse.class);

    public ITournamentRegistrationResponse(MessageMicro message) {
        super(message);
    }

    public ITournamentRegistrationResponse(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            return new RegistrationResponse().mergeFrom(bytes);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
