package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ConfirmInvitationReply;
import unnamed.ProtoParcelCreator;

/**
 * The answer to accepting or declining an invitation, as it crosses the binder.
 */
public class IConfirmInvitationResponse extends ProtoParcelable<ConfirmInvitationReply> {
    public static final Parcelable.Creator<IConfirmInvitationResponse> CREATOR = new ProtoParcelCreator(IConfirmInvitationResponse.class);

    public IConfirmInvitationResponse(MessageMicro message) {
        super(message);
    }

    public IConfirmInvitationResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseFrom(byte[] buffer) {
        try {
            return new ConfirmInvitationReply().mergeFrom(buffer);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
