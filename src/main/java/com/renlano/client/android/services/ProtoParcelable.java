package com.renlano.client.android.services;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

/**
 * Carries a protobuf-micro message through a Parcel as its bytes; a subclass parses them back
 * into its message class.
 */
public abstract class ProtoParcelable<T extends MessageMicro> implements Parcelable {

    public MessageMicro proto;

    public ProtoParcelable(MessageMicro message) {
        proto = message;
    }

    public ProtoParcelable(Parcel in) throws InvalidProtocolBufferMicroException {
        byte[] bytes = in.createByteArray();
        proto = bytes == null ? null : parseFrom(bytes);
    }

    public abstract MessageMicro parseFrom(byte[] buffer);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(proto == null ? null : proto.toByteArray());
    }
}
