/*
 * Plays one step of the card table for BKGameFragment, with frameType choosing the step: dealing
 * hands, sweeping a finished trick to its winner, showing results, drawing cards, a human move,
 * points, cards being played, or restoring the whole table. prepareFrame resets parts of the
 * table, and runFrame reads the step's data from extras and drives the fragment, its tableState
 * and the animation queue. A step ends either by calling finish() directly or through a callback
 * handed to the deal, the animations or a posted delay. Most steps check canceled and skip their
 * main work when it is set.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.activities.BKGameFragment;
import com.renlano.client.android.app.activities.CardView;
import com.renlano.client.android.app.fragments.BKGameResultsDialogFragment;
import com.renlano.client.android.services.gameservice.entities.HumanMove;

import java.util.Objects;

import java.util.ArrayList;

public final class BKGameFrame extends GameFrame {

	public final BKGameFragment fragment;
	/**
	 * frameType picks the branch in both prepareFrame and runFrame; values 0 to 6 have their own
	 * runFrame branch, and any other value, 7 included, runs the full table restore.
	 */
	public final int frameType;

	public BKGameFrame(BKGameFragment fragment, Bundle extras, int frameType) {
		super(extras, fragment);
		this.frameType = frameType;
		this.fragment = fragment;
	}

	@Override
	public void prepareFrame() {
		switch (frameType) {
			case 2:
				fragment.updateEggs(new Bundle());
				break;

			case 7:
				fragment.tableState.updateTricks(-1, 0);
				fragment.tableState.clearCards();
				break;
		}
	}

	@Override
	public final void runFrame() {
		final BKGameFragment fragment = this.fragment;
		final Bundle extras = this.extras;
		switch (frameType) {
			case 0: {
				// This flag is cleared before the canceled check, so even a canceled deal marks
				// the party as running again.
				fragment.partyOver = false;
				if (!canceled) {
					ArrayList handList = extras.getParcelableArrayList("KEY_HANDS_LIST");
					// The count is four per hand, so 3 hands give 12, and with KEY_DECK_SIZE 20
					// the counter becomes 32; with no hands the counter is just the deck size.
					fragment.tableState.trumpCount = handList.size() * 4;
					int deckSize = extras.getInt("KEY_DECK_SIZE");
					int trumpCardId = extras.getInt("KEY_TRUMP_SUIT", -1);
					int trickCount = (fragment.tableState.trumpCount > 0 ? (deckSize + fragment.tableState.trumpCount) : deckSize);
					fragment.tableState.updateTricks(trumpCardId, trickCount);
					// true is passed here and in the restore, while the draw in type 3 passes
					// false; CallbackAction(this, 1) is handed over as the completion.
					fragment.dealCards(handList, true, new CallbackAction(this, 1));
				} else {
					Log.w("BKGameFragment", "DealingCardsGameFrame is canceled, skipping!!!" + this);
				}
				break;
			}

			case 1: {
				if (!canceled) {
					int placeNumber = extras.getInt("KEY_ROUND_WINNER_PLACE_NUMBER");
					CardDealer tableState = fragment.tableState;
					RoundFinishedCallback finishedCallback = new RoundFinishedCallback(this, placeNumber);
					BKGameFragment tableFragment = tableState.fragment;
					GamePlaceView winnerPlace = tableFragment.getPlaceAt(placeNumber);
					ArrayList roundCards = new ArrayList<>();
					int filledSlots = 0;
					// Collects every card view lying on the table; filledSlots counts only the
					// slots that hold at least one card.
					for (ViewGroup slot : tableState.cardGroups) {
						int childCount = slot.getChildCount();
						if (childCount > 0) {
							for (int j = 0; j < childCount; j++) {
								roundCards.add((CardView) slot.getChildAt(j));
							}
							filledSlots++;
						}
					}
					if (!roundCards.isEmpty()) {
						// The sweep waits 500 plus 250 for each filled slot beyond two: 4 filled
						// slots give 2 * 250 + 500 = 1000, while one or two slots give 500.
						filledSlots -= 2;
						int delay = Math.max(0, filledSlots) * 250 + 500;
						// The cards are scaled to the winner's hand card width, measured against
						// the first table card; if both widths are zero the result is NaN, and the
						// check below scales to the target view instead.
						float scale = (float) winnerPlace.handController.handAdapter.width / ((CardView) roundCards.get(0)).getWidth();
						View targetView = winnerPlace.takeCardsView;
						AnimationCallback animationCallback = new TableStateCallback(tableState, 1);
						animationCallback.onComplete = finishedCallback;
						for (int count = roundCards.size(), j = 0; j < count; j++) {
							CardView cardView = (CardView) roundCards.get(j);
							Card card = cardView.card;
							AnimationQueue animator = tableFragment.tableViews;
							AnimationParams move = new AnimationParams();
							float cardScale;
							// without a usable card width the card is scaled to the target view
							if (Float.isNaN(scale)) {
								cardScale = (float) targetView.getWidth() / cardView.getWidth();
							} else {
								cardScale = scale;
							}
							move.scaleX = cardScale;
							move.scaleY = cardScale;
							// Each card flies to the centre of the take-cards view, which is its x
							// and y plus half its width and height.
							int targetX = (int) targetView.getX();
							int targetCenterX = targetView.getWidth() / 2 + targetX;
							int targetY = (int) targetView.getY();
							int targetCenterY = targetView.getHeight() / 2 + targetY;
							move.toView = targetView;
							move.toX = targetCenterX;
							move.toY = targetCenterY;
							move.card = card;
							move.flip = card.isHidden();
							move.startDelay = delay;
							int cardX = (int) cardView.getX();
							int cardY = (int) cardView.getY();
							int cardWidth = cardView.getWidth();
							int cardHeight = cardView.getHeight();
							move.fromX = cardX;
							move.fromY = cardY;
							move.fromWidth = cardWidth;
							move.fromHeight = cardHeight;
							move.fromView = cardView;
							animator.enqueue(move, animationCallback, true);
							// only the first animation reports completion
							animationCallback = null;
						}
					} else {
						// With no cards on the table, the finished callback runs at once so the
						// round still completes.
						Log.e("lw", "Can't find round cards during finishing the round, finishing state immediately");
						finishedCallback.run();
					}
				}
				break;
			}

			case 2: {
				fragment.pendingResultScreen = false;
				ArrayList resultsList = extras.getParcelableArrayList("KEY_GAME_RESULT_LIST");
				// The dialog is shown only while the view is active; otherwise the frame finishes
				// at once and the results are not shown.
				if (fragment.isViewActive()) {
					Bundle gameResultDialogArgs = new Bundle();
					BKGameResultsDialogFragment dialog = new BKGameResultsDialogFragment();
					gameResultDialogArgs.putParcelableArrayList("gameResults", new ArrayList<>(resultsList));
					dialog.setArguments(gameResultDialogArgs);
					dialog.dismissListener = new ResultsListener(this, 0);
					dialog.show(fragment.getFragmentManager(), "game_results_dialog");
				} else {
					finish();
				}
				break;
			}

			case 3: {
				if (!canceled) {
					ArrayList handsList = extras.getParcelableArrayList("KEY_GETTING_CARDS_LIST");
					// The deck counter follows the drawing as it follows the deal (frame 0): the
					// cards drawn count down as they arrive, down to the deck left. Without this the
					// counter kept the size of the deck after the deal all party long.
					int drawn = 0;
					// Sums the cards across every hand bundle, and a hand without KEY_CARDS_LIST
					// adds 0. For example, two hands of 2 cards with KEY_DECK_SIZE 10 give
					// trumpCount 4 and a counter of 14.
					for (Object hand : handsList) {
						ArrayList cards = ((Bundle) hand).getParcelableArrayList("KEY_CARDS_LIST");
						drawn += cards != null ? cards.size() : 0;
					}
					fragment.tableState.trumpCount = drawn;
					fragment.tableState.updateTricks(extras.getInt("KEY_TRUMP_SUIT", -1), extras.getInt("KEY_DECK_SIZE") + drawn);
					fragment.dealCards(handsList, false, new CallbackAction(this, 1));
				} else {
					Log.w("BKGameFragment", "GettingCardsGameFrame is canceled, skipping!!!" + this);
				}
				break;
			}

			case 4: {
				HumanMove humanMove = extras.getParcelable("KEY_HUMAN_MOVE");
				// The move is shown even when the frame is canceled, but a canceled frame is then
				// neither finished nor scheduled here.
				fragment.showHumanMove(humanMove);
				if (!canceled) {
					// A final move holds the frame for 500 on the queue's handler before
					// CallbackAction(this, 0) runs, and with no queue nothing is posted. A
					// non-final or null move finishes at once.
					if ((humanMove != null) && (humanMove.isFinal)) {
						if (queue != null) {
							queue.handler.postDelayed(new CallbackAction(this, 0), 500L);
						}
					} else {
						finish();
					}
				}
				break;
			}

			case 5: {
				ArrayList openTrickResultsList = extras.getParcelableArrayList("KEY_OPEN_TRICK_PLAYERS_DATA_LIST");
				// Sets each listed place's points, then finishes at once; this branch runs whether
				// or not the frame is canceled.
				for (int count = openTrickResultsList.size(), k = 0; k < count; k++) {
					Bundle playerData = (Bundle) openTrickResultsList.get(k);
					int placeNumber = playerData.getInt("placeNumber");
					int currentPoints = playerData.getInt("currentPoints");
					fragment.getPlaceAt(placeNumber).setPoints(currentPoints, true);
				}
				finish();
				break;
			}

			case 6: {
				if (!canceled) {
					int placeNumber = extras.getInt("placeNumber");
					boolean isDarkDiscard = extras.getBoolean("KEY_IS_DARK_DISCARD");
					ArrayList currentCards = ParcelUtils.readCards(extras);
					ArrayList storedCards = fragment.tableState.pendingCards;
					ArrayList reorderedCards;
					boolean flippedCards;
					// A non-null result becomes the play order and marks the cards as flipped;
					// null keeps the new cards in the order they were read.
					ArrayList cards = ServiceHolder.orderCardsForMove(fragment.tableState.trickIndex, storedCards, currentCards);
					if (cards != null) {
						reorderedCards = cards;
						flippedCards = true;
					} else {
						reorderedCards = currentCards;
						flippedCards = false;
					}

					if (flippedCards) {
						// The combination toast appears only when no cards were stored yet, and a
						// null text shows nothing.
						if ((storedCards == null) || storedCards.isEmpty()) {
							int patternType = ServiceHolder.getPatternType(fragment.tableState.trickIndex, cards);
							String validCombinationStr = ChatLog.getCombinationText(fragment.getActivity(), patternType);
							if (validCombinationStr != null) {
								fragment.showToast(validCombinationStr);
							}
						}
						// Stores the cards as read, not the reordered list, for the next
						// comparison.
						fragment.tableState.pendingCards = currentCards;
					}

					GamePlaceView place = fragment.getPlaceAt(placeNumber);
					CallbackAction completion = new CallbackAction(this, 1);
					CardDealer tableState = place.fragment.tableState;
					int index = 0;
					// Each card gets a table view from its index and the total, and its flip is
					// posted to that view so it runs later on the UI thread.
					while (index < reorderedCards.size()) {
						Card card = (Card) reorderedCards.get(index);
						CardView cardView = tableState.addCard(index, reorderedCards.size(), flippedCards);
						cardView.post(new CardFlipRunnable(place, card, isDarkDiscard, flippedCards, cardView, completion));
						index++;
						// only the first card reports completion
						completion = null;
					}
					if (place.fragment.currentPlace == place.placeNumber) {
						place.showMessage(null);
					}
				}
				break;
			}

			default: {
				// The restore runs the optional cleanup, resets every place, then applies each
				// saved place state; place numbers with no place are skipped.
				if (fragment.needsCleanup) {
					fragment.cleanup();
				}
				for (int i = 0; i < fragment.places.size(); i++) {
					((GamePlaceView) fragment.places.valueAt(i)).reset();
				}

				ArrayList placesState = extras.getParcelableArrayList("KEY_PLACES_STATE");
				for (int count = placesState.size(), j = 0; j < count; j++) {
					Bundle state = (Bundle) placesState.get(j);
					int placeNumber = state.getInt("placeNumber");
					GamePlaceView place = fragment.getPlaceAt(placeNumber);
					if (place != null) {
						Objects.toString(extras);
						place.applyBundle(state);
					}
				}

				// The trick counter and the cards are cleared even for a canceled frame; only the
				// deal below is skipped.
				fragment.tableState.updateTricks(-1, 0);
				fragment.tableState.clearCards();

				if (!canceled) {
					ArrayList handList = extras.getParcelableArrayList("KEY_HANDS_LIST");
					fragment.tableState.trumpCount = handList.size() * 4;
					int deckSize = extras.getInt("KEY_DECK_SIZE");
					int trumpCardId = extras.getInt("KEY_TRUMP_SUIT", -1);
					int trickCount = (fragment.tableState.trumpCount > 0 ? (deckSize + fragment.tableState.trumpCount) : deckSize);
					fragment.tableState.updateTricks(trumpCardId, trickCount);
					// Deals as type 0 does, but hands completion to CardRevealTask.
					fragment.dealCards(handList, true, new CardRevealTask(this));
				}
				break;
			}
		}
	}

}
