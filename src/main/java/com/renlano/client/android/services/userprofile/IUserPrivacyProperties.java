package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PrivacyLevel;
import unnamed.PrivacyPropertiesRequest;
import unnamed.PrivacyType;
import unnamed.ProtoParcelCreator;

/**
 * A user's privacy properties: the privacy level of each privacy type.
 */
public class IUserPrivacyProperties extends ProtoParcelable<PrivacyPropertiesRequest> {
    public static final Parcelable.Creator<IUserPrivacyProperties> CREATOR = new ProtoParcelCreator(IUserPrivacyProperties.class);

    public IUserPrivacyProperties(MessageMicro message) {
        super(message);
    }

    public IUserPrivacyProperties(Parcel parcel) throws InvalidProtocolBufferMicroException {
        super(parcel);
    }

    /** A copy that does not share the message with the original. */
    public IUserPrivacyProperties(IUserPrivacyProperties other) {
        super(other.parseFrom(other.proto.toByteArray()));
    }

    /** Null when the level of that type is not known. */
    public PrivacyLevel getPrivacyLevel(PrivacyType type) {
        PrivacyPropertiesRequest levels = (PrivacyPropertiesRequest) proto;
        switch (type) {
            case TEXT_MESSAGES:
                return levels.textMessages;
            case PUSH_MESSAGES:
                return levels.pushMessages;
            case ADD_TO_FRIENDS:
                return levels.addToFriends;
            case INVITE_TO_TOURNAMENTS:
                return levels.inviteToTournaments;
            case INVITE_TO_TABLES:
                return levels.inviteToTables;
            default:
                return levels.acceptGifts;
        }
    }

    @Override
    public final MessageMicro parseFrom(byte[] bytes) {
        try {
            return new PrivacyPropertiesRequest(2).mergeFrom(bytes);
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
