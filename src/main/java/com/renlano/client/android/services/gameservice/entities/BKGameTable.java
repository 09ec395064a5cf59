/*
 * Turns server messages for one Burkozel-style card table into updates of a local GameState and
 * forwards them to GameActionsListener callbacks as Bundles. Server table info (updateTableInfo)
 * fills tableParams, and a snapshot (setTableSettings) rebuilds the GameState. Each later move
 * (onGameMove) is validated and applied through gameRules in performMove, then reported as game
 * events (notifyListeners) or place events (notifyPlayerUpdate). Party start and end
 * (onPartyStarted, onPartyFinished) handle dealer choice, scoring, the boil-eggs coefficient and
 * timers, and a ChatLog records readable lines. The auto-move option has two fields:
 * autoMovesLocal follows each request at once, while autoMoves, the persisted value, only takes it
 * outside the human's turn or once the human has put cards.
 */
package com.renlano.client.android.services.gameservice.entities;

import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.Log;
import android.widget.Toast;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.valvoro.client.android.app.burkozel.R$drawable;
import com.valvoro.client.android.app.burkozel.R$string;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.game.logic.ValidateException;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Dictionary;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import unnamed.TableParams;
import unnamed.ChatLog;
import unnamed.TableRequestType;
import unnamed.PlaceCards;
import unnamed.TableEventRecord;
import unnamed.PlaceCardsEntry;
import unnamed.SuitIconSpan;
import unnamed.ServiceHolder;
import com.renlano.messages.game.parameter.ParameterMessage;
import unnamed.GameParams;
import unnamed.PlaceStateBuilder;
import unnamed.TableStateBuilder;
import unnamed.TableProperties;
import unnamed.PlayerState;
import com.renlano.messages.game.parameter.ParameterValueMessage;
import unnamed.GamePhase;
import unnamed.TableEventType;
import unnamed.TimerType;
import unnamed.GameEventMessage;
import unnamed.ParcelUtils;
import unnamed.GameMoveMessage;
import unnamed.DrawableLineSpan;
import unnamed.ProtoHolder;
import unnamed.GameStateMessage;
import unnamed.GameTimer;
import unnamed.PlayerResult;
import unnamed.UiUtils;
import unnamed.PlayerStateMessage;
import unnamed.TrickGroups;
import unnamed.GameActionsListener;
import unnamed.TableSettings;
import unnamed.MoveContext;
import unnamed.CardMessage;
import unnamed.MoveType;
import unnamed.PlaceCardsMessage;
import unnamed.PointsComparator;
import unnamed.RandomHolder;
import java.util.Collection;
import unnamed.MathUtils;
import unnamed.GameState;
import unnamed.SeatInfo;
import unnamed.TablePlace;
import unnamed.Card;
import unnamed.MessageValidator;
import unnamed.TextHelper;
import unnamed.PlayerRecord;

public class BKGameTable extends Table {

	/**
	 * Built by updateTableInfo from the server's table properties and set to null when no table
	 * info arrives. setTableSettings copies it into the restored state, and notifyPutCards and
	 * buildTableBundle read its dark-discard flag from it.
	 */
	public TableParams tableParams;
	/**
	 * Does the rule work for this class: it validates and applies moves, builds auto moves and
	 * computes move scores. Its second field is cast to RandomHolder to pick the first dealer.
	 */
	public ServiceHolder gameRules;
	public ChatLog chatLog;
	/**
	 * The setting that is in force and saved under KEY_SETTINGS_AUTOMOVES. buildHumanMove reads it
	 * to mark a move as final.
	 */
	public boolean autoMoves;
	/**
	 * The most recently requested auto-move value, already shown to listeners through event 7. It
	 * is copied into autoMoves when that will not change a move the human is making.
	 */
	public boolean autoMovesLocal;

	public BKGameTable(long tableId, AppService appService) {
        super(tableId, appService);
        // One chat log per table id. Its context and appService are later used to build localized,
        // icon-decorated chat lines.
        chatLog = ChatLog.forTable(tableId, appService, appService);
    }

    /**
     * Turns each card message into a Card with 0 as the third constructor argument and keeps the
     * list order. A null list gives null and an empty list gives an empty list, so callers that
     * add the result to another list depend on non-null input.
     */
    public static ArrayList<Card> copyCards(List<CardMessage> cardMessages) {
        if (cardMessages == null) {
            return null;
        }
        ArrayList<Card> result = new ArrayList<Card>(cardMessages.size());
        for (CardMessage cardMessage : cardMessages) {
            result.add(new Card(cardMessage.suit, cardMessage.rank, 0));
        }
        return result;
    }

    @Override
    public final void applyBuyinParameters(TablePlace place, SeatInfo parameterUpdateEvent) {
    	super.applyBuyinParameters(place, parameterUpdateEvent);
    	for (ParameterMessage pv : parameterUpdateEvent.parameters) {
			if ("automoves".equals(pv.name)) {
				setAutoMovesLocal(pv.value.boolValue);
		    	if (userData == null || !isHumanTurn()) {
		    		autoMoves = autoMovesLocal;
		    		saveAutoMovesSetting();
		    	}
			}
		}
    }

    @Override
    public final TablePlace getOrCreatePlace(int seat) {
    	return new TablePlace(seat);
    }

    @Override
	public final Bundle buildTableBundle() {
		Bundle result = super.buildTableBundle();
		result.putInt("KEY_NUM_PLAYERS", placeCount);
		GameState gameState = (GameState) userData;
		if (gameState != null) {
			PlayerState currentPlayer = gameState.getCurrentPlayer();
			if (currentPlayer == getHumanPlayer()) {
				result.putParcelable("KEY_HUMAN_MOVE", buildHumanMove());
			}
			PlayerState dealer = gameState.getDealer();
			result.putInt("KEY_DEALER_PLACE_NUMBER",
					(dealer != null) ? dealer.placeNumber : -1);
			putGameScores(result);
			putDeckInfo(result);
			// Each group of table cards becomes its own Bundle holding the owning placeNumber and
			// its cards, so the receiver can draw every pile beside its seat.
			ArrayList<PlaceCards> tableCards = ((GameState) userData).deck.tableCards;
			ArrayList<Bundle> tableCardsList = new ArrayList<Bundle>();
			for (PlaceCards pc : tableCards) {
				Bundle tcBundle = new Bundle();
				tcBundle.putInt("placeNumber", pc.placeNumber);
				ParcelUtils.putCards(pc.cards, tcBundle);
				tableCardsList.add(tcBundle);
			}
			result.putParcelableArrayList("KEY_TABLE_CARDS", tableCardsList);
			result.putInt("KEY_CURRENT_MOVE_PLACE_NUMBER",
					(currentPlayer != null) ? currentPlayer.placeNumber : -1);
			result.putSerializable("KEY_CURRENT_GAME_STATE",
					gameState.phase);
			result.putInt("KEY_BOIL_EGGS_KOEF", gameState.boilEggsKoef);
			result.putInt("KEY_PLAYING_PLAYERS_COUNT", gameState.getPlayingCount());
			result.putBoolean("KEY_IS_DARK_DISCARD", tableParams.darkDiscard);
		}
		result.putBoolean("KEY_IS_GAME_STARTED", userData != null);
		result.putBoolean("automoveslocal", autoMovesLocal);
		return result;
	}

    /**
     * Wraps each Card in an IBKCard and keeps null pieces and null cards as null entries, so
     * positions match the input; for example [[c1, null], null] becomes [[IBKCard(c1), null],
     * null].
     */
    private static ArrayList<List<IBKCard>> unpackPieces(List<List<Card>> pieces) {
        int piecesCount = pieces.size();
        ArrayList<List<IBKCard>> result = new ArrayList<List<IBKCard>>(piecesCount);
        for (List<Card> piece : pieces) {
            ArrayList<IBKCard> cards = null;
            if (piece != null) {
                cards = new ArrayList<IBKCard>();
                for (Card card : piece) {
                	cards.add((card != null) ? new IBKCard(card) : null);
                }
            }
            result.add(cards);
        }
        return result;
    }

	/**
	 * Writes one record per player, ordered by placeNumber, holding per-round scores, running
	 * totals, round points and the total. It then writes per-round arrays of the boil-eggs
	 * coefficient and the number of players still playing. notifyGameListeners calls it for event
	 * 7.
	 */
	public final void putGameScores(Bundle outState) {
		ArrayList<Bundle> allResultsList = new ArrayList<Bundle>();
		int resultsCount = 0;
		for (PlayerState player : ((GameState) userData).players) {
			Bundle playerRecord = new Bundle();
			int placeNumber = player.placeNumber;
			ArrayList<Integer> roundScores = player.roundScores;
			int roundsCount = roundScores.size();
			int insertAtPos;
			// The properties table is created on demand so the playerName lookup works for players
			// that never had properties set.
			if (player.properties == null) {
				player.properties = new Hashtable<>();
			}
			String playerName = (String) player.properties.get("playerName");
			playerRecord.putInt("KEY_NUM_PLAYERS", ((GameState) userData).players.size());
			playerRecord.putInt("placeNumber", placeNumber);
			playerRecord.putString("playerName", playerName);
			int[] roundScoresArray = UiUtils.toIntArray(roundScores);
			playerRecord.putIntArray("KEY_PLAYER_SCORES", roundScoresArray);
			// The running totals add up the round scores in order; round scores [2, -1, 3] give
			// totals [2, 1, 4].
			int totalScore = 0;
            int totalScores[] = new int[roundsCount];
            for (int i = 0; i < roundsCount; i++) {
            	totalScore += roundScoresArray[i];
                totalScores[i] = totalScore;
            }
            playerRecord.putIntArray("KEY_PLAYER_TOTAL_SCORES", totalScores);
            playerRecord.putIntArray("KEY_PLAYER_POINTS", UiUtils.toIntArray(player.roundPoints));
			playerRecord.putInt("totalScore", player.getTotalScore());
			// Insertion step: the record goes before the first existing record whose placeNumber
			// is greater or equal, so the list stays in ascending seat order whatever order the
			// players come in.
			for (insertAtPos = 0; insertAtPos < allResultsList.size(); insertAtPos++) {
				if (placeNumber <= allResultsList.get(insertAtPos).getInt("placeNumber")) {
					break;
				}
			}
			allResultsList.add(insertAtPos, playerRecord);
			// resultsCount ends as the longest round history of any player, and that length sets
			// the size of the per-round arrays below.
			if (resultsCount < roundsCount) {
				resultsCount = roundsCount;
			}
		}
		int[] boilEggsKoefArray = new int[resultsCount];
		int[] playingCountArray = new int[resultsCount];
		int boilEggsKoef = 1;
		for (int i = 0; i < resultsCount; i++) {
			// Starts from all players and subtracts each player whose history ends before round i
			// (i >= size), so finished players stop counting from the round after their last
			// score.
			int playingCount = ((GameState) userData).players.size();
			if (i > 0) {
				// For round i > 0 the coefficient doubles when no player who has a score for round
				// i-1 scored above zero; any positive score resets it to 1, and reaching 16 wraps
				// it back to 1. With scores A[0,0,5], B[-2,0,3], C[0,-1,2] the array becomes [1,
				// 2, 4].
				boolean allGivenBursts = true;
				for (PlayerState p : ((GameState) userData).players) {
					if (i <= p.roundScores.size()) {
						if (p.roundScores.get(i - 1) > 0) {
							allGivenBursts = false;
						}
					}
					if (i >= p.roundScores.size()) playingCount--;
				}
				if (allGivenBursts) {
					boilEggsKoef *= 2;
					if (boilEggsKoef >= 16) {
						boilEggsKoef = 1;
					}
				} else {
					boilEggsKoef = 1;
				}
			}
			boilEggsKoefArray[i] = boilEggsKoef;
			playingCountArray[i] = playingCount;
		}
		outState.putParcelableArrayList("KEY_GAME_SCORES", allResultsList);
		outState.putIntArray("KEY_GAME_SCORES_BOIL_EGGS_KOEF", boilEggsKoefArray);
		outState.putIntArray("KEY_GAME_SCORES_PLAYING_PLAYERS_COUNT", playingCountArray);
		outState.putInt("KEY_GAME_SCORES_COUNT", resultsCount);
		// This is the live coefficient from the game state, which is kept apart from the per-round
		// history worked out above.
		outState.putInt("KEY_BOIL_EGGS_KOEF", ((GameState) userData).boilEggsKoef);
	}

	@Override
    public final void updateTableInfo(ProtoHolder tableInfo) {
		super.updateTableInfo(tableInfo);
		TableParams tableParams = null;
		if (tableInfo != null) {
			GameParams info = tableInfo.gameParams;
			placeCount = TableProperties.getInt("maxplayers", info.properties);
			List pvs = info.properties;
			ParameterMessagesContainer.ParamType type = ParameterMessagesContainer.ParamType.BOOLEAN;
			ParameterValueMessage pv = null;
			int maxScore, placeCount;
			boolean reDealing, darkDiscard, alterScoring;
			pv = TableProperties.findParameter(type, "redealing", pvs);
			reDealing = (pv != null) ? pv.boolValue : false;
			pv = TableProperties.findParameter(type, "darkdiscard", pvs);
			darkDiscard = (pv != null) ? pv.boolValue : false;
			pv = TableProperties.findParameter(type, "alterscoring", pvs);
			alterScoring = (pv != null) ? pv.boolValue : false;
			maxScore = TableProperties.getInt("maxscore", pvs);
			placeCount = this.placeCount;
			tableParams = new TableParams(maxScore, placeCount, reDealing, darkDiscard, alterScoring);
        }
        this.tableParams = tableParams;
    }

	@Override
	public final void onGameStarted(GameEventMessage gameEvent) {
		// The snapshot is restored before the local auto-move choice is sent, so the server hears
		// the client's current preference at every game start.
		setTableSettings(gameEvent.tableSettings);
		sendAutoMovesToServer(autoMovesLocal);
	}

	@Override
    public final void onTableAction(int actionType, Bundle data) {
		int action;
		if (actionType >= 0 && actionType < MathUtils.getMapping(2).length) {
			action = MathUtils.getMapping(2)[actionType];
		} else {
			action = 0;
		}
		switch (action) {
		case 1:
			// The human's own move is echoed to listeners at once from the bytes that were sent,
			// but only for PUT_CARDS using the first entry. Any parse or handling error is logged
			// and dropped.
			try {
				GameMoveMessage gameMoveMessage = (GameMoveMessage)
						new GameMoveMessage().mergeFrom(data.getByteArray("KEY_THOUSAND_GAME_MODULE_EVENT"));
				int humanPlaceNumber = this.humanPlaceNumber;
				MoveType humanMoveType = gameMoveMessage.type;
				if (humanMoveType == MoveType.PUT_CARDS) {
					PlaceCardsMessage playerCardsMessage = gameMoveMessage.entries.get(0);
					ArrayList<Card> cards = copyCards(playerCardsMessage.cards);
					notifyPutCards(humanPlaceNumber, cards);
				}
			} catch (Exception e) {
				Log.w("Table", "Error during handling human move", e);
			}
			break;
		case 2:
			// Only forwards the request to the server and shows a toast; autoMovesLocal is left
			// unchanged here.
			boolean automoves = data.getBoolean("automoveslocal");
			sendAutoMovesToServer(automoves);
			UiUtils.makeToast(appService,
				automoves ? R$string.toast_automoves_enabled : R$string.toast_automoves_disabled,
						Toast.LENGTH_SHORT).show();
			break;
		}
	}

	/**
	 * Reports a put-cards move to listeners as place event 10, with the player's current points,
	 * the dark-discard flag and the cards. tableParams must already be set.
	 */
	public final void notifyPutCards(int placeNumber, ArrayList<Card> cards) {
		Bundle result = new Bundle();
		TablePlace place = getPlace(placeNumber);
		result.putInt("currentPoints", ((place != null) ? place.playerData : null).getPoints());
		result.putBoolean("KEY_IS_DARK_DISCARD", tableParams.darkDiscard);
		ParcelUtils.putCards(cards, result);
		notifyPlayerUpdate(10, placeNumber, result);
	}

	@Override
    public final void onGameMove(byte[] moveData) throws InvalidProtocolBufferMicroException {
		ChatLog chatLog = this.chatLog;
		GameMoveMessage gameMoveMessage = (GameMoveMessage) new GameMoveMessage().mergeFrom(moveData);
		MoveType moveType = gameMoveMessage.type;
		Objects.toString(moveType);
		Objects.toString(((GameState) userData).phase);
	    // Validation runs before any branch changes state, so a message rejected here leaves the
	    // GameState untouched.
	    MessageValidator.validate(gameMoveMessage);
		if (moveType == MoveType.DEALING) {
			HashMap<Integer, List<Card>> cardsMap = new HashMap<Integer, List<Card>>();
			for (PlaceCardsMessage placeCards : gameMoveMessage.entries) {
				cardsMap.put(placeCards.placeNumber, copyCards(placeCards.cards));
			}
			performMove(new MoveContext(1, cardsMap, gameMoveMessage.firstInt, gameMoveMessage.secondInt, gameMoveMessage.thirdInt), null);
			Bundle result = new Bundle();
			ArrayList<Bundle> handsList = new ArrayList<Bundle>();
			// Walks the seats from the player after the dealer round to the dealer, who comes
			// last. Players who have finished are left out, so the list holds only hands still in
			// play. This needs a non-null dealer.
			PlayerState first = ((GameState) userData).getDealer();
			PlayerState player = first;
			do {
				player = ((GameState) userData).getNextPlayer(player);
				if (!player.isFinished) {
					Bundle playerDataBundle = new Bundle();
					playerDataBundle.putInt("placeNumber", player.placeNumber);
					ParcelUtils.putCards(player.cards, playerDataBundle);
					handsList.add(playerDataBundle);
				}
			} while (player != first);
			result.putParcelableArrayList("KEY_HANDS_LIST", handsList);
			putDeckInfo(result);
			notifyListeners(3, result);
		} else if (moveType == MoveType.GETTING_CARDS) {
			HashMap<Integer, List<Card>> cardsMap = new HashMap<Integer, List<Card>>();
			for (PlaceCardsMessage placeCards : gameMoveMessage.entries) {
				cardsMap.put(placeCards.placeNumber, copyCards(placeCards.cards));
			}
  			// Getting cards uses none of the first two integers, so they are passed as -1.
  			// Listeners are told only when at least one place got cards.
  			performMove(new MoveContext(3, cardsMap, -1, -1, gameMoveMessage.thirdInt), null);
  			if (!gameMoveMessage.entries.isEmpty()) {
  				Bundle result = new Bundle();
  				ArrayList<Bundle> gettingCardsList = new ArrayList<Bundle>();
  				GameState gameState = (GameState) userData;
  				PlayerState first = gameState.getDealer();
  				PlayerState player = first;
  				do {
  					player = ((GameState) userData).getNextPlayer(player);
  					if (!player.isFinished) {
	  					int placeNumber = player.placeNumber;
						// Cards come from the message map rather than the player's hand, so the
						// notification carries only the newly received cards.
						List<Card> cards = cardsMap.get(placeNumber);
	  					Bundle playerDataBundle = new Bundle();
						playerDataBundle.putInt("placeNumber", placeNumber);
						ParcelUtils.putCards(cards, playerDataBundle);
						gettingCardsList.add(playerDataBundle);
  					}
  				} while (player != first);
  				result.putParcelableArrayList("KEY_GETTING_CARDS_LIST", gettingCardsList);
	  			putDeckInfo(result);
				notifyListeners(4, result);
  			}
		} else if (moveType == MoveType.PUT_CARDS) {
			// Only the first entry is used; a put-cards move belongs to one place.
			PlaceCardsMessage placeCardsMessage = gameMoveMessage.entries.get(0);
			ArrayList<Card> playerCards = copyCards(placeCardsMessage.cards);
			int placeNumber = placeCardsMessage.placeNumber;
			HashMap<Integer, List<Card>> cardsMap = new HashMap<Integer, List<Card>>();
			cardsMap.put(placeNumber, playerCards);
			MoveContext mc = new MoveContext(4, cardsMap, -1, -1, -1);
			boolean automoveProcessed = false;
			// Checked before performMove changes the state, so it shows whether an auto move was
			// possible for the position the cards were played from.
			if (ServiceHolder.buildAutoMove((GameState) userData) != null) {
				automoveProcessed = true;
			}
			TablePlace movePlace = getPlace(placeNumber);
			// Passing the player makes performMove also send place event 2 for that place.
			performMove(mc, (movePlace != null) ? movePlace.playerData : null);
			// Notify user
			TablePlace playerPlace = getPlace(placeNumber);
			int trumpSuit = ((GameState) userData).deck.trumpSuit;
			Context context = chatLog.context;
			Service service = chatLog.appService;
			// A chat line is built only when the application has both chat and the chat log turned
			// on.
			if (((BaseApplication) service.getApplication()).isChatEnabled()
					&& ((BaseApplication) service.getApplication()).isChatLogEnabled()) {
				SpannableStringBuilder sb = new SpannableStringBuilder();
				sb.append(context.getString(R$string.game_chat_log_special_combination, playerPlace.nick));
				// Each visible card gets a suit icon span over the last character of its text. The
				// suit is mapped through getMapping(4) and getIndex, and any index outside 0–3
				// leaves the icon id at 0.
				for (Card card : playerCards) {
					sb.append(card.toString());
					if (!card.isHidden()) {
						int icon = 0;
						switch (MathUtils.getIndex(MathUtils.getMapping(4)[card.suit])) {
						case 0:
							icon = R$drawable.suit_spades;
							break;
						case 1:
							icon = R$drawable.suit_clubs;
							break;
						case 2:
							icon = R$drawable.suit_diamonds;
							break;
						case 3:
							icon = R$drawable.suit_hearts;
							break;
						}
						sb.setSpan(new SuitIconSpan(context, icon, 1), sb.length() - 1, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					sb.append(' ');
				}
				String pattern = ChatLog.getCombinationText(context, ServiceHolder.getPatternType(trumpSuit, playerCards));
				if (pattern != null) {
					sb.append(' ').append(pattern);
				}
				chatLog.appendMessage(sb);
			}
			// The value from before the deferred commit below is kept, because the echo decision
			// must use the setting under which this move was made.
			boolean autoMovesBefore = autoMoves;
			PlayerState humanPlayer = getHumanPlayer();
			// The human's own put-cards move is where a pending autoMovesLocal change becomes
			// effective and is saved.
			if (humanPlayer != null && humanPlayer.placeNumber == placeNumber) {
				if (autoMoves != autoMovesLocal) {
					autoMoves = autoMovesLocal;
					saveAutoMovesSetting();
				}
			}
			// Other players' moves, and human moves that were auto-played under the old setting,
			// are sent in full as event 10. A manual human move sends only the human's points as
			// event 11.
			if (placeNumber != humanPlaceNumber || (autoMovesBefore && automoveProcessed)) {
				notifyPutCards(placeNumber, playerCards);
			} else {
				PlayerState player = getHumanPlayer();
				Bundle result = new Bundle();
				result.putInt("currentPoints", player.getPoints());
				notifyPlayerUpdate(11, player.placeNumber, result);
			}
			// After the move, a finished round is announced as event 6 with the winner's place
			// number and final points.
			if (((GameState) userData).phase == GamePhase.ROUND_FINISHED) {
				Bundle result = new Bundle();
				GameState gameState = (GameState) userData;
				int roundWinnerIndex = gameState.roundWinnerIndex;
				PlayerState roundWinner = (roundWinnerIndex != -1) ? gameState.getPlayer(roundWinnerIndex) : null;
				result.putInt("KEY_ROUND_WINNER_PLACE_NUMBER", roundWinner.placeNumber);
				result.putInt("KEY_ROUND_WINNER_FINAL_POINTS", roundWinner.getPoints());
				notifyListeners(6, result);
			}
		} else if (moveType == MoveType.REDEALING) {
			HashMap<Integer, List<Card>> cardsMap = new HashMap<Integer, List<Card>>();
			for (PlaceCardsMessage placeCardsMessage : gameMoveMessage.entries) {
				cardsMap.put(placeCardsMessage.placeNumber, copyCards(placeCardsMessage.cards));
			}
			// These two integers from the message become the boil-eggs place number and the round
			// number in the redeal context.
			int boilEggsPlaceNumber = gameMoveMessage.firstInt;
			int roundNumber = gameMoveMessage.secondInt;
			performMove(new MoveContext(2, cardsMap, boilEggsPlaceNumber, roundNumber, -1), null);
			// Notify user
			int redeals = 0;
			for (PlayerState player : ((GameState) userData).players) {
				if (!player.isFinished) {
					redeals = (player.pattern > redeals) ? player.pattern : redeals;
				}
			}
			Context context = chatLog.context;
			chatLog.appendMessage(context.getString(R$string.game_chat_log_redealing,
					ChatLog.getCombinationText(context, redeals)));
			Bundle result = new Bundle();
			ArrayList<Bundle> handsList = new ArrayList<Bundle>();
			PlayerState first = ((GameState) userData).getDealer();
			PlayerState player = first;
			do {
				player = ((GameState) userData).getNextPlayer(player);
				if (!player.isFinished) {
					Bundle playerDataBundle = new Bundle();
					playerDataBundle.putInt("placeNumber", player.placeNumber);
					if (player == getHumanPlayer()) {
						ParcelUtils.putCards(player.cards, playerDataBundle);
					} else {
						// other players' hands stay covered
						ArrayList<IBKCard> coveredCards = new ArrayList<IBKCard>(4);
						// Each opponent gets four placeholder cards, whatever its real hand size.
						for (int i = 0; i < 4; i++)
							coveredCards.add(new IBKCard(IBKCard.EMPTY_CARD));
						ParcelUtils.putCards(coveredCards, playerDataBundle);
					}
					handsList.add(playerDataBundle);
				}
			} while (player != first);
			result.putParcelableArrayList("KEY_HANDS_LIST", handsList);
			// Place states go with the hands because a redeal changes more than the cards.
			result.putParcelableArrayList("KEY_PLACES_STATE", getPlaceBundles());
			putDeckInfo(result);
			notifyListeners(5, result);
		} else if (moveType == MoveType.OPEN_TRICK_CARDS) {
			HashMap<Integer, List<Card>> cardsMap = new HashMap<Integer, List<Card>>();
			for (PlaceCardsMessage placeCardsMessage : gameMoveMessage.entries) {
				cardsMap.put(placeCardsMessage.placeNumber, copyCards(placeCardsMessage.cards));
			}
			performMove(new MoveContext(5, cardsMap, -1, -1, -1), null);
			Bundle result = new Bundle();
			ArrayList<Bundle> openTrickPlayersDataList = new ArrayList<Bundle>();
			for (PlaceCardsMessage placeCardsMessage : gameMoveMessage.entries) {
				Bundle playerDataBundle = new Bundle();
				playerDataBundle.putInt("placeNumber", placeCardsMessage.placeNumber);
				TablePlace place = getPlace(placeCardsMessage.placeNumber);
				// Each opening place reports its points as they stand after the move has been
				// applied.
				playerDataBundle.putInt("currentPoints", ((place != null) ? place.playerData : null).getPoints());
				List<Card> cards = copyCards(placeCardsMessage.cards);
				ParcelUtils.putCards(cards, playerDataBundle);
				openTrickPlayersDataList.add(playerDataBundle);
			}
			result.putParcelableArrayList("KEY_OPEN_TRICK_PLAYERS_DATA_LIST", openTrickPlayersDataList);
			notifyListeners(9, result);
		} else {
			// An unknown type changes nothing and is only logged.
			Log.w("Table", "Unknown move type: " + moveType);
		}
		Objects.toString(moveType);
		Objects.toString(((GameState) userData).phase);
    }

	@Override
    public final boolean notifyGameListeners(int eventType, Bundle data) {
		switch (eventType) {
		case 7: {
			putGameScores(data);
			break;
		}
		}
    	return super.notifyGameListeners(eventType, data);
    }

	/**
	 * Sends a game event to every registered listener after turning the internal code into its
	 * protocol form. A RemoteException from one listener is ignored so the others still get the
	 * event. This path does not go through notifyGameListeners, so no scores are added here.
	 */
	public final void notifyListeners(int eventType, Bundle result) {
		for (GameActionsListener listener : (Collection<GameActionsListener>) gameActionListeners) {
			try {
				listener.onGameAction(result, MathUtils.toProtocolEvent(eventType));
			} catch (RemoteException e) {
			}
		}
	}

	/**
	 * Applies the move only after gameRules accepts it. On ValidateException the move is logged
	 * and dropped: no state change and no notification. Place event 2 is sent only when a player
	 * is given, which happens only for PUT_CARDS.
	 */
	public final void performMove(MoveContext mc, PlayerState player) {
		try {
			gameRules.validateMove((GameState) userData, player, mc);
			gameRules.applyMove((GameState) userData, player, mc);
			Bundle result = new Bundle();
			if (player != null) {
				notifyPlayerUpdate(2, player.placeNumber, result);
			}
		} catch (ValidateException ve) {
			Log.e("Table", "Can't make move");
		}
	}

	@Override
    public final void onGameOver(List results) {
		ChatLog chatLog = this.chatLog;
		Context context = chatLog.context;
		ArrayList<String> winnersList = new ArrayList<String>();
		boolean giveUp = false;
		boolean timeout = false;
		PlayerResult looserEntry = null;
		for (PlayerResult resultEntry : (List<PlayerResult>) results) {
			if ("giveup".equals(resultEntry.reason))
				giveUp = true;
			if ("timeout".equals(resultEntry.reason))
				timeout = true;
			if ("loose".equals(resultEntry.result))
				looserEntry = resultEntry;
			if ("win".equals(resultEntry.result))
				winnersList.add(resultEntry.playerName);
		}
		if (looserEntry != null) {
			String message = null;
			if (giveUp)
				message = context.getString(R$string.game_chat_log_results_gave_up, looserEntry.playerName);
			else if (timeout)
				message = context.getString(R$string.game_chat_log_results_time_expired, looserEntry.playerName);
			if (message != null)
				chatLog.appendMessage(message);
		}
		StringBuilder chatLine = new StringBuilder();
		if (winnersList.size() == 1) {
			chatLine.append(context.getString(R$string.game_chat_log_results_winner, winnersList.get(0)));
		} else {
			chatLine.append(context.getString(R$string.game_chat_log_results_winners, TextHelper.joinWithComma(winnersList)));
		}
		chatLog.appendMessage(chatLine);
		setGameState(null);
    }

	@Override
    public final void onOwnerChanged(String ownerName) {
		ChatLog chatLog = this.chatLog;
		chatLog.appendMessage(chatLog.context.getString(R$string.game_chat_log_owner_changed, ownerName));
    }

	@Override
    public final void onPartyFinished() {
		GameState gameState = (GameState) userData;
		gameState.phase = GamePhase.PARTY_FINISHED;
    	ArrayList<PlayerState> players = gameState.players;
    	ArrayList<PlayerState> winners = new ArrayList<PlayerState>();
    	TableParams tableParams = gameState.params;
    	boolean alterScoring = tableParams.alterScoring;
    	int maxScore = tableParams.maxScore;
    	// Alternative scoring applies only with alterScoring on and exactly three players still
    	// playing; every other case uses the classic per-player move score.
    	if (alterScoring && gameState.getPlayingCount() == 3) {
    		ArrayList<PlayerState> playersHolder = new ArrayList<PlayerState>();
    		for (PlayerState player : players) {
    			if (!player.isFinished) {
    				playersHolder.add(player);
    			}
    		}
    		// sort 3 players by points
    		Collections.sort(playersHolder, new PointsComparator(5));
    		// The first player in PointsComparator(5) order scores 0. A second player with equal
    		// points also scores 0, and a third equal to the second copies the second's score;
    		// otherwise the third gets its move score. Points 60, 60, 40 give 0, 0 and a move
    		// score, and 70, 50, 50 give 0, 2, 2.
    		playersHolder.get(0).setScore(0);
    		if (playersHolder.get(1).getPoints() == playersHolder.get(0).getPoints()) {
    			playersHolder.get(1).setScore(0);
    			if (playersHolder.size() > 2 &&
    					playersHolder.get(1).getPoints() == playersHolder.get(2).getPoints()) {
    				playersHolder.get(2).setScore(0);
    			} else if (playersHolder.size() > 2) {
    				playersHolder.get(2).setScore(ServiceHolder.getMoveScore(gameState, playersHolder.get(2)));
    			}
    		} else {
    			playersHolder.get(1).setScore(2);
    			if (playersHolder.size() > 2 &&
    					playersHolder.get(1).getPoints() == playersHolder.get(2).getPoints()) {
    				playersHolder.get(2).setScore(2);
    			} else {
    				if (playersHolder.size() > 2) {
    					int moveScore = ServiceHolder.getMoveScore(gameState, playersHolder.get(2));
    					playersHolder.get(2).setScore(moveScore);
    				}
    			}
    		}
    		// Winners are those whose total score has reached maxScore; they are collected here
    		// and marked finished only after the coefficient update below.
    		for (PlayerState player : playersHolder) {
    			player.getTotalScore();
    			if (player.getTotalScore() >= maxScore) {
    				winners.add(player);
    			}
    		}
    	} else {
        	// Compute results by classic way
            for (PlayerState player : players) {
            	if (!player.isFinished) {
	            	int score = ServiceHolder.getMoveScore(gameState, player);
	        		player.setScore(score);
	    			player.getTotalScore();
	    			if (player.getTotalScore() >= maxScore) {
	    				winners.add(player);
	    			}
            	}
    		}
    	}
    	// The coefficient doubles when every unfinished player has the same points and drops to 1
    	// at the first difference; reaching 16 wraps it to 1, so 8 followed by an all-equal party
    	// gives 1. Winners still count here because they are not yet finished.
    	int pointsPlayed = -1;
    	boolean allSamePlayed = true;
    	for (PlayerState p : players) {
    		if (!p.isFinished) {
        		if (pointsPlayed == -1) {
        			pointsPlayed = p.getPoints();
        		}
        		if (pointsPlayed != p.getPoints()) {
        			gameState.boilEggsKoef = 1;
        			allSamePlayed = false;
        			break;
        		}
    		}
    	}
    	if (allSamePlayed) {
    		gameState.boilEggsKoef *= 2;
    	}
    	if (gameState.boilEggsKoef >= 16) {
    		gameState.boilEggsKoef = 1;
    	}
    	for (PlayerState winner : winners) {
    		winner.isFinished = true;
    	}
		// With one or no players left the whole game is over rather than just the party.
		if (gameState.getPlayingCount() <= 1) {
			gameState.phase = GamePhase.GAME_FINISHED;
		}
		// Every place is reset: occupied places get status 1, and both timers are stopped with
		// remaining party time set to zero. getTimer must return a timer for both types.
		for (TablePlace tablePlace : (Collection<TablePlace>) places.values()) {
			// Set all players of this table in playing state
			if (tablePlace.playerData != null) {
				tablePlace.status = 1;
			}
			// Reset timers
			Objects.toString(TimerType.MOVE);
			GameTimer moveTimer = tablePlace.getTimer(TimerType.MOVE);
			moveTimer.stop();
			moveTimer.running = false;
			Objects.toString(TimerType.PARTY);
			GameTimer partyTimer = tablePlace.getTimer(TimerType.PARTY);
			partyTimer.stop();
			partyTimer.running = false;
			Objects.toString(TimerType.PARTY);
			tablePlace.getTimer(TimerType.PARTY).leftMillis = 0L;
		}
	}

	/**
	 * Initiates a first move of the party
	 */
	@Override
	public final void onPartyStarted() {
		// Each unfinished player gets a new 0 entry in roundPoints, and every player's taken cards
		// are cleared.
		GameState gameState = (GameState) userData;
		for (PlayerState player : gameState.players) {
			if (!player.isFinished) {
				player.roundPoints.add(Integer.valueOf(0));
			}
			player.takenCards.clear();
		}
		PlayerState dealer = gameState.getDealer();
		PlayerState nextPlayer;
		// With no dealer yet, the starting player is drawn at random from every player in the
		// list, finished or not; otherwise play starts with the player after the dealer.
		if (dealer == null) {
			// first game: pick a random player
			ArrayList<PlayerState> players = gameState.players;
			RandomHolder randomHolder = (RandomHolder) gameRules.second;
			int count = players.size();
			int maxIndex = count - 1;
			// The generator is created on first use and kept in the RandomHolder, and draws are
			// made while holding its lock.
			if (randomHolder.random == null) {
				randomHolder.random = new Random();
			}
			int index;
			synchronized (randomHolder.random) {
				if (count <= 0) {
					throw new IllegalArgumentException("n must be positive");
				}
				int value;
				// This follows the bounded algorithm of java.util.Random.nextInt(int). A
				// power-of-two count takes the high bits, so for count 4 and r = 2^30 the result
				// is (4·2^30) >> 31 = 2. Other counts take bits % count and redraw when bits −
				// value + (count − 1) overflows to negative, which keeps the result uniform.
				if ((-count & count) == count) {
					value = (int) ((long) count * (randomHolder.random.nextInt() & 0x7fffffff) >> 31);
				} else {
					int bits;
					do {
						bits = randomHolder.random.nextInt() & 0x7fffffff;
						value = bits % count;
					} while (bits - value + maxIndex < 0);
				}
				index = Math.abs(value);
			}
			nextPlayer = players.get(index);
		} else {
			nextPlayer = gameState.getNextPlayer(dealer);
		}
		gameState.currentPlace = nextPlayer.placeNumber;
		// Each occupied place gets the table's partytime as both its party timer duration and its
		// remaining time.
		long partyTime = TableProperties.getLong("partytime", tableInfo.gameParams.properties);
		for (TablePlace place : (Collection<TablePlace>) places.values()) {
			if (place.playerData != null) {
    			place.getTimer(TimerType.PARTY).duration = partyTime;
    			Objects.toString(TimerType.PARTY);
    			place.getTimer(TimerType.PARTY).leftMillis = partyTime;
			}
		}
		ChatLog chatLog = this.chatLog;
		long partyId = this.partyId;
		Context context = chatLog.context;
		Service service = chatLog.appService;
		if (((BaseApplication) service.getApplication()).isChatEnabled()
				&& ((BaseApplication) service.getApplication()).isChatLogEnabled()) {
			String message = context.getString(R$string.game_chat_log_party_started, Long.valueOf(partyId));
			SpannableStringBuilder sb = new SpannableStringBuilder();
			// A one-line newline carries a DrawableLineSpan with the list divider, so the chat
			// shows a rule line before the party-started message.
			sb.append("\n");
			Drawable divider = context.getResources().getDrawable(R$drawable.listview_divider);
			DrawableLineSpan dls = new DrawableLineSpan();
			dls.drawable = divider;
			sb.setSpan(dls, 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			sb.append(message);
			chatLog.appendMessage(sb);
		}
		// now notify user:
		Bundle tableBundle = buildTableBundle();
		ArrayList<Bundle> placeBundles = getPlaceBundles();
    	for (GameActionsListener listener : (Collection<GameActionsListener>) gameActionListeners) {
    		try {
    			listener.onTableJoined(tableBundle, placeBundles);
    		} catch (RemoteException e) {
    		}
    	}
    }

	/**
	 * Отсылает новые параметры игры на сервер
	 */
	public final void sendAutoMovesToServer(boolean automoves) {
		// Builds a BOOLEAN "automoves" parameter with every has-flag set and sends it to the game
		// service for this table; a RemoteException is ignored, so nothing is retried.
		ParameterMessage pv = new ParameterMessage();
		pv.hasName = true;
		pv.name = "automoves";
		ParameterMessagesContainer.ParamType type = ParameterMessagesContainer.ParamType.BOOLEAN;
		pv.hasType = true;
		pv.type = type;
		ParameterValueMessage pValue = new ParameterValueMessage();
		pValue.hasBoolValue = true;
		pValue.boolValue = automoves;
		pv.hasValue = true;
		pv.value = pValue;
		IParameter parameterIpc = new IParameter(pv);
		try {
			appService.gameService.setTableParameter(tableId, parameterIpc);
		} catch (RemoteException e) {
		}
	}

	/**
	 * Updates only the requested value and tells listeners through event 7; the effective
	 * autoMoves and the saved preference are handled by the callers.
	 */
	public final void setAutoMovesLocal(boolean autoMovesLocal) {
		this.autoMovesLocal = autoMovesLocal;
		Bundle result = new Bundle();
		result.putBoolean("automoveslocal", autoMovesLocal);
		notifyListeners(7, result);
	}

	/**
	 * Event 8 is sent only when the state changes between absent and present; replacing one
	 * GameState with another sends nothing.
	 */
	public final void setGameState(GameState gameState) {
		boolean old = userData != null;
		userData = gameState;
		boolean current = gameState != null;
		if (old != current) {
			Bundle result = new Bundle();
			result.putBoolean("KEY_IS_GAME_STARTED", current);
			notifyListeners(8, result);
		}
	}

	/**
	 * commit writes the preference before returning, so the saved value is in place when the
	 * caller continues.
	 */
	public final void saveAutoMovesSetting() {
		SharedPreferences prefs = ((BaseApplication) appService.getApplication()).preferences;
		prefs.edit()
			.putBoolean("KEY_SETTINGS_AUTOMOVES", autoMoves)
			.commit();
	}

	@Override
    public final void onPlayerParameterChanged(int placeNumber, String name) {
		// The map for the place is fetched under the playerParameters lock; a missing map or a
		// missing name gives a null parameterValue.
		Map<String, ParameterMessage> values;
		synchronized (playerParameters) {
			values = (Map<String, ParameterMessage>) playerParameters.get(placeNumber);
		}
		ParameterMessage parameterValue = (values == null) ? null : values.get(name);
		if (name.equals("automoves")) {
			// This is the same deferral rule as in applyBuyinParameters. The parameter map is read
			// under the playerParameters lock, and the value is then used outside it.
			setAutoMovesLocal(parameterValue.value.boolValue);
	    	if (userData == null || !isHumanTurn()) {
	    		autoMoves = autoMovesLocal;
	    		saveAutoMovesSetting();
	    	}
		}
    }

	/**
	 * True only while a game exists, the current player is non-null, and it is the same object as
	 * the human's PlayerState. The non-null check keeps a table with no human place from matching
	 * null == null.
	 */
	public final boolean isHumanTurn() {
		return userData != null && ((GameState) userData).getCurrentPlayer() != null &&
				(userData != null && ((GameState) userData).getCurrentPlayer() == getHumanPlayer());
	}

	/**
	 * Null when the human place number has no place or the place has no player attached.
	 */
	public final PlayerState getHumanPlayer() {
		TablePlace humanPlace = getPlace(humanPlaceNumber);
		return (humanPlace != null) ? humanPlace.playerData : null;
	}

	@Override
    public final void setTableSettings(TableSettings tableSettings) {
    	if (tableSettings != null) {
    		try {
	    		GameStateMessage gameStateMessage = (GameStateMessage)
	    				new GameStateMessage().mergeFrom(tableSettings.gameStateBytes.toByteArray());
	        	TableStateBuilder sb = TableStateBuilder.newBuilder().tableState;
	        	sb.currentPlace = gameStateMessage.currentPlace;
	        	sb.boilEggsKoef = gameStateMessage.boilEggsKoef;
	        	sb.roundWinnerIndex = gameStateMessage.roundWinnerIndex;
	        	ArrayList<Card> tableCards = copyCards(gameStateMessage.tableCards);
	        	// The table's cards are put into the builder's handCards list.
	        	sb.handCards.addAll(tableCards);
	        	sb.roundNumber = gameStateMessage.roundNumber;
	        	sb.dealerPlace = gameStateMessage.dealerPlace;
	        	// tableParams must already have been set by updateTableInfo, because the restored
	        	// state keeps this reference.
	        	sb.tableParams = tableParams;
	        	sb.partyStarted = gameStateMessage.partyStarted;
	    		for (PlaceCardsMessage placeCardsMessage : gameStateMessage.places) {
	    			int placeNumber = placeCardsMessage.placeNumber;
					ArrayList<Card> cards = copyCards(placeCardsMessage.cards);
	    			boolean isHidden = placeCardsMessage.isHidden;
	    			PlaceCardsEntry entry = new PlaceCardsEntry();
	    			entry.placeNumber = placeNumber;
	    			entry.cards = cards;
	    			entry.isHidden = isHidden;
	    			sb.placeCards.add(entry);
	    		}
	    		for (PlayerRecord r : tableSettings.players) {
	    			byte[] stateData = r.stateBytes.toByteArray();
	    			PlayerStateMessage message = new PlayerStateMessage();
	    			// Every field is reset to its default before mergeFrom, so fields missing from
	    			// the bytes read as 0, false or an empty list.
	    			message.placeNumber = 0;
	    			List emptyList = Collections.EMPTY_LIST;
	    			message.cards = emptyList;
	    			message.tricks = emptyList;
	    			message.scoreHistory = emptyList;
	    			message.pointsHistory = emptyList;
	    			message.points = 0;
	    			message.isActive = false;
	    			message.score = 0;
	    			message.cachedSize = -1;
	    			PlayerStateMessage playerState = (PlayerStateMessage) message.mergeFrom(stateData);
	                int placeNumber = playerState.placeNumber;
	        		PlaceStateBuilder ipsb = PlaceStateBuilder.newBuilder().placeState;
	        		ipsb.placeNumber = placeNumber;
	                ipsb.score = playerState.score;
	                ipsb.isActive = playerState.isActive;
	        		ipsb.points = playerState.points;
	            	ArrayList<Card> cards = copyCards(playerState.cards);
	            	ipsb.cards.addAll(cards);
	            	ArrayList<Card> tricks = copyCards(playerState.tricks);
	            	ipsb.tricks.addAll(tricks);
	            	ipsb.pointsHistory.addAll(playerState.pointsHistory);
	            	ipsb.scoreHistory.addAll(playerState.scoreHistory);
	                sb.places.add(ipsb);
	                TablePlace place = getPlace(placeNumber);
	                // Remaining party time is restored only for places that exist and whose record
	                // has a timestamp.
	                if (place != null && r.hasTimestamp) {
	                	long endTime = r.timestamp;
	                	Objects.toString(TimerType.PARTY);
	                	place.getTimer(TimerType.PARTY).leftMillis = endTime;
	                }
	    		}
    			// The state is set before player properties are attached, so the event 8 it may
    			// send comes before names and user ids are present.
    			GameState gameState = new GameState(sb);
    			setGameState(gameState);
   				// Records are matched to players by seat, and the nick and userId are stored under
   				// playerName and userId; putGameScores later reads the playerName.
   				for (PlayerRecord record : tableSettings.players) {
   					PlayerState playerState = gameState.getPlayer(record.seat);
   					if (playerState.properties == null) {
   						playerState.properties = new Hashtable<>();
   					}
   					Dictionary properties = playerState.properties;
    				properties.put("playerName", record.profile.nick);
    				properties.put("userId", record.profile.userId);
    			}
    			// A place's playerData is replaced only when its userId matches the one recorded
    			// for the player; on a mismatch the place keeps its previous player.
    			for (PlayerState p : ((GameState) userData).players) {
    				TablePlace place = getPlace(p.placeNumber);
    				long userIdTable = place.userId;
    				if (p.properties == null) {
    					p.properties = new Hashtable<>();
    				}
    				long userId = ((Long) p.properties.get("userId")).longValue();
    				if (userIdTable == userId) {
    					place.playerData = p;
    				}
    			}
    		} catch (Exception e) {
    			Log.e("Table", "Can't restore the game state", e);
    			setGameState(null);
    		}
    	} else {
    		setGameState(null);
    	}
    }

	@Override
    public final void handleEvent(TableEventRecord eventEnvelope) {
    	super.handleEvent(eventEnvelope);
		TableRequestType source = eventEnvelope.type;
		if (source == TableRequestType.GAME_EVENT) {
			GameEventMessage gameEvent = (GameEventMessage) eventEnvelope.payload;
			TableEventType tableEventType = gameEvent.type;
			if (tableEventType == TableEventType.TIMER_STARTED) {
				Objects.toString(getHumanPlayer());
				PlayerState player = ((GameState) userData).getCurrentPlayer();
				if (player != null) {
					Bundle result = null;
					if (player == getHumanPlayer()) {
						result = new Bundle();
						result.putParcelable("KEY_HUMAN_MOVE", buildHumanMove());
						Service service = appService;
						boolean vibrate = ((BaseApplication) service.getApplication()).preferences
								.getBoolean("key_settings_vibrate_on_move", true);
						if (vibrate && ServiceHolder.buildAutoMove((GameState) userData) == null) {
							UiUtils.vibrate(service);
						}
					}
					notifyPlayerUpdate(1, player.placeNumber, result);
				}
			}
		}
		Objects.toString(source);
    }

	/**
	 * The place's own state is written first and the extra bundle is merged over it, so keys in
	 * result override place keys with the same name. The place must exist. Listener
	 * RemoteExceptions are ignored one by one.
	 */
	public final void notifyPlayerUpdate(int eventName, int placeNumber, Bundle result) {
		TablePlace place = getPlace(placeNumber);
		Bundle finalBundle = new Bundle();
		place.writeTo(finalBundle);
		if (result != null) finalBundle.putAll(result);
		for (GameActionsListener listener : (Collection<GameActionsListener>) gameActionListeners) {
			try {
				listener.onPlaceAction(finalBundle, MathUtils.toProtocolEvent(eventName));
			} catch (RemoteException e) {
			}
		}
	}

	/**
	 * Adds the remaining deck size and the trump suit to the given bundle; a GameState must exist.
	 */
	public final void putDeckInfo(Bundle data) {
		data.putInt("KEY_DECK_SIZE", ((GameState) userData).deck.getCardCount());
        data.putInt("KEY_TRUMP_SUIT", ((GameState) userData).deck.trumpSuit);
	}

	/**
	 * Returns null unless it is the human's turn during ROUND_PLAYING. isFinal is set when auto
	 * moves are on and an auto move exists, and timestamp carries the partyId. Trick groups,
	 * seats, pieces and the hint are filled only when the phase ordinal is 4, and isCheck is true
	 * when no cards lie on the table.
	 */
	public final HumanMove buildHumanMove() {
		HumanMove hm = null;
		GameState gameState = (GameState) userData;
		PlayerState player = getHumanPlayer();
		Resources r = appService.getResources();
		boolean canMove = isHumanTurn() && gameState != null && gameState.phase == GamePhase.ROUND_PLAYING;
		if (canMove) {
			hm = new HumanMove();
			hm.cards = new ArrayList<IBKCard>();
			hm.isFinal = autoMoves && ServiceHolder.buildAutoMove(gameState) != null;
			hm.timestamp = partyId;
			if (gameState.phase.ordinal() == 4) {
				TrickGroups trickGroups = ServiceHolder.computeTrickGroups(gameState, player);
				hm.fromSeat = trickGroups.fromSeat;
				hm.toSeat = trickGroups.toSeat;
				hm.pieces = unpackPieces((ArrayList<List<Card>>) trickGroups.groups);
				hm.comment = r.getString(R$string.move_hint_text_trick);
				ArrayList<PlaceCards> cards = gameState.deck.tableCards;
				hm.isCheck = cards.isEmpty();
			}
        }
		return hm;
	}

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    	dest.writeLong(tableId);
    }
}
