/*
 * Wraps a PrivilegeRec protobuf-micro message as a Parcelable over ProtoParcelable. It is built
 * either around an existing message or from a Parcel, and parseFrom merges raw bytes into a new
 * PrivilegeRec.
 */
package com.renlano.client.android.services.vip;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelCreator;
import unnamed.PrivilegeRec;

public class IVipStatusPrivilegeRec extends ProtoParcelable<PrivilegeRec> {

    public static final Parcelable.Creator<IVipStatusPrivilegeRec> CREATOR =
            new ProtoParcelCreator(IVipStatusPrivilegeRec.class);

    public IVipStatusPrivilegeRec(MessageMicro message) {
        super(message);
    }

    public IVipStatusPrivilegeRec(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseFrom(byte[] data) {
        try {
            // The cast narrows the mergeFrom result to PrivilegeRec; bytes that fail to parse
            // throw before the cast is reached.
            return (PrivilegeRec) new PrivilegeRec().mergeFrom(data);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows the exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is demanded, and
        // erasure turns the cast into a no-op at runtime; the RuntimeException return type lets
        // callers write throw rethrow(e).
        throw (T) thrown;
    }
}
