package unnamed;

import android.os.Bundle;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A seat of a table as the game service keeps it: who sits there, the seat's states and buy-in,
 * its timers and the seat's player in the game (playerData).
 */
public class TablePlace {
    public final int number;
    public long buyIn;
    public String nick = "";
    public long userId = -1L;
    /** 1 while a user sits here, 0 when the seat is free. */
    public int status;
    public boolean sittingOut;
    public boolean sitOutRequested;
    public boolean ready;
    /** The online status the server gives the seated user (0 offline, else online). */
    public int playerStatus;
    public PlayerState playerData;
    public final ConcurrentHashMap<TimerType, GameTimer> timers = new ConcurrentHashMap<TimerType, GameTimer>();

    public TablePlace(int number) {
        this.number = number;
    }

    public GameTimer getTimer(TimerType type) {
        GameTimer timer = timers.get(type);
        if (timer == null) {
            timer = new GameTimer(type);
            timers.put(type, timer);
        }
        return timer;
    }

    /** The seat for the table screen (GamePlaceView.applyBundle). */
    public void writeTo(Bundle bundle) {
        bundle.putInt("placeNumber", number);
        bundle.putString("playerName", nick);
        bundle.putLong("userId", userId);
        bundle.putBoolean("isSitOut", sittingOut);
        bundle.putBoolean("sitOutFlag", sitOutRequested);
        bundle.putBoolean("isReady", ready);
        bundle.putBoolean("hasPlayer", status == 1);
        if (status == 1) {
            bundle.putString("onlineStatus", (playerStatus != 0 ? OnlineStatus.ONLINE : OnlineStatus.OFFLINE).name());
        }
        if (playerData != null) {
            bundle.putInt("currentPoints", playerData.getPoints());
            bundle.putInt("totalScore", playerData.getTotalScore());
            bundle.putBoolean("isFinished", playerData.isFinished);
            ParcelUtils.putCards(playerData.cards, bundle);
        }
        for (GameTimer timer : timers.values()) {
            timer.writeTo(bundle);
        }
    }
}
