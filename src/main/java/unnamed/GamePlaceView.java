/*
 * Holds and drives the widgets of one seat at a card table: nick, avatar, points, score switcher,
 * timers, status and hand. applyLayout places those widgets in a CellLayout grid for a seat
 * position, applyBundle copies one place Bundle into fields and refreshes mostly what changed, and
 * updateState switches between the wiring for an empty seat and for a taken seat. Timer updates
 * arrive through onTimerStarted, onTimerTick or restoreTimer and end in updateTimer, which draws
 * the countdown and progress bar and may play a sound and vibrate. Card deal animations are queued
 * through the fragment's animation queue, and reset and release clear the hand when a hand or the
 * screen ends.
 */
package unnamed;

import android.animation.Animator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valvoro.client.android.app.burkozel.R$color;
import com.valvoro.client.android.app.burkozel.R$drawable;
import com.valvoro.client.android.app.burkozel.R$raw;
import com.valvoro.client.android.app.burkozel.R$string;
import com.renlano.client.android.app.activities.BKGameFragment;
import com.renlano.client.android.app.activities.CardsLayout;
import com.renlano.client.android.services.gameservice.entities.IBKCard;
import com.renlano.client.android.utils.CellLayout;
import com.renlano.client.android.views.AvatarView;
import com.renlano.client.android.views.TextSwitcher;

import java.util.ArrayList;

public final class GamePlaceView extends PlaceView {
    /**
     * Hand container for other players' seats; the user's own seat uses the fragment's
     * humanHandContainer instead, as chosen in updateState.
     */
    public CardsLayout handView;
    public CellLayout tableGroup;
    public CellLayout placeContainer;
    public int indexInTableGroup;
        public LinearLayout redealingHand;
    public TextView nickView;
    public TextView curPointsLabel;
    public TextSwitcher scoresSwitcher;
    public TextView statusView;
    public TextView partyTimer;
    public ProgressBar moveTimer;
    public AvatarView avatarView;
    public View placeBackground;
    public TextView emptyPlaceLabel;
    public ImageView prizeButton;
    public View scoresSeparator;
    public View takeCardsView;
    public Drawable cardBackground;
    public TextView redealingCombination;
    /**
     * Together with hasPlayer and finished, decides in updateVisibility whether the timers and
     * points label show.
     */
    public boolean inGame;
    public boolean hasPlayer;
    public boolean finished;
    /**
     * Status background resources indexed by seat position; applyLayout reads the entry at the
     * position it gets, so the array needs one entry for each position used.
     */
    public int[] readyBackgrounds;
    public int seatIndex;
    public int lastScore;
    public int lastPoints;
    public int timerTotal;
    public int timerLeft;
    public HandCardsController handController;
    public int placeColumns;
    public int placeRows;
    public int humanColumns;
    public int humanRows;

    /**
     * No-op: state changes reported through this callback do not change this seat's view.
     */
    @Override
    public final void onStateChanged(int state) {
    }

    @Override
    public final void onTimerStarted(int timerType, long millisUntilFinished, long totalTimeMillis) {
        // Only timer type 2 redraws the countdown; other types are ignored. The call is not
        // silent, so crossing into a lower band can sound and vibrate.
        if (timerType == 2) {
            updateTimer(millisUntilFinished, totalTimeMillis, false);
        }
    }

    @Override
    public final void onTimerTick(int timerType, long millisUntilFinished, long totalTimeMillis) {
        // Each tick redraws from the remaining and total time passed in, rather than counting down
        // locally.
        if (timerType == 2) {
            updateTimer(millisUntilFinished, totalTimeMillis, false);
        }
    }

    /**
     * Every key in layout.views must map to a view in childViews, or getLayoutParams is called on
     * null and throws.
     */
    @Override
    public final void applyLayout(int position, PlaceLayout layout) {
        this.position = position;
        // The whole place takes the cell given by layout.col and layout.row.
        CellLayout.LayoutParams pls = (CellLayout.LayoutParams) this.placeContainer.getLayoutParams();
        pls.cellX = layout.col;
        pls.cellY = layout.row;
        this.placeContainer.setLayoutParams(pls);
        // Keys of layout.views link each ViewLayout entry to a view in childViews.
        for (int i = 0; i < layout.views.size(); i ++) {
            ViewLayout viewlayout = (ViewLayout)layout.views.valueAt(i);
            int key = layout.views.keyAt(i);
            View placeView = (View) childViews.get(key);
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams)placeView.getLayoutParams();
            lp.cellX = viewlayout.col;
            lp.cellY = viewlayout.row;
            // views placed outside the place layout are positioned relative to the place cell
            if (placeView.getParent() != this.placeContainer) {
                // For example, a view at (1,0) that sits outside the container, with the place at
                // (3,2), ends up in cell (4,2).
                lp.cellX += layout.col;
                lp.cellY += layout.row;
            }
            placeView.setLayoutParams(lp);

        }
        // Position 2 uses the right-hand background and every other position the left.
        // readyBackgrounds needs an entry for each position.
        placeBackground.setBackgroundResource(position==2 ? R$drawable.place_right_background : R$drawable.place_left_background);
        statusView.setBackgroundResource(readyBackgrounds[this.position]);
    }

    @Override
    public final void updateState() {
        if (isEmpty) {
            emptyPlaceLabel.setVisibility(View.VISIBLE);
            // -1 means the user holds no seat at this table.
            boolean isSeated = humanPlaceNumber != -1;
            // In a tournament an empty seat's label gets no click handling and stays at background
            // level 0.
            if (fragment.isTournament) {
                emptyPlaceLabel.getBackground().setLevel(0);
                emptyPlaceLabel.setOnClickListener(null);
                emptyPlaceLabel.setClickable(false);
            }
            else {
                if (isSeated) {
                    // the user already sits at another place
                    emptyPlaceLabel.getBackground().setLevel(1);
                    emptyPlaceLabel.setText(null);
                    // Listener mode 0 here and 1 below is what separates the seated case from the
                    // free case when the label is tapped.
                    emptyPlaceLabel.setOnClickListener(new PlaceClickListener(this, 0));
                }
                else {
                    emptyPlaceLabel.getBackground().setLevel(0);
                    emptyPlaceLabel.setText(R$string.place_empty_label);
                    emptyPlaceLabel.setOnClickListener(new PlaceClickListener(this, 1));
                }
            }
            // An empty seat has no player, so the avatar loses its click and long-click handling.
            avatarView.setOnClickListener(null);
            avatarView.setOnLongClickListener(null);
            avatarView.setClickable(false);
            avatarView.setLongClickable(false);
        }
        else {
            // The user's own seat shows its cards in the fragment's shared humanHandContainer,
            // passing true; any other seat uses its own handView.
            if (humanPlaceNumber == placeNumber)
                handController.attachCards(fragment.humanHandContainer, true);
            else
                handController.attachCards(handView, false);
            emptyPlaceLabel.setVisibility(View.GONE);
            emptyPlaceLabel.setOnClickListener(null);
            emptyPlaceLabel.setClickable(false);
            avatarView.setOnClickListener(new PlaceClickListener(this, 2));
            avatarView.setOnLongClickListener(new AvatarLongClickListener(this));
        }
        // Marks the container to be measured again on the next layout pass, since visibility and
        // listeners may have changed.
        placeContainer.forceLayout();
    }

    /**
     * Copies one place Bundle into this view. An empty or missing playerName marks the seat empty
     * and skips the rest. Most flags are compared with the current field first, and the UI is
     * refreshed only on a change, so receiving the same bundle twice does little work.
     */
    public final void applyBundle(Bundle place) {
        placeContainer.setVisibility(View.VISIBLE);

        String playerName = place.getString("playerName");
        setEmpty(TextHelper.isEmpty(playerName));

        if (!isEmpty) {
            setPlayerName(playerName);

            long accountId = place.getLong("userId");
            // The avatar is reconfigured only when the account changes, so repeated bundles for
            // the same player leave it alone.
            if(userId != accountId) {
                avatarView.setUseMaxDimension(true);
                avatarView.setUserId(accountId);
            }
            if(userId != accountId) userId = accountId;

            // Both timers are restored silently, so redrawing from a bundle never plays the
            // running-out sound or vibrates.
            restoreTimer(TimerType.PARTY, place, true);
            restoreTimer(TimerType.QUORUM, place, true);

            boolean isSitOut = place.getBoolean("isSitOut");
            if (this.isSitOut != isSitOut) {
                this.isSitOut = isSitOut;
                updateStatusText();
            }

            place.getBoolean("sitOutFlag");
            boolean isRebuy = place.getBoolean("isRebuy");
            SeatManager timer = seatManager;
            if (this.isRebuy != isRebuy) {
                this.isRebuy = isRebuy;
                updateStatusText();
                // Entering rebuy starts seatManager timer 0 and leaving it stops that timer; both
                // happen only on a change, so a repeated bundle does not restart it.
                if (isRebuy) {
                    timer.startTimer(0, 0, 0);
                }
                else {
                    timer.stopTimer(0);
                }
            }
            boolean isReady = place.getBoolean("isReady");
            if (this.isReady != isReady) {
                this.isReady = isReady;
                updateStatusText();
            }

            String onlineStatusName = place.getString("onlineStatus");
            // convert on status name to OnlineStatus value
            OnlineStatus onlineStatus = (onlineStatusName != null) ? OnlineStatus.valueOf(onlineStatusName) : null;
            if (this.onlineStatus != onlineStatus) {
                this.onlineStatus = onlineStatus;
            }

            boolean isHuman = place.getBoolean("hasPlayer");
            if (hasPlayer != isHuman) {
                hasPlayer = isHuman;
                updateVisibility();
            }

            // Points and score are redrawn on every bundle without animation, unlike the flags
            // above that are checked for change.
            setPoints(place.getInt("currentPoints"), false);
            setScoreText(String.valueOf(place.getInt("totalScore")), false, null);
            // The local variable shadows the field, hence this.finished in the comparison.
            boolean finished = place.getBoolean("isFinished");
            if (this.finished != finished) {
                this.finished = finished;
            updateVisibility();
            }
        }
    }

    public final void reset() {
        handController.setCards(null);
        handController.reset(false);
        CardAdapter cardAdapter = handController.handAdapter;
        // Selection and highlights are cleared before the adapter redraws, so no stale selection
        // shows on the emptied hand.
        cardAdapter.selectedCard = null;
        cardAdapter.highlightedCards.clear();
        cardAdapter.updateCards();
        cardAdapter.notifyDataSetChanged();
        setHighlighted(false);
        fragment.onPlaceCleared();
    }

    public final void setPoints(int points, boolean fast) {
        BKGameFragment fragment = this.fragment;
        CharSequence text;
        int color;
        // While the table is animating, a call that is not fast shows a fixed label in the
        // dark-discard colour instead of the number.
        if (fragment.tableState.animating && !fast) {
            text = fragment.getResources().getString(R$string.gameplay_points_for_dark_discard_label);
            color = R$color.gameplay_points_for_dark_discard;
        } else {
            text = String.valueOf(points);
            CardDealer state = fragment.tableState;
            // Thresholds depend on table state: the top band starts at 60 when columns is 2, else
            // 40, and the middle band at 31 when cardCount is 2, else 21. With columns 4 and
            // cardCount 3, 45 points gets the top colour, 25 the middle and 10 the bottom.
            color = points >= (state.columns == 2 ? 60 : 40) ? R$color.gameplay_points_for_zero_scores :
                (points >= (state.cardCount == 2 ? 31 : 21) ? R$color.gameplay_points_for_two_scores :
                    R$color.gameplay_points_for_more_scores);
        }
        // The colour is applied as a span over the whole text, and the label gets styled text
        // rather than a text colour.
        Editable styled = TextHelper.appendStyled(null, text.toString(), new ForegroundColorSpan(fragment.getResources().getColor(color)));
        curPointsLabel.setText(styled);
    }

    /**
     * Show error message on the place
     * @param message
     */
    public final void showMessage(String message) {
        // The hint appears in the fragment's shared humanMoveHint, not in a widget of this seat.
        ViewUtils.showHint(fragment.humanMoveHint, message);
    }

    public final void setPlayerName(String playerName) {
        if (TextHelper.isEmpty(playerName)) { // text is empty
            nickView.setVisibility(View.INVISIBLE);
        } else {
            nickView.setVisibility(View.VISIBLE);
        }
        // Hyphens become non-breaking hyphens (U+2011) and spaces non-breaking spaces (U+00A0), so
        // the label does not wrap the nick at those characters.
        nickView.setText(playerName != null ? playerName.replace('-', '\u2011').replace(' ', '\u00a0') : null);
    }

    public final void setScoreText(CharSequence text, boolean animate, Animator.AnimatorListener animatorListener) {
        // Listeners from the previous call are removed first, so only the current caller's
        // listener, wrapped with this seat's callback, stays attached.
        scoresSwitcher.animator.removeAllListeners();
        AnimationCallback2 listener = new AnimationCallback2(animatorListener);
        listener.callback = new IndexedCallback(this, 11);
        scoresSwitcher.animator.addListener(listener);
        if (animate) {
            scoresSwitcher.setText(text);
        } else {
            scoresSwitcher.setCurrentText(text);
    }
}

    public final void setHighlighted(boolean b) {
        // Level 1 is the highlighted look and 0 the plain one; the background drawable has to
        // change its look by level for this to show.
        placeBackground.getBackground().setLevel(b ? 1 : 0);
    }

    /**
     * Flies each card from the table's badge view into this seat's hand, one queued animation per
     * card; the caller's callback is attached only to the last card, so it runs after the whole
     * deal.
     */
    public final void animateCards(ArrayList cardsList, int startDelay, int delay, AnimationCallback callback) {
        BKGameFragment fragment = this.fragment;
        CardDealer state = fragment.tableState;
        AnimationQueue queue = fragment.tableViews;
        View target = state.badgeView;
        int targetWidth = target.getWidth();
        int targetHeight = target.getHeight();
        AnimationParams params = new AnimationParams();
            // The start rectangle is the badge view's bounds, taken from its centre and size.
            int startx = ViewUtils.getCenterX(target) - targetWidth / 2;
            int starty = ViewUtils.getCenterY(target) - targetHeight / 2;
            params.fromX = startx;
            params.fromY = starty;
            params.fromWidth = targetWidth;
            params.fromHeight = targetHeight;
            params.fromView = target;
            params.flip = false;
            params.cardBack = cardBackground;
            params.interpolator = new LinearInterpolator();
            CardAdapter cardAdapter = handController.handAdapter;
            int cardWidth = cardAdapter.width;
            int cardHeight = cardAdapter.height;
            // Scale factors map the badge size to one card; a 40px wide badge and an 80px card
            // give scaleX 2.
            params.scaleX = (float) cardWidth / targetWidth;
            params.scaleY = (float) cardHeight / targetHeight;
        CardsLayout handContainer = handController.cardsLayout;
        // Cards fan out half a card width apart, centred on the hand: with 3 cards 80px wide,
        // targets are 40px left of centre, the centre, and 40px right.
        int endx = ViewUtils.getCenterX(handContainer) - (cardsList.size() - 1) * cardWidth / 4;
        int endy = ViewUtils.getCenterY(handContainer);
        for (int i = 0; i < cardsList.size(); i++) {
            IBKCard card = (IBKCard) cardsList.get(i);
            // Start times are staggered by index: with startDelay 100 and delay 50, the cards
            // start at 100, 150 and 200.
            params.startDelay = delay * i + startDelay;
            params.toX = endx;
            params.toY = endy;
            endx += cardWidth / 2;
            AnimationCallback2 cardCallback = new CardArrivedCallback(this, card, state);
            // the caller's callback runs after the last card
            if (i == cardsList.size()-1)
                cardCallback.callback = callback;
            queue.enqueue(params, cardCallback, true);
        }
    }

    public final void updateTimer(long timeLeftMillis, long totalTimeMillis, boolean silent) {
        // Minutes and seconds with two digits each: 125000 ms gives 02:05.
        String timerString = String.format("%1$02d:%2$02d",
                timeLeftMillis / 60000L, (timeLeftMillis % 60000L) / 1000L);
        partyTimer.setText(timerString);

        BKGameFragment fragment = this.fragment;
        // The progress drawable must be a LayerDrawable whose progress layer is a ScaleDrawable,
        // or these casts throw ClassCastException.
        Drawable currentProgressDrawable = ((ScaleDrawable) ((LayerDrawable) moveTimer.getProgressDrawable())
                .findDrawableByLayerId(android.R.id.progress)).getDrawable();
        float progress = timeLeftMillis / (float)totalTimeMillis;

        // The level before this update is kept to detect a change of band below.
        int progressLevel = currentProgressDrawable.getLevel();
        moveTimer.setMax((int)totalTimeMillis);
        moveTimer.setProgress((int)timeLeftMillis);

        // Bands by remaining fraction: 0.66 or more is level 1, 0.33 or more level 2, otherwise 3.
        // With 60 s total, 20 s left (0.333) is level 2 and 15 s (0.25) is level 3.
        if(progress >= 0.66f) {
            currentProgressDrawable.setLevel(1);
        } else if(progress >= 0.33f) {
            currentProgressDrawable.setLevel(2);
        } else {
            currentProgressDrawable.setLevel(3);
        }

        // Alerts fire only when not silent, only for the seat whose turn it is, and only on the
        // update that moves into level 2 or 3, so each band change alerts once.
        if(!silent && fragment.currentPlace == placeNumber &&
                progressLevel != currentProgressDrawable.getLevel() && currentProgressDrawable.getLevel() > 1) {
            // moveSound prevents overlapping plays; it is set back to null when playAnimationSound
            // reports failure, so a later band change can try again.
            if (fragment.moveSound == null) {
                GameFragmentHolder holder = fragment.moveSound = new GameFragmentHolder(fragment);
                if (!fragment.playAnimationSound(R$raw.snd_move_timer_running_out, false, holder, -1))
                fragment.moveSound = null;
            }

            // Vibration is on when the preference has never been set.
            if(fragment.getApp().preferences.getBoolean("key_settings_vibrate_on_move", true)) {
                UiUtils.vibrate(moveTimer.getContext());
            }
        }
    }

    public final void updateVisibility() {
        // Called when hasPlayer or finished changes in applyBundle; if any of the three flags is
        // off, both timer views and the points label are hidden.
        final boolean showTimer = (hasPlayer && inGame && !finished);
        ViewUtils.setVisible(partyTimer, showTimer);
        ViewUtils.setVisible(moveTimer, showTimer);
        ViewUtils.setVisible(curPointsLabel, showTimer);
    }

    public final void updateStatusText() {
        // Only isReady maps to a string; sit-out and rebuy changes also call this but show nothing
        // unless the seat is ready as well.
        int text = 0;
        if(isReady) { text = R$string.place_status_ready; }

        if(text == 0) {
            statusView.setText(null);
            ViewUtils.setVisible(statusView, false);
        } else {
            statusView.setText(fragment.getResources().getString(text));
            ViewUtils.setVisible(statusView, true);
        }
    }

    public final void restoreTimer(TimerType timerType, Bundle place, boolean silent) {
        // Each timer's state sits in a nested Bundle whose key is "timerType" followed by the enum
        // name, such as timerTypePARTY; a missing bundle leaves the timer untouched.
        Bundle bundle = place.getBundle("timerType" + timerType.name());
        if (bundle != null) {
            boolean isStarted = bundle.getBoolean("timerIsStarted");
            long duration = bundle.getLong("timerDuration");
            long millisUntilFinished = bundle.getLong("timerMillisUntilFinished");
            // A running timer goes to seatManager with elapsed time as duration minus remaining:
            // duration 30000 with 12000 left gives 18000 elapsed.
            if (isStarted) {
                seatManager.startTimer(
                        timerType.value,
                        (int) (duration - millisUntilFinished),
                        (int) duration);
            } else if (timerType.equals(TimerType.PARTY)) {
                updateTimer(millisUntilFinished, duration, silent);
            }
        }
    }

    /** Shows a status text on the seat; an empty one hides the status. */
    public final void setStatusText(CharSequence text) {
        statusView.setText(text);
        ViewUtils.setVisible(statusView, text != null && text.length() > 0);
    }

    /** Lets the seat's cards go when the table screen ends. */
    public final void release() {
        // Same two steps as reset in the opposite order, without touching the adapter, highlight
        // or fragment.
        handController.reset(false);
        handController.setCards(null);
    }
}
