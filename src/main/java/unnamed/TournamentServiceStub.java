/*
 * Receives binder calls for a tournament service interface, turns each into a ServiceRequest with
 * one request field and its has-flag set, and hands it to the TournamentManager in `service`.
 * onTransact reads arguments from the Parcel in the order the caller wrote them. It either
 * delegates to the public methods of this class or builds the request inline, then writes a
 * no-exception marker followed by the result. Calls that need an answer go through sendAndWait or
 * sendAndWaitMapped and turn a ChannelBusyException into a default result (null, false, 0 or an
 * empty list); fire-and-forget calls use sendMessage. The manager's listener registries are shared
 * state: subscriptions register a listener before sending and drop it again when the subscription
 * does not succeed.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.JagServiceBase.ChannelBusyException;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.tournaments.IAwardsHistoryRec;
import com.renlano.client.android.services.tournaments.IGameProfile;
import com.renlano.client.android.services.tournaments.ILeaderboardInfo;
import com.renlano.client.android.services.tournaments.ILeaderboardPointsRec;
import com.renlano.client.android.services.tournaments.IOperationResult;
import com.renlano.client.android.services.tournaments.IRatingPointsTableResponse;
import com.renlano.client.android.services.tournaments.IRatingTournamentTableRec;
import com.renlano.client.android.services.tournaments.ITournamentRegistrationResponse;
import com.renlano.client.android.services.tournaments.ITournamentTableInfo;
import com.renlano.client.android.services.tournaments.IUserTicketInfo;
import com.renlano.messages.game.parameter.ParameterMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Stub implementation for interaction with the TournamentService through binder IPC.
 */
public final class TournamentServiceStub extends Binder implements ITournamentService
{
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Interface token for this binder. The constructor attaches it, onTransact checks it on
     * incoming call transactions, and it is the reply to INTERFACE_TRANSACTION, so callers must
     * write exactly this string.
     */
    private static final String DESCRIPTOR =
            "com.renlano.client.android.services.tournaments.aidl.ITournamentService";

    /** The actual tournament service. */
    public final TournamentManager service;

    /**
     * The manager passed in receives every request built here and owns the listener registries
     * this stub adds to and removes from.
     */
    public TournamentServiceStub(TournamentManager service)
    {
        this.service = service;
        // Attaching the descriptor lets queryLocalInterface in the same process return this object
        // directly instead of a proxy.
        this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Shared by subscribeTable, unsubscribeTable and transaction 13, which differ only in the
     * subscribe flag and the key. The response is not inspected and a busy channel is swallowed,
     * so callers learn nothing about the outcome.
     */
    public final void sendTableSubscription(long tournamentId, long tableId, boolean subscribe, String key)
    {
        try
        {
            TableSubscribeRequest request = new TableSubscribeRequest();
            request.hasTournamentId = true;
            request.tournamentId = tournamentId;
            request.hasTableId = true;
            request.tableId = tableId;
            request.hasSubscribe = true;
            request.subscribe = subscribe;
            // A null key leaves hasKey false, so the unsubscribe path (which always passes null)
            // never sends a key.
            if (key != null) {
                request.hasKey = true;
                request.key = key;
            }
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasTableSubscribe = true;
            serviceRequest.tableSubscribe = request;
            TableSubscribeResponse response = this.service.sendAndWait(
                    serviceRequest,
                    TableSubscribeResponse.class);
        }
        catch (ChannelBusyException ex)
        {
        }
    }

    /**
     * tournamentId and objectId are only sent when positive, so 0 or a negative value means "not
     * given". For example, getUserPoints(0, 7, g) sends objectId 7 and parentGroup g but no
     * tournament id.
     */
    @Override
    public final long getUserPoints(int tournamentId, int objectId, String parentGroup)
    {
        TicketBalanceRequest request = new TicketBalanceRequest(0);
        if (tournamentId > 0) {
            request.hasTournamentId = true;
            request.tournamentId = tournamentId;
        }
        if (objectId > 0) {
            request.hasObjectId = true;
            request.objectId = objectId;
        }
        // parentGroup is flagged as present unconditionally, even when the caller passed null.
        request.hasParentGroup = true;
        request.parentGroup = parentGroup;

        // 0 is returned for a busy channel, a missing response and a failed result code alike, so
        // callers cannot tell a real zero balance from a failure.
        long points = 0L;
        try
        {
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasTicketBalance = true;
            serviceRequest.ticketBalance = request;
            TicketBalanceResponse response = this.service.sendAndWait(
                    serviceRequest,
                    TicketBalanceResponse.class);
            // The balance is only taken when a response arrived and its result code passes
            // TournamentManager.isResultOk.
            if ((response != null) && TournamentManager.isResultOk(response.resultCode))
            {
                points = response.ticketBalance;
            }
        }
        catch (ChannelBusyException ex)
        {
        }
        return points;
    }

    /**
     * Subscribes to events of the tournament the listener reports. sendAndWaitMapped maps the
     * SubscriptionResponse to a Boolean through a TournamentObserverCallback that holds this stub
     * and the listener. A null listener throws NullPointerException at getTournamentId, which the
     * catch below does not handle.
     */
    @Override
    public final boolean subscribeEvents(TournamentListener listener) throws RemoteException
    {
        try
        {
            ServiceRequest serviceRequest = new ServiceRequest();
            long tournamentId = listener.getTournamentId();
            TournamentIdArgs args = new TournamentIdArgs(23);
            args.hasTournamentId = true;
            args.tournamentId = tournamentId;
            serviceRequest.hasEventsSubscribe = true;
            serviceRequest.eventsSubscribe = args;
            Boolean subscriptionStatus = this.service.sendAndWaitMapped(
                    serviceRequest,
                    SubscriptionResponse.class,
                    new TournamentObserverCallback(5, this, listener));
            // Both a null status and Boolean.FALSE fall through to the warning and a false result.
            if ((subscriptionStatus != null) && (subscriptionStatus.booleanValue()))
            {
                return true;
            }
        }
        catch (ChannelBusyException ex)
        {
        }

        Log.w("g55", "Can't subscribe to tournament events");
        return false;
    }

    /**
     * Fire-and-forget: no response is awaited and no ChannelBusyException is caught here. The four
     * arguments map one-to-one onto the request fields.
     */
    @Override
    public final void sendTournamentAction(int actionCode, int reason, int tableAction, long actionId)
    {
        ServiceRequest serviceRequest = new ServiceRequest();
        TournamentActionType actionType = TournamentActionType.forNumber(actionCode);
        TournamentActionRequest tournamentActionRequest = new TournamentActionRequest();
        tournamentActionRequest.hasActionId = true;
        tournamentActionRequest.actionId = actionId;
        // An actionCode that forNumber cannot map yields null, so this throws NullPointerException
        // before any message is sent.
        Objects.requireNonNull(actionType);
        tournamentActionRequest.hasAction = true;
        tournamentActionRequest.action = actionType;
        tournamentActionRequest.hasReason = true;
        tournamentActionRequest.reason = reason;
        tournamentActionRequest.hasTableAction = true;
        tournamentActionRequest.tableAction = tableAction;
        serviceRequest.hasTournamentAction = true;
        serviceRequest.tournamentAction = tournamentActionRequest;

        this.service.sendMessage(serviceRequest);
    }

    /**
     * Pages through the user's tournaments. index and size are always sent, even when zero.
     * Returns null on a busy channel, a missing response or a failed result code, and an array
     * (possibly of length 0) otherwise.
     */
    @Override
    public final long[] getUserTournamentIds(int index, int size)
    {
        long[] result = null;

        try
        {
            RangeRequest pagingInfo = new RangeRequest(4);
            pagingInfo.hasRangeIndex = true;
            pagingInfo.rangeIndex = index;
            pagingInfo.hasRangeSize = true;
            pagingInfo.rangeSize = size;

            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasUserTournaments = true;
            serviceRequest.userTournaments = pagingInfo;
            UserTournamentsResponse response = this.service.sendAndWait(
                    serviceRequest,
                    UserTournamentsResponse.class);
            if ((response != null) && TournamentManager.isResultOk(response.resultCode))
            {
                // Each boxed id from the response list is unboxed into the primitive array in the
                // same order.
                int tournamentsCount = response.tournaments.size();
                result = new long[tournamentsCount];
                for (int i = 0; i < tournamentsCount; i++)
                {
                    result[i] = response.tournaments.get(i);
                }
            }
        }
        catch (ChannelBusyException ex)
        {
            Log.w("g55", "Can't request the list of user tournaments");
        }

        return result;
    }

    /**
     * Sends a registration action for a tournament and then applies local side effects that depend
     * on the action. mobileTournamentId is only sent when positive. The action code must map to a
     * RegistrationAction, otherwise requireNonNull throws before anything is sent.
     */
    @Override
    public final ITournamentRegistrationResponse registerForTournament(int actionCode, long tournamentId, long mobileTournamentId)
    {
        RegistrationAction action = RegistrationAction.forNumber(actionCode);
        RegistrationRequest registrationRequest = new RegistrationRequest(3, false);
        registrationRequest.hasTournamentId = true;
        registrationRequest.tournamentId = tournamentId;
        if (mobileTournamentId > 0L) {
            registrationRequest.hasMobileTournamentId = true;
            registrationRequest.mobileTournamentId = mobileTournamentId;
        }
        Objects.requireNonNull(action);
        registrationRequest.hasRegAction = true;
        registrationRequest.regAction = action;

        // Stays null when the channel is busy, which makes the method return null.
        RegistrationResponse response = null;
        try
        {
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasRegistration = true;
            serviceRequest.registration = registrationRequest;
            response = this.service.sendAndWait(
                    serviceRequest,
                    RegistrationResponse.class);
        }
        catch (ChannelBusyException ex)
        {
        }

        // Local bookkeeping only runs for an accepted request. A rejected cancel keeps the local
        // listener, and a rejected request does not notify the manager.
        if ((response != null) && TournamentManager.isResultOk(response.resultCode))
        {
            if (action == RegistrationAction.CANCEL)
            {
                TournamentManager manager = this.service;
                // The removal and the follow-up unsubscribe both run while holding the monitor of
                // the manager's tournaments map.
                synchronized (manager.tournaments)
                {
                    // The key is boxed with Long.valueOf so the lookup uses the map's Long keys.
                    // remove returns the listener that was registered for this tournament, if any.
                    TournamentListener lsnr = manager.tournaments.remove(Long.valueOf(tournamentId));
                    if (lsnr != null)
                    {
                        try
                        {
                            ((ITournamentService) manager.getInstance()).unsubscribeEvents(lsnr);
                        }
                        catch (RemoteException ex)
                        {
                            // can be ignored
                        }
                    }
                    else
                    {
                        // Cancelling a tournament with no local listener is only logged; the
                        // server-side cancel has already succeeded by this point.
                        Log.w("g55", "Exit tournament locally has been called for" +
                                " unregistered tournament with id #" + tournamentId);
                    }
                }
            }
            else if (action == RegistrationAction.REQUEST)
            {
                // A successful REQUEST is reported to the manager. Other actions get no local
                // handling.
                this.service.onRegisteredForTournament(tournamentId);
            }
        }

        // A wrapper is built for any non-null response, including rejected ones, so callers must
        // check its result themselves; null means no response was obtained.
        return (response != null) ? new ITournamentRegistrationResponse(response) : null;
    }

    /**
     * Unlike sendTournamentAction, an unmappable action code does not throw here; the action type
     * is simply left out and only the table id is sent.
     */
    @Override
    public final void sendTournamentState(int actionType, long tableId)
    {
        ServiceRequest serviceRequest = new ServiceRequest();
        TournamentActionType tournamentActionType = TournamentActionType.forNumber(actionType);
        TournamentStateRequest request = new TournamentStateRequest(8);
        request.hasTableId = true;
        request.tableId = tableId;
        if (tournamentActionType != null) {
            request.hasActionType = true;
            request.actionType = tournamentActionType;
        }
        serviceRequest.hasTournamentState = true;
        serviceRequest.tournamentState = request;
        this.service.sendMessage(serviceRequest);
    }

    /**
     * userId, offset and limit are each sent only when non-zero, so 0 means "not given". Returns a
     * list of wrapped records for an accepted response, and null otherwise.
     */
    @Override
    public final ArrayList getAwardsHistory(int offset, int limit, long userId)
    {
        ArrayList<IAwardsHistoryRec> records = null;

        try
        {
            AwardsHistoryRequest request = new AwardsHistoryRequest(3);
            if (userId != 0L) {
                request.hasUserId = true;
                request.userId = userId;
            }
            if (offset != 0) {
                request.hasRangeIndex = true;
                request.rangeIndex = offset;
            }
            if (limit != 0) {
                request.hasRangeSize = true;
                request.rangeSize = limit;
            }
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.hasAwardsHistory = true;
            serviceRequest.awardsHistory = request;
            AwardsHistoryResponse response = this.service.sendAndWait(
                    serviceRequest,
                    AwardsHistoryResponse.class);

            if ((response != null) && TournamentManager.isResultOk(response.resultCode))
            {
                // The list is sized to the response so the wrapping loop adds exactly one
                // IAwardsHistoryRec per AwardRecord, in order.
                records = new ArrayList<>(response.records.size());
                for (AwardRecord record : response.records)
                {
                    records.add(new IAwardsHistoryRec(record));
                }
                return records;
            }
            return null;
        }
        catch (ChannelBusyException e)
        {
            Log.w("g55", "Can't request the awards history of user with the given id # " + userId);
            // records is still null here when sendAndWait threw, so a busy channel also yields
            // null.
            return records;
        }
    }

    /**
     * This object is both the service interface and its binder, so it returns itself.
     */
    @Override
    public final IBinder asBinder()
    {
        return this;
    }

    /**
     * Tells the server to drop all list subscriptions, then notifies and clears every locally
     * registered list listener. The message is sent before the local listeners are told.
     */
    public final void unsubscribeAll()
    {
        ServiceRequest serviceRequest = new ServiceRequest();
        ListRequest request = new ListRequest(0);
        serviceRequest.hasListUnsubscribe = true;
        serviceRequest.listUnsubscribe = request;
        this.service.sendMessage(serviceRequest);
        ListenerRegistry listenerRegistry = this.service.listeners;
        // Holding the registry's monitor keeps other code that locks the same registry from adding
        // listeners while the loop runs and the list is cleared.
        synchronized (listenerRegistry) {
            ArrayList listeners = (ArrayList) listenerRegistry.listeners;
            // The size is read once before the loop. Each listener is notified even if an earlier
            // one threw RemoteException, because that exception is only logged.
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                TournamentListEventsListener tournamentListener =
                        (TournamentListEventsListener) listeners.get(i);
                try {
                    tournamentListener.onUnsubscribed();
                } catch (RemoteException ex) {
                    Log.w("g55", "Error when unsubscribing tournament list listener", ex);
                }
            }
            ((ArrayList) listenerRegistry.listeners).clear();
        }
    }

    /**
     * Dispatches transaction codes 1 to 25. Each handled case writes writeNoException first and
     * then its result, which is the order the calling proxy reads them in.
     */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        // Only call transactions carry the interface token. enforceInterface throws
        // SecurityException when the token written by the caller differs from DESCRIPTOR.
        if (code >= IBinder.FIRST_CALL_TRANSACTION
                && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(DESCRIPTOR);
        }
        // Interface queries get the descriptor string as their only reply.
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        switch (code)
        {
        // Subscribes a list-events listener for a range of the tournament list, optionally
        // filtered by parameters, and replies 1 on success or 0 otherwise.
        case 1:
        {
            IBinder binder = data.readStrongBinder();
            TournamentListEventsListener listener = null;
            // A null binder leaves listener null. Otherwise, a listener from this process is used
            // directly, and a remote one is wrapped in a proxy around its binder.
            if (binder != null) {
                IInterface iInterface = binder.queryLocalInterface(
                        "com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
                if (iInterface != null && (iInterface instanceof TournamentListEventsListener)) {
                    listener = (TournamentListEventsListener) iInterface;
                } else {
                    TournamentListEventsListenerProxy proxy = new TournamentListEventsListenerProxy();
                    proxy.remote = binder;
                    listener = proxy;
                }
            }
            // Arguments are read in the caller's order: range index, range size, then the typed
            // parameter list.
            int rangeIndex = data.readInt();
            int rangeSize = data.readInt();
            // createTypedArrayList returns null when the caller wrote a null list, which the check
            // below treats the same as an empty list.
            ArrayList<IParameter> parameters = data.createTypedArrayList(IParameter.CREATOR);
            boolean subscribed = false;
            try
            {
                ListSubscribeRequest request = new ListSubscribeRequest();
                request.hasRangeIndex = true;
                request.rangeIndex = rangeIndex;
                request.hasRangeSize = true;
                request.rangeSize = rangeSize;
                if (parameters != null && !parameters.isEmpty()) {
                    for (IParameter parameter : parameters) {
                        // Each parameter's proto must be a ParameterMessage. A null proto makes
                        // requireNonNull throw, and no exception other than ChannelBusyException
                        // is caught.
                        ParameterMessage message = (ParameterMessage) parameter.proto;
                        Objects.requireNonNull(message);
                        // replace the shared empty list before the first addition
                        if (request.parameters.isEmpty()) {
                            request.parameters = new ArrayList<>();
                        }
                        request.parameters.add(message);
                    }
                }
                // The listener is registered before the request goes out, so it is in place while
                // the subscription is awaited.
                this.service.listeners.add(listener);
                ServiceRequest serviceRequest = new ServiceRequest();
                serviceRequest.hasListSubscribe = true;
                serviceRequest.listSubscribe = request;
                Boolean status = this.service.sendAndWaitMapped(
                        serviceRequest,
                        ListSubscribeResponse.class,
                        new ListSubscribeCallback(2));
                // Anything other than Boolean.TRUE, including null, counts as failure and removes
                // the listener added above.
                if (status != null && status) {
                    subscribed = true;
                } else {
                    this.service.listeners.remove(listener);
                }
            }
            catch (ChannelBusyException ex)
            {
                // A busy channel also removes the listener, so a failed subscription never leaves
                // it registered.
                this.service.listeners.remove(listener);
            }
            if (!subscribed) {
                Log.w("g55", "Can't subscribe to tournament list events");
            }
            reply.writeNoException();
            reply.writeInt(subscribed ? 1 : 0);
            return true;
        }
        // Takes no arguments and returns nothing beyond the no-exception marker.
        case 2:
        {
            unsubscribeAll();
            reply.writeNoException();
            return true;
        }
        // Fetches the tournament-list filters. Index and size are only sent when positive. Unlike
        // transactions 17, 21 and 22, the reply list is never null here: it is empty on any
        // failure.
        case 3:
        {
            int rangeIndex = data.readInt();
            int rangeSize = data.readInt();
            ArrayList<IGeneralizedParameters> records = new ArrayList<>();
            try
            {
                RangeRequest request = new RangeRequest(1);
                if (rangeIndex > 0) {
                    request.hasRangeIndex = true;
                    request.rangeIndex = rangeIndex;
                }
                if (rangeSize > 0) {
                    request.hasRangeSize = true;
                    request.rangeSize = rangeSize;
                }
                ServiceRequest serviceRequest = new ServiceRequest();
                serviceRequest.hasFilterList = true;
                serviceRequest.filterList = request;
                FilterListResponse response = this.service.sendAndWait(
                        serviceRequest,
                        FilterListResponse.class);
                // Only an accepted response fills the list; otherwise the reply carries the empty
                // list created above.
                if ((response != null) && TournamentManager.isResultOk(response.resultCode))
                {
                    for (ParameterRecord record : response.records)
                    {
                        records.add(new IGeneralizedParameters(record));
                    }
                }
            }
            catch (ChannelBusyException ex)
            {
                Log.w("g55", "Can't request the list of Tournament List Filters");
            }
            reply.writeNoException();
            ParcelUtils.writeTypedList(reply, records);
            return true;
        }
        case 4:
        {
            // The listener binder is converted by BinderUtil, and the reply is the boolean from
            // subscribeEvents written as 1 or 0.
            TournamentListener listener = BinderUtil.asTournamentListener(data.readStrongBinder());
            boolean _result = subscribeEvents(listener);
            reply.writeNoException();
            reply.writeInt(_result ? 1 : 0);
            return true;
        }
        case 5:
        {
            // The long comes first in the parcel. Java evaluates the call's arguments left to
            // right, so the next three ints fill actionCode, reason and tableAction in that order.
            long actionId = data.readLong();
            sendTournamentAction(data.readInt(), data.readInt(), data.readInt(), actionId);
            reply.writeNoException();
            return true;
        }
        case 6:
        {
            // The table id (long) precedes the action code (int) in the parcel, so it has to be
            // read first.
            long tableId = data.readLong();
            sendTournamentState(data.readInt(), tableId);
            reply.writeNoException();
            return true;
        }
        case 7:
        {
            // Delegates to unsubscribeEvents, which only acts if this listener is currently
            // registered.
            TournamentListener listener = BinderUtil.asTournamentListener(data.readStrongBinder());
            unsubscribeEvents(listener);
            reply.writeNoException();
            return true;
        }
        case 8:
        {
            // Parcel order is tournament id, mobile tournament id, then the action code, which is
            // read last as the first argument to registerForTournament.
            long tournamentId = data.readLong();
            long mobileTournamentId = data.readLong();
            ITournamentRegistrationResponse _result = registerForTournament(data.readInt(), tournamentId, mobileTournamentId);
            reply.writeNoException();
            ParcelUtils.writeTypedObject(reply, _result);
            return true;
        }
        // Requests a shoot-out round for a tournament and replies 1 only for an accepted response.
        case 9:
        {
            long tournamentId = data.readLong();
            int roundTypeCode = data.readInt();
            int playerTypeCode = data.readInt();
            boolean _result = false;
            // Locking on this stub serializes shoot-out round requests: a second caller waits here
            // while the first blocks in sendAndWait.
            synchronized (this)
            {
                ShootOutRoundRequest request = new ShootOutRoundRequest(1);
                request.hasTournamentId = true;
                request.tournamentId = tournamentId;
                ShootOutRoundType roundType = ShootOutRoundType.forNumber(roundTypeCode);
                // Unmappable round or player type codes make requireNonNull throw
                // NullPointerException, which escapes onTransact because it is thrown outside the
                // try block.
                Objects.requireNonNull(roundType);
                request.hasRoundType = true;
                request.roundType = roundType;
                ShootOutPlayerType playerType = ShootOutPlayerType.forNumber(playerTypeCode);
                Objects.requireNonNull(playerType);
                request.hasPlayerType = true;
                request.playerType = playerType;
                try
                {
                    ServiceRequest serviceRequest = new ServiceRequest();
                    serviceRequest.hasShootOutRound = true;
                    serviceRequest.shootOutRound = request;
                    ShootOutRoundResponse response = this.service.sendAndWait(
                            serviceRequest,
                            ShootOutRoundResponse.class);
                    if ((response != null) && TournamentManager.isResultOk(response.resultCode))
                    {
                        _result = true;
                    }
                }
                catch (ChannelBusyException ex)
                {
                }
            }
            reply.writeNoException();
            reply.writeInt(_result ? 1 : 0);
            return true;
        }
        case 10:
        {
            data.readInt();
            data.readInt();
            data.createTypedArrayList(IParameter.CREATOR);
            Parcelable.Creator creator = IGameProfile.CREATOR;
            IGameProfile profile = (IGameProfile) ((data.readInt() != 0)
                ? creator.createFromParcel(data)
                : null);
            ServiceErrors.notImplemented();
            return false;
        }
        case 11:
        {
            // Fetches information for one table of a tournament. The reply object is null unless
            // an accepted response arrived.
            long tournamentId = data.readLong();
            long tableId = data.readLong();
            ITournamentTableInfo _result = null;
            try
            {
                IdPairRequest request = new IdPairRequest(12);
                request.hasFirstId = true;
                request.firstId = tournamentId;
                request.hasSecondId = true;
                request.secondId = tableId;
                ServiceRequest serviceRequest = new ServiceRequest();
                serviceRequest.hasTableInfo = true;
                serviceRequest.tableInfo = request;
                TableInfoResponse response = this.service.sendAndWait(
                        serviceRequest,
                        TableInfoResponse.class);
                if ((response != null) && TournamentManager.isResultOk(response.resultCode))
                {
                    _result = new ITournamentTableInfo(response.tableInfo);
                }
            }
            catch (ChannelBusyException ex)
            {
            }
            reply.writeNoException();
            ParcelUtils.writeTypedObject(reply, _result);
            return true;
        }
        case 12:
        {
            // Java evaluates arguments left to right, so the first long read becomes tournamentId
            // and the second becomes tableId.
            unsubscribeTable(data.readLong(), data.readLong());
            reply.writeNoException();
            return true;
        }
        case 13:
        {
            // Subscribes with the optional key that follows the two ids, taking the same path as
            // subscribeTable.
            sendTableSubscription(data.readLong(), data.readLong(), true, data.readString());
            reply.writeNoException();
            return true;
        }
        // Subscribes a tournament listener to a range of tournaments. Index and size are only sent
        // when positive, and the reply is 1 only when the subscription returned TRUE.
        case 14:
        {
            int rangeIndex = data.readInt();
            int rangeSize = data.readInt();
            TournamentListener listener = BinderUtil.asTournamentListener(data.readStrongBinder());
            Boolean subscribed = null;
            try
            {
                RangeRequest request = new RangeRequest(3);
                if (rangeIndex > 0) {
                    request.hasRangeIndex = true;
                    request.rangeIndex = rangeIndex;
                }
                if (rangeSize > 0) {
                    request.hasRangeSize = true;
                    request.rangeSize = rangeSize;
                }
                // The listener is added to tournamentListeners before sending, so the
                // MultiplexedCallback built below has it registered while the reply is awaited.
                this.service.tournamentListeners.add(listener);
                ServiceRequest serviceRequest = new ServiceRequest();
                serviceRequest.hasRangeSubscribe = true;
                serviceRequest.rangeSubscribe = request;
                subscribed = (Boolean) this.service.sendAndWaitMapped(
                        serviceRequest,
                        (Class) RangeSubscribeResponse.class,
                        new MultiplexedCallback(listener, 26));
                // Boolean.TRUE.equals also treats null as failure, so any outcome other than TRUE
                // removes the listener again.
                if (!Boolean.TRUE.equals(subscribed)) {
                    this.service.tournamentListeners.removeListener(listener);
                }
            }
            catch (ChannelBusyException ex)
            {
                Log.w("g55", "Can't request the list of Tournament List Filters");
                this.service.tournamentListeners.removeListener(listener);
            }
            // A busy channel leaves subscribed null, which is written as 0.
            boolean _result = (subscribed != null) && subscribed.booleanValue();
            reply.writeNoException();
            reply.writeInt(_result ? 1 : 0);
            return true;
        }
        // Starts playing a shoot-out game. The outcome only reaches the caller through the handler
        // given to ShootOutPlayCallback: the value returned by sendAndWaitMapped is not used, and
        // the reply holds only the no-exception marker.
        case 15:
        {
            int gameId = data.readInt();
            int playFlags = data.readInt();
            int callId = data.readInt();
            IBinder binder = data.readStrongBinder();
            SyncResponseHandler handler = null;
            // The handler is resolved like the listener in transaction 1: a same-process instance
            // is used directly, a remote binder gets a SyncResponseHandler wrapping it, and a null
            // binder leaves it null.
            if (binder != null) {
                IInterface iInterface = binder.queryLocalInterface(
                        "com.renlano.client.android.services.aidl.ISyncResponseHandler");
                if (iInterface != null && (iInterface instanceof SyncResponseHandler)) {
                    handler = (SyncResponseHandler) iInterface;
                } else {
                    handler = new SyncResponseHandler();
                    handler.remote = binder;
                }
            }
            try
            {
                ShootOutPlayRequest request = new ShootOutPlayRequest();
                // gameId and playFlags are only sent when positive, while callId is always sent so
                // the response can be matched to the call.
                if (gameId > 0)
                {
                    request.hasGameId = true;
                    request.gameId = gameId;
                }
                if (playFlags > 0)
                {
                    request.hasFlags = true;
                    request.flags = playFlags;
                }
                request.hasCallId = true;
                request.callId = callId;
                ServiceRequest serviceRequest = new ServiceRequest();
                serviceRequest.hasShootOutPlay = true;
                serviceRequest.shootOutPlay = request;
                this.service.sendAndWaitMapped(
                        serviceRequest,
                        ShootOutPlayResponse.class,
                        new ShootOutPlayCallback(handler));
            }
            catch (ChannelBusyException ex)
            {
                // The warning carries the callId so the failed call can be told apart from others
                // in the log.
                LogHelper.warnWithValue(callId, "Can't play the given ShootOut round: ", "g55");
            }
            reply.writeNoException();
            return true;
        }
        // Cancels shoot-out play for a range, using the same handler resolution and optional-range
        // rules as the neighbouring cases. The result is delivered only through
        // ShootOutCancelCallback.
        case 16:
        {
            int rangeIndex = data.readInt();
            int rangeSize = data.readInt();
            IBinder binder = data.readStrongBinder();
            SyncResponseHandler handler = null;
            if (binder != null) {
                IInterface iInterface = binder.queryLocalInterface(
                        "com.renlano.client.android.services.aidl.ISyncResponseHandler");
                if (iInterface != null && (iInterface instanceof SyncResponseHandler)) {
                    handler = (SyncResponseHandler) iInterface;
                } else {
                    handler = new SyncResponseHandler();
                    handler.remote = binder;
                }
            }
            try
            {
                RangeRequest request = new RangeRequest(2);
                if (rangeIndex > 0) {
                    request.hasRangeIndex = true;
                    request.rangeIndex = rangeIndex;
                }
                if (rangeSize > 0) {
                    request.hasRangeSize = true;
                    request.rangeSize = rangeSize;
                }
                ServiceRequest serviceRequest = new ServiceRequest();
                serviceRequest.hasShootOutCancel = true;
                serviceRequest.shootOutCancel = request;
                this.service.sendAndWaitMapped(
                        serviceRequest,
                        ShootOutCancelResponse.class,
                        new ShootOutCancelCallback(handler));
            }
            catch (ChannelBusyException ex)
            {
                Log.w("g55", "Can't cancel ShootOut play");
            }
            reply.writeNoException();
            return true;
        }
        case 17:
        {
            // Reads the tournament id, then an int where any non-zero value means the caller asked
            // for its own rating. The reply list is null unless an accepted response arrived.
            long tournamentId = data.readLong();
            boolean selfRating = data.readInt() != 0;
            ArrayList<IRatingTournamentTableRec> records = null;
            try
            {
                RatingTableRequest request = new RatingTableRequest(2);
                request.hasTournamentId = true;
                request.tournamentId = tournamentId;
                request.hasSelfRating = true;
                request.selfRating = selfRating;
                ServiceRequest serviceRequest = new ServiceRequest();
                serviceRequest.hasRatingTable = true;
                serviceRequest.ratingTable = request;
                RatingTableResponse response = this.service.sendAndWait(
                        serviceRequest,
                        RatingTableResponse.class);

                if ((response != null) && TournamentManager.isResultOk(response.resultCode))
                {
                    records = new ArrayList<>(response.records.size());
                    for (RatingTableRecord record : response.records)
                    {
                        records.add(new IRatingTournamentTableRec(record));
                    }
                }
            }
            catch (ChannelBusyException e)
            {
                Log.w("g55", "Can't request the rating table of the given tournament: " + tournamentId);
            }
            reply.writeNoException();
            ParcelUtils.writeTypedList(reply, records);
            return true;
        }
        case 18:
        {
            // Fetches the rating points table for a tournament.
            long tournamentId = data.readLong();
            IRatingPointsTableResponse pointsTableResponse = null;
            try
            {
                TournamentIdArgs request = new TournamentIdArgs(25);
                request.hasTournamentId = true;
                request.tournamentId = tournamentId;
                ServiceRequest serviceRequest = new ServiceRequest();
                serviceRequest.hasRatingPoints = true;
                serviceRequest.ratingPoints = request;
                RatingPointsResponse response = this.service.sendAndWait(
                        serviceRequest,
                        RatingPointsResponse.class);

                // No result-code check is made here: any non-null response is wrapped, so a
                // failure code reaches the caller inside IRatingPointsTableResponse.
                if (response != null)
                {
                    pointsTableResponse = new IRatingPointsTableResponse(response);
                }
            }
            catch (ChannelBusyException e)
            {
                Log.w("g55", "Can't request the rating points table of the given tournament: " + tournamentId);
            }
            reply.writeNoException();
            ParcelUtils.writeTypedObject(reply, pointsTableResponse);
            return true;
        }
        case 19:
        {
            // The user id is read first, then offset and limit in the order getAwardsHistory takes
            // them.
            long userId = data.readLong();
            ArrayList _result = getAwardsHistory(data.readInt(), data.readInt(), userId);
            reply.writeNoException();
            ParcelUtils.writeTypedList(reply, _result);
            return true;
        }
        case 20:
        {
            // Reads the leaderboard type code and a cleanup flag where non-zero means true. The
            // reply is null unless an accepted response arrived.
            int typeCode = data.readInt();
            boolean cleanupOnEnd = data.readInt() != 0;
            LeaderboardType type = LeaderboardType.forNumber(typeCode);
            ILeaderboardInfo leaderboardInfo = null;
            try
            {
                LeaderboardRequest request = new LeaderboardRequest(2);
                // An unmappable type code throws NullPointerException, which the
                // ChannelBusyException handler does not catch.
                Objects.requireNonNull(type);
                request.hasLeaderboardType = true;
                request.leaderboardType = type;
                request.hasCleanupOnEnd = true;
                request.cleanupOnEnd = cleanupOnEnd;
                ServiceRequest serviceRequest = new ServiceRequest();
                serviceRequest.hasLeaderboard = true;
                serviceRequest.leaderboard = request;
                LeaderboardResponse response = this.service.sendAndWait(
                        serviceRequest,
                        LeaderboardResponse.class);

                if ((response != null) && TournamentManager.isResultOk(response.resultCode))
                {
                    leaderboardInfo = new ILeaderboardInfo(response.leaderboardInfo);
                }
            }
            catch (ChannelBusyException e)
            {
                Log.w("g55", "Can't request the leaderboard information of the given type: " + type);
            }
            reply.writeNoException();
            ParcelUtils.writeTypedObject(reply, leaderboardInfo);
            return true;
        }
        case 21:
        {
            // Reads the type code, cleanup flag, offset and limit in that order. Offset and limit
            // are only sent when non-zero, matching getAwardsHistory.
            int typeCode = data.readInt();
            boolean cleanupOnEnd = data.readInt() != 0;
            int offset = data.readInt();
            int limit = data.readInt();
            LeaderboardType leaderboardType = LeaderboardType.forNumber(typeCode);
            ArrayList<ILeaderboardPointsRec> records = null;
            try
            {
                LeaderboardPointsRequest request = new LeaderboardPointsRequest();
                Objects.requireNonNull(leaderboardType);
                request.hasLeaderboardType = true;
                request.leaderboardType = leaderboardType;
                request.hasCleanupOnEnd = true;
                request.cleanupOnEnd = cleanupOnEnd;
                if (offset != 0) {
                    request.hasRangeIndex = true;
                    request.rangeIndex = offset;
                }
                if (limit != 0) {
                    request.hasRangeSize = true;
                    request.rangeSize = limit;
                }
                ServiceRequest serviceRequest = new ServiceRequest();
                serviceRequest.hasLeaderboardPoints = true;
                serviceRequest.leaderboardPoints = request;
                LeaderboardPointsResponse response = this.service.sendAndWait(
                        serviceRequest,
                        LeaderboardPointsResponse.class);

                // Each LeaderboardPointsRecord is wrapped in an ILeaderboardPointsRec in response
                // order. Otherwise records stays null and the reply carries a null list.
                if ((response != null) && TournamentManager.isResultOk(response.resultCode))
                {
                    records = new ArrayList<>(response.records.size());
                    for (LeaderboardPointsRecord record : response.records)
                    {
                        records.add(new ILeaderboardPointsRec(record));
                    }
                }
            }
            catch (ChannelBusyException e)
            {
                Log.w("g55", "Can't request the leaderboard table of the given type: " + leaderboardType);
            }
            reply.writeNoException();
            ParcelUtils.writeTypedList(reply, records);
            return true;
        }
        // Takes no arguments and returns the user's tickets, or a null list on any failure.
        case 22:
        {
            ArrayList<IUserTicketInfo> ticketInfos = null;
            try
            {
                ListRequest request = new ListRequest(1);
                ServiceRequest serviceRequest = new ServiceRequest();
                serviceRequest.hasUserTickets = true;
                serviceRequest.userTickets = request;
                UserTicketsResponse response = this.service.sendAndWait(
                        serviceRequest,
                        UserTicketsResponse.class);

                if ((response != null) && TournamentManager.isResultOk(response.resultCode))
                {
                    ticketInfos = new ArrayList<>(response.tickets.size());
                    for (UserTicketRecord ticket : response.tickets)
                    {
                        ticketInfos.add(new IUserTicketInfo(ticket));
                    }
                }
            }
            catch (ChannelBusyException ex)
            {
                Log.w("g55", "Can't request the list of user tickets");
            }
            reply.writeNoException();
            ParcelUtils.writeTypedList(reply, ticketInfos);
            return true;
        }
        // Presents a ticket (first long) to a user (second long).
        case 23:
        {
            long ticketId = data.readLong();
            long userId = data.readLong();
            IOperationResult operationResult = null;
            try
            {
                IdPairRequest request = new IdPairRequest(11);
                request.hasFirstId = true;
                request.firstId = ticketId;
                request.hasSecondId = true;
                request.secondId = userId;
                ServiceRequest serviceRequest = new ServiceRequest();
                serviceRequest.hasTicketPresent = true;
                serviceRequest.ticketPresent = request;
                TicketPresentResponse response = this.service.sendAndWait(
                        serviceRequest,
                        TicketPresentResponse.class);
                // Success is judged by whether an operation result is present rather than by a
                // result code, so the caller receives that result even when it reports a failure.
                if ((response != null) && (response.hasOperationResult))
                {
                    operationResult = new IOperationResult(response.operationResult);
                }
            }
            catch (ChannelBusyException ex)
            {
                Log.w("g55", "Can't present the ticket to user");
            }
            reply.writeNoException();
            ParcelUtils.writeTypedObject(reply, operationResult);
            return true;
        }
        case 24:
        {
            // writeLongArray writes a null array as a length of -1, which is how
            // getUserTournamentIds' null failure result reaches the caller.
            long[] _result = getUserTournamentIds(data.readInt(), data.readInt());
            reply.writeNoException();
            reply.writeLongArray(_result);
            return true;
        }
        case 25:
        {
            // The parent group string comes first in the parcel, followed by the tournament id and
            // the object id.
            String parentGroup = data.readString();
            long _result = getUserPoints(data.readInt(), data.readInt(), parentGroup);
            reply.writeNoException();
            reply.writeLong(_result);
            return true;
        }
        default:
            // Codes this stub does not handle go to Binder.onTransact, which serves the standard
            // system transactions and returns false otherwise.
            return super.onTransact(code, data, reply, flags);
        }
    }

    /**
     * Only acts when the listener was actually registered, so unsubscribing an unknown listener
     * does nothing and does not call onUnsubscribed.
     */
    @Override
    public final void unsubscribeEvents(TournamentListener listener) throws RemoteException
    {
        if (this.service.tournamentListeners.removeListener(listener)) {
            long tournamentId = listener.getTournamentId();
            // The server subscription is per tournament, so it is only dropped with the last local
            // listener. For example, with two listeners on tournament 5, the first removal leaves
            // a count of 1 and sends nothing; the second leaves 0 and sends the unsubscribe.
            if (this.service.tournamentListeners.countByTournament(tournamentId) == 0) {
                // no listeners of this tournament are left, so unsubscribe from the service too
                ServiceRequest request = new ServiceRequest();
                TournamentIdArgs args = new TournamentIdArgs(24);
                args.hasTournamentId = true;
                args.tournamentId = tournamentId;
                request.hasEventsUnsubscribe = true;
                request.eventsUnsubscribe = args;
                // The tournament is removed from subscribedTournaments under that set's monitor
                // before the unsubscribe message is sent.
                synchronized (this.service.subscribedTournaments) {
                    this.service.subscribedTournaments.remove(Long.valueOf(tournamentId));
                }
                this.service.sendMessage(request);
            }
            // Every removed listener is told it was unsubscribed, whether or not a server message
            // went out.
            listener.onUnsubscribed();
        }
    }

    /**
     * Sends a table unsubscribe through sendTableSubscription, with no key.
     */
    @Override
    public final void unsubscribeTable(long tournamentId, long tableId)
    {
        sendTableSubscription(tournamentId, tableId, false, null);
    }

    /**
     * Sends a table subscribe through sendTableSubscription. The key is only included when it is
     * non-null.
     */
    @Override
    public final void subscribeTable(long tournamentId, long tableId, String key)
    {
        sendTableSubscription(tournamentId, tableId, true, key);
    }
}
