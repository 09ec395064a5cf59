/*
 * Serves the game-service Binder interface inside the app's service. Each incoming transaction
 * code is decoded in onTransact, which reads the arguments from the Parcel in the caller's order.
 * The matching method then builds a GameServiceMessage, sets only the fields it has values for,
 * and hands it to the TableServiceClient held in service. Calls that need an answer block in
 * sendAndWait or sendAndAwait and wrap the reply in a Parcelable response, falling back to null or
 * an empty list when no reply comes or the channel is busy. Listener registrations change state
 * owned by the client: the active-tables tracker, per-table spectator lists, player-status
 * subscriptions and the quick-game join state.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.gameservice.IConfirmInvitationResponse;
import com.renlano.client.android.services.gameservice.ICreateTableResponse;
import com.renlano.client.android.services.gameservice.IGameModuleInfoResponse;
import com.renlano.client.android.services.gameservice.IInvitationResponse;
import com.renlano.client.android.services.gameservice.IOperationResult;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.gameservice.IPlayerInfo;
import com.renlano.client.android.services.gameservice.ITableCreationParameterResponse;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.ITableProfile;
import com.renlano.client.android.services.gameservice.entities.Table;

import com.renlano.messages.game.parameter.ParameterMessage;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Binder-side stub: remote calls arrive through onTransact, while callers in the same process
 * reach the same methods directly once the constructor has attached the stub under its descriptor.
 */
public final class GameServiceStub extends Binder implements IGameService {
   public static final int STUB_FLAGS = 0;

   /**
    * Client that every request goes through. It also serves as the RequestChannel for the blocking
    * calls, and it owns the table manager, quick-join state and player-status subscriptions used
    * below.
    */
   public final TableServiceClient service;

   public GameServiceStub(TableServiceClient service) {
      super();
      this.service = service;
      // Registering under the descriptor makes queryLocalInterface on this binder return the stub
      // itself, so a client in the same process calls these methods without parceling its
      // arguments through onTransact.
      this.attachInterface(this, "com.renlano.client.android.services.gameservice.aidl.IGameService");
   }

   /**
    * Asks the server to invite targetId to tableId and blocks for the reply. A busy channel is
    * swallowed, and because response is never assigned, the result is null both then and when no
    * reply comes back.
    */
   @Override
   public final IInvitationResponse invite(long targetId, long tableId) {
      IdPairRequest request = new IdPairRequest(8);
      request.hasTargetId = true;
      request.targetId = targetId;
      request.hasTableId = true;
      request.tableId = tableId;
      IInvitationResponse response = null;
      InvitationReply reply = null;
      try {
         RequestChannel channel = this.service;
         GameServiceMessage message = new GameServiceMessage();
         message.hasInviteRequest = true;
         message.inviteRequest = request;
         reply = channel.sendAndWait(message, InvitationReply.class);
      } catch (JagServiceBase.ChannelBusyException e) {
      }
      return reply != null ? new IInvitationResponse(reply) : response;
   }

   /**
    * Unlike the other list queries here, always returns a list. It is empty when the channel is
    * busy, no reply arrives or the reply's result is not OK; otherwise it holds one ITableInfo per
    * table in the reply, in reply order.
    */
   @Override
   public final ArrayList getPlayerTables(int gameId, long userId) {
      ArrayList list = new ArrayList<>();
      try {
         RatingFilter filter = new RatingFilter(1);
         filter.hasUserId = true;
         filter.userId = userId;
         filter.hasGameId = true;
         filter.gameId = gameId;
         RequestChannel channel = this.service;
         GameServiceMessage message = new GameServiceMessage();
         message.hasPlayerTablesRequest = true;
         message.playerTablesRequest = filter;
         PlayerTablesReply reply = channel.sendAndWait(message, PlayerTablesReply.class);
         if (reply != null && TableServiceClient.isOk(reply.result)) {
            for (ProtoHolder table : reply.tables) {
               list.add(new ITableInfo(table));
            }
         }
         return list;
      } catch (JagServiceBase.ChannelBusyException e) {
         Log.w("ww1", "Can't request the list of player's tables (userId=" + userId + ")");
         return list;
      }
   }

   /**
    * Takes the same lock as addActiveTablesListener, so a removal cannot interleave with a
    * registration and its snapshot delivery. The tracker is reached through the table manager and
    * cast to ActiveTablesTracker.
    */
   @Override
   public final void removeActiveTablesListener(ActiveTablesListListener listener) {
      ActiveTablesTracker tracker = (ActiveTablesTracker) this.service.tableManager.activeTables;
      synchronized (tracker.listeners) {
         tracker.listeners.remove(listener);
      }
   }

   /**
    * Only tables the client already holds get a request; for an unknown tableId nothing is sent
    * and null is returned. The amount travels in the request's target-id field. sendAndAwait ties
    * the wait to this table and to ADD_BUY_IN_RESPONSE, and its outcome is cast to
    * IOperationResult.
    */
   @Override
   public final IOperationResult addBuyIn(long tableId, long amount) {
      TableServiceClient client = this.service;
      Table table = client.tableManager.getTable(tableId);
      IOperationResult result;
      if (table != null) {
         IdPairRequest request = new IdPairRequest(7);
         request.hasTableId = true;
         request.tableId = tableId;
         request.hasTargetId = true;
         request.targetId = amount;
         GameServiceMessage message = new GameServiceMessage();
         message.hasAddBuyInRequest = true;
         message.addBuyInRequest = request;
         result = (IOperationResult) client.sendAndAwait(message, table, TableRequestType.ADD_BUY_IN_RESPONSE);
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public final IBinder asBinder() {
      return this;
   }

   /**
    * Synchronized on the stub, as takeSeat is, so buyIn and takeSeat never run at the same time
    * through this stub. The caller's place, table and flag pass straight to joinTable with a fixed
    * true.
    */
   @Override
   public final synchronized IOperationResult buyIn(int place, long tableId, boolean flag) {
      return this.service.joinTable(place, true, tableId, flag);
   }

   /**
    * Sends only when quickGameJoin.cancel() returns true; otherwise the call does nothing. A limit
    * of zero or below leaves the value unset, so limit 0 sends a request with no value at all,
    * while limit 3 sets it to 3.
    */
   @Override
   public final void setTablesLimit(int limit) {
      TableServiceClient client = this.service;
      if (client.quickGameJoin.cancel()) {
         BytesMessage request = new BytesMessage(6);
         if (limit > 0) {
            request.hasValue = true;
            request.value = limit;
         }

         GameServiceMessage message = new GameServiceMessage();
         message.hasTablesLimitRequest = true;
         message.tablesLimitRequest = request;
         client.sendMessage(message);
      }
   }

   /**
    * A listener already in the list is ignored and gets no snapshot. A new one is added and then,
    * still under the lock, receives a copy of the tracker's current table array, so later changes
    * to the tracker do not alter what it was handed.
    */
   @Override
   public final void addActiveTablesListener(ActiveTablesListListener listener) {
      ActiveTablesTracker tracker = (ActiveTablesTracker) this.service.tableManager.activeTables;
      synchronized (tracker.listeners) {
         if (!tracker.listeners.contains(listener)) {
            tracker.listeners.add(listener);
            // The copy has the tracker's length and keeps its null slots, so index i in the
            // snapshot matches slot i of the tracker.
            Table[] tables = new Table[tracker.tables.length];
            for (int i = 0; i < tracker.tables.length; i++) {
               tables[i] = tracker.tables[i];
            }

            // A listener that throws here is logged but stays registered, and the failure does not
            // reach the caller.
            try {
               listener.onActiveTables(tables);
            } catch (Exception e) {
               Log.e("zy4", "Error occured during handling the current list of active tables", e);
            }
         }
      }
   }

   /**
    * Sends the reset request without waiting for a reply, then drops the table from local state at
    * once instead of waiting for a server answer.
    */
   @Override
   public final void resetTable(long tableId) {
      TournamentIdArgs args = new TournamentIdArgs(14);
      args.hasId = true;
      args.id = tableId;
      GameServiceMessage message = new GameServiceMessage();
      message.hasResetTableRequest = true;
      message.resetTableRequest = args;
      this.service.sendMessage(message);
      // The user is no longer at the table: it leaves the client's tables and its slot of the
      // active tables, so a later visit comes up to it afresh (the table has no case for the
      // server's LeaveSpectatorResponse).
      Table table = this.service.tableManager.removeTable(tableId);
      ActiveTablesTracker tracker = (ActiveTablesTracker) this.service.tableManager.activeTables;
      if (table != null && tracker != null) {
         int index = table.activeTableIndex;
         // The slot is cleared only when it still points at this very table object: an index of -1
         // or one past the array end is skipped, and a slot since taken by another table is left
         // alone. With activeTableIndex 2 and tracker.tables[2] holding a different table, nothing
         // changes.
         if (index >= 0 && index < tracker.tables.length && tracker.tables[index] == table) {
            tracker.setTable(index, null);
         }
      }
   }

   /**
    * Without a profile the request carries only the game id. A profile whose proto is null throws
    * NullPointerException before anything is sent. A busy channel is logged and, like a missing
    * reply, yields null.
    */
   @Override
   public final ICreateTableResponse createTable(int gameId, ITableProfile profile) {
      try {
         CreateTableRequest request = new CreateTableRequest(0);
         request.hasGameId = true;
         request.gameId = gameId;
         if (profile != null) {
            TableProfileMessage profileMessage = (TableProfileMessage) profile.proto;
            if (profileMessage == null) {
               throw new NullPointerException();
            }

            request.hasProfile = true;
            request.profile = profileMessage;
         }

         RequestChannel channel = this.service;
         GameServiceMessage message = new GameServiceMessage();
         message.hasCreateTableRequest = true;
         message.createTableRequest = request;
         CreateTableReply reply = channel.sendAndWait(message, CreateTableReply.class);
         if (reply != null) {
            return new ICreateTableResponse(reply);
         }
         return null;
      } catch (JagServiceBase.ChannelBusyException e) {
         Log.w("ww1", "Can't create table");
         return null;
      }
   }

   /**
    * Only a table the client holds and is currently spectating gets the request; in every other
    * case null is returned without contacting the server. The wait is keyed to this table and
    * SIT_DOWN_SPECTATOR_RESPONSE.
    */
   @Override
   public final IOperationResult sitDownSpectator(int place, long tableId) {
      TableServiceClient client = this.service;
      Table table = client.tableManager.getTable(tableId);
      if (table != null && table.spectating) {
         SitDownSpectatorRequest request = new SitDownSpectatorRequest();
         request.hasTableId = true;
         request.tableId = tableId;
         request.hasPlace = true;
         request.place = place;
         GameServiceMessage message = new GameServiceMessage();
         message.hasSitDownSpectatorRequest = true;
         message.sitDownSpectatorRequest = request;
         return (IOperationResult) client.sendAndAwait(message, table, TableRequestType.SIT_DOWN_SPECTATOR_RESPONSE);
      }
      return null;
   }

   /**
    * Listener changes are put on the client's event queue under this table id with a request type,
    * rather than being applied on the binder thread. addGameActionsListener works the same way.
    */
   @Override
   public final void removeGameActionsListener(long tableId, GameActionsListener listener) {
      this.service.putEventToQueue(tableId, TableRequestType.REMOVE_GAME_ACTIONS_LISTENER, listener);
   }

   /**
    * Handled locally: the bundle and action go to the Table's onTableAction, and an unknown table
    * id drops the event silently.
    */
   @Override
   public final void sendTableEvent(Bundle bundle, int action, long tableId) {
      Table table = this.service.tableManager.getTable(tableId);
      if (table != null) {
         table.onTableAction(action, bundle);
      }
   }

   @Override
   public final void setPartyType(int type, long tableId) {
      TournamentStateRequest request = new TournamentStateRequest(3);
      request.hasSecondField = true;
      request.id = tableId;
      PartyStartMode mode;
      // Only types 1 and 2 map to a start mode. Any other value leaves mode null, and the check
      // below throws NullPointerException, so for type 3 no request is sent.
      switch (type) {
      case 1:
         mode = PartyStartMode.QUORUM;
         break;
      case 2:
         mode = PartyStartMode.NEXT_PARTY;
         break;
      default:
         mode = null;
      }

      if (mode == null) {
         throw new NullPointerException();
      }
      request.hasFirstField = true;
      request.value = mode;
      GameServiceMessage message = new GameServiceMessage();
      message.hasPartyTypeRequest = true;
      message.partyTypeRequest = request;
      this.service.sendMessage(message);
   }

   /**
    * A gameId of zero or below leaves the game id out of the request. Each filter must carry a
    * non-null proto, or a NullPointerException escapes before anything is sent.
    */
   @Override
   public final boolean subscribeTablesList(TableEventsListener listener, int gameId, ArrayList filters) {
      try {
         TablesListSubscribeRequest request = new TablesListSubscribeRequest();
         if (gameId > 0) {
            request.hasGameId = true;
            request.gameId = gameId;
         }

         request.hasFirstOption = true;
         request.firstOption = false;
         request.hasSecondOption = true;
         request.secondOption = true;
         if (filters != null && !filters.isEmpty()) {
            int size = filters.size();
            for (int i = 0; i < size; i++) {
               // Each element is cast to IParameter and its proto to ParameterMessage, so a list
               // holding any other type fails with ClassCastException.
               ParameterMessage parameter = (ParameterMessage) ((IParameter) filters.get(i)).proto;
               if (parameter == null) {
                  throw new NullPointerException();
               }
               // The first add swaps in a fresh ArrayList, so filters are only ever added to a
               // list created here; after that the list is not empty, and later filters join the
               // same list.
               if (request.filters.isEmpty()) {
                  request.filters = new ArrayList<>();
               }
               request.filters.add(parameter);
            }
         }

         RequestChannel channel = this.service;
         GameServiceMessage message = new GameServiceMessage();
         message.hasTablesListSubscribe = true;
         message.tablesListSubscribe = request;
         // A ResponseHandler holding this stub and the listener turns the reply into a Boolean.
         // Only a non-null TRUE counts as subscribed; false, null and a busy channel all fall
         // through to the warning and return false.
         Boolean subscribed = channel.sendAndWaitMapped(message, TablesListSubscribeReply.class, new ResponseHandler(29, this, listener));
         if (subscribed != null && subscribed) {
            return true;
         }
      } catch (JagServiceBase.ChannelBusyException e) {
      }

      Log.w("ww1", "Can't subscribe to tables list events");
      return false;
   }

   /**
    * Sends the logout request first and only then resets the connection state, so the message is
    * handed to the client before that state is cleared.
    */
   @Override
   public final void logout() {
      GameServiceMessage message = new GameServiceMessage();
      EmptyMessage request = new EmptyMessage(12);
      message.hasLogoutRequest = true;
      message.logoutRequest = request;
      TableServiceClient client = this.service;
      client.sendMessage(message);
      client.connectionState.reset();
   }

   /**
    * Asks for count players and wraps each returned profile in an IPlayerInfo, in reply order. No
    * reply gives null. A busy channel is logged and returns list, which is still null at that
    * point.
    */
   @Override
   public final ArrayList getRandomOnlinePlayers(int count) {
      ArrayList list = null;
      try {
         BytesMessage request = new BytesMessage(8);
         request.hasValue = true;
         request.value = count;
         RequestChannel channel = this.service;
         GameServiceMessage message = new GameServiceMessage();
         message.hasRandomPlayersRequest = true;
         message.randomPlayersRequest = request;
         RandomPlayersReply reply = channel.sendAndWait(message, RandomPlayersReply.class);
         if (reply != null) {
            list = new ArrayList<>();
            for (UserProfile player : reply.players) {
               list.add(new IPlayerInfo(player));
            }
            return list;
         }
         return null;
      } catch (JagServiceBase.ChannelBusyException e) {
         Log.w("ww1", "Can't request the list of random online players");
         return list;
      }
   }

   /**
    * Fire-and-forget: the request is sent, and no local table state is changed here.
    */
   @Override
   public final void standUp(long tableId) {
      TournamentIdArgs args = new TournamentIdArgs(9);
      args.hasId = true;
      args.id = tableId;
      GameServiceMessage message = new GameServiceMessage();
      message.hasStandUpRequest = true;
      message.standUpRequest = args;
      this.service.sendMessage(message);
   }

   /**
    * Answers the tracker's pending prompt. A choice of -1 runs a TableTask for the prompt's table
    * on the application's task runner, but only when a game service client is available. Any other
    * choice goes to handlePromptChoice with the table found by id and the prompt's payload.
    */
   @Override
   public final void handleTableAction(int choice) {
      ActiveTablesTracker tracker = (ActiveTablesTracker) this.service.tableManager.activeTables;
      if (choice == -1) {
         long tableId = tracker.pendingPrompt.tableId;
         ServiceBinding binding = tracker.serviceBinding;
         TableServiceClient client = binding.service.getGameServiceClient();
         if (client != null) {
            ((BaseApplication) binding.service.getApplication()).runTask(new TableTask(client, tableId, 0));
         }
      } else {
         // The table is looked up by the prompt's table id through the service binding, and it is
         // passed on as found.
         tracker.handlePromptChoice(tracker.serviceBinding.findTable(tracker.pendingPrompt.tableId), choice, tracker.pendingPrompt.payload);
      }

      // The prompt is closed in every case, including when no client was available for the -1
      // choice.
      tracker.closePrompt(true);
   }

   /**
    * A table id of zero or below and a blank password are both left out of the request instead of
    * being sent as empty values. The result is returned only when the reply carries one;
    * otherwise, and on a busy channel, the call returns null.
    */
   @Override
   public final IOperationResult checkTablePassword(long tableId, String password) {
      try {
         LongStringRequest request = new LongStringRequest(1);
         if (tableId > 0L) {
            request.hasTableId = true;
            request.tableId = tableId;
         }

         if (!TextHelper.isBlank(password)) {
            request.hasPassword = true;
            request.password = password;
         }

         RequestChannel channel = this.service;
         GameServiceMessage message = new GameServiceMessage();
         message.hasTablePasswordRequest = true;
         message.tablePasswordRequest = request;
         TablePasswordReply reply = channel.sendAndWait(message, TablePasswordReply.class);
         if (reply != null && reply.hasResult) {
            return new IOperationResult(reply.result);
         }
         return null;
      } catch (JagServiceBase.ChannelBusyException e) {
         Log.w("ww1", "Can't request table password (" + tableId + ")");
         return null;
      }
   }

   /**
    * Sends only for a table the client holds, and no reply is awaited. The parameter's proto must
    * be non-null, otherwise NullPointerException is thrown before sending.
    */
   @Override
   public final void setTableParameter(long tableId, IParameter parameter) {
      TableServiceClient client = this.service;
      if (client.tableManager.getTable(tableId) != null) {
         TournamentStateRequest request = new TournamentStateRequest(2, false);
         request.hasFirstField = true;
         request.id = tableId;
         ParameterMessage parameterMessage = (ParameterMessage) parameter.proto;
         if (parameterMessage == null) {
            throw new NullPointerException();
         }
         request.hasSecondField = true;
         request.value = parameterMessage;
         GameServiceMessage message = new GameServiceMessage();
         message.hasSetTableParameterRequest = true;
         message.setTableParameterRequest = request;
         client.sendMessage(message);
      }
   }

   /**
    * Works under the subscriptions lock, the same one subscribePlayerStatus takes, so a user's
    * listener count cannot change between the removal and the check below. Nothing is sent when
    * the listener was not registered.
    */
   @Override
   public final void unsubscribePlayerStatus(UserSessionCallback listener) {
      PlayerStatusSubscriptions subscriptions = this.service.quickJoinHandler;
      synchronized (subscriptions) {
         boolean removed = subscriptions.removeListener(listener);
         // getUserId can throw RemoteException for a remote listener. The outer catch swallows it,
         // but the listener has already been removed by then.
         try {
            long userId = listener.getUserId();
            // With two listeners for a user, removing one leaves one, and nothing is sent.
            // Removing the second sends the unsubscribe request and then tells that listener its
            // session is closed.
            if (removed) {
               List listeners = (List) subscriptions.listenersByUser.get(userId);
               // the last listener of this user is gone, so the server subscription is dropped
               if ((listeners == null ? 0 : listeners.size()) == 0) {
                  TournamentIdArgs args = new TournamentIdArgs(11);
                  args.hasId = true;
                  args.id = userId;
                  RequestChannel channel = subscriptions.channel;
                  GameServiceMessage message = new GameServiceMessage();
                  message.hasUnsubscribePlayerStatus = true;
                  message.unsubscribePlayerStatus = args;
                  channel.sendMessage(message);
                  // A failure to notify the closed session is only logged, because the unsubscribe
                  // request has already gone out.
                  try {
                     listener.onSessionClosed();
                  } catch (RemoteException e) {
                     Log.w("m0", "Error when unsubscribing player status listener", e);
                  }
               }
            }
         } catch (RemoteException e) {
         }
      }
   }

   @Override
   public final void addGameActionsListener(long tableId, GameActionsListener listener) {
      this.service.putEventToQueue(tableId, TableRequestType.ADD_GAME_ACTIONS_LISTENER, listener);
   }

   /**
    * The game id is left out when zero or below. One IGeneralizedParameters per filter is returned
    * only when the reply's result is OK. A missing or failed reply gives null, and so does a busy
    * channel after logging.
    */
   @Override
   public final ArrayList getTableEventsFilters(int gameId) {
      ArrayList list = null;
      try {
         BytesMessage request = new BytesMessage(9);
         if (gameId > 0) {
            request.hasValue = true;
            request.value = gameId;
         }

         RequestChannel channel = this.service;
         GameServiceMessage message = new GameServiceMessage();
         message.hasTableEventsFiltersRequest = true;
         message.tableEventsFiltersRequest = request;
         TableEventsFiltersReply reply = channel.sendAndWait(message, TableEventsFiltersReply.class);
         if (reply != null && TableServiceClient.isOk(reply.result)) {
            list = new ArrayList<>();
            for (ParameterRecord filter : reply.filters) {
               list.add(new IGeneralizedParameters(filter));
            }
            return list;
         }
         return null;
      } catch (JagServiceBase.ChannelBusyException e) {
         Log.w("ww1", "Can't request the list of Table Events Filters");
         return list;
      }
   }

   /**
    * Finds the table by the id the listener itself reports. An unknown table, or a listener not in
    * its list, leaves everything unchanged. A RemoteException from getTableId passes on to the
    * caller.
    */
   @Override
   public final void removeSpectatorsListener(SpectatorsListListener listener) throws RemoteException {
      Table table = this.service.tableManager.getTable(listener.getTableId());
      if (table != null && table.spectatorListeners.remove(listener)) {
         Objects.toString(listener);
      }
   }

   /**
    * The place comes from the table's humanPlaceNumber rather than from the caller, which is why
    * only tables the client holds can be marked; for an unknown table nothing is sent.
    */
   @Override
   public final void setSitOutState(long tableId, boolean sittingOut) {
      TableServiceClient client = this.service;
      Table table = client.tableManager.getTable(tableId);
      if (table != null) {
         SitOutRequest request = new SitOutRequest();
         int place = table.humanPlaceNumber;
         request.hasPlace = true;
         request.place = place;
         request.hasTableId = true;
         request.tableId = tableId;
         request.hasSittingOut = true;
         request.sittingOut = sittingOut;
         GameServiceMessage message = new GameServiceMessage();
         message.hasSitOutRequest = true;
         message.sitOutRequest = request;
         client.sendMessage(message);
      }
   }

   /**
    * Under the subscriptions lock, the user's current listener count decides the action. With no
    * listeners, a subscribe request goes to the server. With at least one, the cached status is
    * replayed to the new listener at once: a cached TRUE gives notifyGameEnded, and anything else,
    * including no cached value, gives notifyGameStarted.
    */
   @Override
   public final void subscribePlayerStatus(UserSessionCallback listener) {
      PlayerStatusSubscriptions subscriptions = this.service.quickJoinHandler;
      synchronized (subscriptions) {
         try {
            long userId = listener.getUserId();
            List listeners = (List) subscriptions.listenersByUser.get(userId);
            // the first listener of this user subscribes on the server, later ones get the known status
            if ((listeners == null ? 0 : listeners.size()) == 0) {
               TournamentIdArgs args = new TournamentIdArgs(10);
               long requestedUserId = listener.getUserId();
               args.hasId = true;
               args.id = requestedUserId;
               RequestChannel channel = subscriptions.channel;
               GameServiceMessage message = new GameServiceMessage();
               message.hasSubscribePlayerStatus = true;
               message.subscribePlayerStatus = args;
               channel.sendMessage(message);
            } else if (Boolean.TRUE.equals(subscriptions.statusCache.getStatus(userId))) {
               listener.notifyGameEnded();
            } else {
               listener.notifyGameStarted();
            }
         } catch (RemoteException e) {
         }
         // Adding the listener last keeps it out of the count checked above. It is added even when
         // a RemoteException cut the earlier step short.
         subscriptions.addListener(listener);
      }
   }

   /**
    * The game id is always set, even when it is zero. A null parameters list sends no parameters,
    * and a parameter with a null proto throws before sending. Returns null on a missing reply or a
    * busy channel.
    */
   @Override
   public final ITableCreationParameterResponse getTableCreationParameters(int gameId, List parameters) {
      try {
         TableEventsRequest request = new TableEventsRequest(1);
         request.hasGameId = true;
         request.gameId = gameId;
         if (parameters != null) {
            for (IParameter parameter : (List<IParameter>) parameters) {
               ParameterMessage parameterMessage = (ParameterMessage) parameter.proto;
               if (parameterMessage == null) {
                  throw new NullPointerException();
               }
               if (request.parameters.isEmpty()) {
                  request.parameters = new ArrayList<>();
               }
               request.parameters.add(parameterMessage);
            }
         }

         RequestChannel channel = this.service;
         GameServiceMessage message = new GameServiceMessage();
         message.hasTableCreationParametersRequest = true;
         message.tableCreationParametersRequest = request;
         TableCreationParametersReply reply = channel.sendAndWait(message, TableCreationParametersReply.class);
         if (reply != null) {
            return new ITableCreationParameterResponse(reply);
         }
         return null;
      } catch (JagServiceBase.ChannelBusyException e) {
         Log.w("ww1", "Can't request table creation parameters");
         return null;
      }
   }

   /**
    * Synchronized with buyIn on the stub, and delegated to the client unchanged.
    */
   @Override
   public final synchronized IOperationResult takeSeat(long tableId, long targetId) {
      return this.service.takeSeat(tableId, targetId);
   }

   /**
    * Ids of zero or below are left out of the request. The result is returned only when the reply
    * carries one; otherwise null, including after logging a busy channel.
    */
   @Override
   public final IOperationResult kickUser(long tableId, long userId) {
      try {
         IdPairRequest request = new IdPairRequest(9);
         if (tableId > 0L) {
            request.hasTableId = true;
            request.tableId = tableId;
         }

         if (userId > 0L) {
            request.hasTargetId = true;
            request.targetId = userId;
         }

         RequestChannel channel = this.service;
         GameServiceMessage message = new GameServiceMessage();
         message.hasKickUserRequest = true;
         message.kickUserRequest = request;
         KickUserReply reply = channel.sendAndWait(message, KickUserReply.class);
         if (reply != null && reply.hasResult) {
            return new IOperationResult(reply.result);
         }
         return null;
      } catch (JagServiceBase.ChannelBusyException e) {
         Log.w("ww1", "Can't kick user from table (tableId=" + tableId + ")");
         return null;
      }
   }

   /**
    * Forwards raw game bytes for a table the client holds, together with the caller's sequence
    * number. Messages for unknown tables are dropped.
    */
   @Override
   public final void sendMessage(long tableId, byte[] bytes, long sequence) {
      TableServiceClient client = this.service;
      if (client.tableManager.getTable(tableId) != null) {
         RegistrationRequest request = new RegistrationRequest(1);
         request.hasTableId = true;
         request.tableId = tableId;
         // copyFrom copies the array, so the caller may reuse bytes after this call without
         // changing the message being sent.
         ByteStringMicro data = ByteStringMicro.copyFrom(bytes);
         request.hasData = true;
         request.data = data;
         request.hasSequence = true;
         request.sequence = sequence;
         GameServiceMessage message = new GameServiceMessage();
         message.hasGameMessage = true;
         message.gameMessage = request;
         client.sendMessage(message);
      }
   }

   /**
    * The first new listener for a table builds the table's spectator map by asking the game
    * service client for spectators, keyed by user id and marked seated or not by
    * isSpectatorSeated. Each new listener then receives only the standing spectators, those not
    * seated; a listener already in the list is ignored.
    */
   @Override
   public final void addSpectatorsListener(SpectatorsListListener listener) throws RemoteException {
      Table table = this.service.tableManager.getTable(listener.getTableId());
      if (table != null) {
         CopyOnWriteArrayList listeners = table.spectatorListeners;
         if (!listeners.contains(listener)) {
            Objects.toString(listener);
            if (table.spectators == null) {
               table.spectators = new ConcurrentHashMap<>();
               ArrayList players = table.appService.getGameServiceClient().requestSpectators(table);
               int size = players.size();
               for (int i = 0; i < size; i++) {
                  IPlayerInfo info = (IPlayerInfo) players.get(i);
                  table.spectators.put(((UserProfile) info.proto).userId, info);
                  info.seated = table.isSpectatorSeated(info);
               }
            }

            // If the initial callback throws, the error is logged and the listener, already added,
            // stays in the list.
            try {
               listeners.add(listener);
               ArrayList standing = new ArrayList<>();
               for (IPlayerInfo info : (Collection<IPlayerInfo>) table.spectators.values()) {
                  if (!info.seated) {
                     standing.add(info);
                  }
               }
               listener.onSpectatorsList(standing);
            } catch (Exception e) {
               Log.e("Table", "Error during subscribing spectators list listener: " + listener, e);
            }
         }
      }
   }

   /**
    * Decodes one transaction: arguments are read from data in exactly the order the calling proxy
    * wrote them, then the method runs. writeNoException goes into reply before any result, because
    * AIDL callers read the exception header first. Results that may be null are written through
    * the TableProperties helpers.
    */
   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Codes from IBinder.FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION must begin with this
      // descriptor; enforceInterface throws SecurityException when the caller wrote a different
      // one.
      if (code >= 1 && code <= 16777215) {
         data.enforceInterface("com.renlano.client.android.services.gameservice.aidl.IGameService");
      }
      // 1598968902 is IBinder.INTERFACE_TRANSACTION, the request for the descriptor. It is
      // answered here with no exception header.
      if (code == 1598968902) {
         reply.writeString("com.renlano.client.android.services.gameservice.aidl.IGameService");
         return true;
      }

      RequestChannel channel = this.service;
      // Locals shared by the cases below. Each call runs only one case, so their defaults of false
      // and null are what a case writes back when it sets nothing.
      boolean flag = false;
      IGameModuleInfoResponse moduleInfoResponse = null;
      IConfirmInvitationResponse confirmResponse = null;
      ITableInfo tableInfo = null;
      QuickGameJoinResultListener joinListener = null;
      TableEventsListener eventsListener = null;
      IOperationResult result = null;
      SpectatorsListListener spectatorsListener = null;
      ActiveTablesListListener activeTablesListener = null;
      UserSessionCallback statusListener = null;
      GameActionsListener actionsListener = null;
      switch (code) {
      case 1: {
         // A callback binder from the same process resolves through queryLocalInterface to the
         // listener object itself. One from another process is wrapped in a fresh proxy that
         // forwards to the binder. A null binder leaves the listener null.
         IBinder binder = data.readStrongBinder();
         if (binder != null) {
            IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.TableEventsListener");
            if (local != null && local instanceof TableEventsListener) {
               eventsListener = (TableEventsListener) local;
            } else {
               TableEventsListenerProxy proxy = new TableEventsListenerProxy();
               eventsListener = proxy;
               proxy.remote = binder;
            }
         }
         // The game id is read before the filter list, matching the call's order, and the boolean
         // result goes back as 1 or 0.
         int subscribed = subscribeTablesList(eventsListener, data.readInt(), data.createTypedArrayList(IParameter.CREATOR)) ? 1 : 0;
         reply.writeNoException();
         reply.writeInt(subscribed);
         return true;
      }
      case 2:
         logout();
         reply.writeNoException();
         return true;
      case 3: {
         // Handled inline: the table id and three flags, each sent as an int where nonzero means
         // true, become a table info request, with the id left out when zero or below. The table
         // info is written only when the reply is OK and holds a table; otherwise, and on a busy
         // channel, null is written.
         long tableId = data.readLong();
         boolean firstFlag = data.readInt() != 0;
         boolean secondFlag = data.readInt() != 0;
         if (data.readInt() != 0) {
            flag = true;
         }
         try {
            TableInfoRequest request = new TableInfoRequest();
            if (tableId > 0L) {
               request.hasTableId = true;
               request.tableId = tableId;
            }
            request.hasFirstFlag = true;
            request.firstFlag = firstFlag;
            request.hasSecondFlag = true;
            request.secondFlag = secondFlag;
            request.hasThirdFlag = true;
            request.thirdFlag = flag;
            GameServiceMessage message = new GameServiceMessage();
            message.hasTableInfoRequest = true;
            message.tableInfoRequest = request;
            TableInfoReply tableReply = channel.sendAndWait(message, TableInfoReply.class);
            if (tableReply != null && TableServiceClient.isOk(tableReply.result) && tableReply.hasTable) {
               tableInfo = new ITableInfo(tableReply.table);
            }
         } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("ww1", "Can't request the TableInfo for table " + tableId);
         }
         reply.writeNoException();
         TableProperties.writeTypedObject(reply, tableInfo, 1);
         return true;
      }
      case 4: {
         ArrayList list = getTableEventsFilters(data.readInt());
         reply.writeNoException();
         TableProperties.writeTypedList(reply, 1, list);
         return true;
      }
      case 5: {
         // The table id is read before the place, although buyIn takes the place first. Java
         // evaluates arguments left to right, so the wire order stays tableId, place, flag.
         long tableId = data.readLong();
         IOperationResult buyInResult = buyIn(data.readInt(), tableId, data.readInt() != 0);
         reply.writeNoException();
         TableProperties.writeTypedObject(reply, buyInResult, 1);
         return true;
      }
      case 6: {
         // Both longs are read left to right: table id first, then target id.
         IOperationResult seatResult = takeSeat(data.readLong(), data.readLong());
         reply.writeNoException();
         TableProperties.writeTypedObject(reply, seatResult, 1);
         return true;
      }
      case 7:
         standUp(data.readLong());
         reply.writeNoException();
         return true;
      case 8: {
         long tableId = data.readLong();
         IOperationResult sitResult = sitDownSpectator(data.readInt(), tableId);
         reply.writeNoException();
         TableProperties.writeTypedObject(reply, sitResult, 1);
         return true;
      }
      case 9: {
         IOperationResult passwordResult = checkTablePassword(data.readLong(), data.readString());
         reply.writeNoException();
         TableProperties.writeTypedObject(reply, passwordResult, 1);
         return true;
      }
      case 10:
         resetTable(data.readLong());
         reply.writeNoException();
         return true;
      case 11: {
         // The table id comes first on the wire, then the party type. An unsupported type makes
         // setPartyType throw before a reply is written.
         long tableId = data.readLong();
         setPartyType(data.readInt(), tableId);
         reply.writeNoException();
         return true;
      }
      case 12: {
         long tableId = data.readLong();
         // Adding here and removing in case 13 unwrap the listener the same way. A remote caller's
         // listener therefore arrives as a new proxy object on each call.
         IBinder binder = data.readStrongBinder();
         if (binder != null) {
            IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.entities.GameActionsListener");
            if (local != null && local instanceof GameActionsListener) {
               actionsListener = (GameActionsListener) local;
            } else {
               GameActionsListenerProxy proxy = new GameActionsListenerProxy();
               actionsListener = proxy;
               proxy.remote = binder;
            }
         }
         addGameActionsListener(tableId, actionsListener);
         reply.writeNoException();
         return true;
      }
      case 13: {
         long tableId = data.readLong();
         IBinder binder = data.readStrongBinder();
         if (binder != null) {
            IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.entities.GameActionsListener");
            if (local != null && local instanceof GameActionsListener) {
               actionsListener = (GameActionsListener) local;
            } else {
               GameActionsListenerProxy proxy = new GameActionsListenerProxy();
               actionsListener = proxy;
               proxy.remote = binder;
            }
         }
         removeGameActionsListener(tableId, actionsListener);
         reply.writeNoException();
         return true;
      }
      case 14: {
         IOperationResult buyInResult = addBuyIn(data.readLong(), data.readLong());
         reply.writeNoException();
         TableProperties.writeTypedObject(reply, buyInResult, 1);
         return true;
      }
      case 15:
         sendMessage(data.readLong(), data.createByteArray(), data.readLong());
         reply.writeNoException();
         return true;
      case 16:
         setSitOutState(data.readLong(), data.readInt() != 0);
         reply.writeNoException();
         return true;
      case 17: {
         // Read order is table id, action, then the optional Bundle.
         long tableId = data.readLong();
         int action = data.readInt();
         sendTableEvent((Bundle) TableProperties.readTypedObject(data, Bundle.CREATOR), action, tableId);
         reply.writeNoException();
         return true;
      }
      case 18:
         setTableParameter(data.readLong(), (IParameter) TableProperties.readTypedObject(data, IParameter.CREATOR));
         reply.writeNoException();
         return true;
      case 19: {
         // The user id comes before the game id on the wire, the reverse of getPlayerTables'
         // parameter order.
         long userId = data.readLong();
         ArrayList list = getPlayerTables(data.readInt(), userId);
         reply.writeNoException();
         TableProperties.writeTypedList(reply, 1, list);
         return true;
      }
      case 20: {
         IBinder binder = data.readStrongBinder();
         if (binder != null) {
            IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.PlayerStatusListener");
            if (local != null && local instanceof UserSessionCallback) {
               statusListener = (UserSessionCallback) local;
            } else {
               UserSessionCallbackProxy proxy = new UserSessionCallbackProxy();
               statusListener = proxy;
               proxy.remote = binder;
            }
         }
         subscribePlayerStatus(statusListener);
         reply.writeNoException();
         return true;
      }
      case 21: {
         IBinder binder = data.readStrongBinder();
         if (binder != null) {
            IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.PlayerStatusListener");
            if (local != null && local instanceof UserSessionCallback) {
               statusListener = (UserSessionCallback) local;
            } else {
               UserSessionCallbackProxy proxy = new UserSessionCallbackProxy();
               statusListener = proxy;
               proxy.remote = binder;
            }
         }
         unsubscribePlayerStatus(statusListener);
         reply.writeNoException();
         return true;
      }
      case 22: {
         IBinder binder = data.readStrongBinder();
         if (binder != null) {
            IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.entities.ActiveTablesListListener");
            if (local != null && local instanceof ActiveTablesListListener) {
               activeTablesListener = (ActiveTablesListListener) local;
            } else {
               ActiveTablesListListenerProxy proxy = new ActiveTablesListListenerProxy();
               activeTablesListener = proxy;
               proxy.remote = binder;
            }
         }
         addActiveTablesListener(activeTablesListener);
         reply.writeNoException();
         return true;
      }
      case 23: {
         IBinder binder = data.readStrongBinder();
         if (binder != null) {
            IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.entities.ActiveTablesListListener");
            if (local != null && local instanceof ActiveTablesListListener) {
               activeTablesListener = (ActiveTablesListListener) local;
            } else {
               ActiveTablesListListenerProxy proxy = new ActiveTablesListListenerProxy();
               activeTablesListener = proxy;
               proxy.remote = binder;
            }
         }
         removeActiveTablesListener(activeTablesListener);
         reply.writeNoException();
         return true;
      }
      case 24:
         handleTableAction(data.readInt());
         reply.writeNoException();
         return true;
      case 25: {
         IInvitationResponse invitationResponse = invite(data.readLong(), data.readLong());
         reply.writeNoException();
         TableProperties.writeTypedObject(reply, invitationResponse, 1);
         return true;
      }
      case 26: {
         // Handled inline: the invitation id, an accept flag and a text are read in that order.
         // The text is attached only when the invitation is accepted and the text is not blank, so
         // a declined invitation never carries a message. A busy channel is logged as an error and
         // null is written.
         int invitationId = data.readInt();
         if (data.readInt() != 0) {
            flag = true;
         }
         String text = data.readString();
         ConfirmInvitationRequest request = new ConfirmInvitationRequest();
         request.hasInvitationId = true;
         request.invitationId = invitationId;
         request.hasAccepted = true;
         request.accepted = flag;
         if (flag && !TextHelper.isBlank(text)) {
            request.hasMessage = true;
            request.message = text;
         }
         try {
            GameServiceMessage message = new GameServiceMessage();
            message.hasConfirmInvitation = true;
            message.confirmInvitation = request;
            ConfirmInvitationReply confirmReply = channel.sendAndWait(message, ConfirmInvitationReply.class);
            if (confirmReply != null) {
               confirmResponse = new IConfirmInvitationResponse(confirmReply);
            }
         } catch (JagServiceBase.ChannelBusyException e) {
            Log.e("ww1", "Can't send confirm invitation response");
         }
         reply.writeNoException();
         TableProperties.writeTypedObject(reply, confirmResponse, 1);
         return true;
      }
      case 27: {
         // Asks for the module info of one game id. A busy channel is swallowed without logging,
         // and null is written for it just as for a missing reply.
         int gameId = data.readInt();
         try {
            BytesMessage request = new BytesMessage(5);
            request.hasValue = true;
            request.value = gameId;
            GameServiceMessage message = new GameServiceMessage();
            message.hasGameModuleInfoRequest = true;
            message.gameModuleInfoRequest = request;
            GameModuleInfoReply moduleReply = channel.sendAndWait(message, GameModuleInfoReply.class);
            if (moduleReply != null) {
               moduleInfoResponse = new IGameModuleInfoResponse(moduleReply);
            }
         } catch (JagServiceBase.ChannelBusyException e) {
         }
         reply.writeNoException();
         TableProperties.writeTypedObject(reply, moduleInfoResponse, 1);
         return true;
      }
      case 28: {
         // Read order is game id, parameter list, then the result listener; joinQuickGame's
         // boolean goes back as 1 or 0.
         int gameId = data.readInt();
         ArrayList list = data.createTypedArrayList(IParameter.CREATOR);
         IBinder binder = data.readStrongBinder();
         if (binder != null) {
            IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.QuickGameJoinResultListener");
            if (local != null && local instanceof QuickGameJoinResultListener) {
               joinListener = (QuickGameJoinResultListener) local;
            } else {
               QuickGameJoinResultListenerProxy proxy = new QuickGameJoinResultListenerProxy();
               joinListener = proxy;
               proxy.remote = binder;
            }
         }
         int joined = joinQuickGame(gameId, list, joinListener) ? 1 : 0;
         reply.writeNoException();
         reply.writeInt(joined);
         return true;
      }
      case 29:
         setTablesLimit(data.readInt());
         reply.writeNoException();
         return true;
      case 30: {
         // Cases 30 to 32 share one shape: a table id that is left out when zero or below, a
         // blocking request, and a result written only when the reply carries one, with null after
         // a busy channel is logged.
         long tableId = data.readLong();
         try {
            TournamentIdArgs args = new TournamentIdArgs(6);
            if (tableId > 0L) {
               args.hasId = true;
               args.id = tableId;
            }
            GameServiceMessage message = new GameServiceMessage();
            message.hasAddToWaitingQueueRequest = true;
            message.addToWaitingQueueRequest = args;
            WaitingQueueAddReply queueReply = channel.sendAndWait(message, WaitingQueueAddReply.class);
            if (queueReply != null && queueReply.hasResult) {
               result = new IOperationResult(queueReply.result);
            }
         } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("ww1", "Can't add human to table place waiting queue (tableId=" + tableId + ")");
         }
         reply.writeNoException();
         TableProperties.writeTypedObject(reply, result, 1);
         return true;
      }
      case 31: {
         long tableId = data.readLong();
         try {
            TournamentIdArgs args = new TournamentIdArgs(12);
            if (tableId > 0L) {
               args.hasId = true;
               args.id = tableId;
            }
            GameServiceMessage message = new GameServiceMessage();
            message.hasRemoveFromWaitingQueueRequest = true;
            message.removeFromWaitingQueueRequest = args;
            WaitingQueueRemoveReply queueReply = channel.sendAndWait(message, WaitingQueueRemoveReply.class);
            if (queueReply != null && queueReply.hasResult) {
               result = new IOperationResult(queueReply.result);
            }
         } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("ww1", "Can't remove human from table place waiting queue (tableId=" + tableId + ")");
         }
         reply.writeNoException();
         TableProperties.writeTypedObject(reply, result, 1);
         return true;
      }
      case 32: {
         long tableId = data.readLong();
         try {
            TournamentIdArgs args = new TournamentIdArgs(8);
            if (tableId > 0L) {
               args.hasId = true;
               args.id = tableId;
            }
            GameServiceMessage message = new GameServiceMessage();
            message.hasSimilarTableRequest = true;
            message.similarTableRequest = args;
            SimilarTableReply similarReply = channel.sendAndWait(message, SimilarTableReply.class);
            if (similarReply != null && similarReply.hasResult) {
               result = new IOperationResult(similarReply.result);
            }
         } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("ww1", "Can't request come up human to similar table (tableId=" + tableId + ")");
         }
         reply.writeNoException();
         TableProperties.writeTypedObject(reply, result, 1);
         return true;
      }
      case 33: {
         ArrayList list = getRandomOnlinePlayers(data.readInt());
         reply.writeNoException();
         TableProperties.writeTypedList(reply, 1, list);
         return true;
      }
      case 34: {
         IBinder binder = data.readStrongBinder();
         if (binder != null) {
            IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener");
            if (local != null && local instanceof SpectatorsListListener) {
               spectatorsListener = (SpectatorsListListener) local;
            } else {
               SpectatorsListListenerProxy proxy = new SpectatorsListListenerProxy();
               spectatorsListener = proxy;
               proxy.remote = binder;
            }
         }
         addSpectatorsListener(spectatorsListener);
         reply.writeNoException();
         return true;
      }
      case 35: {
         IBinder binder = data.readStrongBinder();
         if (binder != null) {
            IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener");
            if (local != null && local instanceof SpectatorsListListener) {
               spectatorsListener = (SpectatorsListListener) local;
            } else {
               SpectatorsListListenerProxy proxy = new SpectatorsListListenerProxy();
               spectatorsListener = proxy;
               proxy.remote = binder;
            }
         }
         removeSpectatorsListener(spectatorsListener);
         reply.writeNoException();
         return true;
      }
      case 36: {
         ITableCreationParameterResponse parametersResponse = getTableCreationParameters(data.readInt(),
               data.createTypedArrayList(IParameter.CREATOR));
         reply.writeNoException();
         TableProperties.writeTypedObject(reply, parametersResponse, 1);
         return true;
      }
      case 37: {
         ICreateTableResponse createResponse = createTable(data.readInt(),
               (ITableProfile) TableProperties.readTypedObject(data, ITableProfile.CREATOR));
         reply.writeNoException();
         TableProperties.writeTypedObject(reply, createResponse, 1);
         return true;
      }
      case 38: {
         IOperationResult kickResult = kickUser(data.readLong(), data.readLong());
         reply.writeNoException();
         TableProperties.writeTypedObject(reply, kickResult, 1);
         return true;
      }
      default:
         // Other codes go to Binder.onTransact, which returns false for codes it does not handle
         // itself.
         return super.onTransact(code, data, reply, flags);
      }
   }

   /**
    * Only one quick-game join can be pending. The listener is stored only when none is held and
    * the given one is non-null; otherwise the call logs and returns false without sending. Once
    * the listener is stored, the request goes out with an optional game id, left out when zero or
    * below, and the given parameters.
    */
   @Override
   public final boolean joinQuickGame(int gameId, List parameters, QuickGameJoinResultListener listener) {
      TableServiceClient client = this.service;
      QuickGameJoinState joinState = client.quickGameJoin;
      QuickGameJoinResultListener current = (QuickGameJoinResultListener) joinState.resultListener;
      boolean listenerSet = current == null && listener != null;
      if (listenerSet) {
         joinState.resultListener = listener;
      }
      if (listenerSet) {
         boolean started;
         try {
            TableEventsRequest request = new TableEventsRequest(2);
            if (gameId > 0) {
               request.hasGameId = true;
               request.gameId = gameId;
            }
            if (parameters != null && !parameters.isEmpty()) {
               for (IParameter parameter : (List<IParameter>) parameters) {
                  ParameterMessage parameterMessage = (ParameterMessage) parameter.proto;
                  if (parameterMessage == null) {
                     throw new NullPointerException();
                  }
                  if (request.parameters.isEmpty()) {
                     request.parameters = new ArrayList<>();
                  }
                  request.parameters.add(parameterMessage);
               }
            }
            GameServiceMessage message = new GameServiceMessage();
            message.hasQuickGameJoinRequest = true;
            message.quickGameJoinRequest = request;
            QuickGameJoinReply reply = client.sendAndWait(message, QuickGameJoinReply.class);
            // started is true only when a reply arrives, has a result and that result is OK; a
            // reply without a result counts as a failure.
            started = reply != null && reply.hasResult ? TableServiceClient.isOk(reply.result) : false;
         } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("ww1", "Can't start join process to quick game");
            // On a busy channel, and below on a failed or missing reply, the join state is
            // cancelled and false is returned. Only an OK result returns true and leaves the
            // stored listener set.
            joinState.cancel();
            return false;
         }
         if (started) {
            return listenerSet;
         }
         joinState.cancel();
         return false;
      }
      Log.w("ww1", "Can't start join process to quick game, cuz QuickGameJoinResultListener is already set");
      return listenerSet;
   }
}
