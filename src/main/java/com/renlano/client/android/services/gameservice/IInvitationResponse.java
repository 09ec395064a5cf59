package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.InvitationReply;
import unnamed.ProtoParcelCreator;

/**
 * The answer to an invitation, as it crosses the binder.
 */
public class IInvitationResponse extends ProtoParcelable<InvitationReply> {
    public static final Parcelable.Creator<IInvitationResponse> CREATOR = new ProtoParcelCreator(IInvitationResponse.class);

    public IInvitationResponse(MessageMicro message) {
        super(message);
    }

    public IInvitationResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseFrom(byte[] buffer) {
        try {
            return new InvitationReply().mergeFrom(buffer);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
