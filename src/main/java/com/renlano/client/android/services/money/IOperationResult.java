/*
 * Wraps an OperationResult protobuf message as a Parcelable via ProtoParcelable. It is created
 * from a message or from a Parcel. parseFrom supplies the concrete message type that decodes raw
 * bytes.
 */
package com.renlano.client.android.services.money;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.OperationResult;
import unnamed.ProtoParcelCreator;

public class IOperationResult
extends ProtoParcelable<OperationResult>
{
    public static final Parcelable.Creator<IOperationResult> CREATOR = new ProtoParcelCreator(
            IOperationResult.class);

    public IOperationResult(MessageMicro message)
    {
        super(message);
    }

    public IOperationResult(Parcel in) throws InvalidProtocolBufferMicroException
    {
        super(in);
    }

    @Override
    public final MessageMicro parseFrom(byte[] buffer)
    {
        try
        {
            // A new result message is filled from the buffer on every call.
            return new OperationResult().mergeFrom(buffer);
        }
        catch (Throwable t)
        {
            // Any decoding failure, checked or unchecked, leaves this method as the original
            // throwable.
            throw rethrowUnchecked(t);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        // Because the cast to T is erased and T is inferred as RuntimeException, no declaration is
        // needed and the method never returns.
        throw (T) thrown;
    }
}
