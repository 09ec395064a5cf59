/*
 * Serves an Android Binder interface for club features and turns each incoming transaction into a
 * ClubsRequest message for the owning ClubsService. onTransact reads the caller's arguments from
 * the Parcel and dispatches on the transaction code. It then either registers a listener in one of
 * the service's listener registries and sends a subscribe request, or sends a one-shot request and
 * writes the converted response back into the reply Parcel. Subscribe methods add the listener
 * before sending and take it out again if the send does not report success. Unsubscribe paths send
 * an unsubscribe message through notifyClubEvent and signal the removed listener over its own
 * binder. All state lives in the shared ClubsService: its registries, its cached club infos and
 * its request channel.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.clubs.IClubGameProfile;
import com.renlano.client.android.services.clubs.IClubInfo;
import com.renlano.client.android.services.clubs.IClubTournamentInfo;
import com.renlano.client.android.services.clubs.IClubTournamentProfile;
import com.renlano.client.android.services.clubs.ICreateOrUpdateClubResponse;
import com.renlano.client.android.services.clubs.IMemberStatisticsResponse;
import com.renlano.client.android.services.clubs.IOperationResult;
import com.renlano.client.android.services.clubs.ITournamentCreationParametersResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * The stub is the local Binder object for the clubs interface, so asBinder hands out this same
 * instance and transactions from other processes arrive in onTransact.
 */
public final class ClubsServiceStub extends Binder implements IInterface {

    /**
     * Interface token that callers must write first on every call in the user call range;
     * onTransact checks it with enforceInterface and returns it for INTERFACE_TRANSACTION.
     */
    private static final String DESCRIPTOR = "com.renlano.client.android.services.clubs.aidl.IClubsService";
    /**
     * Each listener descriptor serves two purposes: it is the key passed to queryLocalInterface
     * when a listener binder is unpacked, and the token written before a transaction is sent back
     * to that listener.
     */
    private static final String MEMBERS_LISTENER_DESCRIPTOR = "com.renlano.client.android.services.clubs.aidl.ClubMembersListListener";
    private static final String TABLES_LISTENER_DESCRIPTOR = "com.renlano.client.android.services.clubs.aidl.ClubTablesListListener";
    private static final String TOURNAMENTS_LISTENER_DESCRIPTOR = "com.renlano.client.android.services.clubs.aidl.ClubTournamentsListListener";
    private static final String NEWS_LISTENER_DESCRIPTOR = "com.renlano.client.android.services.clubs.aidl.ClubNewsListener";
    private static final String INFO_LISTENER_DESCRIPTOR = "com.renlano.client.android.services.clubs.aidl.ClubInfoChangeListener";
    private static final String USER_CLUBS_LISTENER_DESCRIPTOR = "com.renlano.client.android.services.clubs.aidl.UserClubsListListener";

    /**
     * Owner of the listener registries, the club info cache and the request channel; every
     * transaction goes through it, and it is fixed at construction.
     */
    public final ClubsService service;

    public ClubsServiceStub(ClubsService service) {
        this.service = service;
        // Registering this object under DESCRIPTOR lets queryLocalInterface on this binder return
        // the stub itself when the caller is in the same process.
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * Sends a club info request for one club and returns whatever sendRequest returns, which may
     * be null. subscribeClubInfo treats only Boolean.TRUE as success. The listener is not added to
     * any registry here; it only goes into the ServiceCallback that receives the ClubInfoResponse.
     */
    public final Boolean requestClubInfo(ClubInfoChangeListener listener, long clubId) {
        ClubRequest request = new ClubRequest(2);
        request.hasClubId = true;
        request.clubId = clubId;
        ClubsRequest clubsRequest = new ClubsRequest();
        clubsRequest.hasClubInfo = true;
        clubsRequest.clubInfo = request;
        // The callback holds both this stub and the listener, so the asynchronous response can be
        // routed back to the caller that asked for it.
        ServiceCallback callback = new ServiceCallback(25, this, listener);
        return (Boolean) service.sendRequest(clubsRequest, ClubInfoResponse.class, callback);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
        // Only codes in the user call range must carry the interface token; system codes such as
        // INTERFACE_TRANSACTION are handled without reading it.
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface(DESCRIPTOR);
        }
        // Answers the descriptor query that the Binder framework uses to check which interface
        // this object implements.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        // Local copy of the service field, used by the cases that touch registries or send
        // requests directly.
        ClubsService service = this.service;
        switch (code) {
            // Codes 1 to 6 are subscriptions. Each one unpacks a listener binder, calls the
            // matching subscribe method and replies with 1 or 0 after writeNoException.
            case 1: {
                ClubMembersListListener listener;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    // When the binder comes from this process, queryLocalInterface returns the
                    // caller's own listener object, so registry lookups compare the same instance
                    // the caller holds. Otherwise a fresh wrapper is built around the remote
                    // binder.
                    IInterface queried = binder.queryLocalInterface(MEMBERS_LISTENER_DESCRIPTOR);
                    if (queried != null && queried instanceof ClubMembersListListener) {
                        listener = (ClubMembersListListener) queried;
                    } else {
                        listener = new ClubMembersListListener();
                        listener.remote = binder;
                    }
                } else {
                    // A null binder in the parcel gives a null listener, which is still passed on
                    // to the subscribe method.
                    listener = null;
                }
                boolean subbed = subscribeClubMembersList(listener);
                reply.writeNoException();
                // Booleans cross the parcel as an int, so the caller must read 1 for subscribed
                // and 0 for not.
                reply.writeInt(subbed ? 1 : 0);
                return true;
            }
            case 2: {
                ClubTablesListListener listener;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface queried = binder.queryLocalInterface(TABLES_LISTENER_DESCRIPTOR);
                    if (queried != null && queried instanceof ClubTablesListListener) {
                        listener = (ClubTablesListListener) queried;
                    } else {
                        listener = new ClubTablesListListener();
                        listener.remote = binder;
                    }
                } else {
                    listener = null;
                }
                // After the listener binder, the tables subscription reads one int, which is
                // forwarded as the subscription mode.
                boolean subbed = subscribeClubTablesList(listener, data.readInt());
                reply.writeNoException();
                reply.writeInt(subbed ? 1 : 0);
                return true;
            }
            case 3: {
                ClubTournamentsListListener listener;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface queried = binder.queryLocalInterface(TOURNAMENTS_LISTENER_DESCRIPTOR);
                    if (queried != null && queried instanceof ClubTournamentsListListener) {
                        listener = (ClubTournamentsListListener) queried;
                    } else {
                        listener = new ClubTournamentsListListener();
                        listener.remote = binder;
                    }
                } else {
                    listener = null;
                }
                // The int after the binder is a tournament type code;
                // subscribeClubActiveTournaments converts it and leaves the type out when it does
                // not resolve.
                boolean subbed = subscribeClubActiveTournaments(listener, data.readInt());
                reply.writeNoException();
                reply.writeInt(subbed ? 1 : 0);
                return true;
            }
            case 4: {
                ClubNewsListener listener;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface queried = binder.queryLocalInterface(NEWS_LISTENER_DESCRIPTOR);
                    if (queried != null && queried instanceof ClubNewsListener) {
                        listener = (ClubNewsListener) queried;
                    } else {
                        listener = new ClubNewsListener();
                        listener.remote = binder;
                    }
                } else {
                    listener = null;
                }
                // The two ints are read in argument order as count, then offset, so the caller
                // must write them in that same order.
                boolean subbed = subscribeClubNews(listener, data.readInt(), data.readInt());
                reply.writeNoException();
                reply.writeInt(subbed ? 1 : 0);
                return true;
            }
            case 5: {
                ClubInfoChangeListener listener;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface queried = binder.queryLocalInterface(INFO_LISTENER_DESCRIPTOR);
                    if (queried != null && queried instanceof ClubInfoChangeListener) {
                        listener = (ClubInfoChangeListener) queried;
                    } else {
                        // For club info the remote binder is wrapped in
                        // ClubInfoChangeListenerProxy, not in a plain listener instance as the
                        // other cases do.
                        ClubInfoChangeListenerProxy proxy = new ClubInfoChangeListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                } else {
                    listener = null;
                }
                boolean subbed = subscribeClubInfo(listener);
                reply.writeNoException();
                reply.writeInt(subbed ? 1 : 0);
                return true;
            }
            case 6: {
                UserClubsListListener listener;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface queried = binder.queryLocalInterface(USER_CLUBS_LISTENER_DESCRIPTOR);
                    if (queried != null && queried instanceof UserClubsListListener) {
                        listener = (UserClubsListListener) queried;
                    } else {
                        listener = new UserClubsListListener();
                        listener.remote = binder;
                    }
                } else {
                    listener = null;
                }
                boolean subbed = subscribeUserClubsList(listener);
                reply.writeNoException();
                reply.writeInt(subbed ? 1 : 0);
                return true;
            }
            // Codes 7 to 12 are unsubscriptions with no return value; the reply carries only the
            // no-exception header.
            case 7: {
                ClubMembersListListener listener;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface queried = binder.queryLocalInterface(MEMBERS_LISTENER_DESCRIPTOR);
                    if (queried != null && queried instanceof ClubMembersListListener) {
                        listener = (ClubMembersListListener) queried;
                    } else {
                        listener = new ClubMembersListListener();
                        listener.remote = binder;
                    }
                } else {
                    listener = null;
                }
                // Unsubscribing members sends the server unsubscribe message first, then removes
                // the listener and signals its binder if it was registered.
                unsubscribeClubMembersList(listener);
                reply.writeNoException();
                return true;
            }
            case 8: {
                ClubTablesListListener listener;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface queried = binder.queryLocalInterface(TABLES_LISTENER_DESCRIPTOR);
                    if (queried != null && queried instanceof ClubTablesListListener) {
                        listener = (ClubTablesListListener) queried;
                    } else {
                        listener = new ClubTablesListListener();
                        listener.remote = binder;
                    }
                } else {
                    listener = null;
                }
                unsubscribeClubTablesList(listener);
                reply.writeNoException();
                return true;
            }
            case 9: {
                ClubTournamentsListListener listener;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface queried = binder.queryLocalInterface(TOURNAMENTS_LISTENER_DESCRIPTOR);
                    if (queried != null && queried instanceof ClubTournamentsListListener) {
                        listener = (ClubTournamentsListListener) queried;
                    } else {
                        listener = new ClubTournamentsListListener();
                        listener.remote = binder;
                    }
                } else {
                    listener = null;
                }
                unsubscribeClubTournamentsList(listener);
                reply.writeNoException();
                return true;
            }
            // The news unsubscribe is written inline here rather than in a helper method, but it
            // follows the same steps as unsubscribeClubMembersList: notify the server, remove,
            // then signal the listener.
            case 10: {
                ClubNewsListener listener;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface queried = binder.queryLocalInterface(NEWS_LISTENER_DESCRIPTOR);
                    if (queried != null && queried instanceof ClubNewsListener) {
                        listener = (ClubNewsListener) queried;
                    } else {
                        listener = new ClubNewsListener();
                        listener.remote = binder;
                    }
                } else {
                    listener = null;
                }
                // Event type 4 is the value this path passes for news; notifyClubEvent maps it to
                // the news flag of the unsubscribe message.
                notifyClubEvent(4, listener.getClubId());
                // The remote listener is signalled only when it was really in the registry, so a
                // second unsubscribe with the same listener sends nothing to it.
                if (service.clubNewsListeners.remove(listener)) {
                    Parcel request = Parcel.obtain();
                    Parcel response = Parcel.obtain();
                    try {
                        request.writeInterfaceToken(NEWS_LISTENER_DESCRIPTOR);
                        // Transaction code 2 goes to the listener's binder with an empty body
                        // apart from the token. readException then rethrows any exception the
                        // listener reported, and because of the finally block that exception still
                        // propagates out of onTransact after both parcels are recycled.
                        listener.remote.transact(2, request, response, 0);
                        response.readException();
                    } finally {
                        response.recycle();
                        request.recycle();
                    }
                }
                reply.writeNoException();
                return true;
            }
            // The user clubs unsubscribe sends no unsubscribe message to the server through
            // notifyClubEvent. It only removes the listener locally and signals it.
            case 11: {
                UserClubsListListener listener;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface queried = binder.queryLocalInterface(USER_CLUBS_LISTENER_DESCRIPTOR);
                    if (queried != null && queried instanceof UserClubsListListener) {
                        listener = (UserClubsListListener) queried;
                    } else {
                        listener = new UserClubsListListener();
                        listener.remote = binder;
                    }
                } else {
                    listener = null;
                }
                if (service.userClubsListeners.remove(listener)) {
                    Parcel request = Parcel.obtain();
                    Parcel response = Parcel.obtain();
                    try {
                        request.writeInterfaceToken(USER_CLUBS_LISTENER_DESCRIPTOR);
                        listener.remote.transact(2, request, response, 0);
                        response.readException();
                    } finally {
                        response.recycle();
                        request.recycle();
                    }
                }
                reply.writeNoException();
                return true;
            }
            // The club info unsubscribe only removes the listener from clubInfoListeners: no
            // server message is sent and nothing is sent to the listener's binder.
            case 12: {
                ClubInfoChangeListener listener;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface queried = binder.queryLocalInterface(INFO_LISTENER_DESCRIPTOR);
                    if (queried != null && queried instanceof ClubInfoChangeListener) {
                        listener = (ClubInfoChangeListener) queried;
                    } else {
                        ClubInfoChangeListenerProxy proxy = new ClubInfoChangeListenerProxy();
                        listener = proxy;
                        proxy.remote = binder;
                    }
                } else {
                    listener = null;
                }
                service.clubInfoListeners.remove(listener);
                reply.writeNoException();
                return true;
            }
            // Code 13 reads club id, tournament type code and limit, in that order, and replies
            // with a list of finished tournaments wrapped as IClubTournamentInfo.
            case 13: {
                ArrayList<IClubTournamentInfo> list;
                list = null;
                long clubId = data.readLong();
                int tournamentTypeCode = data.readInt();
                int limit = data.readInt();
                // fromValue turns the raw code into an enum; a null result means the request is
                // sent without any tournament type filter.
                TournamentType finishedType = TournamentType.fromValue(tournamentTypeCode);
                try {
                    FinishedTournamentsRequest request = new FinishedTournamentsRequest(0);
                    request.hasClubId = true;
                    request.clubId = clubId;
                    if (finishedType != null) {
                        request.hasTournamentType = true;
                        request.tournamentType = finishedType;
                    }
                    // A limit of 0 is taken as "no limit" and is not sent at all. For example,
                    // limit 10 sets hasLimit and sends 10, while limit 0 leaves hasLimit false.
                    if (limit != 0) {
                        request.hasLimit = true;
                        request.limit = limit;
                    }
                    ClubsRequest clubsRequest = new ClubsRequest();
                    clubsRequest.hasFinishedTournaments = true;
                    clubsRequest.finishedTournaments = request;
                    // service.request sends the request and returns the response cast to the
                    // expected class. A busy channel raises ChannelBusyException, which this case
                    // catches and logs.
                    FinishedTournamentsResponse response = (FinishedTournamentsResponse) service.request(clubsRequest, FinishedTournamentsResponse.class);
                    // The list is built only when a response came back and its result passes
                    // isSuccess. In every other case list stays null and a null list is written to
                    // the reply.
                    if (response != null && ClubsService.isSuccess(response.result)) {
                        list = new ArrayList<>(response.tournaments.size());
                        for (TournamentInfo t : (List<TournamentInfo>) response.tournaments) {
                            list.add(new IClubTournamentInfo(t));
                        }
                    }
                } catch (JagServiceBase.ChannelBusyException e) {
                    Log.w("oh0", "Can't request the list of " + "finished tournament of the given club #" + clubId + " tournamentType=" + finishedType + " limit=" + limit);
                }
                reply.writeNoException();
                // writeNoException always comes before the payload, so the caller can read the
                // exception header first and then the typed list.
                ParcelUtils.writeTypedList(reply, list);
                return true;
            }
            // Code 14 creates or updates a club from club id, name, description, charter and mode,
            // and replies with the wrapped response or null.
            case 14: {
                ICreateOrUpdateClubResponse iCreateOrUpdateClubResponse;
                iCreateOrUpdateClubResponse = null;
                long clubId = data.readLong();
                String clubName = data.readString();
                String description = data.readString();
                String charter = data.readString();
                int mode = data.readInt();
                try {
                    ClubMode clubMode = ClubMode.fromValue(mode);
                    ClubSettings settings = new ClubSettings();
                    // A club id of 0 leaves hasClubId unset, so the settings go out with no club
                    // id at all.
                    if (clubId != 0L) {
                        settings.hasClubId = true;
                        settings.clubId = clubId;
                    }
                    // The name is sent only when it is non-empty, but description and charter
                    // below are skipped only when null. An empty description or charter string is
                    // therefore still sent.
                    if (!TextUtil.isEmpty(clubName)) {
                        settings.hasName = true;
                        settings.name = clubName;
                    }
                    if (description != null) {
                        settings.hasDescription = true;
                        settings.description = description;
                    }
                    if (charter != null) {
                        settings.hasCharter = true;
                        settings.charter = charter;
                    }
                    // An int mode that ClubMode.fromValue does not resolve gives null and is left
                    // out of the settings.
                    if (clubMode != null) {
                        settings.hasMode = true;
                        settings.mode = clubMode;
                    }
                    ClubsRequest clubsRequest = new ClubsRequest();
                    clubsRequest.hasCreateOrUpdateClub = true;
                    clubsRequest.createOrUpdateClub = settings;
                    CreateOrUpdateClubResponse response = (CreateOrUpdateClubResponse) service.request(clubsRequest, CreateOrUpdateClubResponse.class);
                    if (response != null) {
                        iCreateOrUpdateClubResponse = new ICreateOrUpdateClubResponse(response);
                    }
                } catch (JagServiceBase.ChannelBusyException e) {
                    Log.w("oh0", "Can't request create/update of the club");
                }
                reply.writeNoException();
                // The response object is written, or null when the channel was busy or no response
                // came back.
                ParcelUtils.writeTypedObject(reply, iCreateOrUpdateClubResponse);
                return true;
            }
            // Codes 15 to 24 and 28, 31 each send one club action and reply with an
            // IOperationResult built from the response's result field, or null when there was no
            // response or the channel was busy.
            case 15: {
                IOperationResult iOperationResult;
                iOperationResult = null;
                long clubId = data.readLong();
                try {
                    ClubRequest request = new ClubRequest(0);
                    request.hasClubId = true;
                    request.clubId = clubId;
                    ClubsRequest clubsRequest = new ClubsRequest();
                    clubsRequest.hasChangeJoinCode = true;
                    clubsRequest.changeJoinCode = request;
                    // The join code change needs only the club id; the new code itself is not read
                    // back here, only the operation result.
                    ChangeJoinCodeResponse clubResponse = (ChangeJoinCodeResponse) service.request(clubsRequest, ChangeJoinCodeResponse.class);
                    if (clubResponse != null) {
                        iOperationResult = new IOperationResult(clubResponse.result);
                    }
                } catch (JagServiceBase.ChannelBusyException e) {
                    Log.w("oh0", "Can't change join code of the club #" + clubId);
                }
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, iOperationResult);
                return true;
            }
            case 16: {
                IOperationResult iOperationResult;
                iOperationResult = null;
                long clubId = data.readLong();
                try {
                    ClubRequest request = new ClubRequest(3);
                    request.hasClubId = true;
                    request.clubId = clubId;
                    ClubsRequest clubsRequest = new ClubsRequest();
                    clubsRequest.hasDestroyClub = true;
                    clubsRequest.destroyClub = request;
                    DestroyClubResponse clubResponse = (DestroyClubResponse) service.request(clubsRequest, DestroyClubResponse.class);
                    if (clubResponse != null) {
                        iOperationResult = new IOperationResult(clubResponse.result);
                    }
                } catch (JagServiceBase.ChannelBusyException e) {
                    Log.w("oh0", "Can't destroy the given club #" + clubId);
                }
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, iOperationResult);
                return true;
            }
            case 17: {
                IOperationResult iOperationResult;
                iOperationResult = null;
                long clubId = data.readLong();
                String clubJoinCode = data.readString();
                try {
                    JoinClubRequest request = new JoinClubRequest(0);
                    request.hasClubId = true;
                    request.clubId = clubId;
                    // The join code is optional: a null or empty string sends the join request
                    // with no code.
                    if (!TextUtil.isEmpty(clubJoinCode)) {
                        request.hasJoinCode = true;
                        request.joinCode = clubJoinCode;
                    }
                    ClubsRequest clubsRequest = new ClubsRequest();
                    clubsRequest.hasJoinClub = true;
                    clubsRequest.joinClub = request;
                    JoinClubResponse clubResponse = (JoinClubResponse) service.request(clubsRequest, JoinClubResponse.class);
                    if (clubResponse != null) {
                        iOperationResult = new IOperationResult(clubResponse.result);
                    }
                } catch (JagServiceBase.ChannelBusyException e) {
                    Log.w("oh0", "Can't join the given club #" + clubId);
                }
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, iOperationResult);
                return true;
            }
            case 18: {
                IOperationResult iOperationResult;
                iOperationResult = null;
                long clubId = data.readLong();
                try {
                    ClubRequest request = new ClubRequest(4);
                    request.hasClubId = true;
                    request.clubId = clubId;
                    ClubsRequest clubsRequest = new ClubsRequest();
                    clubsRequest.hasLeaveClub = true;
                    clubsRequest.leaveClub = request;
                    LeaveClubResponse clubResponse = (LeaveClubResponse) service.request(clubsRequest, LeaveClubResponse.class);
                    if (clubResponse != null) {
                        iOperationResult = new IOperationResult(clubResponse.result);
                    }
                } catch (JagServiceBase.ChannelBusyException e) {
                    Log.w("oh0", "Can't leave the given club #" + clubId);
                }
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, iOperationResult);
                return true;
            }
            // Invite, kick and member statistics all read the club id first and the member id
            // second, and send the member as the target id of a ClubTargetRequest.
            case 19: {
                IOperationResult iOperationResult;
                iOperationResult = null;
                long clubId = data.readLong();
                long memberId = data.readLong();
                try {
                    ClubTargetRequest request = new ClubTargetRequest(3);
                    request.hasClubId = true;
                    request.clubId = clubId;
                    request.hasTargetId = true;
                    request.targetId = memberId;
                    ClubsRequest clubsRequest = new ClubsRequest();
                    clubsRequest.hasInviteMember = true;
                    clubsRequest.inviteMember = request;
                    InviteMemberResponse clubResponse = (InviteMemberResponse) service.request(clubsRequest, InviteMemberResponse.class);
                    if (clubResponse != null) {
                        iOperationResult = new IOperationResult(clubResponse.result);
                    }
                } catch (JagServiceBase.ChannelBusyException e) {
                    Log.w("oh0", "Can't invite the given user with id #" + memberId + " to the given club #" + clubId);
                }
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, iOperationResult);
                return true;
            }
            case 20: {
                IOperationResult iOperationResult;
                iOperationResult = null;
                long clubId = data.readLong();
                long memberId = data.readLong();
                try {
                    ClubTargetRequest request = new ClubTargetRequest(4);
                    request.hasClubId = true;
                    request.clubId = clubId;
                    request.hasTargetId = true;
                    request.targetId = memberId;
                    ClubsRequest clubsRequest = new ClubsRequest();
                    clubsRequest.hasKickMember = true;
                    clubsRequest.kickMember = request;
                    KickMemberResponse clubResponse = (KickMemberResponse) service.request(clubsRequest, KickMemberResponse.class);
                    if (clubResponse != null) {
                        iOperationResult = new IOperationResult(clubResponse.result);
                    }
                } catch (JagServiceBase.ChannelBusyException e) {
                    Log.w("oh0", "Can't kick the given member with id #" + memberId + " from the given club #" + clubId);
                }
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, iOperationResult);
                return true;
            }
            case 21: {
                IOperationResult iOperationResult;
                iOperationResult = null;
                long clubId = data.readLong();
                long memberId = data.readLong();
                // The role is read as an int before the try block; an unresolved value gives null
                // and the request then goes out without a role.
                ClubRole role = ClubRole.fromValue(data.readInt());
                try {
                    ChangeRoleRequest request = new ChangeRoleRequest(0, false);
                    request.hasClubId = true;
                    request.clubId = clubId;
                    request.hasMemberId = true;
                    request.memberId = memberId;
                    if (role != null) {
                        request.hasRole = true;
                        request.role = role;
                    }
                    ClubsRequest clubsRequest = new ClubsRequest();
                    clubsRequest.hasChangeMemberRole = true;
                    clubsRequest.changeMemberRole = request;
                    ChangeRoleResponse clubResponse = (ChangeRoleResponse) service.request(clubsRequest, ChangeRoleResponse.class);
                    if (clubResponse != null) {
                        iOperationResult = new IOperationResult(clubResponse.result);
                    }
                } catch (JagServiceBase.ChannelBusyException e) {
                    Log.w("oh0", "Can't change the role of member with id #" + memberId + " of the given club #" + clubId + " to role: " + role);
                }
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, iOperationResult);
                return true;
            }
            case 22: {
                IOperationResult iOperationResult;
                iOperationResult = null;
                long clubId = data.readLong();
                String postTitle = data.readString();
                String postMessage = data.readString();
                try {
                    NewsPostRequest request = new NewsPostRequest(0);
                    request.hasClubId = true;
                    request.clubId = clubId;
                    // Title and message are each left out only when null; empty strings are sent.
                    if (postTitle != null) {
                        request.hasTitle = true;
                        request.title = postTitle;
                    }
                    if (postMessage != null) {
                        request.hasMessage = true;
                        request.message = postMessage;
                    }
                    ClubsRequest clubsRequest = new ClubsRequest();
                    clubsRequest.hasPostNews = true;
                    clubsRequest.postNews = request;
                    NewsPostResponse clubResponse = (NewsPostResponse) service.request(clubsRequest, NewsPostResponse.class);
                    if (clubResponse != null) {
                        iOperationResult = new IOperationResult(clubResponse.result);
                    }
                } catch (JagServiceBase.ChannelBusyException e) {
                    Log.w("oh0", "Can't make a post to news of club with id #" + clubId);
                }
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, iOperationResult);
                return true;
            }
            // Deleting a post and marking it read both send the post id as the target id; only the
            // constructor argument and the request slot differ.
            case 23: {
                IOperationResult iOperationResult;
                iOperationResult = null;
                long clubId = data.readLong();
                long postId = data.readLong();
                try {
                    ClubTargetRequest request = new ClubTargetRequest(0);
                    request.hasClubId = true;
                    request.clubId = clubId;
                    request.hasTargetId = true;
                    request.targetId = postId;
                    ClubsRequest clubsRequest = new ClubsRequest();
                    clubsRequest.hasDeleteNewsPost = true;
                    clubsRequest.deleteNewsPost = request;
                    DeleteNewsPostResponse clubResponse = (DeleteNewsPostResponse) service.request(clubsRequest, DeleteNewsPostResponse.class);
                    if (clubResponse != null) {
                        iOperationResult = new IOperationResult(clubResponse.result);
                    }
                } catch (JagServiceBase.ChannelBusyException e) {
                    Log.w("oh0", "Can't delete the post with id #" + postId + " from news of the given club #" + clubId);
                }
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, iOperationResult);
                return true;
            }
            case 24: {
                IOperationResult iOperationResult;
                iOperationResult = null;
                long clubId = data.readLong();
                long postId = data.readLong();
                try {
                    ClubTargetRequest request = new ClubTargetRequest(5);
                    request.hasClubId = true;
                    request.clubId = clubId;
                    request.hasTargetId = true;
                    request.targetId = postId;
                    ClubsRequest clubsRequest = new ClubsRequest();
                    clubsRequest.hasMarkNewsPostRead = true;
                    clubsRequest.markNewsPostRead = request;
                    MarkNewsPostReadResponse clubResponse = (MarkNewsPostReadResponse) service.request(clubsRequest, MarkNewsPostReadResponse.class);
                    if (clubResponse != null) {
                        iOperationResult = new IOperationResult(clubResponse.result);
                    }
                } catch (JagServiceBase.ChannelBusyException e) {
                    Log.w("oh0", "Can't mark the given post with id #" + postId + " in news as read" + " (club #" + clubId + ")");
                }
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, iOperationResult);
                return true;
            }
            // Member statistics reply with an IMemberStatisticsResponse wrapping the whole
            // response, rather than only its result code.
            case 25: {
                IMemberStatisticsResponse iMemberStatisticsResponse;
                iMemberStatisticsResponse = null;
                long clubId = data.readLong();
                long memberId = data.readLong();
                try {
                    ClubTargetRequest request = new ClubTargetRequest(6);
                    request.hasClubId = true;
                    request.clubId = clubId;
                    request.hasTargetId = true;
                    request.targetId = memberId;
                    ClubsRequest clubsRequest = new ClubsRequest();
                    clubsRequest.hasMemberStatistics = true;
                    clubsRequest.memberStatistics = request;
                    MemberStatisticsResponse clubResponse = (MemberStatisticsResponse) service.request(clubsRequest, MemberStatisticsResponse.class);
                    if (clubResponse != null) {
                        iMemberStatisticsResponse = new IMemberStatisticsResponse(clubResponse);
                    }
                } catch (JagServiceBase.ChannelBusyException e) {
                    Log.w("oh0", "Can't request the statistics of the given member with id #" + memberId + " (club #" + clubId + ")");
                }
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, iMemberStatisticsResponse);
                return true;
            }
            // Code 26 fetches table creation parameters and replies with a list of
            // IGeneralizedParameters, which is filled only on a successful result.
            case 26: {
                ArrayList<IGeneralizedParameters> list;
                list = null;
                // Unlike the other cases, this club id is read as an int and sent as the value of
                // an IntValueMessage, so the caller must write an int here, not a long.
                int clubId = data.readInt();
                try {
                    IntValueMessage request = new IntValueMessage(4);
                    request.hasValue = true;
                    request.value = clubId;
                    ClubsRequest clubsRequest = new ClubsRequest();
                    clubsRequest.hasTableCreationParameters = true;
                    clubsRequest.tableCreationParameters = request;
                    TableCreationParametersResponse response = (TableCreationParametersResponse) service.request(clubsRequest, TableCreationParametersResponse.class);
                    if (response != null && ClubsService.isSuccess(response.result)) {
                        list = new ArrayList<>(response.parameters.size());
                        for (GeneralizedParameters p : (List<GeneralizedParameters>) response.parameters) {
                            list.add(new IGeneralizedParameters(p));
                        }
                    }
                } catch (JagServiceBase.ChannelBusyException e) {
                    Log.w("oh0", "Can't request the list of club's table creation parameters");
                }
                reply.writeNoException();
                ParcelUtils.writeTypedList(reply, list);
                return true;
            }
            case 27: {
                IOperationResult iOperationResult;
                iOperationResult = null;
                long clubId = data.readLong();
                String tableName = data.readString();
                int placesToOpen = data.readInt();
                // A typed object in the parcel is preceded by an int flag: 0 means null, anything
                // else means a profile follows and CREATOR reads it.
                IClubGameProfile gameProfile = data.readInt() != 0 ? (IClubGameProfile) IClubGameProfile.CREATOR.createFromParcel(data) : null;
                try {
                    CreateTableRequest request = new CreateTableRequest();
                    request.hasClubId = true;
                    request.clubId = clubId;
                    // An empty or null table name is left out; placesToOpen is always sent, even
                    // when it is 0.
                    if (!TextUtil.isEmpty(tableName)) {
                        request.hasName = true;
                        request.name = tableName;
                    }
                    request.hasPlacesToOpen = true;
                    request.placesToOpen = placesToOpen;
                    // The game profile is required. A null proto makes requireNonNull throw
                    // NullPointerException, which is not a ChannelBusyException and so leaves
                    // onTransact.
                    ClubGameProfile profile = (ClubGameProfile) gameProfile.proto;
                    Objects.requireNonNull(profile);
                    request.hasGameProfile = true;
                    request.gameProfile = profile;
                    ClubsRequest clubsRequest = new ClubsRequest();
                    clubsRequest.hasCreateTable = true;
                    clubsRequest.createTable = request;
                    CreateTableResponse clubResponse = (CreateTableResponse) service.request(clubsRequest, CreateTableResponse.class);
                    if (clubResponse != null) {
                        iOperationResult = new IOperationResult(clubResponse.result);
                    }
                } catch (JagServiceBase.ChannelBusyException e) {
                    Log.w("oh0", "Can't create the club's table");
                }
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, iOperationResult);
                return true;
            }
            case 28: {
                IOperationResult iOperationResult;
                iOperationResult = null;
                long clubId = data.readLong();
                long tableId = data.readLong();
                try {
                    ClubTargetRequest request = new ClubTargetRequest(1);
                    request.hasClubId = true;
                    request.clubId = clubId;
                    request.hasTargetId = true;
                    request.targetId = tableId;
                    ClubsRequest clubsRequest = new ClubsRequest();
                    clubsRequest.hasDeleteTable = true;
                    clubsRequest.deleteTable = request;
                    DeleteTableResponse clubResponse = (DeleteTableResponse) service.request(clubsRequest, DeleteTableResponse.class);
                    if (clubResponse != null) {
                        iOperationResult = new IOperationResult(clubResponse.result);
                    }
                } catch (JagServiceBase.ChannelBusyException e) {
                    Log.w("oh0", "Can't delete the table with id #" + tableId + " (club #" + clubId + ")");
                }
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, iOperationResult);
                return true;
            }
            // Code 29 reads the game id and tournament type code and replies with the tournament
            // creation parameters for that pair.
            case 29: {
                ITournamentCreationParametersResponse iTournamentCreationParametersResponse;
                iTournamentCreationParametersResponse = null;
                int gameId = data.readInt();
                int tournamentType = data.readInt();
                try {
                    TournamentType type = TournamentType.fromValue(tournamentType);
                    TournamentParametersRequest request = new TournamentParametersRequest(2);
                    request.hasGameId = true;
                    request.gameId = gameId;
                    // A type code that fromValue cannot resolve makes requireNonNull throw here,
                    // before any request is sent.
                    Objects.requireNonNull(type);
                    request.hasTournamentType = true;
                    request.tournamentType = type;
                    ClubsRequest clubsRequest = new ClubsRequest();
                    clubsRequest.hasTournamentCreationParameters = true;
                    clubsRequest.tournamentCreationParameters = request;
                    TournamentCreationParametersResponse response = (TournamentCreationParametersResponse) service.request(clubsRequest, TournamentCreationParametersResponse.class);
                    if (response != null) {
                        iTournamentCreationParametersResponse = new ITournamentCreationParametersResponse(response);
                    }
                } catch (JagServiceBase.ChannelBusyException e) {
                    Log.w("oh0", "Can't request the list of club's tournament creation parameters");
                }
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, iTournamentCreationParametersResponse);
                return true;
            }
            // Code 30 reads club id, name, type code, game profile, tournament profile and a
            // rating flag, in that order; both profiles use the int-flag-then-object layout.
            case 30: {
                IOperationResult iOperationResult;
                iOperationResult = null;
                long clubId = data.readLong();
                String tournamentName = data.readString();
                int tournamentTypeCode = data.readInt();
                IClubGameProfile gameProfile = data.readInt() != 0
                        ? (IClubGameProfile) IClubGameProfile.CREATOR.createFromParcel(data)
                        : null;
                IClubTournamentProfile tournamentProfile = data.readInt() != 0
                        ? (IClubTournamentProfile) IClubTournamentProfile.CREATOR.createFromParcel(data)
                        : null;
                // The rating flag is read as an int, where any non-zero value means true; it is
                // always sent, as true or false.
                boolean enableClubRatingForTournament = data.readInt() != 0;
                try {
                    TournamentType tournamentType = TournamentType.fromValue(tournamentTypeCode);
                    CreateTournamentRequest request = new CreateTournamentRequest();
                    request.hasClubId = true;
                    request.clubId = clubId;
                    if (!TextUtil.isEmpty(tournamentName)) {
                        request.hasName = true;
                        request.name = tournamentName;
                    }
                    // The game profile, tournament profile and tournament type are all required.
                    // Each one goes through requireNonNull, so a missing value ends the call with
                    // NullPointerException instead of sending an incomplete request.
                    ClubGameProfile profile = (ClubGameProfile) gameProfile.proto;
                    Objects.requireNonNull(profile);
                    request.hasGameProfile = true;
                    request.gameProfile = profile;
                    ClubTournamentProfile clubTournamentProfile = (ClubTournamentProfile) tournamentProfile.proto;
                    Objects.requireNonNull(clubTournamentProfile);
                    request.hasTournamentProfile = true;
                    request.tournamentProfile = clubTournamentProfile;
                    Objects.requireNonNull(tournamentType);
                    request.hasTournamentType = true;
                    request.tournamentType = tournamentType;
                    request.hasClubRating = true;
                    request.clubRating = enableClubRatingForTournament;
                    ClubsRequest clubsRequest = new ClubsRequest();
                    clubsRequest.hasCreateTournament = true;
                    clubsRequest.createTournament = request;
                    CreateTournamentResponse clubResponse = (CreateTournamentResponse) service.request(clubsRequest, CreateTournamentResponse.class);
                    if (clubResponse != null) {
                        iOperationResult = new IOperationResult(clubResponse.result);
                    }
                } catch (JagServiceBase.ChannelBusyException e) {
                    Log.w("oh0", "Can't create the club's tournament");
                }
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, iOperationResult);
                return true;
            }
            case 31: {
                IOperationResult iOperationResult;
                iOperationResult = null;
                long clubId = data.readLong();
                long tournamentId = data.readLong();
                try {
                    ClubTargetRequest request = new ClubTargetRequest(2);
                    request.hasClubId = true;
                    request.clubId = clubId;
                    request.hasTargetId = true;
                    request.targetId = tournamentId;
                    ClubsRequest clubsRequest = new ClubsRequest();
                    clubsRequest.hasDeleteTournament = true;
                    clubsRequest.deleteTournament = request;
                    DeleteTournamentResponse clubResponse = (DeleteTournamentResponse) service.request(clubsRequest, DeleteTournamentResponse.class);
                    if (clubResponse != null) {
                        iOperationResult = new IOperationResult(clubResponse.result);
                    }
                } catch (JagServiceBase.ChannelBusyException e) {
                    Log.w("oh0", "Can't delete the tournament with id #" + tournamentId + " (club #" + clubId + ")");
                }
                reply.writeNoException();
                ParcelUtils.writeTypedObject(reply, iOperationResult);
                return true;
            }
            // Code 32 uploads club arms image bytes and replies 1 only when the upload response
            // passes isSuccess, 0 otherwise, including when the channel is busy.
            case 32: {
                boolean uploaded;
                uploaded = false;
                long clubId = data.readLong();
                // createByteArray reads a length-prefixed byte array that the caller wrote with
                // writeByteArray.
                byte[] imageBytes = data.createByteArray();
                try {
                    ClubPayloadRequest request = new ClubPayloadRequest();
                    request.hasPayload = true;
                    request.clubId = clubId;
                    ByteStringMicro image = ByteStringMicro.copyFrom(imageBytes);
                    request.hasClubId = true;
                    request.payload = image;
                    ClubsRequest clubsRequest = new ClubsRequest();
                    clubsRequest.hasUploadArms = true;
                    clubsRequest.uploadArms = request;
                    UploadArmsResponse clubResponse = (UploadArmsResponse) service.request(clubsRequest, UploadArmsResponse.class);
                    if (clubResponse != null && ClubsService.isSuccess(clubResponse.result)) {
                        uploaded = true;
                    }
                } catch (JagServiceBase.ChannelBusyException e) {
                    Log.w("oh0", "Can't upload club's arms image to server");
                }
                reply.writeNoException();
                reply.writeInt(uploaded ? 1 : 0);
                return true;
            }
            // Code 33 starts a club info request with a new ClubInfoUpdateListener bound to this
            // stub and the club id. It ignores the Boolean result, and the reply holds only the
            // no-exception header.
            case 33: {
                long clubId = data.readLong();
                try {
                    if (false) {
                        throw (JagServiceBase.ChannelBusyException) null;
                    }
                    requestClubInfo(new ClubInfoUpdateListener(this, clubId), clubId);
                } catch (JagServiceBase.ChannelBusyException e) {
                }
                reply.writeNoException();
                return true;
            }
        }
        // Any code not handled above, such as dump or ping transactions, goes to Binder's own
        // handling.
        return super.onTransact(code, data, reply, flags);
    }

    /**
     * Subscribes a listener to member list events of the club the listener reports through
     * getClubId, and returns true only when sendRequest yields Boolean.TRUE.
     */
    public final boolean subscribeClubMembersList(ClubMembersListListener listener) throws RemoteException {
        ClubsService service = this.service;
        ListenerRegistry listeners = service.clubMembersListeners;
        try {
            if (false) {
                throw (JagServiceBase.ChannelBusyException) null;
            }
            ClubRequest request = new ClubRequest(1);
            long clubId = listener.getClubId();
            request.hasClubId = true;
            request.clubId = clubId;
            // The listener is registered before the request is sent, so the registry already holds
            // it when the ListenerCallback gets the subscription response.
            listeners.add(listener);
            ClubsRequest clubsRequest = new ClubsRequest();
            clubsRequest.hasSubscribeClubMembers = true;
            clubsRequest.subscribeClubMembers = request;
            Boolean subbed = (Boolean) service.sendRequest(clubsRequest, ClubMembersSubscriptionResponse.class, new ListenerCallback(listener, 16));
            // sendRequest may return null, so the value is unboxed only after the null check; null
            // and false both count as failure.
            if (subbed != null && subbed) {
                return true;
            }
            // A failed send removes the listener again, so an unsuccessful subscribe does not
            // leave a registry entry.
            listeners.remove(listener);
        } catch (JagServiceBase.ChannelBusyException e) {
            //intentionally ignored
        }
        Log.w("oh0", "Can't subscribe to club members list events");
        return false;
    }

    /**
     * Subscribes a listener to table list events; the mode int from the caller is always sent,
     * even when it is 0.
     */
    public final boolean subscribeClubTablesList(ClubTablesListListener listener, int mode) throws RemoteException {
        ClubsService service = this.service;
        ListenerRegistry listeners = service.clubTablesListeners;
        try {
            if (false) {
                throw (JagServiceBase.ChannelBusyException) null;
            }
            ClubTablesSubscription request = new ClubTablesSubscription(0);
            long clubId = listener.getClubId();
            request.hasClubId = true;
            request.clubId = clubId;
            request.hasMode = true;
            request.mode = mode;
            listeners.add(listener);
            ClubsRequest clubsRequest = new ClubsRequest();
            clubsRequest.hasSubscribeClubTables = true;
            clubsRequest.subscribeClubTables = request;
            // Tables use their own ClubTablesSubscriptionCallback, not the generic
            // ListenerCallback used for members and user clubs.
            Boolean subbed = (Boolean) service.sendRequest(clubsRequest, ClubTablesSubscriptionResponse.class, new ClubTablesSubscriptionCallback(listener));
            if (subbed != null && subbed) {
                return true;
            }
            listeners.remove(listener);
        } catch (JagServiceBase.ChannelBusyException e) {
            //intentionally ignored
        }
        Log.w("oh0", "Can't subscribe to club tables list events");
        return false;
    }

    /**
     * Subscribes a listener to active tournaments of its club, optionally filtered by tournament
     * type.
     */
    public final boolean subscribeClubActiveTournaments(ClubTournamentsListListener listener, int tournamentType) throws RemoteException {
        ClubsService service = this.service;
        ListenerRegistry listeners = service.clubTournamentsListeners;
        try {
            if (false) {
                throw (JagServiceBase.ChannelBusyException) null;
            }
            ClubPayloadRequest request = new ClubPayloadRequest(1);
            long clubId = listener.getClubId();
            request.hasClubId = true;
            request.clubId = clubId;
            // The type filter goes in as the request payload only when the code resolves;
            // otherwise the subscription covers no specific type.
            TournamentType type = TournamentType.fromValue(tournamentType);
            if (type != null) {
                request.hasPayload = true;
                request.payload = type;
            }
            listeners.add(listener);
            ClubsRequest clubsRequest = new ClubsRequest();
            clubsRequest.hasSubscribeClubTournaments = true;
            clubsRequest.subscribeClubTournaments = request;
            // The tournament response is handled by an IndexedListenerCallback for this listener.
            Boolean subbed = (Boolean) service.sendRequest(clubsRequest, ClubTournamentsSubscriptionResponse.class, new IndexedListenerCallback(listener, 16));
            if (subbed != null && subbed) {
                return true;
            }
            listeners.remove(listener);
        } catch (JagServiceBase.ChannelBusyException e) {
            //intentionally ignored
        }
        Log.w("oh0", "Can't subscribe to club active tournaments list events");
        return false;
    }

    /**
     * Subscribes a listener to club news, paging with count and offset, and returns true on a
     * successful send.
     */
    public final boolean subscribeClubNews(ClubNewsListener listener, int count, int offset) throws RemoteException {
        ClubsService service = this.service;
        ListenerRegistry listeners = service.clubNewsListeners;
        try {
            if (false) {
                throw (JagServiceBase.ChannelBusyException) null;
            }
            ClubNewsSubscription request = new ClubNewsSubscription(0);
            long clubId = listener.getClubId();
            request.hasClubId = true;
            request.clubId = clubId;
            // Zero means "not given" for both count and offset. For example, count 20 with offset
            // 0 sends only hasCount with 20 and leaves the offset unset.
            if (count != 0) {
                request.hasCount = true;
                request.count = count;
            }
            if (offset != 0) {
                request.hasOffset = true;
                request.offset = offset;
            }
            listeners.add(listener);
            ClubsRequest clubsRequest = new ClubsRequest();
            clubsRequest.hasSubscribeClubNews = true;
            clubsRequest.subscribeClubNews = request;
            Boolean subbed = (Boolean) service.sendRequest(clubsRequest, ClubNewsSubscriptionResponse.class, new ClubNewsSubscriptionCallback(listener));
            if (subbed != null && subbed) {
                return true;
            }
            listeners.remove(listener);
        } catch (JagServiceBase.ChannelBusyException e) {
            //intentionally ignored
        }
        Log.w("oh0", "Can't subscribe to club news events");
        return false;
    }

    /**
     * Subscribes a listener to club info. It answers from the cached info when there is one, and
     * otherwise asks the server through requestClubInfo.
     */
    public final boolean subscribeClubInfo(ClubInfoChangeListener listener) throws RemoteException {
        ClubInfoListenerRegistry clubInfoChangeListeners = this.service.clubInfoListeners;
        try {
            if (false) {
                throw (JagServiceBase.ChannelBusyException) null;
            }
            long clubId = listener.getClubId();
            clubInfoChangeListeners.add(listener);
            // The cache is read through a raw HashMap cast, and clubId is boxed to Long for the
            // lookup, so entries must be keyed by Long for a hit.
            IClubInfo iClubInfo = (IClubInfo) ((HashMap) clubInfoChangeListeners.clubInfos).get(clubId);
            if (iClubInfo != null) {
                // A cache hit is delivered at once. A RemoteException from the listener is
                // swallowed and the subscribe still returns true, with the listener left
                // registered.
                try {
                    listener.onClubInfoChanged(iClubInfo);
                } catch (RemoteException e) {
                }
                return true;
            }
            // No cached info means a network request; its Boolean result decides whether the
            // listener stays registered.
            Boolean subbed = requestClubInfo(listener, clubId);
            if (subbed != null && subbed) {
                return true;
            }
            clubInfoChangeListeners.remove(listener);
        } catch (JagServiceBase.ChannelBusyException e) {
        }
        Log.w("oh0", "Can't subscribe to club info");
        return false;
    }

    /**
     * Subscribes a listener to the current user's club list; no club id is involved, so the
     * request carries no arguments of its own.
     */
    public final boolean subscribeUserClubsList(UserClubsListListener listener) {
        ClubsService service = this.service;
        SimpleListenerRegistry listeners = service.userClubsListeners;
        try {
            if (false) {
                throw (JagServiceBase.ChannelBusyException) null;
            }
            SimpleMessage request = new SimpleMessage(7);
            listeners.add(listener);
            ClubsRequest clubsRequest = new ClubsRequest();
            clubsRequest.hasSubscribeUserClubs = true;
            clubsRequest.subscribeUserClubs = request;
            // The ListenerCallback is built with 17 here, while members use 16; this value is the
            // only difference between the two callback setups.
            Boolean subbed = (Boolean) service.sendRequest(clubsRequest, UserClubsSubscriptionResponse.class, new ListenerCallback(listener, 17));
            if (subbed != null && subbed) {
                return true;
            }
            listeners.remove(listener);
        } catch (JagServiceBase.ChannelBusyException e) {
            //intentionally ignored
        }
        Log.w("oh0", "Can't subscribe to user clubs list events");
        return false;
    }

    /**
     * Sends the members unsubscribe message for the listener's club, then removes the listener. It
     * signals the listener's binder only if the removal found it.
     */
    public final void unsubscribeClubMembersList(ClubMembersListListener listener) throws RemoteException {
        long clubId = listener.getClubId();
        // The server unsubscribe is sent even when the listener was never registered, because it
        // comes before the registry check.
        notifyClubEvent(1, clubId);
        if (service.clubMembersListeners.remove(listener)) {
            Parcel request = Parcel.obtain();
            Parcel response = Parcel.obtain();
            try {
                request.writeInterfaceToken(MEMBERS_LISTENER_DESCRIPTOR);
                // Transaction code 2 with only the interface token is what the listener binder
                // receives when it is taken out of the registry.
                listener.remote.transact(2, request, response, 0);
                response.readException();
            } finally {
                response.recycle();
                request.recycle();
            }
        }
    }

    /**
     * Same steps as the members unsubscribe, with event type 2 and the tables registry and
     * descriptor.
     */
    public final void unsubscribeClubTablesList(ClubTablesListListener listener) throws RemoteException {
        long clubId = listener.getClubId();
        notifyClubEvent(2, clubId);
        if (service.clubTablesListeners.remove(listener)) {
            Parcel request = Parcel.obtain();
            Parcel response = Parcel.obtain();
            try {
                request.writeInterfaceToken(TABLES_LISTENER_DESCRIPTOR);
                listener.remote.transact(2, request, response, 0);
                response.readException();
            } finally {
                response.recycle();
                request.recycle();
            }
        }
    }

    /**
     * Same steps as the members unsubscribe, with event type 3 and the tournaments registry and
     * descriptor.
     */
    public final void unsubscribeClubTournamentsList(ClubTournamentsListListener listener) throws RemoteException {
        long clubId = listener.getClubId();
        notifyClubEvent(3, clubId);
        if (service.clubTournamentsListeners.remove(listener)) {
            Parcel request = Parcel.obtain();
            Parcel response = Parcel.obtain();
            try {
                request.writeInterfaceToken(TOURNAMENTS_LISTENER_DESCRIPTOR);
                listener.remote.transact(2, request, response, 0);
                response.readException();
            } finally {
                response.recycle();
                request.recycle();
            }
        }
    }

    /**
     * Builds a ClubUpdates unsubscribe message for one club, with exactly one flag set according
     * to eventType, and sends it without waiting for a response. In this stub the callers pass 1
     * for members, 2 for tables, 3 for tournaments and 4 for news.
     */
    public final void notifyClubEvent(int eventType, long clubId) {
        ClubUpdates clubsUpdates = new ClubUpdates();
        clubsUpdates.hasClubId = true;
        clubsUpdates.clubId = clubId;
        // The flag is chosen from EnumUtils.ordinal of the event type, not from the raw value. An
        // ordinal outside 0 to 3 matches no case, and the message then carries only the club id.
        switch (EnumUtils.ordinal(eventType)) {
            case 0:
                clubsUpdates.hasMembers = true;
                clubsUpdates.members = true;
                break;
            case 1:
                clubsUpdates.hasTables = true;
                clubsUpdates.tables = true;
                break;
            case 2:
                clubsUpdates.hasTournaments = true;
                clubsUpdates.tournaments = true;
                break;
            case 3:
                clubsUpdates.hasNews = true;
                clubsUpdates.news = true;
                break;
        }
        ClubsRequest clubsRequest = new ClubsRequest();
        clubsRequest.hasUnsubscribe = true;
        clubsRequest.unsubscribe = clubsUpdates;
        // send is a plain send with no response class or callback, unlike request and sendRequest,
        // so this method reports nothing back to its callers.
        service.send(clubsRequest);
    }
}
