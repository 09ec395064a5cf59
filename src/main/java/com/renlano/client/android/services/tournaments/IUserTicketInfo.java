package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.UserTicketRecord;
import unnamed.ProtoParcelCreator;

/**
 * A ticket the user holds (a UserTicketRecord).
 */
public class IUserTicketInfo extends ProtoParcelable<UserTicketRecord> {
    public static final Parcelable.Creator<IUserTicketInfo> CREATOR = new ProtoParcelCreator(IUserTicketInfo.class);

    public IUserTicketInfo(MessageMicro message) {
        super(message);
    }

    public IUserTicketInfo(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            return new UserTicketRecord().mergeFrom(bytes);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
