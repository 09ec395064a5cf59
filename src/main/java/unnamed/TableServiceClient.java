/*
 * Client for the game service channel: it builds the handshake, recognizes auth and service
 * responses inside GameServiceMessage envelopes, and routes every incoming message. Blocking calls
 * such as joinTable, replaceTable and takeSeat register a one-shot listener on a Table, send a
 * request, and wait up to 15 seconds for the matching event. Per-table server events go through
 * putEventToQueue into the TableManager's queue processor, while table-list events go straight to
 * registered listeners. Connection changes start or stop that processor and tell each known table
 * whether the service is available.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.gameservice.IOperationResult;
import com.renlano.client.android.services.gameservice.IPlayerInfo;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collection;

public final class TableServiceClient extends BaseServiceClient {
	public static final int DEFAULT_MODE = 0;
	public TableManager tableManager;
	public QuickGameJoinState quickGameJoin;
	public PlayerStatusSubscriptions quickJoinHandler;
	public FriendsFeedNotifier listeners;
	/**
	 * When true, joinTable stores table index 0 instead of the requested position.
	 */
	public boolean suspended;

	public TableServiceClient(AppService appService, int id, String logTag) {
		super(appService, id, logTag);
		tableManager = new TableManager(appService);
		quickGameJoin = new QuickGameJoinState();
		quickJoinHandler = new PlayerStatusSubscriptions(this);
		listeners = new FriendsFeedNotifier(0);
	}

	public static boolean isOk(Player result) {
		// Null-safe: a missing result counts as failure.
		return result != null && result.code == ResultCode.OK;
	}

	public static boolean isResultOk(IOperationResult result) {
		// Expects result.proto to be a Player; a null operation result counts as failure.
		return result != null && isOk((Player) result.proto);
	}

	// shows the password dialog on the main thread and waits for the entered password
	public static IOperationResult requestTablePassword(
		long tableId, Activity activity, IGameService gameService) {
		// One-element array that serves both as the monitor and as the slot the posted dialog task
		// fills with the entered password.
		final String[] passwordHolder = { null };
		// The lock is taken before posting, so a notify on the array from the main thread must
		// wait until wait() releases it and cannot be missed. This must not run on the main
		// thread, which has to show the dialog while this thread waits.
		synchronized (passwordHolder) {
			new Handler(Looper.getMainLooper()).post(new DialogDismisser(0, activity, passwordHolder));
			try {
				// An interrupt ends the wait early, and the slot is read as it stands.
				passwordHolder.wait();
			} catch (InterruptedException e) {
			}
		}

		IOperationResult status = null;
		String enteredPassword = passwordHolder[0];
		// A null password, as when nothing was stored, returns null without contacting the
		// service.
		if (enteredPassword != null) {
			try {
				status = gameService.checkTablePassword(tableId, enteredPassword.trim());
			} catch (RemoteException e) {
			}
			// Both a RemoteException and a null reply from checkTablePassword end here, giving a
			// result whose message is the timeout text.
			if (status == null) {
				Player result = new Player();
				String code = activity
					.getString(R$string.enter_password_dialog_request_table_password_timeout);
				result.hasMessage = true;
				result.message = code;
				status = new IOperationResult(result);
			}
		}
		return status;
	}

	@Override
	public final Class getAuthResponseClass() {
		return AuthResponse.class;
	}

	@Override
	public final boolean isAuthSuccessful(MessageMicro m) {
		// Accepts only an AuthResponse whose nested result has code OK.
		return m instanceof AuthResponse && isOk(((AuthResponse) m).result);
	}

	@Override
	public final MessageMicro createHandshakeMessage() {
		// The handshake carries the session's user id as the only entry of an id list inside the
		// envelope.
		IdListMessage gameFilter = new IdListMessage(2);
		int userId = getSession().getUserId();
		// An empty ids list is swapped for a fresh ArrayList before adding, the same lazy pattern
		// ItemListMessage uses for repeated fields.
		if (gameFilter.ids.isEmpty()) {
			gameFilter.ids = new ArrayList();
		}
		gameFilter.ids.add(userId);
		GameServiceMessage request = new GameServiceMessage();
		request.hasIdList = true;
		request.idList = gameFilter;
		return request;
	}

	@Override
	public final boolean isAuthResponse(MessageMicro message) {
		return (message instanceof GameServiceMessage) && ((GameServiceMessage) message).hasAuthResponse;
	}

	/**
	 * Casts without checking; call isAuthResponse first.
	 */
	@Override
	public final MessageMicro getAuthResponse(MessageMicro message) {
		GameServiceMessage serverMessage = (GameServiceMessage) message;
		return serverMessage.authResponse;
	}

	@Override
	public final boolean isServiceResponse(MessageMicro message) {
		return (message instanceof GameServiceMessage) && ((GameServiceMessage) message).hasServiceResponse;
	}

	/**
	 * Casts without checking; call isServiceResponse first.
	 */
	@Override
	public final MessageMicro getServiceResponse(MessageMicro message) {
		GameServiceMessage serverMessage = (GameServiceMessage) message;
		return serverMessage.serviceResponse;
	}

	/**
	 * Shares this object's lock with replaceTable, takeSeat and sendAndAwait, so at most one of
	 * them runs at a time per client, and each may hold the lock for the full wait. A table whose
	 * info is loaded is answered locally with an OK result. Otherwise the server is asked, and the
	 * table is created first if missing.
	 */
	public final synchronized IOperationResult joinTable(
		int position, boolean spectator, long tableId, boolean requestToEnter) {
		Table table = tableManager.getTable(tableId);
		IOperationResult status;
		int tableIndex = suspended ? 0 : position;
		if (table == null || !table.infoLoaded) {
			if (table == null) {
				table = tableManager.createTable(tableId);
			}
			// The index is stored before the request is sent, and it is also updated when the
			// table already existed.
			table.activeTableIndex = tableIndex;

			// requestToEnter selects an EnterTableRequest; otherwise a come-up-spectator request
			// is sent. Both wait for the same COME_UP_SPECTATOR_RESPONSE event.
			if (requestToEnter) {
				EnterTableRequest enterRequest = new EnterTableRequest();
				enterRequest.hasTableId = true;
				enterRequest.tableId = tableId;
				GameServiceMessage request = new GameServiceMessage();
				request.hasEnterTableRequest = true;
				request.enterTableRequest = enterRequest;
				status = (IOperationResult) sendAndAwait(
					request, table, TableRequestType.COME_UP_SPECTATOR_RESPONSE);
			} else {
				LongRequest getTableRequest = new LongRequest(7);
				getTableRequest.hasValue = true;
				getTableRequest.value = tableId;
				GameServiceMessage request = new GameServiceMessage();
				request.hasComeUpSpectatorRequest = true;
				request.comeUpSpectatorRequest = getTableRequest;
				status = (IOperationResult) sendAndAwait(
					request, table, TableRequestType.COME_UP_SPECTATOR_RESPONSE);
			}
			// A timeout leaves status null, which also fails here, so the table is dropped even if
			// it existed before the call. A successful join without the spectator flag sends no
			// joined notification from this branch.
			if (!isResultOk(status)) {
				tableManager.removeTable(tableId);
			} else if (spectator) {
				table.spectating = true;
				((TableListenerNotifier) tableManager.tableListeners).notifyTableJoined(table.tableId, spectator);
			}
		} else {

			// The table is already loaded, so there is no server call: an OK result is built
			// locally, and listeners hear of the join whatever the spectator flag.
			Player playerResult = new Player();
			playerResult.hasCode = true;
			playerResult.code = ResultCode.OK;
			status = new IOperationResult(playerResult);

			table.activeTableIndex = tableIndex;
			((TableListenerNotifier) tableManager.tableListeners).notifyTableJoined(table.tableId, spectator);
		}
		return status;
	}

	public final void putEventToQueue(long tableId, TableRequestType event, Object eventData) {
		// Events reach the queue processor only after onConnectionChanged(true) has started it;
		// before that they are logged and dropped.
		TableEventRecord queueRecord = new TableEventRecord(tableId, event, eventData);
		TableManager qp = this.tableManager;
		synchronized (qp) {
			if (qp.initialized) {
				// A refused offer forces a reconnect instead of losing the event silently.
				if (!((TableManager) qp.queueProcessor).offer(queueRecord)) {
					Log.e("sl0", "Can't put the event to queue processor, starting reconnect");
					((AppService) qp.appService).host.reconnect(true);
				}
			} else {
				Log.w("sl0", "TableManager is not initialized, but putEventToQueue() called (" + event + ") for table #" + tableId);
			}
		}
	}

	public final void rejoinTable(Table table) {
		// Clearing infoLoaded forces joinTable to ask the server again instead of answering
		// locally. The table keeps its index and is not joined as a spectator.
		table.infoLoaded = false;
		long tableId = table.tableId;
		if (isResultOk(joinTable(table.activeTableIndex, false, tableId, false))) {
			trackEvent("gameservice", "rejoin_table", "success");
			// ON_REJOINED_TO_TABLE is queued only after a successful join; a failure is only
			// tracked.
			putEventToQueue(table.tableId, TableRequestType.ON_REJOINED_TO_TABLE, null);
			return;
		}
		trackEvent("gameservice", "rejoin_table", "failed");
	}

	public final synchronized IOperationResult replaceTable(long oldTableId, long newTableId) {

		Table oldTable = this.tableManager.getTable(oldTableId);
		// -1 stands for an unknown old table and makes the call return null.
		int index = oldTable != null ? oldTable.activeTableIndex : -1;
		IOperationResult replaceResult;
		if (index != -1) {
			Table table = this.tableManager.getTable(newTableId);
			if (table == null) {
				table = this.tableManager.createTable(newTableId);
			}
			// The new table takes over the old one's index, so an old table at index 2 puts the
			// new one at 2. The old table is not removed here.
			table.activeTableIndex = index;

			boolean sendEvent = table.infoLoaded;

			// An unloaded table is fetched with a come-up-spectator request and dropped again on
			// failure or timeout. A loaded one gets a local OK result.
			if (!sendEvent) {
				LongRequest getTableRequest = new LongRequest(7);
				getTableRequest.hasValue = true;
				getTableRequest.value = newTableId;
				GameServiceMessage request = new GameServiceMessage();
				request.hasComeUpSpectatorRequest = true;
				request.comeUpSpectatorRequest = getTableRequest;
				replaceResult = (IOperationResult) sendAndAwait(
					request, table, TableRequestType.COME_UP_SPECTATOR_RESPONSE);
				sendEvent = isResultOk(replaceResult);
				if (!sendEvent) {
					tableManager.removeTable(newTableId);
				}
			} else {
				Player player = new Player();
				player.hasCode = true;
				player.code = ResultCode.OK;
				replaceResult = new IOperationResult(player);
			}

			// Listeners hear of the replacement only after a success, whether local or from the
			// server.
			if (sendEvent) {
				((TableListenerNotifier) tableManager.tableListeners).notifyTableReplaced(table, index, false);
			}
		} else {
			Log.w("ww1", "Can't replace the table with id=" + oldTableId
				+ " with new one with id=" + newTableId
				+ ", cuz the table to be replaced is not found in active tables list.");

			replaceResult = null;
		}

		return replaceResult;
	}

	// sends the request and waits up to 15 seconds for the listener to store the response
	public final synchronized Object sendAndAwait(GameServiceMessage request, Table table, TableRequestType expectedEvent) {
		// Shared slot and monitor: the OperationWaiter receives it, and whatever it stores is
		// returned after the wait.
		final Object[] responseHolder = new Object[1];
		OperationWaiter listener = new OperationWaiter(responseHolder, table, expectedEvent);
		// Holding this monitor while registering and sending means a notify on it cannot run until
		// wait() releases the monitor, so a fast reply is not lost.
		synchronized (responseHolder) {
			try {
				// The listener is registered before sending, so a reply arriving right after
				// sendMessage still finds it.
				table.setEventListener(expectedEvent, listener);

				super.sendMessage(request);
				try {
					// Waits at most 15000 ms. On timeout or interrupt, the slot's current content
					// is returned, which is null if nothing came. The client's own lock stays held
					// throughout, so other synchronized calls block meanwhile.
					responseHolder.wait(15000);
				} catch (final InterruptedException e) {
				}
			} finally {
				// Runs even if sending throws. The listener is removed only if it is still the one
				// registered for this event, which leaves any later registration in place.
				ConcurrentHashMap l = table.eventListeners;
				if (l.get(expectedEvent) == listener) {
					l.remove(expectedEvent);
				}
			}
			return responseHolder[0];
		}
	}

	public final ArrayList getTablePlayers(Table table) {
		ArrayList playersInGame = new ArrayList();
		try {
			// Same flow as requestSpectators: a typed sendAndWait on the base class, with each
			// returned profile wrapped as an IPlayerInfo.
			LongRequest baseGameInfoRequest = new LongRequest(13);
			long tableId = table.tableId;
			baseGameInfoRequest.hasValue = true;
			baseGameInfoRequest.value = tableId;
			GameServiceMessage request = new GameServiceMessage();
			request.hasGetPlayersRequest = true;
			request.getPlayersRequest = baseGameInfoRequest;
			PlayersInfoResponse baseGameInfo = super.sendAndWait(request, PlayersInfoResponse.class);
			// A missing or non-OK response, or a busy channel, yields an empty list rather than
			// null.
			if (baseGameInfo != null && isOk(baseGameInfo.result)) {
				for (UserProfile info : baseGameInfo.players) {
					playersInGame.add(new IPlayerInfo(info));
				}
			}
		} catch (JagServiceBase.ChannelBusyException chbe) {
		}
		return playersInGame;
	}

	/**
	 * Routing runs in this order. Direct responses go to deliverResponse. Game events try the
	 * table-list listeners, then the status subscriptions, then quick-game waiters, and finally go
	 * to invitations or the table queue. Other responses are queued per table or delivered;
	 * come-up and sit-down responses are also acknowledged. Anything unrecognized goes to the base
	 * class.
	 */
	@Override
	public final boolean handleMessage(MessageMicro message) {
		GameServiceMessage serverMessage = (GameServiceMessage) message;
		if (serverMessage.hasJoinToTableResponse) {
			deliverResponse(serverMessage.joinToTableResponse);
			return true;
		} else if (serverMessage.hasRejoinResponse) {
			deliverResponse(serverMessage.rejoinResponse);
			return true;
		} else if (serverMessage.hasReplaceTableResponse) {
			deliverResponse(serverMessage.replaceTableResponse);
			return true;
		} else {
			if (serverMessage.hasGameEvent) {
				GameEventMessage gameEventMsg = serverMessage.gameEvent;
				boolean handled = false;
				// The listener count is read once per event. A RemoteException from one listener
				// skips the rest for that event but still counts it as handled.
				ArrayList l = (ArrayList) this.listeners.listeners;
				if (gameEventMsg.hasType) {
					TableEventType eventType = gameEventMsg.type;
					try {
						int listenersCount;
						int i;
						if (eventType == TableEventType.TABLE_LIST_ON_GAME_FINISHED) {
							long gameId = gameEventMsg.tableId;

							listenersCount = l.size();
							for (i = 0; i < listenersCount; i++) {
								((TableEventsListener) l.get(i)).onGameFinished(gameId);
							}
							handled = true;
						} else if (eventType == TableEventType.TABLE_LIST_ON_GAME_STARTED) {
							long gameId = gameEventMsg.tableId;

							listenersCount = l.size();
							for (i = 0; i < listenersCount; i++) {
								((TableEventsListener) l.get(i)).onGameStarted(gameId);
							}
							handled = true;
						} else if (eventType == TableEventType.TABLE_LIST_ON_OWNER_CHANGED) {
							long gameId = gameEventMsg.tableId;
							String name = gameEventMsg.nick;

							listenersCount = l.size();
							for (i = 0; i < listenersCount; i++) {
								((TableEventsListener) l.get(i)).onOwnerChanged(gameId, name);
							}
							handled = true;
						} else if (eventType == TableEventType.TABLE_LIST_ON_PLACE_BUSY) {
							long gameId = gameEventMsg.tableId;
							int place = gameEventMsg.placeNumber;
							long playerId = gameEventMsg.user.userId;

							listenersCount = l.size();
							for (i = 0; i < listenersCount; i++) {
								((TableEventsListener) l.get(i)).onPlaceBusy(place, gameId, playerId);
							}
							handled = true;
						} else if (eventType == TableEventType.TABLE_LIST_ON_PLACE_EMPTY) {
							long gameId = gameEventMsg.tableId;
							int place = gameEventMsg.placeNumber;

							listenersCount = l.size();
							for (i = 0; i < listenersCount; i++) {
								((TableEventsListener) l.get(i)).onPlaceEmpty(place, gameId);
							}
							handled = true;
						} else if (eventType == TableEventType.TABLE_LIST_ON_TABLE_CREATE) {
							long gameId = gameEventMsg.tableId;
							ITableInfo gameInfo = new ITableInfo(gameEventMsg.tableInfo);

							listenersCount = l.size();
							for (i = 0; i < listenersCount; i++) {
								((TableEventsListener) l.get(i)).onTableCreated(gameId, gameInfo);
							}
							handled = true;
						} else if (eventType == TableEventType.TABLE_LIST_ON_TABLE_DESTROY) {
							long gameId = gameEventMsg.tableId;

							listenersCount = l.size();
							for (i = 0; i < listenersCount; i++) {
								((TableEventsListener) l.get(i)).onTableDestroyed(gameId);
							}
							handled = true;
						}
					} catch (RemoteException e) {
						Log.w("ww1", "Error during handling TABLE_LIST event: " + eventType.value, e);
						handled = true;
					}
				}

				// Events the table-list branch did not consume, including those without a type, go
				// to the status subscriptions first.
				if (!handled) {
					if (!quickJoinHandler.handle(gameEventMsg)) {
						QuickGameJoinState qj = this.quickGameJoin;
						boolean quickGameHandled;
						if (gameEventMsg.hasType) {
							TableEventType eventType = gameEventMsg.type;
							try {
								boolean quickGameFound = eventType == TableEventType.QUICK_GAME_FOUND;
								if (quickGameFound || eventType == TableEventType.QUICK_GAME_NOT_FOUND) {
									// The waiter is cleared before it is called, so each
									// quick-game result reaches at most one waiter, once. With no
									// waiter, the event is still consumed.
									QuickGameJoinResultListener listener = (QuickGameJoinResultListener) qj.resultListener;
									if (listener != null) {
										qj.resultListener = null;
										listener.onQuickGameResult(quickGameFound);
									}
									quickGameHandled = true;
								} else {
									quickGameHandled = false;
								}
							} catch (RemoteException e) {
								Log.w("ww1", "Error during handling quick game join result event: " + eventType, e);
								quickGameHandled = true;
							}
						} else {
							quickGameHandled = false;
						}

						if (!quickGameHandled) {
							// Invitations run as a separate task; every other event is queued
							// under its table id for the processor.
							if (gameEventMsg.type == TableEventType.INVITATION_REQUEST) {
								runTask(new LeaveTask(20, this, gameEventMsg));
							} else {
								long tableId = gameEventMsg.tableId;
								putEventToQueue(tableId, TableRequestType.GAME_EVENT, gameEventMsg);
							}
						}
					} else {
						return true;
					}
				}
				// Every game event reports true, whichever branch took it.
				return true;

			} else {
				Player result;
				if (serverMessage.hasComeUpSpectatorResponse) {
					ComeUpSpectatorResponse comeUpResponse = serverMessage.comeUpSpectatorResponse;
					long tableId;
					// A response without table info is logged and not queued, but the ack below is
					// still sent.
					if (comeUpResponse.hasTableInfo) {
						tableId = comeUpResponse.tableInfo.id;
						putEventToQueue(tableId, TableRequestType.COME_UP_SPECTATOR_RESPONSE, comeUpResponse);
					} else {
						Log.w("ww1", "ComeUpSpectatorResponse without TableInfo:\n"
							+ MessageFormatter.format(comeUpResponse));
					}

					// Only come-up and sit-down responses are acknowledged, each with an OK result
					// sent through sendReply.
					AckMessage ackClientMessage = new AckMessage();
					result = new Player();
					result.hasCode = true;
					result.code = ResultCode.OK;
					ackClientMessage.hasResult = true;
					ackClientMessage.result = result;
					sendReply(ackClientMessage);
					return true;
				} else if (serverMessage.hasLeaveSpectatorResponse) {
					SequencedMessage resp = serverMessage.leaveSpectatorResponse;
					long tableId = resp.timestamp;
					putEventToQueue(tableId, TableRequestType.LEAVE_SPECTATOR_RESPONSE, resp);
					return true;
				} else if (serverMessage.hasSitDownResponse) {
					SitDownResponse sitDownResponse = serverMessage.sitDownResponse;
					long tableId = sitDownResponse.tableId;
					putEventToQueue(tableId, TableRequestType.SIT_DOWN_SPECTATOR_RESPONSE, sitDownResponse);

					AckMessage ackClientMessage = new AckMessage();
					result = new Player();
					result.hasCode = true;
					result.code = ResultCode.OK;
					ackClientMessage.hasResult = true;
					ackClientMessage.result = result;
					sendReply(ackClientMessage);
					return true;
				} else if (serverMessage.hasStandUpResponse) {
					StandUpResponse standUpResponse = serverMessage.standUpResponse;
					long tableId = standUpResponse.tableId;
					putEventToQueue(tableId, TableRequestType.STAND_UP_SPECTATOR_RESPONSE, standUpResponse);
					return true;
				} else if (serverMessage.hasAddBuyInResponse) {
					AddBuyInResponse buyInResponse = serverMessage.addBuyInResponse;
					long tableId = buyInResponse.tableId;
					putEventToQueue(tableId, TableRequestType.ADD_BUY_IN_RESPONSE, buyInResponse);
					return true;
				} else if (serverMessage.hasChangeSitOutResponse) {
					ChangeSitOutResponse changeSitOutResponse = serverMessage.changeSitOutResponse;
					long tableId = changeSitOutResponse.tableId;
					putEventToQueue(tableId, TableRequestType.CHANGE_SIT_OUT_RESPONSE, changeSitOutResponse);
					return true;
				} else if (serverMessage.hasSessionParameterResponse) {
					SessionParameterResponse paramsResponse = serverMessage.sessionParameterResponse;
					long tableId = paramsResponse.tableId;
					putEventToQueue(tableId, TableRequestType.SET_PLAYER_SESSION_PARAMETER, paramsResponse);
					return true;
				} else if (serverMessage.hasCallChangeResponse) {
					deliverResponse(serverMessage.callChangeResponse);
					return true;
				} else if (serverMessage.hasAddTimeResponse) {
					deliverResponse(serverMessage.addTimeResponse);
					return true;
				} else if (serverMessage.hasDictionaryAddWordResponse) {
					deliverResponse(serverMessage.dictionaryAddWordResponse);
					return true;
				} else if (serverMessage.hasGameMoveError) {
					SequencedMessage error = serverMessage.gameMoveError;
					long tableId = error.timestamp;

					Log.w("ww1", "GameMoveError #" + error.player.code
						+ " (tableId=" + tableId + "): " + error.player.message);

					// A move error leads to a rejoin task when the table is known; otherwise it is
					// only logged.
					Table table = tableManager.getTable(tableId);
					if (table != null) {
						runTask(new RejoinTableTask(1, tableId, this, table));
					} else {
						Log.w("ww1", "Can't rejoin to table with id #" + tableId + ", cuz table not found");
					}
					return true;
				} else if (serverMessage.hasTimerStatusResponse) {
					deliverResponse(serverMessage.timerStatusResponse);
					return true;
				} else if (serverMessage.hasQuorumStatusResponse) {
					deliverResponse(serverMessage.quorumStatusResponse);
					return true;
				} else if (serverMessage.hasVoteForNewGameResponse) {
					deliverResponse(serverMessage.voteForNewGameResponse);
					return true;
				} else if (serverMessage.hasVoteForRematchResponse) {
					deliverResponse(serverMessage.voteForRematchResponse);
					return true;
				} else if (serverMessage.hasVoteResponse) {
					deliverResponse(serverMessage.voteResponse);
					return true;
				} else if (serverMessage.hasVoteStatusResponse) {
					deliverResponse(serverMessage.voteStatusResponse);
					return true;
				} else if (serverMessage.hasGetSpectatorsResponse) {
					deliverResponse(serverMessage.getSpectatorsResponse);
					return true;
				} else if (serverMessage.hasSpectatorReadyResponse) {
					SpectatorReadyResponse response = serverMessage.spectatorReadyResponse;
					long tableId = response.tableId;
					putEventToQueue(tableId, TableRequestType.SPECTATOR_READY_RESPONSE, response);
					return true;
				} else if (serverMessage.hasBasePlayerInfoResponse) {
					deliverResponse(serverMessage.basePlayerInfoResponse);
					return true;
				} else if (serverMessage.hasChangeFreeWordStateResponse) {
					deliverResponse(serverMessage.changeFreeWordStateResponse);
					return true;
				} else if (serverMessage.hasEffectResponse) {
					deliverResponse(serverMessage.effectResponse);
					return true;
				} else if (serverMessage.hasAddItemResponse) {
					deliverResponse(serverMessage.addItemResponse);
					return true;
				}
				// Unmatched responses fall to the base class, which decides the return value.
				return super.handleMessage(message);
			}
		}
	}

	@Override
	public final Object createBinder() {
		return new GameServiceStub(this);
	}

	@Override
	public final MessageMicro parseMessage(ByteStringMicro in) throws InvalidProtocolBufferMicroException {
		// The bytes are copied out and parsed into a fresh envelope.
		byte[] data = in.toByteArray();
		GameServiceMessage message = new GameServiceMessage();

		return message.mergeFrom(data);
	}

	@Override
	public final void onDestroy() {
		// Only the manager is stopped here.
		tableManager.stop();
	}

	@Override
	public final void onConnectionChanged(boolean connected) {
		super.onConnectionChanged(connected);
		// On disconnect, quick-join state is reset, the manager is stopped and subscriptions are
		// dropped. Tables are told by calling handleEvent directly, not through putEventToQueue.
		if (!connected) {
			quickGameJoin.reset();
			TableManager manager = this.tableManager;
			manager.stop();
			Collection tables = manager.tables.values();
			for (Table table : (Collection<Table>) tables) {
				table.handleEvent(new TableEventRecord(table.tableId, TableRequestType.GAME_SERVICE_UNAVAILABLE, null));
			}
			listeners.unsubscribeAll();
		} else {
			TableManager manager = this.tableManager;
			synchronized (manager) {
				// The initialized flag keeps a repeated connect from starting a second processor.
				if (!manager.initialized) {
					TableManager processor = new TableManager("TableManagerQueueProcessor",
						new QueueCallback(manager, 23), new TableEventRecord(-1L, null, null));
					manager.queueProcessor = processor;
					processor.start();
					manager.initialized = true;
				} else {
					Log.w("sl0", "TableManager already initialized");
				}
			}
			Collection tables = manager.tables.values();
			for (Table table : (Collection<Table>) tables) {
				table.handleEvent(new TableEventRecord(table.tableId, TableRequestType.GAME_SERVICE_AVAILABLE, null));
			}
			runTask(new ScrollToEndTask(this, 2));
		}
	}

	@Override
	public final MessageMicro wrapReply(MessageMicro reply) {
		GameServiceMessage message = new GameServiceMessage();
		message.hasAck = true;
		// The reply must be an AckMessage, or the cast fails.
		message.ack = (AckMessage) reply;
		return message;
	}

	/**
	 * Sits the user down at a place (targetId) of a table he came up to, as sitDownSpectator does
	 * for a spectator. Null for a table this client does not know.
	 */
	public final synchronized IOperationResult takeSeat(long tableId, long targetId) {
		Table table = tableManager.getTable(tableId);
		if (table == null) {
			return null;
		}
		SitDownSpectatorRequest sitDownRequest = new SitDownSpectatorRequest();
		sitDownRequest.hasTableId = true;
		sitDownRequest.tableId = tableId;
		sitDownRequest.hasPlace = true;
		// targetId is narrowed to int, keeping only its low 32 bits; for example, 4294967299
		// becomes 3.
		sitDownRequest.place = (int) targetId;
		GameServiceMessage request = new GameServiceMessage();
		request.hasSitDownSpectatorRequest = true;
		request.sitDownSpectatorRequest = sitDownRequest;
		return (IOperationResult) sendAndAwait(request, table, TableRequestType.SIT_DOWN_SPECTATOR_RESPONSE);
	}

	public final ArrayList requestSpectators(Table table) {
		ArrayList spectators = new ArrayList();
		try {
			// Same flow as getTablePlayers, but with a spectators request. A failure or a busy
			// channel gives an empty list.
			LongRequest spectatorsRequest = new LongRequest(14);
			spectatorsRequest.hasValue = true;
			spectatorsRequest.value = table.tableId;
			GameServiceMessage request = new GameServiceMessage();
			request.hasGetSpectatorsRequest = true;
			request.getSpectatorsRequest = spectatorsRequest;
			SpectatorsResponse response = super.sendAndWait(request, SpectatorsResponse.class);
			if (response != null && isOk(response.result)) {
				for (UserProfile info : response.players) {
					spectators.add(new IPlayerInfo(info));
				}
			}
		} catch (JagServiceBase.ChannelBusyException chbe) {
		}
		return spectators;
	}
}
