/*
 * Serves the user-profile binder interface: onTransact unpacks each incoming call code from the
 * Parcel, calls the matching method on this object and writes the answer back after the
 * no-exception header. Almost every method builds one typed request, wraps it in a
 * UserProfileRequest by setting its has-flag and field, sends it through the owning
 * UserProfileService with sendAndWait and turns the response into a parcelable result, returning
 * null or false when no response arrives or the channel is busy. The friends-feed subscribe and
 * unsubscribe cases share the service's friendsFeedSubscriptions list. The current user's privacy
 * properties are cached in a field guarded by this object's monitor.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.userprofile.IComplaintStatusInfoResponse;
import com.renlano.client.android.services.userprofile.IConfirmPlatformAccountLinkResponse;
import com.renlano.client.android.services.userprofile.ICreatePlatformAccountLinkResponse;
import com.renlano.client.android.services.userprofile.IFindUsersByNickResponse;
import com.renlano.client.android.services.userprofile.IFindUsersBySocialIdResponse;
import com.renlano.client.android.services.userprofile.IOperationResult;
import com.renlano.client.android.services.userprofile.IPlatformAccountLinkResponse;
import com.renlano.client.android.services.userprofile.IResetPlatformAccountLinkResponse;
import com.renlano.client.android.services.userprofile.IUserAccountDeleteResponse;
import com.renlano.client.android.services.userprofile.IUserAccountRestoreResponse;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;
import com.renlano.client.android.services.userprofile.IUserProfile;

import java.util.ArrayList;

/**
 * Binder of the service for receiving and sending info about users and their properties.
 */
public final class UserProfileServiceStub extends Binder implements UserProfileServiceInterface {

    public static final int NO_FLAGS = 0;

    /**
     * Holds only the current user's privacy properties. getPrivacyProperties fills it from the
     * service cache while it is null, and onPrivacyPropertiesUpdated replaces it with a copy; both
     * do so while holding this object's monitor.
     */
    public IUserPrivacyProperties cachedPrivacyProperties;
    /**
     * The owning service. Every request goes through its sendAndWait, sendAndWaitMapped or
     * sendMessage, and it also supplies the session user, the context, the settings and the two
     * caches used here.
     */
    public final UserProfileService service;

    public UserProfileServiceStub(UserProfileService service) {
        this.service = service;
        // Registering this object under the descriptor lets a caller in the same process get it
        // back from queryLocalInterface and call its methods directly, without Parcel marshalling
        // through onTransact.
        attachInterface(this, "com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
    }

    /**
     * Returns this object because the stub is itself the Binder that the framework hands to
     * clients.
     */
    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Dispatches one incoming transaction. It reads the arguments in the exact order the client
     * wrote them, calls the matching method, and writes writeNoException before any result,
     * because the client reads the exception header first. Every handled code returns true;
     * unknown codes fall through to Binder.
     */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only user call codes carry the interface token at the front of the Parcel.
        // enforceInterface checks that token and consumes it, so the reads that follow start at
        // the first argument.
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
        }
        // INTERFACE_TRANSACTION lies outside the user call range, so it is answered with the
        // descriptor before the switch and without a token check.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
            return true;
        }
        // Shared by the cases whose method returns an IOperationResult, so each of them only
        // assigns it and writes it.
        IOperationResult result;
        switch (code) {
            case 1: {
                // Reads one long user id. A null profile from getUserProfile is still handed to
                // writeTypedObject after the no-exception header.
                IUserProfile profile = getUserProfile(data.readLong());
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, profile, 1);
                return true;
            }

            case 2: {
                String nick = data.readString();
                // The nick string comes first in the Parcel and is read before the call. The two
                // readInt calls then run left to right, so the first int becomes limit and the
                // second offset. For a client that wrote "bob", 10, 20, this calls
                // findUsersByNick(10, 20, "bob").
                IFindUsersByNickResponse response = findUsersByNick(data.readInt(), data.readInt(), nick);
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, response, 1);
                return true;
            }

            case 3: {
                // The id list is read before the int type, matching the Parcel order, and is then
                // passed as the second argument.
                ArrayList<String> socialIds = data.createStringArrayList();
                IFindUsersBySocialIdResponse response = findUsersBySocialIds(data.readInt(), socialIds);
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, response, 1);
                return true;
            }

            case 4: {
                // Cases 4, 5, 7 and 8 each read one string and reply with the IOperationResult
                // held in result.
                result = changeLocale(data.readString());
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, result, 1);
                return true;
            }

            case 5: {
                result = changeNickname(data.readString());
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, result, 1);
                return true;
            }

            case 6: {
                result = changeTimeZone(data.readInt());
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, result, 1);
                return true;
            }

            case 7: {
                result = changeSlogan(data.readString());
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, result, 1);
                return true;
            }

            case 8: {
                result = changeLocality(data.readString());
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, result, 1);
                return true;
            }

            case 9: {
                result = readInfocenterNotification(data.readLong());
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, result, 1);
                return true;
            }

            case 10: {
                // Turns the received binder into a listener. A null binder leaves listener null. A
                // binder whose local interface is already a FriendsFeedListenerProxy is used as it
                // is. Any other binder is wrapped in a new proxy that points at it.
                FriendsFeedListenerProxy listener = null;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface(
                            "com.renlano.client.android.services.userprofile.aidl.FriendsFeedListener");
                    if (localInterface != null && localInterface instanceof FriendsFeedListenerProxy) {
                        listener = (FriendsFeedListenerProxy) localInterface;
                    } else {
                        listener = new FriendsFeedListenerProxy();
                        listener.remote = binder;
                    }
                }
                // The subscriptions live on the service, so a listener added here is seen by the
                // unsubscribe case and by markAsRead in the read-record case.
                FriendsFeedSubscriptions subscriptions = service.friendsFeedSubscriptions;
                boolean success = false;
                try {
                    // Prepare request
                    EmptyRequest request = new EmptyRequest(7);

                    // Commit listener
                    subscriptions.add(listener);

                    // The listener joins the list before the request is sent and leaves it again
                    // when the subscription fails. After this block, the list therefore keeps it
                    // only when the server confirmed the subscription.
                    UserProfileRequest message = new UserProfileRequest();
                    message.hasSubscribeFriendsFeedRequest = true;
                    message.subscribeFriendsFeedRequest = request;

                    // Send request
                    Boolean res = service.sendAndWaitMapped(message,
                            FriendsFeedSubscribeResponse.class,
                            new FriendsFeedSubscribeEventListener(listener, 28));

                    // If subscription wasn't successful then remove listener from list
                    if (res == null || !res) {
                        // A null result counts the same as false: the listener is dropped and
                        // success stays false.
                        subscriptions.remove(listener);
                    } else {
                        success = true;
                    }
                } catch (JagServiceBase.ChannelBusyException e) {
                    subscriptions.remove(listener);
                }
                // A busy channel also drops the listener added above, and the caller receives 0.
                if (!success) {
                    Log.w("ii5", "Can't subscribe to friends feed events");
                }
                reply.writeNoException();
                // The client reads this int as a boolean, which is 1 only when the subscription
                // was confirmed.
                reply.writeInt(success ? 1 : 0);
                return true;
            }

            case 11: {
                FriendsFeedListenerProxy listener = null;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface(
                            "com.renlano.client.android.services.userprofile.aidl.FriendsFeedListener");
                    if (localInterface != null && localInterface instanceof FriendsFeedListenerProxy) {
                        listener = (FriendsFeedListenerProxy) localInterface;
                    } else {
                        listener = new FriendsFeedListenerProxy();
                        listener.remote = binder;
                    }
                }
                FriendsFeedSubscriptions subscriptions = service.friendsFeedSubscriptions;
                // The server request is considered only when remove reports that it removed the
                // listener, so a call for a listener not in the list sends nothing.
                if (subscriptions.remove(listener)) {
                    if (((ArrayList) subscriptions.listeners).isEmpty()) {
                        // If we unregister last listener then we can safely unsubscribe on channel
                        EmptyRequest request = new EmptyRequest(8);
                        UserProfileRequest message = new UserProfileRequest();
                        message.hasUnsubscribeFriendsFeedRequest = true;
                        message.unsubscribeFriendsFeedRequest = request;
                        // Unlike the subscribe path, the outcome of sendMessage is not examined,
                        // and the reply carries only the no-exception header.
                        service.sendMessage(message);
                    }
                }
                reply.writeNoException();
                return true;
            }

            case 12: {
                // The record id is read once and used twice: in the request and, after a
                // successful answer, for markAsRead.
                long recordId = data.readLong();
                try {
                    // Prepare request
                    LongMessage request = new LongMessage(27);
                    request.hasValue = true;
                    request.value = recordId;

                    UserProfileRequest message = new UserProfileRequest();
                    message.hasReadFriendsFeedRecordRequest = true;
                    message.readFriendsFeedRecordRequest = request;

                    // Send request
                    FriendsFeedReadResponse response = service.sendAndWait(message,
                            FriendsFeedReadResponse.class);
                    // The local record is marked as read only when the server answered and
                    // isSuccess accepted its result. A missing answer or a failed result leaves
                    // the local state unchanged.
                    if (response != null) {
                        if (UserProfileService.isSuccess(response.result)) {
                            service.friendsFeedSubscriptions.markAsRead(recordId);
                        }
                    }
                } catch (JagServiceBase.ChannelBusyException e) {
                    // A busy channel is only logged. The client gets the same empty reply in every
                    // outcome, so it cannot tell whether the record was marked.
                    Log.w("ii5", "Can't mark friends feed record as read", e);
                }
                reply.writeNoException();
                return true;
            }

            case 13: {
                // The privacy properties arrive as a typed parcelable built with
                // IUserPrivacyProperties.CREATOR. The result of the compare-and-send in
                // setPrivacyProperties is written back.
                IUserPrivacyProperties requestProperties = (IUserPrivacyProperties) ParcelUtils.readTypedObject(data,
                        IUserPrivacyProperties.CREATOR);
                result = setPrivacyProperties(requestProperties);
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, result, 1);
                return true;
            }

            case 14: {
                IUserPrivacyProperties properties = (IUserPrivacyProperties) ParcelUtils.readTypedObject(data,
                        IUserPrivacyProperties.CREATOR);
                // Pushes the received properties into the local cache; the reply carries no data.
                onPrivacyPropertiesUpdated(properties);
                reply.writeNoException();
                return true;
            }

            case 15: {
                IUserPrivacyProperties properties = getPrivacyProperties(data.readLong());
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, properties, 1);
                return true;
            }

            case 16: {
                boolean retval = sendPushNotificationToken(data.readString());
                reply.writeNoException();
                // The boolean travels as an int, 1 for true and 0 for false.
                reply.writeInt(retval ? 1 : 0);
                return true;
            }

            case 17: {
                result = changeGender(data.readInt());
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, result, 1);
                return true;
            }

            case 18: {
                result = changeBirthday(data.readLong());
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, result, 1);
                return true;
            }

            case 19: {
                // Arguments are read left to right: the int rating first, then the comment string.
                result = sendAppReview(data.readInt(), data.readString());
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, result, 1);
                return true;
            }

            case 20: {
                // Cases 20, 22 and 24 read no arguments from data.
                IComplaintStatusInfoResponse complaintsStatus = getComplaintsStatus();
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, complaintsStatus, 1);
                return true;
            }

            case 21: {
                // Three reads in order: the long user id, then the reason string, then the
                // complaint text.
                result = sendComplaint(data.readLong(), data.readString(), data.readString());
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, result, 1);
                return true;
            }

            case 22: {
                IUserAccountDeleteResponse response = deleteUserAccount();
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, response, 1);
                return true;
            }

            case 23: {
                // The long user id is read before the token string.
                IUserAccountRestoreResponse response = restoreUserAccount(data.readLong(), data.readString());
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, response, 1);
                return true;
            }

            case 24: {
                IPlatformAccountLinkResponse response = getPlatformAccountLinks();
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, response, 1);
                return true;
            }

            case 25: {
                IResetPlatformAccountLinkResponse response = resetPlatformAccountLink(data.readInt());
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, response, 1);
                return true;
            }

            case 26: {
                // The int platform type is read first, then three strings in order: external user
                // id, external login and secret.
                ICreatePlatformAccountLinkResponse response = createPlatformAccountLink(data.readInt(),
                        data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, response, 1);
                return true;
            }

            case 27: {
                // Same order as case 26, with the confirmation code in place of the secret.
                IConfirmPlatformAccountLinkResponse response = confirmPlatformAccountLink(
                        data.readInt(), data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, response, 1);
                return true;
            }

        }

        // Codes not handled above go to Binder, which answers its own system transactions and
        // returns false for the rest.
        return super.onTransact(code, data, reply, flags);
    }

    /**
     * Asks the server for one user's profile, sending the session token along with the id, and
     * wraps the returned profile. Returns null when the channel is busy, when no response arrives,
     * or when the response has no profile.
     */
    @Override
    public final IUserProfile getUserProfile(long userId) {
        IUserProfile retVal = null;
        // The session user and its token are read before the try block, so the handler below only
        // covers ChannelBusyException from sending.
        String token = service.getUserInfo().getToken();

        // Prepare request
        LongStringRequest request = new LongStringRequest(4);
        request.hasUserId = true;
        request.userId = userId;
        request.hasToken = true;
        request.token = token;

        try {
            UserProfileRequest message = new UserProfileRequest();
            message.hasUserProfileRequest = true;
            message.userProfileRequest = request;
            UserProfileResponse response = service.sendAndWait(message,
                    UserProfileResponse.class);
            if (response != null) {
                if (response.hasProfile) {
                    retVal = new IUserProfile(response.profile);
                }
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("ii5", "Can't receive message", e);
        }

        return retVal;
    }

    /**
     * Searches users by nick with optional paging and wraps the raw search result. Returns null
     * when no answer arrives or the channel is busy.
     */
    @Override
    public final IFindUsersByNickResponse findUsersByNick(int limit, int offset, String nick) {
        try {
            // Prepare request
            FindUsersByNickRequest request = new FindUsersByNickRequest(1);
            request.hasNick = true;
            request.nick = nick;
            // Zero and negative values leave limit and offset out of the request. For example,
            // limit 0 with offset 20 sends only the offset.
            if (limit > 0) {
                request.hasLimit = true;
                request.limit = limit;
            }
            if (offset > 0) {
                request.hasOffset = true;
                request.offset = offset;
            }

            UserProfileRequest message = new UserProfileRequest();
            message.hasFindUsersByNickRequest = true;
            message.findUsersByNickRequest = request;

            // Send request
            UserSearchResult response = service.sendAndWait(message,
                    UserSearchResult.class);
            if (response != null) {
                return new IFindUsersByNickResponse(response);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("ii5", "Can't request find of users by nick");
        }
        return null;
    }

    /**
     * Searches users by a list of social ids of one id type and wraps the response. Returns null
     * when no answer arrives or the channel is busy.
     */
    @Override
    public final IFindUsersBySocialIdResponse findUsersBySocialIds(int socialIdType, ArrayList socialIds) {
        try {
            // Prepare request
            SocialIdsRequest request = new SocialIdsRequest(3);
            // A null or empty list sends the request without any ids.
            if (socialIds != null && !socialIds.isEmpty()) {
                int count = socialIds.size();
                for (int i = 0; i < count; i++) {
                    String socialId = (String) socialIds.get(i);
                    // getClass on a null element throws NullPointerException. The
                    // ChannelBusyException handler does not catch it, so a null id ends the call
                    // with that exception.
                    socialId.getClass();
                    if (request.socialIds.isEmpty()) {
                        request.socialIds = new ArrayList<>();
                    }
                    request.socialIds.add(socialId);
                }
            }
            // An int that fromValue does not map gives null here, and the request then goes out
            // without an id type.
            SocialIdType value = SocialIdType.fromValue(socialIdType);
            if (value != null) {
                request.hasSocialIdType = true;
                request.socialIdType = value;
            }

            UserProfileRequest message = new UserProfileRequest();
            message.hasFindUsersBySocialIdRequest = true;
            message.findUsersBySocialIdRequest = request;

            // Send request
            FindUsersBySocialIdResponse response = service.sendAndWait(message,
                    FindUsersBySocialIdResponse.class);
            if (response != null) {
                return new IFindUsersBySocialIdResponse(response);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("ii5", "Can't find users by sorial ids", e);
        }
        return null;
    }

    /**
     * Changes the nick on the server and, on success, in the session as well. Returns the wrapped
     * server result, or null when no answer arrives or the channel is busy.
     */
    @Override
    public final IOperationResult changeNickname(String nickname) {
        try {
            // Prepare request
            StringUpdateRequest request = new StringUpdateRequest(9);
            // A blank nickname is not set as a value, but the change request is still sent without
            // one.
            if (!TextHelper.isBlank(nickname)) {
                request.hasValue = true;
                request.value = nickname;
            }

            UserProfileRequest message = new UserProfileRequest();
            message.hasChangeNicknameRequest = true;
            message.changeNicknameRequest = request;

            // Send request
            NicknameResponse response = service.sendAndWait(message, NicknameResponse.class);
            if (response != null) {
                // the session user goes by the new nick (the lobby shows it)
                UserSession user = service.getUserInfo();
                // The session copy is updated only after isSuccess accepts the result, and it
                // stores the argument as given. A failed change still returns its wrapped result.
                if (user != null && UserProfileService.isSuccess(response.result))
                    user.nick = nickname;
                return new IOperationResult(response.result);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("ii5", "Can't change user nickname", e);
        }
        return null;
    }

    /**
     * Sends a gender change and returns the wrapped result. An int that Gender.fromValue does not
     * recognise sends the request without a value.
     */
    @Override
    public final IOperationResult changeGender(int genderValue) {
        try {
            // Prepare request
            EnumRequest request = new EnumRequest(8);
            Gender gender = Gender.fromValue(genderValue);
            if (gender != null) {
                request.hasValue = true;
                request.value = gender;
            }

            UserProfileRequest message = new UserProfileRequest();
            message.hasChangeGenderRequest = true;
            message.changeGenderRequest = request;

            // Send request
            GenderResponse response = service.sendAndWait(message, GenderResponse.class);
            if (response != null) {
                return new IOperationResult(response.result);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("ii5", "Can't change user gender", e);
        }
        return null;
    }

    /**
     * Sends a new slogan; a blank slogan goes without a value. Returns the wrapped result, or null
     * when no answer arrives or the channel is busy.
     */
    @Override
    public final IOperationResult changeSlogan(String slogan) {
        try {
            // Prepare request
            StringUpdateRequest request = new StringUpdateRequest(10);
            if (!TextHelper.isBlank(slogan)) {
                request.hasValue = true;
                request.value = slogan;
            }

            UserProfileRequest message = new UserProfileRequest();
            message.hasChangeSloganRequest = true;
            message.changeSloganRequest = request;

            // Send request
            SloganResponse response = service.sendAndWait(message, SloganResponse.class);
            if (response != null) {
                return new IOperationResult(response.result);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("ii5", "Can't change user slogan", e);
        }
        return null;
    }

    /**
     * Sends the time-zone id unconditionally, so zero and negative ids are sent as given. Returns
     * the wrapped result or null.
     */
    @Override
    public final IOperationResult changeTimeZone(int timeZoneId) {
        try {
            // Prepare request
            IntMessage request = new IntMessage(17);
            request.hasValue = true;
            request.value = timeZoneId;

            UserProfileRequest message = new UserProfileRequest();
            message.hasChangeTimeZoneRequest = true;
            message.changeTimeZoneRequest = request;

            // Send request
            TimeZoneResponse response = service.sendAndWait(message, TimeZoneResponse.class);
            if (response != null) {
                return new IOperationResult(response.result);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("ii5", "Can't change user time zone", e);
        }
        return null;
    }

    /**
     * Unlike the slogan and locale methods, this always marks the locality present and sends it as
     * given, blank or null included.
     */
    @Override
    public final IOperationResult changeLocality(String locality) {
        try {
            // Prepare request
            StringUpdateRequest request = new StringUpdateRequest(11);
            request.hasValue = true;
            request.value = locality;

            UserProfileRequest message = new UserProfileRequest();
            message.hasChangeLocalityRequest = true;
            message.changeLocalityRequest = request;

            // Send request
            LocalityResponse response = service.sendAndWait(message, LocalityResponse.class);
            if (response != null) {
                return new IOperationResult(response.result);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("ii5", "Can't change user locality", e);
        }
        return null;
    }

    /**
     * Sends a new locale string, leaving the value out when it is blank. Returns the wrapped
     * server result, or null when no answer arrives or the channel is busy.
     */
    @Override
    public final IOperationResult changeLocale(String locale) {
        try {
            // Prepare request
            StringUpdateRequest request = new StringUpdateRequest(8);
            if (!TextHelper.isBlank(locale)) {
                request.hasValue = true;
                request.value = locale;
            }

            UserProfileRequest message = new UserProfileRequest();
            message.hasChangeLocaleRequest = true;
            message.changeLocaleRequest = request;

            // Send request
            LocaleResponse response = service.sendAndWait(message, LocaleResponse.class);
            if (response != null) {
                return new IOperationResult(response.result);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("ii5", "Can't change user locale", e);
        }
        return null;
    }

    /**
     * Tells the server that the notification identified by messageId was read and returns the
     * wrapped result. The id is repeated in the busy-channel log line.
     */
    @Override
    public final IOperationResult readInfocenterNotification(long messageId) {
        try {
            // Prepare request
            LongMessage request = new LongMessage(28);
            request.hasValue = true;
            request.value = messageId;

            UserProfileRequest message = new UserProfileRequest();
            message.hasReadNotificationRequest = true;
            message.readNotificationRequest = request;

            // Send request
            NotificationResponse response = service.sendAndWait(message,
                    NotificationResponse.class);
            if (response != null) {
                return new IOperationResult(response.result);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("ii5", "Can't read infocenter notification with id #" + messageId, e);
        }
        return null;
    }

    /**
     * Files a complaint against a user. retVal stays null unless a response arrives.
     */
    @Override
    public final IOperationResult sendComplaint(long userId, String reason, String text) {
        IOperationResult retVal = null;
        try {
            // Prepare request
            ComplaintRequest complaintRequest = new ComplaintRequest(2);
            complaintRequest.hasUserId = true;
            complaintRequest.userId = userId;
            // A blank reason is left out, while the text is always sent.
            if (!TextHelper.isBlank(reason)) {
                complaintRequest.hasReason = true;
                complaintRequest.reason = reason;
            }
            Context context = service.context;
            // The complaint text is the app name resource, a colon and a space, then the caller's
            // text passed through TextHelper.toStringOrEmpty. For an app name "App" and text
            // "spam", the server gets "App: spam".
            String complaintText = context.getResources().getString(R$string.app_name) +
                    ": " + TextHelper.toStringOrEmpty(text);
            complaintRequest.hasText = true;
            complaintRequest.text = complaintText;

            UserProfileRequest message = new UserProfileRequest();
            message.hasComplaintRequest = true;
            message.complaintRequest = complaintRequest;
            ComplaintResponse response = service.sendAndWait(message, ComplaintResponse.class);
            if (response != null) {
                retVal = new IOperationResult(response.result);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("ii5", "Can't send complaint to user to server", e);
        }
        return retVal;
    }

    /**
     * Sends a new birthday as a long. Only positive values are set, so 0 or a negative value sends
     * the request without a value.
     */
    @Override
    public final IOperationResult changeBirthday(long birthday) {
        try {
            // Prepare request
            LongMessage request = new LongMessage(26);
            if (birthday > 0) {
                request.hasValue = true;
                request.value = birthday;
            }

            UserProfileRequest message = new UserProfileRequest();
            message.hasChangeBirthdayRequest = true;
            message.changeBirthdayRequest = request;

            // Send request
            BirthdayResponse response = service.sendAndWait(message, BirthdayResponse.class);
            if (response != null) {
                return new IOperationResult(response.result);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("ii5", "Can't change user birthday", e);
        }
        return null;
    }

    /**
     * Sends a rating with an optional comment, adding the app version and the platform resource
     * string. Returns the wrapped result, or null when no answer arrives or the channel is busy.
     */
    @Override
    public final IOperationResult sendAppReview(int rating, String comment) {
        try {
            // Prepare request
            Context context = service.context;

            AppReviewRequest request = new AppReviewRequest();
            String appVersion = AppUtils.getAppVersion(context);
            request.hasAppVersion = true;
            request.appVersion = appVersion;
            String platform = context.getString(R$string.app_platform);
            request.hasPlatform = true;
            request.platform = platform;
            // The rating is always sent as given; no range check happens here.
            request.hasRating = true;
            request.rating = rating;
            if (!TextHelper.isBlank(comment)) {
                request.hasComment = true;
                request.comment = comment;
            }

            UserProfileRequest message = new UserProfileRequest();
            message.hasAppReviewRequest = true;
            message.appReviewRequest = request;

            // Send request
            AppReviewResponse response = service.sendAndWait(message, AppReviewResponse.class);
            if (response != null) {
                // On success, the flag settings_is_app_rated is stored through commit, which
                // writes the preference synchronously before the result is returned. The wrapped
                // result is returned whether or not isSuccess accepted it.
                if (UserProfileService.isSuccess(response.result)) {
                    service.getSettings().preferences.edit().
                            putBoolean("settings_is_app_rated", true).
                            commit();
                }
                return new IOperationResult(response.result);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("ii5", "Can't send application review", e);
        }
        return null;
    }

    /**
     * Registers the push token with the server. Returns true only when an answer arrived and
     * isSuccess accepted it; every other outcome is logged and returns false.
     */
    @Override
    public final boolean sendPushNotificationToken(String pushNotificationToken) {
        try {
            // Prepare request
            PushTokenRequest request = new PushTokenRequest(2);
            // A blank token is left out, while the provider and the app version are always set.
            if (!TextHelper.isBlank(pushNotificationToken)) {
                request.hasToken = true;
                request.token = pushNotificationToken;
            }
            PushProvider provider = PushProvider.GOOGLE_CLOUD_MESSAGING;
            request.hasProvider = true;
            request.provider = provider;
            String appVersion = AppUtils.getAppVersion(service.context);
            request.hasAppVersion = true;
            request.appVersion = appVersion;

            UserProfileRequest message = new UserProfileRequest();
            message.hasPushTokenRequest = true;
            message.pushTokenRequest = request;

            // Send request
            PushTokenResponse response = service.sendAndWait(message, PushTokenResponse.class);
            if (response != null && UserProfileService.isSuccess(response.result)) {
                return true;
            }
            // Reached when the answer is missing or failed. The server message is appended only
            // when both the response and its result exist; otherwise nothing follows the colon.
            Log.w("ii5", "Can't send push notification token to server: " +
                    ((response != null && response.result != null) ? response.result.message : ""));
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("ii5", "Can't send push notification token to server", e);
        }
        return false;
    }

    /**
     * Requests the complaint status with an empty request and wraps the whole response. Returns
     * null when no answer arrives or the channel is busy.
     */
    @Override
    public final IComplaintStatusInfoResponse getComplaintsStatus() {
        try {
            // Prepare request
            EmptyRequest request = new EmptyRequest(4);

            UserProfileRequest message = new UserProfileRequest();
            message.hasComplaintStatusRequest = true;
            message.complaintStatusRequest = request;

            // Send request
            ComplaintsStatusResponse response = service.sendAndWait(message,
                    ComplaintsStatusResponse.class);
            if (response != null) {
                return new IComplaintStatusInfoResponse(response);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("ii5", "Can't request complaints' status", e);
        }
        return null;
    }

    /**
     * Requests deletion of the account with an empty request and wraps the whole response. No
     * local state is changed here.
     */
    @Override
    public final IUserAccountDeleteResponse deleteUserAccount() {
        try {
            // Prepare request
            EmptyRequest request = new EmptyRequest(6);

            UserProfileRequest message = new UserProfileRequest();
            message.hasDeleteAccountRequest = true;
            message.deleteAccountRequest = request;

            // Send request
            UserAccountDeleteResponse response = service.sendAndWait(message,
                    UserAccountDeleteResponse.class);
            if (response != null) {
                return new IUserAccountDeleteResponse(response);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("ii5", "Can't request user account delete", e);
        }
        return null;
    }

    /**
     * Requests restoration of the account for userId with the given token, both always sent, and
     * wraps the response. Returns null when no answer arrives or the channel is busy.
     */
    @Override
    public final IUserAccountRestoreResponse restoreUserAccount(long userId, String token) {
        try {
            // Prepare request
            LongStringRequest request = new LongStringRequest(5);
            request.hasUserId = true;
            request.userId = userId;
            request.hasToken = true;
            request.token = token;

            UserProfileRequest message = new UserProfileRequest();
            message.hasRestoreAccountRequest = true;
            message.restoreAccountRequest = request;

            // Send request
            UserAccountRestoreResponse response = service.sendAndWait(message,
                    UserAccountRestoreResponse.class);
            if (response != null) {
                return new IUserAccountRestoreResponse(response);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("ii5", "Can't request user account restore", e);
        }
        return null;
    }

    /**
     * Fetches the current platform account links with an empty request and wraps the whole
     * response. Returns null when no answer arrives or the channel is busy.
     */
    @Override
    public final IPlatformAccountLinkResponse getPlatformAccountLinks() {
        try {
            // Prepare request
            EmptyRequest request = new EmptyRequest(5);

            UserProfileRequest message = new UserProfileRequest();
            message.hasPlatformAccountLinksRequest = true;
            message.platformAccountLinksRequest = request;

            // Send request
            PlatformAccountLinksResponse response = service.sendAndWait(message,
                    PlatformAccountLinksResponse.class);
            if (response != null) {
                return new IPlatformAccountLinkResponse(response);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("ii5", "Can't request platform account links", e);
        }
        return null;
    }

    /**
     * Resets the linked platform account of the given type and wraps the response. Returns null
     * when no answer arrives or the channel is busy.
     */
    @Override
    public final IResetPlatformAccountLinkResponse resetPlatformAccountLink(int platformType) {
        try {
            // Prepare request
            EnumRequest request = new EnumRequest(9);
            PlatformType value = PlatformType.fromValue(platformType);
            // getClass on a null fromValue result throws NullPointerException for an unrecognised
            // platform type. The exception is not caught, so the call ends with it instead of
            // sending.
            value.getClass();
            request.hasValue = true;
            request.value = value;

            UserProfileRequest message = new UserProfileRequest();
            message.hasResetPlatformAccountLinkRequest = true;
            message.resetPlatformAccountLinkRequest = request;

            // Send request
            PlatformAccountLinkResetResponse response = service.sendAndWait(
                    message, PlatformAccountLinkResetResponse.class);
            if (response != null) {
                return new IResetPlatformAccountLinkResponse(response);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("ii5", "Can't request platform account link reset", e);
        }
        return null;
    }

    /**
     * Creates a link to an external platform account, always sending the type, external id, login
     * and secret, and wraps the response.
     */
    @Override
    public final ICreatePlatformAccountLinkResponse createPlatformAccountLink(int platformType,
            String externalUserId, String externalUserLogin, String secret) {
        try {
            // Prepare request
            PlatformAccountLinkCreateRequest request = new PlatformAccountLinkCreateRequest(1);
            PlatformType patformType = PlatformType.fromValue(platformType);
            // As in resetPlatformAccountLink, an unrecognised type throws NullPointerException
            // here before anything is sent.
            patformType.getClass();
            request.hasPlatformType = true;
            request.platformType = patformType;
            request.hasExternalId = true;
            request.externalId = externalUserId;
            request.hasLogin = true;
            request.login = externalUserLogin;
            request.hasSecret = true;
            request.secret = secret;

            UserProfileRequest message = new UserProfileRequest();
            message.hasCreatePlatformAccountLinkRequest = true;
            message.createPlatformAccountLinkRequest = request;

            // Send request
            PlatformAccountLinkCreateResponse response = service.sendAndWait(
                    message, PlatformAccountLinkCreateResponse.class);
            if (response != null) {
                return new ICreatePlatformAccountLinkResponse(response);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("ii5", "Can't request platform account link create", e);
        }
        return null;
    }

    /**
     * Confirms a pending platform account link with the given code. It uses the same field layout
     * as createPlatformAccountLink, with the code in place of the secret.
     */
    @Override
    public final IConfirmPlatformAccountLinkResponse confirmPlatformAccountLink(int platformType,
            String externalUserId, String externalUserLogin, String code) {
        try {
            // Prepare request
            PlatformAccountLinkConfirmRequest request = new PlatformAccountLinkConfirmRequest();
            PlatformType patformType = PlatformType.fromValue(platformType);
            // An unrecognised platform type throws NullPointerException here before anything is
            // sent.
            patformType.getClass();
            request.hasPlatformType = true;
            request.platformType = patformType;
            request.hasExternalId = true;
            request.externalId = externalUserId;
            request.hasLogin = true;
            request.login = externalUserLogin;
            request.hasCode = true;
            request.code = code;

            UserProfileRequest message = new UserProfileRequest();
            message.hasConfirmPlatformAccountLinkRequest = true;
            message.confirmPlatformAccountLinkRequest = request;

            // Send request
            PlatformAccountLinkConfirmResponse response = service.sendAndWait(
                    message, PlatformAccountLinkConfirmResponse.class);
            if (response != null) {
                return new IConfirmPlatformAccountLinkResponse(response);
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("ii5", "Can't request platform account link create", e);
        }
        return null;
    }

    /**
     * If the specified user id is our user id and the privacy properties are cached, returns the cached
     * properties. Otherwise takes the user's privacy properties from the service's cache; for our own user
     * they are then cached here as well.
     */
    @Override
    public final synchronized IUserPrivacyProperties getPrivacyProperties(long userId) {
        IUserPrivacyProperties properties = null;
        // The current user is identified by the session's userId. For any other id, the service
        // cache is consulted on every call and nothing is stored locally.
        boolean isCurrentUser = (userId == service.getUserInfo().userId);
        if (!isCurrentUser || (cachedPrivacyProperties == null)) {
            properties = (IUserPrivacyProperties) service.privacyPropertiesCache.get(userId);
            if (isCurrentUser) {
                // A null from the service cache is stored too, which leaves the field null, so the
                // next call tries the service cache again.
                cachedPrivacyProperties = properties;
                if (properties != null) {
                    // ProfileRefreshTask is posted only when non-null properties were just cached.
                    // A cache hit in the else branch posts nothing.
                    service.context.handler.post(new ProfileRefreshTask(this, 4));
                }
            }
        } else {
            properties = cachedPrivacyProperties;
        }
        return properties;
    }

    /**
     * Sends only the privacy levels that differ from the current user's cached properties and
     * returns the wrapped result. Returns null when no cached properties exist, when nothing
     * differs, when no answer arrives, or when the channel is busy. This method leaves
     * cachedPrivacyProperties unchanged; within this class, the field changes only through
     * getPrivacyProperties and onPrivacyPropertiesUpdated.
     */
    @Override
    public final IOperationResult setPrivacyProperties(IUserPrivacyProperties properties) {
        // Goes through the synchronized getPrivacyProperties, so the comparison base is the local
        // cached copy when one exists and the service cache otherwise.
        IUserPrivacyProperties cachedProperties = getPrivacyProperties(
                service.getUserInfo().userId);
        if (cachedProperties != null) {
            try {
                // Prepare request
                PrivacyPropertiesRequest request = new PrivacyPropertiesRequest(2);

                // Determine if anything was changed after last cache update
                boolean hasChanges = false;

                // Each of the six privacy types is compared with != against the cached level. A
                // differing level is copied into the request and sets hasChanges. If only
                // ACCEPT_GIFTS differs, the request carries just acceptGifts.
                PrivacyLevel privacyLevel = properties.getPrivacyLevel(PrivacyType.TEXT_MESSAGES);
                if (cachedProperties.getPrivacyLevel(PrivacyType.TEXT_MESSAGES) != privacyLevel) {
                    // A differing null level throws NullPointerException from getClass, and the
                    // handler below catches only ChannelBusyException.
                    privacyLevel.getClass();
                    request.hasTextMessages = true;
                    request.textMessages = privacyLevel;
                    hasChanges = true;
                }
                privacyLevel = properties.getPrivacyLevel(PrivacyType.PUSH_MESSAGES);
                if (cachedProperties.getPrivacyLevel(PrivacyType.PUSH_MESSAGES) != privacyLevel) {
                    privacyLevel.getClass();
                    request.hasPushMessages = true;
                    request.pushMessages = privacyLevel;
                    hasChanges = true;
                }
                privacyLevel = properties.getPrivacyLevel(PrivacyType.ADD_TO_FRIENDS);
                if (cachedProperties.getPrivacyLevel(PrivacyType.ADD_TO_FRIENDS) != privacyLevel) {
                    privacyLevel.getClass();
                    request.hasAddToFriends = true;
                    request.addToFriends = privacyLevel;
                    hasChanges = true;
                }
                privacyLevel = properties.getPrivacyLevel(PrivacyType.INVITE_TO_TOURNAMENTS);
                if (cachedProperties.getPrivacyLevel(PrivacyType.INVITE_TO_TOURNAMENTS) != privacyLevel) {
                    privacyLevel.getClass();
                    request.hasInviteToTournaments = true;
                    request.inviteToTournaments = privacyLevel;
                    hasChanges = true;
                }
                privacyLevel = properties.getPrivacyLevel(PrivacyType.INVITE_TO_TABLES);
                if (cachedProperties.getPrivacyLevel(PrivacyType.INVITE_TO_TABLES) != privacyLevel) {
                    privacyLevel.getClass();
                    request.hasInviteToTables = true;
                    request.inviteToTables = privacyLevel;
                    hasChanges = true;
                }
                privacyLevel = properties.getPrivacyLevel(PrivacyType.ACCEPT_GIFTS);
                if (cachedProperties.getPrivacyLevel(PrivacyType.ACCEPT_GIFTS) != privacyLevel) {
                    privacyLevel.getClass();
                    request.hasAcceptGifts = true;
                    request.acceptGifts = privacyLevel;
                    hasChanges = true;
                }
                // With no differences, nothing is sent and the method returns null, the same value
                // it returns on failure.
                if (hasChanges) {
                    UserProfileRequest message = new UserProfileRequest();
                    message.hasChangePrivacyRequest = true;
                    message.changePrivacyRequest = request;

                    // Send request
                    PrivacyChangeResponse response = service.sendAndWait(message,
                            PrivacyChangeResponse.class);
                    if (response != null) {
                        return new IOperationResult(response.result);
                    }
                }
            } catch (JagServiceBase.ChannelBusyException e) {
                Log.w("ii5", "Can't change user privacy properties");
            }
        }
        return null;
    }

    /**
     * Replaces the cached user privacy properties with a copy of the given ones.
     */
    @Override
    public final void onPrivacyPropertiesUpdated(IUserPrivacyProperties properties) {
        // This assignment takes the same lock as getPrivacyProperties, which reads and writes
        // the same field.
        synchronized (this) {
            cachedPrivacyProperties = new IUserPrivacyProperties(properties);
        }
        // The refresh task is posted after the monitor is released. It is the same task that
        // getPrivacyProperties posts when it first caches non-null properties.
        service.context.handler.post(new ProfileRefreshTask(this, 4));
    }
}
