package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ComplaintsStatusResponse;
import unnamed.ProtoParcelCreator;

/**
 * How many complaints the user may still send.
 */
public class IComplaintStatusInfoResponse extends ProtoParcelable<ComplaintsStatusResponse> {
    public static final Parcelable.Creator<IComplaintStatusInfoResponse> CREATOR = new ProtoParcelCreator(IComplaintStatusInfoResponse.class);

    public IComplaintStatusInfoResponse(MessageMicro message) {
        super(message);
    }

    public IComplaintStatusInfoResponse(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            return new ComplaintsStatusResponse().mergeFrom(bytes);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
