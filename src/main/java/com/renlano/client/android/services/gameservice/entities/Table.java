/*
 * Keeps the client-side state of one game table, made of its places, timers, spectators, owner,
 * party and activation deadline, and turns server responses and game events into changes to that
 * state and into callbacks to remote listeners. handleEvent dispatches each TableEventRecord on
 * its type's ordinal, updates places, timers or spectators, and then pushes Bundles to every
 * registered GameActionsListener through notifyPlaceListeners or notifyGameListeners. A caller
 * that waits for a request's reply registers an OperationWaiter with setEventListener, and
 * notifyOperationResult fills in the result, wakes it and unregisters it. updateTableInfo rebuilds
 * the places from a full table snapshot. Subclasses supply place creation and the hooks for game
 * moves, game and party start and finish, and owner changes.
 */
package com.renlano.client.android.services.gameservice.entities;

import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.services.gameservice.IGameResult;
import com.renlano.client.android.services.gameservice.IOperationResult;
import com.renlano.client.android.services.gameservice.IPlayerInfo;
import com.renlano.client.android.services.gameservice.ITableInfo;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ActionIntents;
import unnamed.AddBuyInResponse;
import unnamed.ChangeSitOutResponse;
import unnamed.ComeUpSpectatorResponse;
import unnamed.UserSession;
import unnamed.ErrorReporter;
import unnamed.GameActionsListener;
import unnamed.GameEventMessage;
import unnamed.GameTimer;
import unnamed.IntMap;
import unnamed.NotificationBuilder;
import unnamed.NotificationHelper;
import unnamed.NotificationTag;
import unnamed.NotificationTypes;
import unnamed.OperationWaiter;
import com.renlano.messages.game.parameter.ParameterMessage;
import unnamed.Player;
import unnamed.PlayerResult;
import unnamed.MessageFormatter;
import unnamed.ProtoHolder;
import unnamed.ResultCode;
import unnamed.MessageSink;
import unnamed.RandomHolder;
import unnamed.ServiceHolder;
import unnamed.SeatInfo;
import unnamed.SessionParameterResponse;
import unnamed.SitDownResponse;
import unnamed.SpectatorListener;
import unnamed.SpectatorReadyResponse;
import unnamed.StandUpResponse;
import unnamed.StringUtils2;
import unnamed.TableEventRecord;
import unnamed.TableEventType;
import unnamed.TablePlace;
import unnamed.TableProperties;
import unnamed.TableRequestType;
import unnamed.TableSettings;
import unnamed.TextHelper;
import unnamed.TimerType;
import unnamed.UiUtils;
import unnamed.UserProfile;
import unnamed.VkResponseSelector;

/**
 * Abstract base for a table; it is Parcelable, but describeContents is the only Parcelable method
 * defined here.
 */
public abstract class Table implements Parcelable {

    public static Parcelable.Creator<Table> CREATOR;

    /**
     * Server identifier of the table, used in log and exception messages.
     */
    public final long tableId;
    /**
     * Last table snapshot passed to updateTableInfo; it stays null until the first one arrives,
     * and later handlers read buy-in properties and activation fields from it.
     */
    public ProtoHolder tableInfo;
    public final AppService appService;
    /**
     * Number of seats in the latest snapshot.
     */
    public int placeCount;
    /**
     * Place number where the local user sits, or -1 while the user holds no place.
     */
    public int humanPlaceNumber = -1;
    /**
     * Current party identifier, or -1 when no party is running.
     */
    public long partyId = -1L;
    public long ownerUserId;
    public String ownerNick;
    /**
     * Spectators keyed by user id and holding IPlayerInfo values; every spectator handler does
     * nothing to this map while it is null.
     */
    public ConcurrentHashMap spectators;

    /**
     * Becomes true once a come-up-as-spectator response succeeds.
     */
    public boolean infoLoaded = false;
    /** Set when the user came up to the table as a spectator. */
    public boolean spectating;
    /**
     * GameActionsListener instances that receive every place and game notification; a
     * copy-on-write list lets notifications iterate while listeners are added or removed.
     */
    public final CopyOnWriteArrayList gameActionListeners = new CopyOnWriteArrayList();
    /**
     * SpectatorListener instances told when a standing spectator appears or disappears.
     */
    public final CopyOnWriteArrayList spectatorListeners = new CopyOnWriteArrayList();
    /**
     * TablePlace objects keyed by place number, filled by updateTableInfo.
     */
    public final ConcurrentHashMap places = new ConcurrentHashMap();
    /**
     * At most one pending OperationWaiter per TableRequestType, which setEventListener enforces.
     */
    public final ConcurrentHashMap eventListeners = new ConcurrentHashMap();
    /**
     * Opaque object attached by other code; nothing here reads it.
     */
    public Object userData;
    /**
     * Index put into the pending-action notification intent so that tapping it opens this table.
     */
    public int activeTableIndex = -1;
    /**
     * Table-level timers keyed by TimerType; this file only ever puts the quorum timer here.
     */
    public final ConcurrentHashMap timers = new ConcurrentHashMap();
    /**
     * Per-place maps of parameter name to ParameterMessage, guarded by synchronizing on this
     * IntMap.
     */
    public final IntMap playerParameters = new IntMap();
    /**
     * Wall-clock millisecond time when the activation window ends, or 0 when the table needs no
     * activation.
     */
    public long activationEndTimestamp;

    /**
     * Builds the BKGameTable rules holder before storing the service, so the instance must be a
     * BKGameTable or the cast fails. It finishes with updateTableInfo(null), which only stores
     * null and builds no places.
     */
    public Table(long tableId, AppService appService) {
        this.tableId = tableId;
        BKGameTable table = (BKGameTable) this;
        Object defaultRules = ServiceHolder.DEFAULT_SINK;
        RandomHolder valueHolder = new RandomHolder();
        valueHolder.random = null;
        MessageSink handler = new MessageSink(26);
        ServiceHolder rulesHolder = new ServiceHolder((byte) 0, 18);
        rulesHolder.second = valueHolder;
        rulesHolder.first = handler;
        table.gameRules = rulesHolder;
        this.appService = appService;
        // With null the update stores nothing but the null snapshot and sends no notification.
        updateTableInfo(null);
    }

    /**
     * Stores a parameter under its place and name, so a later parameter with the same name
     * replaces the earlier one, and then tells the subclass.
     */
    public final void setPlayerParameter(int playerPlaceNumber, ParameterMessage parameter) {
        // The lock makes the get-or-create of a place's map atomic, so two threads cannot each
        // install their own map for the same place.
        synchronized(playerParameters) {
            Map parameters = (Map) playerParameters.get(playerPlaceNumber);
            if (parameters == null) {
                parameters = new ConcurrentHashMap();
                playerParameters.put(playerPlaceNumber, parameters);
            }

            parameters.put(parameter.name, parameter);
        }

        // The hook runs outside the lock, which keeps subclass code from blocking other parameter
        // writers.
        onPlayerParameterChanged(playerPlaceNumber, parameter.name);
    }

    public abstract void onPlayerParameterChanged(int place, String parameter);

    /**
     * Scans every parameter of a seat and copies the value of each one named "userBuyin" or
     * "stack" into the place's buy-in, so the last match wins. Example: userBuyin=500 then
     * stack=300 leaves buyIn at 300. When no name matches, buyIn keeps its old value.
     */
    public void applyBuyinParameters(TablePlace tp, SeatInfo playerInfo) {
        Iterator iterator = playerInfo.parameters.iterator();

        while(true) {
            ParameterMessage parameter;
            String paramName;
            do {
                if (!iterator.hasNext()) {
                    return;
                }

                parameter = (ParameterMessage)iterator.next();
                paramName = parameter.name;
            } while(!"userBuyin".equals(paramName) && !"stack".equals(paramName));

            tp.buyIn = parameter.value.longValue;
        }
    }

    public abstract void setTableSettings(TableSettings tableSettings);

    /**
     * Each ordinal carries its own payload type, cast below. Unknown ordinals and ordinals 6 and 8
     * fall to default and do nothing.
     */
    public void handleEvent(TableEventRecord event) {
        switch(event.type.ordinal()) {
        // Reply to coming up as a spectator; on success it loads the snapshot and settings and
        // starts the activation deadline.
        case 1: {
            ComeUpSpectatorResponse msg = (ComeUpSpectatorResponse)event.payload;
            Player status = msg != null ? msg.status : null;
            // status is read only when msg is non-null, so a null payload skips the state update
            // and reports a null result.
            if (msg != null && status.code == ResultCode.OK) {
                infoLoaded = true;
                if (msg.hasTableInfo) {
                    updateTableInfo(msg.tableInfo);
                } else {
                    Log.e("Table", "There is no TableInfo for table with id " + tableId);
                }

                if (msg.hasTableSettings) {
                    setTableSettings(msg.tableSettings);
                    // Reads tableInfo after updateTableInfo so that the activation flags come from
                    // the fresh snapshot.
                    boolean needsActivation = Boolean.TRUE.equals(tableInfo.activationRequired);
                    if (needsActivation) {
                        // Example: activationTimeout 30000 at time T gives a deadline of T+30000.
                        activationEndTimestamp = System.currentTimeMillis() + tableInfo.activationTimeout;
                    } else {
                        activationEndTimestamp = 0L;
                    }

                    partyId = msg.tableSettings.partyId;
                }
            }
            // The waiter is woken whether or not the request succeeded, so it never waits past a
            // failure reply.
            notifyOperationResult(TableRequestType.COME_UP_SPECTATOR_RESPONSE, status != null ? new IOperationResult(status) : null);
            break;
        }
        // Reply to a sit-down request; on success the place takes the local user's nick and id
        // from the application's session.
        case 2: {
            SitDownResponse sitDownMsg = (SitDownResponse)event.payload;
            Player status = sitDownMsg != null ? sitDownMsg.status : null;
            if (sitDownMsg != null && status.code == ResultCode.OK) {
                int placeNumber = sitDownMsg.placeNumber;
                TablePlace tp = this.getPlace(placeNumber);
                if (tp != null) {
                    this.humanPlaceNumber = placeNumber;
                    BaseApplication app = (BaseApplication)appService.getApplication();
                    UserSession playerInfo = app.getUserInfo();
                    String nick = playerInfo.nick;
                    long userId = playerInfo.userId;
                    tp.nick = nick;
                    tp.userId = userId;
                    // Status 1 marks a place as occupied; the empty-place handlers set it back to
                    // 0.
                    tp.status = 1;
                    tp.sittingOut = sitDownMsg.sittingOut;
                    // Notification code 20 carries the updated place bundle.
                    this.notifyPlaceListeners(20, placeNumber, null);
                }
            }

            this.notifyOperationResult(TableRequestType.SIT_DOWN_SPECTATOR_RESPONSE, status != null ? new IOperationResult(status) : null);
            break;
        }
        // Stand-up reply. It clears humanPlaceNumber but notifies with place.number, because the
        // field is already -1 by then.
        case 3: {
            StandUpResponse standUpMsg = (StandUpResponse)event.payload;
            if (standUpMsg.status.code == ResultCode.OK) {
                TablePlace place = this.getPlace(this.humanPlaceNumber);
                if (place != null) {
                    this.humanPlaceNumber = -1;
                    this.notifyPlaceListeners(21, place.number, null);
                }
            }
            break;
        }
        // Buy-in top-up reply. The new amount goes on the place now unless the server deferred it.
        case 4: {
            AddBuyInResponse addBuyinMessage = (AddBuyInResponse)event.payload;
            Player status = addBuyinMessage != null ? addBuyinMessage.status : null;
            if (addBuyinMessage != null && status.code == ResultCode.OK) {
                // canAddNow is false only when the deferred flag is present and true. Example:
                // hasDeferred=true and deferred=true give false, so place.buyIn stays as it was,
                // but listeners still receive buyIn and canAddNow=false.
                boolean canAddNow = !addBuyinMessage.hasDeferred || !addBuyinMessage.deferred;
                TablePlace place = this.getPlace(this.humanPlaceNumber);
                if (place != null) {
                    long buyIn = addBuyinMessage.buyIn;
                    if (canAddNow) {
                        place.buyIn = buyIn;
                    }

                    Bundle data = new Bundle();
                    data.putLong("buyIn", buyIn);
                    data.putBoolean("canAddNow", canAddNow);
                    if (addBuyinMessage.hasAutoBuyin) {
                        data.putBoolean("autoBuyin", addBuyinMessage.autoBuyin);
                    }

                    this.notifyGameListeners(23, data);
                }
            }

            this.notifyOperationResult(TableRequestType.ADD_BUY_IN_RESPONSE, status != null ? new IOperationResult(status) : null);
            break;
        }
        // Sit-out change for any place; both the current and the requested sit-out flags are
        // copied before code 24 is sent.
        case 5: {
            ChangeSitOutResponse playerBuyinUpdatedMessage = (ChangeSitOutResponse)event.payload;
            int placeNumber = playerBuyinUpdatedMessage.placeNumber;
            TablePlace place = this.getPlace(placeNumber);
            if (place != null) {
                place.sittingOut = playerBuyinUpdatedMessage.sittingOut;
                place.sitOutRequested = playerBuyinUpdatedMessage.sitOutRequested;
                this.notifyPlaceListeners(24, placeNumber, null);
            }
            break;
        }
        default:
            break;
        // A session parameter reply applies to the local user's place number.
        case 7: {
            SessionParameterResponse playerParameterChangedMessage = (SessionParameterResponse)event.payload;
            if (playerParameterChangedMessage != null && playerParameterChangedMessage.status.code == ResultCode.OK) {
                ParameterMessage parameter = playerParameterChangedMessage.parameter;
                this.setPlayerParameter(this.humanPlaceNumber, parameter);
            }
            break;
        }
        // Subscribes a listener at most once and at once sends it a full snapshot (table bundle,
        // table info if loaded, service availability and all place bundles) through onTableJoined.
        case 9: {
            GameActionsListener gameListener = (GameActionsListener)event.payload;
            if (!this.gameActionListeners.contains(gameListener)) {
                Objects.toString(gameListener);

                this.gameActionListeners.add(gameListener);
                Bundle tableBundle = this.buildTableBundle();
                if (this.tableInfo != null) {
                    tableBundle.putParcelable("tableInfo", new ITableInfo(tableInfo));
                }

                tableBundle.putBoolean("KEY_IS_GAME_SERVICE_AVAILABLE", appService.getGameServiceState().available);

                try {
                    gameListener.onTableJoined(tableBundle, this.getPlaceBundles());
                } catch (RemoteException e) {
                    // A failing remote callback is only logged; the listener stays registered.
                    Log.w("Table", "Error during adding game actions listener: " + gameListener, e);
                }
            }
            break;
        }
        // onUnsubscribed is called only when the listener really was in the list.
        case 10: {
            GameActionsListener gameListenerToRemove = (GameActionsListener)event.payload;
            if (this.gameActionListeners.remove(gameListenerToRemove)) {
                try {
                    gameListenerToRemove.onUnsubscribed();
                } catch (RemoteException e) {
                    Log.w("Table", "Error during removing game actions listener: " + gameListenerToRemove, e);
                }

                Objects.toString(gameListenerToRemove);
            }
            break;
        }
        // Resends the snapshot to every listener with KEY_IS_REJOIN set. The same bundle and list
        // go to all of them, and remote failures are ignored so later listeners still get the
        // call.
        case 12: {
            if (!this.gameActionListeners.isEmpty()) {
                Bundle tableBundle = this.buildTableBundle();
                tableBundle.putBoolean("KEY_IS_REJOIN", true);
                ArrayList placeBundles = this.getPlaceBundles();
                for (GameActionsListener listener : (CopyOnWriteArrayList<GameActionsListener>) this.gameActionListeners) {
                    try {
                        listener.onTableJoined(tableBundle, placeBundles);
                    } catch (RemoteException e) {
                    }
                }
            }
            break;
        }
        // Ready reply for the local user's place; it sets ready and sends code 12, the same code
        // the SPECTATOR_IS_READY event uses.
        case 11: {
            SpectatorReadyResponse response = (SpectatorReadyResponse)event.payload;
            if (response.status.code == ResultCode.OK) {
                TablePlace place = this.getPlace(this.humanPlaceNumber);
                if (place != null) {
                    place.ready = true;
                    this.notifyPlaceListeners(12, place.number, null);
                }
            }
            break;
        }
        // Server game event; the branches below test its TableEventType in order.
        case 0: {
            GameEventMessage gameEvent = (GameEventMessage)event.payload;
            TableEventType eventType = gameEvent.type;
            Objects.toString(eventType);
            // A player's game ended: the place stays occupied (status 1) and the results go out
            // with code 1.
            if (eventType == TableEventType.PLAYER_GAME_OVER) {
                TablePlace place = this.getPlaceForEvent(gameEvent);
                if (place != null) {
                    place.status = 1;
                    this.notifyPlaceListeners(1, place.number, buildGameResultsBundle(gameEvent.results));
                }
            } else if (eventType != TableEventType.SPECTATOR_SAT && eventType != TableEventType.SPECTATOR_SAT_OUT) {
                if (eventType == TableEventType.GAME_MOVE) {
                    try {
                        // Raw move bytes go to the subclass. Any exception is logged and reported,
                        // and the handler returns at once.
                        this.onGameMove(gameEvent.moveData.toByteArray());
                    } catch (Exception e) {
                        String log = "Error processing move from place " + (gameEvent.hasPlaceNumber ? gameEvent.placeNumber : -1);
                        Log.e("Table", log, e);
                        ErrorReporter.report(log, e);
                        return;
                    }
                } else if (eventType == TableEventType.SPECTATOR_COME_UP) {
                    UserProfile user = gameEvent.user;
                    if (spectators != null) {
                        IPlayerInfo spectator = new IPlayerInfo(user);
                        spectator.seated = this.isSpectatorSeated(spectator);
                        spectators.put(user.userId, spectator);
                        if (!spectator.seated) {
                            this.notifySpectatorShow(spectator);
                        }
                    }
                } else if (eventType == TableEventType.SPECTATOR_LEFT) {
                    UserProfile leavingUser = gameEvent.user;
                    if (spectators != null) {
                        // The map is keyed by the boxed long user id. A spectator who was seated
                        // had already been hidden, so only a standing one is hidden here.
                        IPlayerInfo spectatorInfo = (IPlayerInfo) spectators.remove(Long.valueOf(leavingUser.userId));
                        if (spectatorInfo != null && !spectatorInfo.seated) {
                            this.notifySpectatorHide(spectatorInfo);
                        }
                    }
                } else if (eventType != TableEventType.GAME_SESSION_STARTED && eventType != TableEventType.GAME_SESSION_FINISHED) {
                    if (eventType == TableEventType.SPECTATOR_STOOD_UP) {
                        TablePlace place = this.getPlaceForEvent(gameEvent);
                        if (place != null) {
                            // The nick and sit-out flag are reset only when the place holds no
                            // player data; the status goes to 0 in either case.
                            if (place.playerData == null) {
                                place.nick = "";
                                place.sittingOut = false;
                            }

                            place.status = 0;
                            this.notifyPlaceListeners(11, place.number, null);
                        }
                    } else if (eventType == TableEventType.SPECTATOR_IS_READY) {
                        TablePlace place = this.getPlaceForEvent(gameEvent);
                        if (place != null) {
                            place.ready = true;
                            this.notifyPlaceListeners(12, place.number, null);
                        }
                    } else if (eventType == TableEventType.QUORUM_READY) {
                        long leftMillis = gameEvent.timeLeft;
                        Objects.toString(TimerType.QUORUM);
                        GameTimer quorumTimer = getQuorumTimer();

                        if (leftMillis > 0L) {
                            quorumTimer.leftMillis = leftMillis;
                            quorumTimer.running = true;
                            quorumTimer.startTime = System.currentTimeMillis();
                        } else {
                            quorumTimer.leftMillis = 0L;
                            quorumTimer.running = false;
                        }

                        Bundle data = new Bundle();
                        getQuorumTimer().writeTo(data);
                        this.notifyGameListeners(27, data);
                    } else if (eventType == TableEventType.QUORUM_CANCEL) {
                        this.clearQuorumState();
                        this.notifyGameListeners(28, null);
                    } else if (eventType == TableEventType.TIMER_STARTED) {
                        TablePlace place = this.getPlaceForEvent(gameEvent);
                        if (place != null) {
                            int placeNumber = place.number;
                            TimerType type = gameEvent.timerType;
                            long leftMillis = gameEvent.timeLeft;
                            TablePlace p = this.getPlace(placeNumber);
                            if (p != null) {
                                Objects.toString(type);

                                GameTimer p1 = p.getTimer(type);
                                if (leftMillis > 0L) {
                                    p1.leftMillis = leftMillis;
                                    p1.running = true;
                                    p1.startTime = System.currentTimeMillis();
                                } else {
                                    p1.leftMillis = 0L;
                                    p1.running = false;
                                }

                                // Only MOVE or QUORUM timers on the local user's own place, while
                                // the app is not in the foreground, post the pending-action
                                // notification.
                                if (this.humanPlaceNumber == placeNumber && (type == TimerType.MOVE || type == TimerType.QUORUM)) {
                                    if (!UiUtils.isInForeground(appService)) {
                                        NotificationHelper notificationHelper = appService.notificationHelper;
                                        NotificationTag tag = NotificationTag.APPLICATION;
                                        NotificationBuilder builder = notificationHelper.createBuilder(tag);
                                        Intent notificationIntent = ActionIntents.createIntent("ACTION_OPEN_ACTIVE_TABLE");
                                        notificationIntent.putExtra("activeTableIndex", activeTableIndex);
                                        builder.contentIntent = UiUtils.pendingActivity(appService, notificationIntent, 134217728);

                                        builder.setText(appService.getString(R$string.notification_text_pending_action_on_table));
                                        builder.setDefaults(-1);
                                        Notification notification = builder.build();
                                        notificationHelper.manager.notify(0, notification);
                                        Handler handler = notificationHelper.handler;
                                        // Any earlier delayed message with this tag is removed
                                        // first, so only one stays pending; the new one fires
                                        // after the timer's leftMillis.
                                        handler.removeMessages(0, tag);
                                        handler.sendMessageDelayed(handler.obtainMessage(0, tag), leftMillis);
                                    }
                                }

                                Bundle data = new Bundle();
                                data.putSerializable("timerType", type);
                                this.notifyPlaceListeners(8, placeNumber, data);
                            }
                        }
                    } else if (eventType == TableEventType.TIMER_STOPED) {
                        TablePlace place = this.getPlaceForEvent(gameEvent);
                        if (place != null) {
                            int placeNumber = place.number;
                            TimerType type = gameEvent.timerType;
                            TablePlace p = this.getPlace(placeNumber);
                            if (p != null) {
                                Objects.toString(type);

                                GameTimer p2 = p.getTimer(type);
                                p2.stop();
                                p2.running = false;
                                Bundle data = new Bundle();
                                data.putSerializable("timerType", type);
                                this.notifyPlaceListeners(9, placeNumber, data);
                            }
                        }
                    } else if (eventType == TableEventType.GAME_STARTED) {
                        // The subclass hook runs before listeners are told, so they see its state
                        // changes.
                        this.onGameStarted(gameEvent);
                        this.notifyGameListeners(2, null);
                    } else if (eventType == TableEventType.MATCH_STARTED) {
                        this.notifyGameListeners(4, null);
                    } else if (eventType == TableEventType.MATCH_FINISHED) {
                        this.notifyGameListeners(5, null);
                    } else if (eventType == TableEventType.PARTY_STARTED) {
                        partyId = gameEvent.partyId;
                        this.clearQuorumState();
                        this.onPartyStarted();
                        Bundle data = new Bundle();
                        data.putLong("partyId", gameEvent.partyId);
                        this.notifyGameListeners(6, data);
                        BaseApplication app = (BaseApplication)appService.getApplication();
                        // The stake comes from the snapshot's buy-in properties. When it is
                        // present, an analytics name is built from "party_start_" and the
                        // formatted stake, and it is reported only when the event counter for that
                        // name is 1.
                        final Integer stake = TableProperties.getInt("stake", tableInfo.gameParams.buyinProperties);
                        if (stake != null) {
                            String pref = StringUtils2.concat("party_start_", TextHelper.formatCount(app.getBaseContext(), 3, stake.intValue()));
                            if (app.getEventCounter(pref) == 1L) {
                                app.reportEvent(pref);
                            }
                        }
                    } else if (eventType == TableEventType.PARTY_FINISHED) {
                        // The hook runs before partyId is reset, so it can still read the
                        // finishing party's id.
                        this.onPartyFinished();
                        partyId = -1L;
                        this.notifyGameListeners(7, buildGameResultsBundle(gameEvent.results));
                    } else if (eventType == TableEventType.TABLE_OWNER_CHANGED) {
                        long ownerUserId = gameEvent.userId;
                        String ownerNick = gameEvent.nick;
                        this.ownerUserId = ownerUserId;
                        this.ownerNick = ownerNick;
                        this.onOwnerChanged(ownerNick);
                        Bundle data = new Bundle();
                        data.putLong("ownerUserId", ownerUserId);
                        data.putString("ownerNick", ownerNick);
                        this.notifyGameListeners(14, data);
                    } else if (eventType == TableEventType.TABLE_PROFILE_CHANGED) {
                        this.updateTableInfo(gameEvent.tableInfo);
                    } else if (eventType == TableEventType.GAME_OVER) {
                        this.onGameOver(gameEvent.results);
                        this.notifyGameListeners(3, buildGameResultsBundle(gameEvent.results));
                    } else if (eventType == TableEventType.PLACE_IS_BUSY) {
                        TablePlace place = this.getPlaceForEvent(gameEvent);
                        if (place != null) {
                            UserProfile busyPlacePlayer = gameEvent.user;
                            if (spectators != null) {
                                IPlayerInfo spectatorInfo = (IPlayerInfo) spectators.get(busyPlacePlayer.userId);
                                if (spectatorInfo != null) {
                                    if (!spectatorInfo.seated) {
                                        spectatorInfo.seated = true;
                                        this.notifySpectatorHide(spectatorInfo);
                                    }
                                } else {
                                    Log.w("Table", "spectator not found during onSpectatorSitDown()");
                                }
                            }

                            String nick;
                            if (gameEvent.hasUser) {
                                nick = gameEvent.user.nick;
                            } else {
                                nick = gameEvent.nick;
                            }

                            place.nick = nick;
                            long userId;
                            // The id from the user profile wins over the event's own userId.
                            // Example: userId 42 with a user lacking an id gives -1.
                            if (gameEvent.hasUserId) {
                                userId = gameEvent.userId;
                            } else {
                                userId = -1L;
                            }

                            if (gameEvent.hasUser) {
                                userId = gameEvent.user.hasUserId ? gameEvent.user.userId : -1L;
                            }

                            place.userId = userId;
                            this.notifyPlaceListeners(17, place.number, null);
                        }
                    } else if (eventType == TableEventType.PLACE_IS_EMPTY) {
                        TablePlace place = this.getPlaceForEvent(gameEvent);
                        if (place != null) {
                            long userIdToRemove = place.userId;
                            if (spectators != null) {
                                IPlayerInfo spectatorInfo = (IPlayerInfo) spectators.get(userIdToRemove);
                                if (spectatorInfo != null) {
                                    if (spectatorInfo.seated) {
                                        spectatorInfo.seated = false;
                                        this.notifySpectatorShow(spectatorInfo);
                                    }
                                } else {
                                    Log.w("Table", "spectator not found during onSpectatorStoodUp()");
                                }
                            }

                            // The iterator is taken before the fields are cleared; clearing them
                            // does not touch the timers map, and each timer is then stopped.
                            Iterator place1 = place.timers.values().iterator();

                            place.playerData = null;
                            place.nick = "";
                            place.userId = 0L;
                            place.buyIn = 0L;
                            place.sittingOut = false;

                            while (place1.hasNext()) {
                                GameTimer timer = (GameTimer) place1.next();
                                timer.stop();
                                timer.running = false;
                            }

                            place.status = 0;
                            this.notifyPlaceListeners(18, place.number, null);
                        }
                    } else if (eventType == TableEventType.BUYIN_CHANGED) {
                        TablePlace place = this.getPlaceForEvent(gameEvent);
                        if (place != null) {
                            place.buyIn = gameEvent.buyIn;
                            this.notifyPlaceListeners(19, place.number, null);
                        }
                    } else if (eventType == TableEventType.SPECTATOR_STATUS_CHANGED) {
                        TablePlace place = this.getPlaceForEvent(gameEvent);
                        if (place != null) {
                            place.playerStatus = gameEvent.user.status;
                            this.notifyPlaceListeners(13, place.number, null);
                        }
                    } else if (eventType == TableEventType.TABLE_ACTIVATED) {
                        // Activation is done, so the deadline is cleared, which is also what a
                        // table without activation shows.
                        this.activationEndTimestamp = 0L;
                        this.notifyGameListeners(16, null);
                    } else if (eventType == TableEventType.REQUEST_BUYIN) {
                        TablePlace place = this.getPlaceForEvent(gameEvent);
                        if (place != null) {
                            List buyinMap = tableInfo.gameParams.buyinProperties;
                            Bundle data = new Bundle();
                            long minBuyIn;
                            if (gameEvent.hasMinBuyIn) {
                                minBuyIn = gameEvent.minBuyIn;
                            } else {
                                minBuyIn = TableProperties.getMinBuyIn(buyinMap).longValue();
                            }

                            long maxBuyIn;
                            if (gameEvent.hasMaxBuyIn) {
                                maxBuyIn = gameEvent.maxBuyIn;
                            } else {
                                // Without an event maximum or a "maxbuyin" property the maximum
                                // equals the minimum. Example: min property 100 and no maxbuyin
                                // give the range 100 to 100.
                                Integer maxBuyinProp = TableProperties.getInt("maxbuyin", buyinMap);
                                if (maxBuyinProp != null) {
                                    maxBuyIn = maxBuyinProp.longValue();
                                } else {
                                    maxBuyIn = TableProperties.getMinBuyIn(buyinMap).longValue();
                                }
                            }

                            data.putLong("minBuyIn", minBuyIn);
                            data.putLong("maxBuyIn", maxBuyIn);
                            data.putInt("humanPlaceNumber", place.number);
                            if (!this.notifyGameListeners(22, data)) {
                                VkResponseSelector.throwRuntime("NOT Implemented! Save action and place the notification to the Notification area");
                                return;
                            }
                        }
                    } else if (eventType == TableEventType.PLAYER_SESSION_PARAMETER_CHANGED) {
                        // Unlike the session-parameter reply, this uses the event's own place
                        // number, not the local user's place.
                        this.setPlayerParameter(gameEvent.placeNumber, gameEvent.parameter);
                    } else if (eventType == TableEventType.REQUEST_PASSWORD) {
                        Player playerSuccessStatus = new Player();
                        IOperationResult success = new IOperationResult(playerSuccessStatus);
                        success.passwordRequired = true;
                        this.notifyOperationResult(TableRequestType.COME_UP_SPECTATOR_RESPONSE, success);
                        this.notifyOperationResult(TableRequestType.SIT_DOWN_SPECTATOR_RESPONSE, success);
                    } else {
                        Log.w("Table", "unhandled game event: " + eventType + "\n" + MessageFormatter.format(gameEvent));
                    }
                }
            } else {
                // Seats a player from SPECTATOR_SAT or SPECTATOR_SAT_OUT, with the same nick and
                // id precedence as PLACE_IS_BUSY; sittingOut is true only for SAT_OUT, and code 10
                // is sent.
                TablePlace place = this.getPlaceForEvent(gameEvent);
                if (place != null) {
                    String nick;
                    if (gameEvent.hasUser) {
                        nick = gameEvent.user.nick;
                    } else {
                        nick = gameEvent.nick;
                    }

                    place.nick = nick;
                    long ownerUserId;
                    if (gameEvent.hasUserId) {
                        ownerUserId = gameEvent.userId;
                    } else {
                        ownerUserId = -1L;
                    }

                    if (gameEvent.hasUser) {
                        ownerUserId = gameEvent.user.hasUserId ? gameEvent.user.userId : -1L;
                    }

                    place.userId = ownerUserId;
                    place.sittingOut = gameEvent.type == TableEventType.SPECTATOR_SAT_OUT;
                    place.status = 1;
                    this.notifyPlaceListeners(10, place.number, null);
                }
            }
            Objects.toString(eventType);
            break;
        }
        // These two ordinals carry no payload and only send codes 29 and 30.
        case 13:
            this.notifyGameListeners(29, null);
            break;
        case 14:
            this.notifyGameListeners(30, null);
            break;
        }

    }

    /**
     * Snapshot of table-level state for onTableJoined. Each table timer writes its own keys, and
     * owner, party, local place and activation deadline are added.
     */
    public Bundle buildTableBundle() {
        Bundle tableBundle = new Bundle();
        tableBundle.putInt("humanPlaceNumber", humanPlaceNumber);
        tableBundle.putLong("partyId", partyId);
        tableBundle.putLong("ownerUserId", ownerUserId);
        tableBundle.putString("ownerNick", ownerNick);

        for (GameTimer timer : (Collection<GameTimer>) timers.values()) {
            timer.writeTo(tableBundle);
        }

        tableBundle.putLong("tableActivationEndTimestamp", activationEndTimestamp);
        return tableBundle;
    }

    /**
     * An event without a place number yields null, and so does a number that has no place.
     */
    public final TablePlace getPlaceForEvent(GameEventMessage event) {
        int placeNumber = event.hasPlaceNumber ? event.placeNumber : -1;
        return placeNumber == -1 ? null : this.getPlace(placeNumber);
    }

    public abstract void onGameMove(byte[] moveData) throws InvalidProtocolBufferMicroException;

    public abstract void onGameStarted(GameEventMessage event);

    public abstract void onGameOver(List results);

    public abstract void onTableAction(int actionType, Bundle extras);

    public abstract void onPartyStarted();

    public abstract void onPartyFinished();

    public abstract void onOwnerChanged(String ownerNick);

    /**
     * Turns server results into an IGameResult list under KEY_GAME_RESULT_LIST, keeping null
     * entries as null. A null input stores a null list, not an empty one.
     */
    public static Bundle buildGameResultsBundle(List finalResult) {
        Bundle data = new Bundle();
        ArrayList list = null;
        if (finalResult != null) {
            list = new ArrayList();
            Iterator<PlayerResult> playerResultIterator = finalResult.iterator();

            while (playerResultIterator.hasNext()) {
                PlayerResult playerResult = playerResultIterator.next();
                list.add(playerResult == null ? null : new IGameResult(playerResult));
            }
        }

        data.putParcelableArrayList("KEY_GAME_RESULT_LIST", list);
        return data;
    }

    /**
     * Creates the quorum timer on first access and stores it, so the handlers share one instance.
     */
    public final GameTimer getQuorumTimer() {
        GameTimer timer = (GameTimer)timers.get(TimerType.QUORUM);
        if (timer == null) {
            timer = new GameTimer(TimerType.QUORUM);
            timers.put(TimerType.QUORUM, timer);
        }

        return timer;
    }

    /**
     * One bundle per place, in the iteration order of the concurrent map, which has no fixed
     * order.
     */
    public final ArrayList getPlaceBundles() {
        ArrayList places = new ArrayList();
        Iterator iterator = this.places.values().iterator();

        while(iterator.hasNext()) {
            TablePlace place = (TablePlace)iterator.next();
            Bundle bundle = new Bundle();
            place.writeTo(bundle);
            places.add(bundle);
        }

        return places;
    }

    /**
     * Resets readiness on every place and stops the quorum timer only if it is running. It creates
     * that timer when none exists.
     */
    public final void clearQuorumState() {
        Iterator iterator = this.places.values().iterator();

        while(iterator.hasNext()) {
            TablePlace place = (TablePlace)iterator.next();
            place.ready = false;
        }

        if (getQuorumTimer().running) {
            Objects.toString(TimerType.QUORUM);
            GameTimer timer = this.getQuorumTimer();
            timer.stop();
            timer.running = false;
        }
    }

    /**
     * Subclasses return the TablePlace for a number, creating it when needed; updateTableInfo then
     * stores it in places.
     */
    public abstract TablePlace getOrCreatePlace(int placeNumber);

    /**
     * Linear scan over the places; true when any place's userId equals the spectator's profile id.
     */
    public final boolean isSpectatorSeated(IPlayerInfo spectator) {
        long spectatorUserId = ((UserProfile)spectator.proto).userId;
        Iterator iterator = places.values().iterator();

        TablePlace place;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            place = (TablePlace)iterator.next();
        } while(place.userId != spectatorUserId);

        return true;
    }

    /**
     * Calls every spectator listener; a RemoteException from one is logged and the others are
     * still called.
     */
    public final void notifySpectatorShow(IPlayerInfo player) {
        Iterator iterator = spectatorListeners.iterator();

        while(iterator.hasNext()) {
            SpectatorListener listener = (SpectatorListener)iterator.next();

            try {
                listener.onSpectatorShow(player);
            } catch (RemoteException e) {
                Log.e("Table", "Error during handling onSpectatorShow() event " + listener, e);
            }
        }

    }

    /**
     * Same delivery as notifySpectatorShow, but with onSpectatorHide.
     */
    public final void notifySpectatorHide(IPlayerInfo player) {
        Iterator iterator = spectatorListeners.iterator();

        while(iterator.hasNext()) {
            SpectatorListener listener = (SpectatorListener)iterator.next();

            try {
                listener.onSpectatorHide(player);
            } catch (RemoteException e) {
                Log.e("Table", "Error during handling onSpectatorHide() event " + listener, e);
            }
        }

    }

    /**
     * Completes a pending request. The result goes into slot 0 of the waiter's lock array, all
     * threads waiting on that array are woken, and the waiter is unregistered so a new one can be
     * set. With no waiter for the type the result is dropped.
     */
    public final void notifyOperationResult(TableRequestType placeEventType, IOperationResult result) {
        OperationWaiter listener = (OperationWaiter)eventListeners.get(placeEventType);
        if (listener != null) {
            synchronized(listener.lock) {
                Object[] args = listener.lock;
                args[0] = result;
                args.notifyAll();
                Table table = listener.table;
                TableRequestType eventType = listener.type;
                ConcurrentHashMap eventListeners = table.eventListeners;
                // It is removed only if the map still holds this same waiter, so a waiter
                // registered later is not dropped.
                if (eventListeners.get(eventType) == listener) {
                    eventListeners.remove(eventType);
                }
            }
        }

    }

    /**
     * Only one waiter per request type may be pending; a second registration throws until
     * notifyOperationResult removes the first.
     */
    public final void setEventListener(TableRequestType placeEventType, OperationWaiter listener) {
        if (eventListeners.containsKey(placeEventType)) {
            throw new IllegalStateException("The listener of table events is already set to this event type! tableId=" + tableId + " eventType=" + placeEventType);
        } else {
            eventListeners.put(placeEventType, listener);
        }
    }

    /**
     * Updates static table information
     */
    public void updateTableInfo(ProtoHolder val) {
        // The snapshot is stored even when null; all the rebuilding below needs a non-null one.
        tableInfo = val;
        if (val != null) {
            // humanPlaceNumber goes back to -1 when the snapshot names no place for the local
            // user.
            humanPlaceNumber = val.hasHumanPlace ? val.humanPlace : -1;
            ownerUserId = val.ownerUserId;
            ownerNick = val.ownerNick;

            placeCount = val.seats.size();
            List propList = val.gameParams.properties;
            // Move and party durations come from the game properties; a missing property leaves
            // that timer's duration unchanged.
            Long moveTimeout = TableProperties.getLong("movetime", propList);
            Long partyTimeout = TableProperties.getLong("partytime", propList);
            TablePlace tp;

            // The quorum timer is touched only when the snapshot carries a time left; positive
            // values start it from now and others stop it.
            if (val.hasQuorumTimeLeft) {
                long quorum = val.quorumTimeLeft;
                Objects.toString(TimerType.QUORUM);

                GameTimer timer = this.getQuorumTimer();
                if (quorum > 0L) {
                    timer.leftMillis = quorum;
                    timer.running = true;
                    timer.startTime = System.currentTimeMillis();
                } else {
                    timer.leftMillis = 0L;
                    timer.running = false;
                }
            }

            // Each seat updates or creates its place, so places missing from the snapshot stay in
            // the map unchanged.
            for(int i = 0; i < val.seats.size(); ++i) {
                SeatInfo seat = val.seats.get(i);
                int placeNumber = seat.placeNumber;
                tp = getOrCreatePlace(placeNumber);
                boolean sittingOut = false;
                if (seat.hasSittingOut) {
                    sittingOut = seat.sittingOut;
                }

                tp.sittingOut = sittingOut;
                // Both sit-out flags take the same seat value, so nothing is pending right after a
                // snapshot.
                tp.sitOutRequested = sittingOut;
                // Ready counts only before the party starts. Example: seat.ready true with
                // partyStarted true leaves ready false.
                tp.ready = seat.ready && !val.partyStarted;
                String playerNick = null;
                long playerUserId = -1L;
                if (seat.hasPlayer) {
                    UserProfile player = seat.player;
                    playerNick = player.nick;
                    playerUserId = player.userId;
                    tp.playerStatus = player.status;
                    // Status is set to occupied only for seats with a player; other places keep
                    // their earlier status.
                    tp.status = 1;
                }

                // A seat with no player gets the result of toStringOrEmpty on null and user id -1.
                tp.nick = TextHelper.toStringOrEmpty(playerNick);
                tp.userId = playerUserId;
                if (moveTimeout != null) {
                    long moveTimeLeft = moveTimeout;
                    GameTimer moveTimer = tp.getTimer(TimerType.MOVE);
                    moveTimer.duration = moveTimeLeft;
                }

                if (partyTimeout != null) {
                    long partyTimeLeft = partyTimeout;
                    GameTimer partyTimer = tp.getTimer(TimerType.PARTY);
                    partyTimer.duration = partyTimeLeft;
                }

                this.applyBuyinParameters(tp, seat);
                places.put(placeNumber, tp);
            }

            Bundle extra = new Bundle();
            extra.putParcelable("tableInfo", new ITableInfo(val));
            // Code 15 tells listeners that the table info changed.
            notifyGameListeners(15, extra);
        }
    }

    /**
     * Sends a table-wide notification to each listener and ignores remote failures. It returns
     * whether any listener is registered, which REQUEST_BUYIN checks.
     */
    public boolean notifyGameListeners(int notificationType, Bundle extra) {
        Iterator iterator = this.gameActionListeners.iterator();

        while(iterator.hasNext()) {
            GameActionsListener listener = (GameActionsListener)iterator.next();

            try {
                listener.onGameAction(extra, NotificationTypes.fromCode(notificationType));
            } catch (RemoteException e) {
            }
        }

        return !this.gameActionListeners.isEmpty();
    }

    /**
     * The place must exist, since it is written into the bundle first. Extra keys are merged
     * afterwards and so replace any place key of the same name. The return value is whether any
     * listener is registered.
     */
    public final boolean notifyPlaceListeners(int notificationType, int placeNumber, Bundle extra) {
        TablePlace place = this.getPlace(placeNumber);
        Bundle data = new Bundle();
        place.writeTo(data);
        if (extra != null) {
            data.putAll(extra);
        }

        Iterator iterator = this.gameActionListeners.iterator();

        while(iterator.hasNext()) {
            GameActionsListener listener = (GameActionsListener)iterator.next();

            try {
                listener.onPlaceAction(data, NotificationTypes.fromCode(notificationType));
            } catch (RemoteException e) {
            }
        }

        return !this.gameActionListeners.isEmpty();
    }

    @Override
    public final int describeContents() {
        // Returns 0, so the parcel content reports no special objects such as file descriptors.
        return 0;
    }

    /**
     * Plain lookup by the boxed place number; it returns null for an unknown place.
     */
    public TablePlace getPlace(int placeNumber) {
        return (TablePlace)places.get(placeNumber);
    }
}
