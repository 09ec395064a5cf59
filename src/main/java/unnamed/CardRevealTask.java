/*
 * Holds one of four targets and, when run, performs the action kept for that target's kind. Each
 * constructor fixes kind, stores the target as a plain Object and passes the target's fragment to
 * Callback. Kind 0 reads saved place states from the frame's extras, shows each place's redealt
 * cards and flips them with rotation animators, and ties the follow-up RedealStep to those
 * animations. Kind 1 fades the fragment's toast view out, kind 2 stops the fragment's event queue
 * once, and any other kind hides the ads fragment's view and empties its adapter.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.valvoro.client.android.app.burkozel.R$string;
import com.renlano.client.android.app.activities.BKGameFragment;
import com.renlano.client.android.app.activities.CardView;
import com.valvoro.client.android.app.burkozel.R$animator;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.fragments.HomeAdsFragment;
import com.renlano.client.android.utils.CellLayout;

import java.util.Objects;

import java.util.ArrayList;

/**
 * One runnable for four targets. The constructor fixes kind, and run dispatches on it: 0 the
 * redeal frame (BKGameFrame: reveal the redealt hands), 1 GameFragment (fade the table toast out),
 * 2 GameActionsListenerStub (stop the event queue), and 3 HomeAdsLoader (default branch).
 */
public final class CardRevealTask extends Callback {
    /**
     * Chooses the branch in run: 0, 1, 2, or any other value, which run treats as the ads holder.
     */
    public final int kind;
    /**
     * run casts this back to the type that matches kind, so kind and target must always be set
     * together, as the constructors do.
     */
    public final Object target;

    public CardRevealTask(BKGameFrame bKGameFrame) {
        super(bKGameFrame.fragment);
        this.kind = 0;
        this.target = bKGameFrame;
    }

    public CardRevealTask(GameFragment gameFragment) {
        super(gameFragment);
        this.kind = 1;
        this.target = gameFragment;
    }

    public CardRevealTask(GameActionsListenerStub gameActionsListenerStub) {
        super(gameActionsListenerStub.gameFragment);
        this.kind = 2;
        this.target = gameActionsListenerStub;
    }

    public CardRevealTask(HomeAdsLoader holder) {
        super(holder.fragment);
        this.kind = 3;
        this.target = holder;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                BKGameFrame redealHandler = (BKGameFrame) target;
                BKGameFragment gameFragment = redealHandler.fragment;
                gameFragment.showToast(gameFragment.getString(R$string.redealing_notification_msg));
                // The step is built once per run and given to the first place that has cards;
                // later places see callbackAction as null and add no second step.
                RedealStep callbackAction = new RedealStep(redealHandler, 1);
                // Each entry is a Bundle with an int "placeNumber" and a card list read by
                // ParcelUtils; a missing list would throw at size().
                ArrayList placesState = redealHandler.extras.getParcelableArrayList("KEY_PLACES_STATE");
                int size = placesState.size();
                int i = 0;
                while (i < size) {
                    Bundle undealtBundle = (Bundle) placesState.get(i);
                    i++;
                    int pn = undealtBundle.getInt("placeNumber");
                    ArrayList cards = ParcelUtils.readCards(undealtBundle);
                    // Places with a null or empty card list are skipped: they get no views and
                    // leave callbackAction unchanged.
                    if (cards != null && !cards.isEmpty()) {
                        GamePlaceView gamePlaceView = gameFragment.getPlaceAt(pn);
                        // The normal hand is emptied before the redeal hand is shown, so the same
                        // cards aren't drawn twice.
                        gamePlaceView.handController.setCards(null);
                        int gameMode = gameFragment.tableState.trickIndex;
                        BKGameFragment placeFragment = gamePlaceView.fragment;
                        // The caption comes from the table's trickIndex and the card list through
                        // getPatternType, then getCombinationText turns the pattern into text.
                        String infoText = ChatLog.getCombinationText(gamePlaceView.placeContainer.getContext(), ServiceHolder.getPatternType(gameMode, cards));
                        gamePlaceView.redealingCombination.setText(infoText);
                        // 0 is View.VISIBLE.
                        gamePlaceView.redealingHand.setVisibility(0);
                        ArrayList cardViews = new ArrayList<>(cards.size());
                        int cardCount = cards.size();
                        int i3 = 0;
                        while (i3 < cardCount) {
                            Object next = cards.get(i3);
                            i3++;
                            Card card = (Card) next;
                            CardView cardView = placeFragment.tableViews.cardViewClass.newInstance();
                            Objects.toString(cardView);
                            cardView.setCardBack(gamePlaceView.cardBackground);
                            CellLayout.LayoutParams layoutParams = (CellLayout.LayoutParams) cardView.getLayoutParams();
                            // The CellLayout size is zeroed; the LinearLayout params below give
                            // width 0, MATCH_PARENT height and weight 1, so the cards split the
                            // row equally, for example four cards at a quarter of the width each.
                            layoutParams.width = 0;
                            layoutParams.height = 0;
                            cardView.setCard(card);
                            gamePlaceView.redealingHand.addView(cardView, new LinearLayout.LayoutParams(0, -1, 1.0f));
                            cardViews.add(cardView);
                        }
                        PlaceAction showInfoAction = new PlaceAction(gamePlaceView, placeFragment, infoText);
                        PlaceAction finishAction = new PlaceAction(gamePlaceView, placeFragment, callbackAction);
                        // Each card gets its own AnimatorSet, and every set is started in this
                        // loop, so all cards of a place flip together.
                        for (int i2 = 0; i2 < cardViews.size(); i2++) {
                            AnimatorSet animatorSet = new AnimatorSet();
                            // Only the first card's set gets the listener holding finishAction, so
                            // the place's follow-up is tied to one set rather than one per card.
                            if (i2 == 0) {
                                AnimationCallback2 setListener = new AnimationCallback2();
                                setListener.callback = finishAction;
                                animatorSet.addListener(setListener);
                            }
                            CardView cardView = (CardView) cardViews.get(i2);
                            // The card turns from 0 to 90 degrees, edge on, then from -90 back to
                            // 0; each half takes 150 ms with a linear pace, and the 1700 ms
                            // ValueAnimator after them has no target and only adds time, so one
                            // set lasts about 2000 ms.
                            ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(cardView, "rotationY", new float[]{0.0f, 90.0f});
                            View parent = (View) cardView.getParent();
                            long duration = 150;
                            hideAnimator.setDuration(duration);
                            hideAnimator.setInterpolator(new LinearInterpolator());
                            hideAnimator.addUpdateListener(new ParentUpdateListener(parent, 0));
                            ObjectAnimator showAnimator = ObjectAnimator.ofFloat(cardView, "rotationY", new float[]{-90.0f, 0.0f});
                            showAnimator.setDuration(duration);
                            showAnimator.setInterpolator(new LinearInterpolator());
                            // The show half also gets the flip listener for its card and, for the
                            // first card only, the listener holding showInfoAction.
                            showAnimator.addListener(new CardFlipListener(cardView));
                            showAnimator.addUpdateListener(new ParentUpdateListener(parent, 1));
                            if (i2 == 0) {
                                AnimationCallback2 showListener = new AnimationCallback2();
                                showListener.callback = showInfoAction;
                                showAnimator.addListener(showListener);
                            }
                            animatorSet.playSequentially(hideAnimator, showAnimator, ValueAnimator.ofInt(0).setDuration(1700));
                            // The card is marked opened before its set starts.
                            cardView.setOpened(true);
                            animatorSet.start();
                        }
                        // only the first revealed place runs the follow-up step
                        callbackAction = null;
                    }
                }
                // No hand to reveal: the follow-up runs at once, so the queue goes on.
                if (callbackAction != null) {
                    callbackAction.run();
                }
                return;
            }
            case 1: {
                GameFragment gameFragment = (GameFragment) target;
                // Case 1 inflates the fade_out animator, aims it at toastView and passes this task
                // with code 1 to the listener that handles the animation's events.
                Animator animator = AnimatorInflater.loadAnimator(gameFragment.toastView.getContext(), R$animator.fade_out);
                animator.setTarget(gameFragment.toastView);
                animator.addListener(new TaskAnimatorListener(this, 1));
                animator.start();
                return;
            }
            case 2: {
                EventQueue eventQueue = ((GameActionsListenerStub) target).gameFragment.eventQueue;
                // The stopped flag makes this branch run only once; later runs change nothing.
                if (!eventQueue.stopped) {
                    eventQueue.stopped = true;
                    // Passing null removes every pending callback and message on this handler, and
                    // the queued events are dropped, so nothing queued runs after the stop.
                    eventQueue.handler.removeCallbacksAndMessages(null);
                    eventQueue.events.clear();
                    TouchUtils touchUtils = eventQueue.pendingTask;
                    if (touchUtils != null) {
                        // A pending task is released and cleared, so a second stop can't release
                        // it again.
                        touchUtils.release();
                        eventQueue.pendingTask = null;
                    }
                }
                return;
            }
            default: {
                HomeAdsLoader holder = (HomeAdsLoader) target;
                HomeAdsFragment homeAdsFragment = holder.fragment;
                View view = homeAdsFragment.getView();
                // getView is null when the fragment has no view; then only the hiding is skipped,
                // and the adapter is still emptied.
                if (view != null) {
                    // 8 is View.GONE.
                    view.setVisibility(8);
                }
                HomeAdsListAdapter adapter = holder.adapter;
                adapter.items.clear();
                // The adapter is told of the clear before onAdsCleared runs.
                adapter.notifyDataSetChanged();
                homeAdsFragment.onAdsCleared();
                return;
            }
        }
    }
}
