package com.renlano.client.android.app.activities;

import android.os.Binder;
import android.os.IBinder;

import com.renlano.client.android.services.gameservice.ITableInfo;

import unnamed.FilterItem;
import unnamed.FilterableAdapter;
import unnamed.ProtoHolder;
import unnamed.SeatInfo;
import unnamed.TableEventsListener;
import unnamed.TablesReadyListener;
import unnamed.UserProfile;

/**
 * The tables-list subscription's listener: it keeps the adapter's full list of tables as the
 * server tells of tables created, seats taken and freed, games started and tables gone, and
 * then asks for the list to be shown again.
 */
public final class TablesFilter extends Binder implements TableEventsListener {
    public final CashTablesListActivity.CashTablesListFragment fragment;
    public final FilterableAdapter adapter;
    public final long userId;
    public final TablesReadyListener readyListener;
    public volatile boolean subscribed = true;

    public TablesFilter(CashTablesListActivity.CashTablesListFragment fragment, FilterableAdapter adapter,
            long userId, TablesReadyListener readyListener) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.userId = userId;
        this.readyListener = readyListener;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void onTableCreated(long tableId, ITableInfo tableInfo) {
        if (subscribed) {
            adapter.putItem(new FilterItem(tableInfo));
            readyListener.onTablesReady(true);
        }
    }

    @Override
    public void onTableDestroyed(long tableId) {
        if (subscribed && adapter.removeItem(tableId) != null) {
            readyListener.onTablesReady(true);
        }
    }

    @Override
    public void onPlaceBusy(int place, long tableId, long playerId) {
        setPlace(tableId, place, playerId);
    }

    @Override
    public void onPlaceEmpty(int place, long tableId) {
        setPlace(tableId, place, -1);
    }

    @Override
    public void onGameStarted(long tableId) {
        setPlaying(tableId, true);
    }

    @Override
    public void onGameFinished(long tableId) {
        setPlaying(tableId, false);
    }

    @Override
    public void onOwnerChanged(long tableId, String ownerNick) {
        synchronized (adapter.lock) {
            FilterItem item = adapter.findItem(tableId);
            if (!subscribed || item == null) {
                return;
            }
            item.holder.ownerNick = ownerNick;
        }
        readyListener.onTablesReady(true);
    }

    /** The subscription ended: later events are not for this list. */
    @Override
    public void unsubscribe() {
        subscribed = false;
    }

    /** Forgets the listed tables before a new subscription lists them again. */
    public void reset() {
        adapter.clearItems();
        subscribed = true;
    }

    /** A seat taken by a player, or freed (playerId -1); the free places follow. */
    public void setPlace(long tableId, int place, long playerId) {
        synchronized (adapter.lock) {
            FilterItem item = adapter.findItem(tableId);
            if (!subscribed || item == null) {
                return;
            }
            ProtoHolder holder = item.holder;
            for (SeatInfo seat : holder.seats) {
                if (seat.placeNumber == place) {
                    seat.hasPlayer = playerId != -1;
                    seat.player = null;
                    if (seat.hasPlayer) {
                        seat.player = new UserProfile();
                        seat.player.hasUserId = true;
                        seat.player.userId = playerId;
                    }
                }
            }
            int free = 0;
            for (SeatInfo seat : holder.seats) {
                if (!seat.hasPlayer) {
                    free++;
                }
            }
            holder.freeSlots = free;
        }
        readyListener.onTablesReady(true);
    }

    public void setPlaying(long tableId, boolean playing) {
        synchronized (adapter.lock) {
            FilterItem item = adapter.findItem(tableId);
            if (!subscribed || item == null) {
                return;
            }
            item.holder.playing = playing;
        }
        fragment.postToUi(new Runnable() {
            @Override
            public void run() {
                fragment.refreshPlayingState();
            }
        });
    }
}
