/*
 * Serves statistics calls arriving over Binder by decoding each transaction code in onTransact,
 * rebuilding any passed callback as its in-process object or as a proxy around the remote binder,
 * and calling the matching method before writing a no-exception marker and the typed result.
 * Player statistics and rating lookups go through per-key caches kept on the shared service, and
 * the blocking variants wait up to 15 seconds on a holder array that a loader fills. Top list and
 * top earners listeners live in registries on that same service. Remaining queries build a
 * request, send it through the service session and convert the reply, giving null when no usable
 * reply arrives or the channel is busy.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.statistics.IPlayerReliabilityResponse;
import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;
import com.renlano.client.android.services.statistics.IRatingRecord;
import com.renlano.client.android.services.statistics.ITopRecord;
import com.renlano.client.android.services.statistics.IUserAchievementInfo;
import com.renlano.client.android.services.statistics.IUserTopEarnersAwardInfo;
import com.renlano.client.android.services.statistics.IUserTopEarnersPlaceNotification;
import com.renlano.client.android.services.statistics.IUserTopEarnersPlaceResponse;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

public final class PlayerStatisticsServiceStub extends Binder implements StatisticsServiceApi {
    public static final int NO_FLAGS = 0;

	/**
	 * Shared service object; its listener registries, cache maps and session are used by every
	 * transaction, so all stubs built on one service see the same state.
	 */
	public final StatisticsServiceImpl service;

	public PlayerStatisticsServiceStub(StatisticsServiceImpl service) {
		this.service = service;
        // Registering the descriptor lets queryLocalInterface with this descriptor return this
        // object directly to in-process callers instead of a proxy.
        this.attachInterface(this, "com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
    }

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
    public boolean onTransact(int code, Parcel data, Parcel reply,
            int flags) throws RemoteException {
		// Registries are read once up front so every case below works on the same instances.
		StatisticsServiceImpl service = this.service;
		ListenerRegistry listenerRegistry = service.topListListeners;
		TopEarnersListeners topEarnersListeners = service.topEarnersListeners;

        // Only user call codes carry an interface token; system codes such as
        // INTERFACE_TRANSACTION are passed through unchecked.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
        }
		switch (code) {
			case INTERFACE_TRANSACTION:
				reply.writeString("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
				return true;
			case 1: { // getPlayerStatistics
				// Reads must follow the caller's write order: userId, then the two ints, then the
				// refresh flag; Java evaluates arguments left to right, so the ints become botId
				// and then gameId.
				long userId = data.readLong();
				IPlayerStatisticsRecord retval = getPlayerStatistics(
						data.readInt(), data.readInt(), userId,
						data.readInt() != 0);
				reply.writeNoException();
				ParcelUtils.writeTypedObject(reply, retval);
				return true;
			}
			case 2: { // requestPlayerStatistics
				PlayerStatisticsHandler handler = null;
				// A binder from this process resolves to the handler itself through
				// queryLocalInterface; any other binder is wrapped in a proxy that forwards calls
				// to it. A null binder leaves the handler null.
				IBinder binder = data.readStrongBinder();
				if (binder != null) {
					IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.statistics.aidl.PlayerStatisticsHandler");
					if (local instanceof PlayerStatisticsHandler) {
						handler = (PlayerStatisticsHandler) local;
					} else {
						PlayerStatisticsProxy proxy = new PlayerStatisticsProxy();
						handler = proxy;
						proxy.remote = binder;
					}
				}
				requestPlayerStatistics(handler, data.readInt() != 0);
				reply.writeNoException();
				return true;
			}
			case 3: { // unregisterHandler
				PlayerStatisticsHandler handler = null;
				IBinder binder = data.readStrongBinder();
				if (binder != null) {
					IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.statistics.aidl.PlayerStatisticsHandler");
					if (local instanceof PlayerStatisticsHandler) {
						handler = (PlayerStatisticsHandler) local;
					} else {
						PlayerStatisticsProxy proxy = new PlayerStatisticsProxy();
						handler = proxy;
						proxy.remote = binder;
					}
				}
				unregisterHandler(handler);
				reply.writeNoException();
				return true;
			}
			case 4: { // getTopList
				// The three ints are read in the order type, start, limit.
				ArrayList<ITopRecord> retval = getTopList(
						data.readInt(), data.readInt(), data.readInt());
				reply.writeNoException();
				ParcelUtils.writeTypedList(reply, retval);
				return true;
			}
			case 5: { // registerTopListListener
				TopListListenerStub listener = null;
				IBinder binder = data.readStrongBinder();
				if (binder != null) {
					IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.statistics.PlayerTopListNotificationsListener");
					if (local instanceof TopListListenerStub) {
						listener = (TopListListenerStub) local;
					} else {
						TopListListenerStub proxy = new TopListListenerStub();
						listener = proxy;
						proxy.remote = binder;
					}
				}
				// Each registration adds the listener and sends a subscribe request, whether or
				// not other listeners are already registered.
				ListenerRegistration subscription = new ListenerRegistration(27);
				listenerRegistry.add(listener);
				StatisticsRequest request = new StatisticsRequest();
				request.hasSubscribeTopList = true;
				request.subscribeTopList = subscription;
				service.sendMessage(request);
				reply.writeNoException();
				return true;
			}
			case 6: { // unregisterTopListListener
				TopListListenerStub listener = null;
				IBinder binder = data.readStrongBinder();
				if (binder != null) {
					IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.statistics.PlayerTopListNotificationsListener");
					if (local instanceof TopListListenerStub) {
						listener = (TopListListenerStub) local;
					} else {
						TopListListenerStub proxy = new TopListListenerStub();
						listener = proxy;
						proxy.remote = binder;
					}
				}
				// The unsubscribe message and the listener callback happen only when remove
				// reports the listener was present; the server is unsubscribed only once the
				// registry becomes empty.
				if (listenerRegistry.remove(listener)) {
				    if (((ArrayList) listenerRegistry.listeners).isEmpty()) {
				        // Last listener is gone, unsubscribe from the server
				        ListenerRegistration unsubscription = new ListenerRegistration(28);
				        StatisticsRequest request = new StatisticsRequest();
				        request.hasUnsubscribeTopList = true;
				        request.unsubscribeTopList = unsubscription;
				        service.sendMessage(request);
                    }
				    // Notify the removed listener through its binder
				    Parcel args = Parcel.obtain();
				    Parcel result = Parcel.obtain();
				    try {
				        args.writeInterfaceToken("com.renlano.client.android.services.statistics.PlayerTopListNotificationsListener");
				        // Transaction code 3 goes to the listener's binder with an empty argument
				        // parcel apart from the interface token.
				        listener.remote.transact(3, args, result, 0);
				        // readException rethrows anything the listener reported, which leaves this
				        // case before the reply is written; the finally block still recycles both
				        // parcels.
				        result.readException();
				    } finally {
				        result.recycle();
				        args.recycle();
				    }
				}
				reply.writeNoException();
				return true;
			}
			case 7: { // getPlayerRatingRecord
				// Read order is userId, rating type, then the refresh flag.
				long userId = data.readLong();
				int type = data.readInt();
				boolean refreshCache = data.readInt() != 0;
				// The one-element arrays let the loader write the received flag and the record
				// back, and the holder doubles as the monitor waited on below.
				final boolean[] responseReceived = new boolean[]{false};
				final IRatingRecord[] playerRatingHolder = new IRatingRecord[]{null};
				// Holding the monitor while requesting and checking the flag means a record
				// delivered straight from the cache is seen without waiting at all.
				synchronized (playerRatingHolder) {
					RatingRecordLoader h = new RatingRecordLoader(
							playerRatingHolder, responseReceived, userId, type);
			        requestRatingRecord(h, refreshCache);
			        if (!responseReceived[0]) { // Wait for the loading
			            try {
			                // wait releases the monitor and returns after a notify, the timeout or
			                // a spurious wakeup; an interrupt is swallowed and the method
			                // continues.
			                playerRatingHolder.wait(15000L); // 15 seconds
			            } catch (InterruptedException e) {
			                // Skip it
			            }

			            // The loader is removed from its cache once a wait has happened, so a late
			            // response no longer reaches it; the holder may still be null, and null is
			            // then returned.
			            getRatingRecordCache(h).removeHandler(null, h);
			        }
				}
				IRatingRecord retval = playerRatingHolder[0];
				reply.writeNoException();
				ParcelUtils.writeTypedObject(reply, retval);
				return true;
			}
			case 8: { // requestRatingRecord
				PlayerRatingHandler handler = null;
				IBinder binder = data.readStrongBinder();
				if (binder != null) {
					IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.statistics.aidl.PlayerRatingHandler");
					if (local instanceof PlayerRatingHandler) {
						handler = (PlayerRatingHandler) local;
					} else {
						RatingHandlerProxy proxy = new RatingHandlerProxy();
						handler = proxy;
						proxy.remote = binder;
					}
				}
				requestRatingRecord(handler, data.readInt() != 0);
				reply.writeNoException();
				return true;
			}
			case 9: { // unregisterRatingHandler
				PlayerRatingHandler handler;
				// The binder is resolved the same way as for registration, and the handler's type
				// picks the cache it is removed from.
				IBinder binder = data.readStrongBinder();
				if (binder == null) {
					handler = null;
				} else {
					IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.statistics.aidl.PlayerRatingHandler");
					if (local instanceof PlayerRatingHandler) {
						handler = (PlayerRatingHandler) local;
					} else {
						RatingHandlerProxy proxy = new RatingHandlerProxy();
						handler = proxy;
						proxy.remote = binder;
					}
				}
				getRatingRecordCache(handler).removeHandler(null, handler);
				reply.writeNoException();
				return true;
			}
			case 10: { // getPlayerReliability
				long userId = data.readLong();
				// The long userId precedes the mode id in the parcel even though the call takes
				// the mode first.
				IPlayerReliabilityResponse retval = getPlayerReliability(
						data.readInt(), userId);
				reply.writeNoException();
				ParcelUtils.writeTypedObject(reply, retval);
				return true;
			}
			case 11: { // getUserTopEarnersPlace
				IUserTopEarnersPlaceResponse retval = getUserTopEarnersPlace(
						data.readInt(), data.readInt());
				reply.writeNoException();
				ParcelUtils.writeTypedObject(reply, retval);
				return true;
			}
			case 12: { // registerTopEarnersPlaceNotificationListener
				TopEarnersListenerStub listener = null;
				IBinder binder = data.readStrongBinder();
				if (binder != null) {
					IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.statistics.TopEarnersPlaceNotificationListener");
					if (local instanceof TopEarnersListenerStub) {
						listener = (TopEarnersListenerStub) local;
					} else {
						TopEarnersListenerStub proxy = new TopEarnersListenerStub();
						listener = proxy;
						proxy.remote = binder;
					}
				}
				// Unlike top list listeners, registering here sends nothing to the server.
				topEarnersListeners.add(listener);
				reply.writeNoException();
				return true;
			}
			case 13: { // unregisterTopEarnersPlaceNotificationListener
				TopEarnersListenerStub listener = null;
				IBinder binder = data.readStrongBinder();
				if (binder != null) {
					IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.statistics.TopEarnersPlaceNotificationListener");
					if (local instanceof TopEarnersListenerStub) {
						listener = (TopEarnersListenerStub) local;
					} else {
						TopEarnersListenerStub proxy = new TopEarnersListenerStub();
						listener = proxy;
						proxy.remote = binder;
					}
				}
				topEarnersListeners.remove(listener);
				reply.writeNoException();
				return true;
			}
			case 14: { // updateTopEarnersListNotificationListeners
				// The notification is rebuilt from the parcel with its CREATOR and then matched
				// against the stored places by remove.
				IUserTopEarnersPlaceNotification notification = (IUserTopEarnersPlaceNotification) ParcelUtils.readTypedObject(data,
						IUserTopEarnersPlaceNotification.CREATOR);
				ArrayList places = topEarnersListeners.places;
				Objects.toString(places);
				// Listeners are told only when the place was really removed
				if (places.remove(notification)) {
					Objects.toString(notification);
					// The listeners are copied under the registry's lock, so one registered or
					// unregistered meanwhile does not disturb the loop. A listener whose call fails
					// is logged and skipped, and the rest are still notified.
					ArrayList listeners;
					synchronized (topEarnersListeners) {
						listeners = new ArrayList((ArrayList) topEarnersListeners.listeners);
					}
					int size = listeners.size();
					for (int index = 0; index < size; index++) {
						TopEarnersListenerStub listener = (TopEarnersListenerStub) listeners.get(index);
						try {
							// Each listener receives the whole remaining places list, not the
							// single notification that was removed.
							listener.onTopEarnersPlacesChanged(places);
						} catch (RemoteException e) {
							Log.w("mw3", "Error during handling top earners list notification change event", e);
						}
					}
				} else {
					Objects.toString(notification);
				}
				Objects.toString(places);
				reply.writeNoException();
				return true;
			}
			case 15: { // getUserTopEarnersAwards
				long userId = data.readLong();
				// Read order is userId, then typeId, currencyId and walletId.
				ArrayList<IUserTopEarnersAwardInfo> retval =
						getUserTopEarnersAwards(data.readInt(), data.readInt(),
								data.readInt(), userId);
				reply.writeNoException();
				ParcelUtils.writeTypedList(reply, retval);
				return true;
			}
			case 16: { // getUserAchievements
				long userId = data.readLong();
				// Read order is userId, then typeId.
				ArrayList<IUserAchievementInfo> retval =
						getUserAchievements(data.readInt(), userId);
				reply.writeNoException();
				ParcelUtils.writeTypedList(reply, retval);
				return true;
			}
			default:
				return super.onTransact(code, data, reply, flags);
		}
	}

	/**
	 * Blocking form of requestPlayerStatistics: a loader is requested inside the holder's monitor,
	 * and if no response has arrived yet the thread waits up to 15 seconds, then unregisters the
	 * loader. Returns the record, or null on timeout.
	 */
	@Override
	public IPlayerStatisticsRecord getPlayerStatistics(int botId,
			int gameId, long userId, boolean refreshCache) {
		final boolean[] responseReceived = new boolean[]{false};
		final IPlayerStatisticsRecord[] playerStatisticsHolder = new IPlayerStatisticsRecord[]{null};
		synchronized (playerStatisticsHolder) {
	        // Do call
	        PlayerStatisticsLoader h = new PlayerStatisticsLoader(
	                playerStatisticsHolder, responseReceived, userId, botId, gameId);
	        requestPlayerStatistics(h, refreshCache);
	        if (!responseReceived[0]) { // Wait for the loading
	            try {
	                playerStatisticsHolder.wait(15000L); // 15 seconds
	            } catch (InterruptedException e) {
	                // Skip it
	            }

	            unregisterHandler(h);
	        }
		}
		return playerStatisticsHolder[0];
	}

	@Override
	public void requestPlayerStatistics(PlayerStatisticsHandler handler,
			boolean refreshCache) {
		// The cache is chosen by the handler's bot and game ids, so handlers for different pairs
		// never share records.
		PlayerStatisticsCache c = getPlayerStatisticsCache(handler);
		try {
			long userId = handler.getUserId();
			// A refresh drops the cached record, forcing a new server request for this user.
			if (refreshCache) {
				c.recordCache.remove(userId);
			}
			IPlayerStatisticsRecord record = (IPlayerStatisticsRecord) c.recordCache.get(userId);
			if (record == null) {
				PlayerStatisticsRequest request;
				// The shared lookup request is reused as a search key
				synchronized (c.lookupRequest) {
					PlayerStatisticsRequest key = c.lookupRequest;
					key.userId = userId;
					request = (PlayerStatisticsRequest) c.findPendingRequest(key);
				}
				// When a request for the same user is already pending it is reused, so several
				// handlers share a single server round trip.
				if (request == null) {
					request = new PlayerStatisticsRequest();
					request.userId = userId;
				}
				c.addRequest(request, handler);
				return;
			}
			// On a cache hit the record is handed to the handler at once, on the calling thread.
			handler.putRecord(record);
		} catch (RemoteException e) {
		}
	}

	@Override
	public void unregisterHandler(PlayerStatisticsHandler handler) {
	    PlayerStatisticsCache c = getPlayerStatisticsCache(handler);
        c.removeHandler(null, handler);
	}

	/**
	 * Synchronized on the stub, so this and getUserTopEarnersPlace run one at a time. Optional
	 * fields are set only when meaningful: an unknown type maps to null and is left out, and start
	 * or limit of zero or less is omitted. For example, start 0 and limit 20 send only a max count
	 * of 20, plus the type if recognized. sendAndWait blocks for the reply; a busy channel is
	 * logged and null is returned, as is an unsuccessful or missing result.
	 */
	@Override
	public synchronized ArrayList<ITopRecord> getTopList(int type, int start,
			int limit) {
		ArrayList<ITopRecord> retTopList = null;
		TopListType typeObj = TopListType.fromValue(type);
		try {
			// Prepare type parameters
			FindUsersByNickRequest listParams = new FindUsersByNickRequest();
			if (typeObj != null) {
				listParams.hasType = true;
				listParams.type = typeObj;
			}
			if (start > 0) {
				listParams.hasStartIndex = true;
				listParams.startIndex = start;
			}
			if (limit > 0) {
				listParams.hasMaxCount = true;
				listParams.maxCount = limit;
			}

			// Send request
			ServiceSession conn = service;
			StatisticsRequest request = new StatisticsRequest();
			request.hasTopListRequest = true;
			request.topListRequest = listParams;
			TopListResult r = conn.sendAndWait(request, TopListResult.class);

			// Process response
			if (r != null) {
				if (StatisticsServiceImpl.isSuccessful(r.result)) {
					List<TopRecordData> list = r.records;
					int count = list.size();
					// The list is presized to the record count and keeps the server's order.
					retTopList = new ArrayList<ITopRecord>(count);
					for (TopRecordData topRecordData : list) {
						retTopList.add(new ITopRecord(topRecordData));
					}
				}
			}
		} catch (JagServiceBase.ChannelBusyException e) {
			Log.w("mw3", "Can't request the top list of the given type " + typeObj + " limit=" + limit);
		}

		return retTopList;
	}

	/**
	 * Same flow as requestPlayerStatistics, but the cache is chosen by the handler's rating type
	 * and a hit is delivered through onRatingRecordReceived. A RemoteException from the handler is
	 * swallowed.
	 */
	public void requestRatingRecord(PlayerRatingHandler handler,
			boolean refreshCache) {
		PlayerRatingRecordCache c = getRatingRecordCache(handler);
		try {
			long userId = handler.getUserId();
			if (refreshCache) {
				c.recordCache.remove(userId);
			}
			IRatingRecord record = (IRatingRecord) c.recordCache.get(userId);
			if (record == null) {
				RatingRecordRequest request;
				// The shared lookup request is reused as a search key
				synchronized (c.lookupRequest) {
					RatingRecordRequest key = c.lookupRequest;
					key.userId = userId;
					request = (RatingRecordRequest) c.findPendingRequest(key);
				}
				if (request == null) {
					request = new RatingRecordRequest();
					request.userId = userId;
				}
				c.addRequest(request, handler);
				return;
			}
			handler.onRatingRecordReceived(record);
		} catch (RemoteException e) {
		}
	}

	/**
	 * Both the user id and the mode id are always sent. Any non-null reply is wrapped without a
	 * success check, and a busy channel or missing reply gives null.
	 */
	@Override
	public IPlayerReliabilityResponse getPlayerReliability(int modeId, long userId) {
		try {
			// Create a request for using in the communication process
			RatingFilter filter = new RatingFilter(5);
			filter.hasRatingModeId = true;
			filter.userId = userId;
			filter.hasUserId = true;
			filter.ratingModeId = modeId;

			// Send request and parse response.
			ServiceSession conn = service;
			StatisticsRequest request = new StatisticsRequest();
			request.hasPlayerReliabilityRequest = true;
			request.playerReliabilityRequest = filter;
			SettingsMessage r = conn.sendAndWait(request, SettingsMessage.class);
			if (r != null) {
				return new IPlayerReliabilityResponse(r);
			}
		} catch (JagServiceBase.ChannelBusyException ex) {
			Log.w("mw3", "Can't request the reliability of player");
		}
		return null;
	}

	@Override
	public synchronized IUserTopEarnersPlaceResponse getUserTopEarnersPlace(int type,
			int limit) {
		// An unrecognized type becomes null and is omitted from the query, and a limit of zero or
		// less is omitted too.
		TopListType typeExtension = TopListType.fromValue(type);
		IUserTopEarnersPlaceResponse riasUserTopEarnerInfo = null;
		try {
			TopEarnersPlaceQuery query = new TopEarnersPlaceQuery(5);
			if (typeExtension != null) {
				query.hasType = true;
				query.type = typeExtension;
			}
			if (limit > 0) {
				query.hasLimit = true;
				query.limit = limit;
			}

			ServiceSession conn = service;
			StatisticsRequest request = new StatisticsRequest();
			request.hasTopEarnersPlaceRequest = true;
			request.topEarnersPlaceRequest = query;
			TopEarnersPlaceResult r = conn.sendAndWait(request, TopEarnersPlaceResult.class);

			if (r != null) {
				riasUserTopEarnerInfo = new IUserTopEarnersPlaceResponse(r);
			}
		} catch (JagServiceBase.ChannelBusyException ex) {
			Log.w("mw3", "Can't request the user place in top earners list");
		}
		return riasUserTopEarnerInfo;
	}

	/**
	 * Zero in any argument means "not given" and leaves that field out. For example, (0, 3, 0, 42)
	 * sends only user id 42 and currency 3. Returns null on a busy channel, a missing reply or an
	 * unsuccessful result.
	 */
	@Override
	public ArrayList<IUserTopEarnersAwardInfo> getUserTopEarnersAwards(int typeId,
			int currencyId, int walletId, long userId) {

        ArrayList<IUserTopEarnersAwardInfo> retAwardsList = null;
		try {
		    UserAwardsQuery awardsParams = new UserAwardsQuery();
			if (userId != 0) {
				awardsParams.hasUserId = true;
				awardsParams.userId = userId;
			}
			if (typeId != 0) {
				awardsParams.hasType = true;
				awardsParams.type = typeId;
			}
			if (currencyId != 0) {
				awardsParams.hasCurrency = true;
				awardsParams.currency = currencyId;
			}
			if (walletId != 0) {
				awardsParams.hasWallet = true;
				awardsParams.wallet = walletId;
			}
			ServiceSession conn = service;
			StatisticsRequest request = new StatisticsRequest();
			request.hasAwardsRequest = true;
			request.awardsRequest = awardsParams;
	        UserAwardsResult c = conn.sendAndWait(request,
	                UserAwardsResult.class);
	        // Process response
	        if (c != null) {
	            if (StatisticsServiceImpl.isSuccessful(c.result)) {
	                List<UserAwardData> list = c.awards;
	                int count = list.size();
	                retAwardsList = new ArrayList<IUserTopEarnersAwardInfo>(count);
	                for (UserAwardData userAwardData : list) {
	                    retAwardsList.add(new IUserTopEarnersAwardInfo(userAwardData));
	                }
	            }
	        }
		} catch (JagServiceBase.ChannelBusyException ex) {
			Log.w("mw3", "Can't request the awards list of user with the given id # " + userId);
		}
		return retAwardsList;
	}

    @Override
    public ArrayList<IUserAchievementInfo> getUserAchievements(int typeId, long userId) {
        ArrayList<IUserAchievementInfo> retAchievementList = null;
        try {
            RatingFilter filter = new RatingFilter(7);
            if (userId != 0) {
                filter.hasUserId = true;
                filter.userId = userId;
            }
            if (typeId != 0) {
                filter.hasRatingModeId = true;
                filter.ratingModeId = typeId;
            }
            ServiceSession conn = service;
            StatisticsRequest request = new StatisticsRequest();
            request.hasAchievementsRequest = true;
            request.achievementsRequest = filter;
            ItemListMessage c = conn.sendAndWait(request, ItemListMessage.class);
            if (c != null) {
                if (StatisticsServiceImpl.isSuccessful(c.item)) {
                    List<RecordMessage> list = c.items;
                    int count = list.size();
                    retAchievementList = new ArrayList<IUserAchievementInfo>(count);
                    for (RecordMessage userInfo : list) {
                        retAchievementList.add(new IUserAchievementInfo(userInfo));
                    }
                }
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("mw3", "Can't request the list of user achievements userId # " + userId);
        }

        return retAchievementList;
    }

    public PlayerStatisticsCache getPlayerStatisticsCache(PlayerStatisticsHandler handler) {
        StatisticsServiceImpl service = this.service;
        IntMap playerStatisticsLoaders = service.playerStatisticsCaches;

        PlayerStatisticsCache cache = null;
        try {
            int botId = handler.getBotId();
            int gameId = handler.getGameId();
            // Bot and game ids are packed into one key: botId 2 and gameId 5 give 2 << 16 =
            // 131072, plus 5, which is 131077. Pairs stay distinct as long as gameId lies in
            // 0..65535.
            int cacheId = (botId << 16) + gameId;
            // Lookup and insert happen under the map's lock, so two threads cannot create separate
            // caches for one key.
            synchronized (playerStatisticsLoaders) {
                cache = (PlayerStatisticsCache) playerStatisticsLoaders.get(cacheId);
                if (cache == null) {
                    cache = new PlayerStatisticsCache(service, botId, gameId);
                    playerStatisticsLoaders.put(cacheId, cache);
                }
            }
        } catch (RemoteException ex) {
            // If the handler's ids cannot be read, the stack trace is printed and null is
            // returned.
            ex.printStackTrace();
        }
        return cache;
    }

    public PlayerRatingRecordCache getRatingRecordCache(PlayerRatingHandler handler) {
        StatisticsServiceImpl service = this.service;
        IntMap ratingRecordCaches = service.ratingRecordCaches;

        PlayerRatingRecordCache cache = null;
        try {
            int type = handler.getType();
            // One cache exists per rating type; it is created on first use under the map's lock,
            // and null is returned if the handler's type cannot be read.
            synchronized (ratingRecordCaches) {
                cache = (PlayerRatingRecordCache) ratingRecordCaches.get(type);
                if (cache == null) {
                    cache = new PlayerRatingRecordCache(service, type);
                    ratingRecordCaches.put(type, cache);
                }
            }
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
        return cache;
    }
}
