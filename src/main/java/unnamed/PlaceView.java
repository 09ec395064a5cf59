package unnamed;

import com.renlano.client.android.app.activities.BKGameFragment;

/**
 * A seat of the table screen: its number, where it sits on the table (position, the slot of its
 * layout), who sits there, the seat's states and its timers (seatManager, whose events the place
 * hears).
 */
public abstract class PlaceView implements TimerEventCallback {
    public int position;
    public int placeNumber;
    /** The seat of the user at this table, -1 while the user stands. */
    public int humanPlaceNumber = -1;
    public BKGameFragment fragment;
    public long userId;
    public boolean isEmpty;
    public boolean isSitOut;
    public boolean isRebuy;
    /** Ready to start (the quorum). */
    public boolean isReady;
    public OnlineStatus onlineStatus;
    public PlaceType state;
    /** The place's views by id. */
    public IntMap childViews;
    public SeatManager seatManager;
    public boolean timerStopped;

    public abstract void onStateChanged(int state);

    public abstract void applyLayout(int position, PlaceLayout layout);

    /** Redraws the place for its empty or taken state. */
    public abstract void updateState();

    public void setEmpty(boolean empty) {
        if (isEmpty != empty) {
            isEmpty = empty;
            updateState();
        }
    }

    /** The user sat down or stood up somewhere at the table. */
    public void onHumanPlaceChanged() {
        updateState();
    }

    @Override
    public void onTimerStopped(int timerType) {
        timerStopped = true;
    }
}
