/*
 * Holds the rules of a four-card trick game, SQLite storage for cache-file metadata, media codec
 * adapter setup, seek-bar drawable rounding, serializer caches, intent dispatch, and several UI
 * and network callbacks, all in one class. The int field type records which constructor built an
 * instance and decides what the two untyped fields, first and second, hold. Each instance method
 * casts first and second to the types it expects, so it works only on an instance built with the
 * matching content. The game methods share state through GameState: computeTrickGroups and
 * getPatternType feed buildAutoMove and updateTrickWinners, validateMove checks a move, and
 * applyMove changes the state. The cache methods need createMetadataTable to run first, because it
 * sets the table name that removeFiles, putFile and readAll read from second.
 */
package unnamed;

import android.app.FragmentManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.RemoteException;
import android.os.Trace;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;
import android.view.ViewGroup;
import android.widget.AbsSeekBar;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.media3.database.DatabaseIOException;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.app.base.R$style;
import com.renlano.client.android.fragments.GiftTakenCongratulationsDialog;
import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;
import com.renlano.client.android.services.action.IGiftInfo;
import com.renlano.client.android.services.clubs.IClubInfo;
import com.renlano.game.logic.ValidateException;

import io.bidmachine.TrackEventType;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class ServiceHolder implements ActionModeCallback, CodecAdapterFactory, CodecFactory, FeatureFlag, GiftCallback,
        EmojiListener, TrackingErrorCallback, SerializerCache, ParameterizedCache, MessageHandler,
        android.widget.ViewSwitcher.ViewFactory {

    /**
     * Volatile so that the unsynchronized first check in getInstance sees a fully built instance
     * published by another thread.
     */
    public static volatile ServiceHolder instance;
    /**
     * Built lazily by dispatchIntent and shared by all later calls; it is read and written only
     * while holding lock.
     */
    public static IntentServiceLink intentSender;
    /**
     * Order matters: applySeekBarDrawables reads index 0 as the indeterminate drawable and index 1
     * as the progress drawable.
     */
    public static final int[] progressAttrs = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    /**
     * readAll reads the cursor by position, so the column order here must stay name, length,
     * last_touch_timestamp.
     */
    public static final String[] COLUMNS = {"name", "length", "last_touch_timestamp"};
    /**
     * Guards the lazy creation of intentSender in dispatchIntent.
     */
    public static final Object lock = new Object();
    public static final MessageSink DEFAULT_SINK = new MessageSink(25);
    public static final TypeRegistration TYPE_REGISTRATION = new TypeRegistration();
    public static final DefaultRegistration DEFAULT_REGISTRATION = new DefaultRegistration();
    /**
     * Chosen by the constructor and fixed from then on; contains branches on it (6 for FlagSet,
     * any other value for EventFlags).
     */
    public final int type;
    /**
     * Untyped content whose meaning depends on type; second is its partner, and some methods
     * overwrite second later (createMetadataTable stores a table name there, roundDrawable the
     * first bitmap it sees).
     */
    public Object first;
    public Object second;

    // The byte parameter only selects this overload.
    public ServiceHolder(byte marker, int type) {
        this.type = type;
        // Type 0, used by getInstance, takes the default branch, so the singleton gets a lock
        // object and a HashMap that fit removeEntry.
        switch (type) {
            case 5:
                // Type 5 pairs a registration list with an index and puts DEFAULT_REGISTRATION in
                // both before the constructor returns, so register sees a filled index from the
                // start.
                first = new RegistrationList();
                second = new RegistrationIndex();
                register(DEFAULT_REGISTRATION);
                return;
            case 18:
                // Type 18 leaves first and second null; any method that casts them would then
                // fail.
                return;
            case 29:
                // Type 29 sets up the map and list that putValue updates together.
                second = new HashMap<>();
                first = new ArrayList<>();
                return;
            default:
                // Every other type gets a private lock object in first that guards the HashMap in
                // second, which is the pair removeEntry expects.
                first = new Object();
                second = new HashMap<>();
                return;
        }
    }

    public ServiceHolder(Object value, int type) {
        this.type = type;
        this.first = value;
    }

    public ServiceHolder(Object value, Object other, boolean flag, int type) {
        this.type = type;
        this.first = value;
        this.second = other;
    }

    /**
     * The arguments come in the order (other, value), the reverse of the other three-argument
     * constructor, so first gets value and second gets other.
     */
    public ServiceHolder(int type, Object other, Object value) {
        this.type = type;
        this.second = other;
        this.first = value;
    }

    public ServiceHolder(Component component) {
        this.type = 4;
        this.first = component;
        // Type 4 stores the component and shares the one static DEFAULT_SINK with every instance
        // built this way.
        this.second = DEFAULT_SINK;
    }

    public ServiceHolder(File file) {
        this.type = 13;
        this.first = file;
        // Type 13 keeps the target file and its backup path for startWrite; for example
        // "/data/x.db" gets the backup "/data/x.db.bak".
        this.second = new File(file.getPath() + ".bak");
    }

    public ServiceHolder(Context appContext) {
        this.type = 3;
        this.first = appContext;
        // Type 3 holds the context and the executor that processIntent runs its tasks on.
        this.second = new TaskExecutor(3);
    }

    public ServiceHolder(int threadId) {
        this.type = 12;
        // Both suppliers get the same threadId; the codec factory methods give first's thread to
        // the adapter and second's thread to the buffer queue or enqueuer.
        HandlerThreadSupplier callbackThread = new HandlerThreadSupplier(threadId, 1);
        HandlerThreadSupplier queueingThread = new HandlerThreadSupplier(threadId, 3);
        this.first = callbackThread;
        this.second = queueingThread;
    }

    public ServiceHolder(UnaryFunction function, Scope scope) {
        this.type = 9;
        // The cast fails with ClassCastException unless the function really is a LambdaFunction.
        this.first = (LambdaFunction) function;
        this.second = scope;
    }

    public ServiceHolder(FlagSet mappedTrackInfo, SparseArray preferences) {
        this.type = 6;
        this.first = mappedTrackInfo;
        SparseBooleanArray flags = mappedTrackInfo.flags;
        // Builds a sparse array keyed like the flag set, giving each key the preference stored
        // under the same key.
        SparseArray parameters = new SparseArray<>(flags.size());
        for (int index = 0; index < flags.size(); index++) {
            int rendererIndex = mappedTrackInfo.keyAt(index);
            EventRecord accumulator = (EventRecord) preferences.get(rendererIndex);
            // A key with no matching preference throws here, so preferences must cover every key
            // of the flag set.
            Objects.requireNonNull(accumulator);
            parameters.append(rendererIndex, accumulator);
        }
        this.second = parameters;
    }

    public ServiceHolder(EventFlags mappedTrackInfo, SparseArray preferences) {
        // Same as the type 6 constructor, but with EventFlags and MediaEventRecord values;
        // contains tells the two apart by type.
        this.type = 7;
        this.first = mappedTrackInfo;
        SparseBooleanArray flags = mappedTrackInfo.flags;
        SparseArray parameters = new SparseArray<>(flags.size());
        for (int index = 0; index < flags.size(); index++) {
            int rendererIndex = mappedTrackInfo.keyAt(index);
            MediaEventRecord accumulator = (MediaEventRecord) preferences.get(rendererIndex);
            Objects.requireNonNull(accumulator);
            parameters.append(rendererIndex, accumulator);
        }
        this.second = parameters;
    }

    public ServiceHolder(UnaryFunction creator) {
        this.type = 27;
        this.first = creator;
        // Types 27 and 28 hold a creator function in first and a concurrent map in second;
        // resolveService and resolveParameterizedService use the map to cache the creator's
        // results.
        this.second = new ConcurrentHashMap<>();
    }

    public ServiceHolder(BinaryFunction creator) {
        this.type = 28;
        this.first = creator;
        this.second = new ConcurrentHashMap<>();
    }

    public ServiceHolder(CardView cardView) {
        this.type = 22;
        // Type 22 puts the card in second and leaves first null; only setShadowPadding uses it.
        this.second = cardView;
    }

    public static ServiceHolder getInstance() {
        // Double-checked locking: the first check avoids locking once the instance exists, and the
        // second check inside the lock stops two threads from each building one.
        if (instance == null) {
            synchronized (ServiceHolder.class) { // Double-checked locking
                if (instance == null) {
                    instance = new ServiceHolder((byte) 0, 0);
                }
            }
        }
        return instance;
    }

    public static ArrayList<ArrayList<Card>> generateCombinations(ArrayList<Card> hand, int minLength, int maxLength) {
        // Clamps both bounds to the hand size and then lowers minLength to maxLength; for a 2-card
        // hand with bounds (3, 3) both become 2, so only pairs are produced.
        if (minLength > hand.size()) {
            minLength = hand.size();
        }
        if (maxLength > hand.size()) {
            maxLength = hand.size();
        }
        if (minLength > maxLength) {
            minLength = maxLength;
        }
        ArrayList<ArrayList<Card>> result = new ArrayList<>();
        // Singles are added only when minLength is exactly 1; a minLength of 0 produces no
        // single-card groups.
        if (minLength == 1) {
            for (int i = 0; i < hand.size(); i++) {
                result.add(new ArrayList<>(hand.subList(i, i + 1)));
            }
        }
        // Pairs come out in index order (0,1), (0,2), …, (1,2), …; each is a new list, so callers
        // may change it freely.
        if (minLength <= 2 && maxLength >= 2) {
            for (int i = 0; i < hand.size() - 1; i++) {
                for (int j = i + 1; j < hand.size(); j++) {
                    ArrayList<Card> cards = new ArrayList<>();
                    cards.add(hand.get(i));
                    cards.add(hand.get(j));
                    result.add(cards);
                }
            }
        }
        // Triples are listed in the same index order; for a 4-card hand there are 4 of them.
        if (minLength <= 3 && maxLength >= 3) {
            for (int i = 0; i < hand.size() - 2; i++) {
                for (int j = i + 1; j < hand.size() - 1; j++) {
                    for (int k = j + 1; k < hand.size(); k++) {
                        ArrayList<Card> cards = new ArrayList<>();
                        cards.add(hand.get(i));
                        cards.add(hand.get(j));
                        cards.add(hand.get(k));
                        result.add(cards);
                    }
                }
            }
        }
        // Length 4 adds a copy of the whole hand as one group, whatever its size, instead of
        // listing 4-card subsets.
        if (minLength <= 4 && maxLength >= 4) {
            result.add(new ArrayList<>(hand));
        }
        // Reversing puts the largest groups first: for hand [A,B,C] with bounds 1..3 the result is
        // [ABC], [BC], [AC], [AB], [C], [B], [A].
        Collections.reverse(result);
        return result;
    }

    public static TrickGroups computeTrickGroups(Object state, PlayerState input) {
        GameState gameState = (GameState) state;
        PlayerState currentPlayer = gameState.getCurrentPlayer();
        Table table = gameState.deck;
        // Returns null unless input is the player whose turn it is and has not finished, so a null
        // result means there is no legal move now.
        if (currentPlayer.equals(input)) {
            if (!input.isFinished) {
                ArrayList<ArrayList<Card>> allCombinations = new ArrayList<>();
                int type;

                if (((ArrayList) table.tableCards).isEmpty()) {

                    // Leading with no pattern: the hand is split into runs of consecutive
                    // same-suit cards, and each run of two or more expands to all of its subsets,
                    // largest first; a suit that shows up in two separate runs gives separate
                    // groups.
                    if (input.pattern == 0) {
                        if (input.cards.size() > 0) {
                            int suit = input.cards.get(0).suit;
                            ArrayList<Card> set = new ArrayList<>();
                            Iterator<Card> handIterator = input.cards.iterator();

                            while (handIterator.hasNext()) {
                                Card card = handIterator.next();
                                if (suit == card.suit) {
                                    set.add(card);
                                } else {
                                    // A run ends when the suit changes; a one-card run is added as
                                    // it is instead of going through generateCombinations.
                                    if (set.size() > 1) {
                                        allCombinations.addAll(generateCombinations(set, 1, set.size()));
                                    } else {
                                        allCombinations.add(set);
                                    }
                                    set = new ArrayList<>();
                                    set.add(card);
                                    suit = card.suit;
                                }
                            }
                            // The last run is flushed here because the loop only closes a run when
                            // it sees a card of a different suit.
                            if (set.size() > 1) {
                                allCombinations.addAll(generateCombinations(set, 1, set.size()));
                            } else if (set.size() == 1) {
                                allCombinations.add(set);
                            }
                        }
                        type = -1;
                    } else {
                        allCombinations = new ArrayList<>();
                        // Pattern 1 allows a single group of all rank-8 cards in the hand (type
                        // 3); any other nonzero pattern allows only the whole hand (type 4).
                        if (input.pattern == 1) {
                            ArrayList<Card> cards = new ArrayList<>();
                            for (Card card : input.cards) {
                                if (card.rank == 8) cards.add(card);
                            }
                            allCombinations.add(cards);
                            type = 3;
                        } else {
                            allCombinations.add(new ArrayList<>(input.cards));
                            type = 4;
                        }
                    }
                } else {
                    // When following, type is the size of the current top play, and only groups of
                    // exactly that many cards are offered.
                    type = table.topPlay().cards.size();
                    allCombinations.addAll(generateCombinations(input.cards, type, type));
                }

                return new TrickGroups(allCombinations, input.pattern, type);
            }
        }
        return null;
    }

    public static ArrayList<Card> orderCardsForMove(int trump, List<Card> moveCards, List<Card> available) {
        int cardSet = trump;

        // With no move to beat, the available cards are simply sorted with CardOrder(6) and
        // returned.
        if (moveCards != null && !moveCards.isEmpty()) {
            // Beating needs as many cards as the move and visible cards; a different count or a
            // hidden first card returns null.
            if (moveCards.size() == available.size() && !available.get(0).isHidden()) {
                ArrayList<Card> playedCards = new ArrayList<>(available);
                ArrayList<Card> orderedCardSet = new ArrayList<>(available.size());
                Iterator<Card> moveIterator = moveCards.iterator();

                while (true) {
                    while (moveIterator.hasNext()) {
                        Card c = moveIterator.next();
                        Card cardToRemove = null;
                        Card biggerTrumpCard = null;

                        // For each card of the move, scans what is left for the lowest same-suit
                        // card of higher rank, and separately for the lowest trump able to beat
                        // it.
                        for (Object o : playedCards) {
                            Card card = (Card) o;
                            int cardSuit = c.suit;
                            int cardPower = c.rank;
                            // A trump can be beaten only by a higher trump; other suits are
                            // skipped.
                            if (cardSuit == cardSet) {
                                if (card.suit != cardSet) {
                                    continue;
                                }

                                if (card.rank > cardPower && (biggerTrumpCard == null || biggerTrumpCard.rank > card.rank)) {
                                    biggerTrumpCard = card;
                                }
                            } else if (card.suit == cardSet) {
                                if (biggerTrumpCard == null || biggerTrumpCard.rank > card.rank) {
                                    biggerTrumpCard = card;
                                }
                            } else if (cardSuit == card.suit && card.rank > cardPower && (cardToRemove == null || cardToRemove.rank > card.rank)) {
                                cardToRemove = card;
                            }
                        }

                        // One card that cannot be covered makes the whole move fail with null, and
                        // the partly built list is thrown away.
                        if (cardToRemove == null && biggerTrumpCard == null) {
                            return null;
                        } else {
                            // A same-suit beater is preferred over a trump. Example with trump
                            // suit 2 and move card (suit 1, rank 3): from (suit 1, rank 5) and
                            // (suit 2, rank 0), the suit 1 card is chosen and removed so it cannot
                            // cover a second card.
                            if (cardToRemove != null) {
                                orderedCardSet.add(cardToRemove);
                                playedCards.remove(cardToRemove);
                            } else {
                                orderedCardSet.add(biggerTrumpCard);
                                playedCards.remove(biggerTrumpCard);
                            }
                        }
                    }

                    return orderedCardSet;
                }
            } else {
                return null;
            }
        } else {
            ArrayList<Card> orderedCardSet = new ArrayList<>(available);
            Collections.sort(orderedCardSet, new CardOrder(6));
            return orderedCardSet;
        }
    }

    /**
     * With isForeground set, the intent is sent without waiting and the task completes at once with
     * -1, using a wake lock only when the permission is held. Otherwise the task follows the send
     * result.
     */
    public static Task dispatchIntent(Context context, Intent intent, boolean isForeground) {
        IntentServiceLink sender;
        // Reads the shared sender while holding the lock so that racing first calls build only one
        // IntentServiceLink.
        synchronized (lock) {
            if (intentSender == null) {
                intentSender = new IntentServiceLink(context);
            }
            sender = intentSender;
        }
        // Foreground intents are sent through WakefulDispatch only when the wake-lock permission
        // check passes; otherwise they are sent directly.
        if (isForeground) {
            if (StarterConfig.getInstance().hasWakeLockPermission(context)) {
                WakefulDispatch.send(context, sender, intent);
            } else {
                sender.send(intent);
            }
            return Tasks.forResult(-1);
        }
        // The continuation runs on a new TaskExecutor, and its result becomes the returned task's
        // result.
        return sender.send(intent).continueWith(new TaskExecutor(3), new TaskContinuation(13));
    }

    public static HashMap<Integer, List<Card>> copyHandMap(MoveContext move) {
        // Copies each list so that applyMove's cards.remove(0) while dealing leaves the move's own
        // lists untouched.
        HashMap<Integer, List<Card>> copyHandMap = new HashMap<>();
        for (Map.Entry<Integer, List<Card>> entry : move.cards.entrySet()) {
            copyHandMap.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return copyHandMap;
    }

    public static ByteArrayInputStream decodePemCertificate(String cert) {
        // Removes newlines and the PEM begin and end marker lines, then Base64-decodes what is
        // left into a stream of raw bytes.
        cert = cert.replace("\\s+", "")
                .replace("\n", "")
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")
                .replace("-----BEGIN CERTIFICATE-----", "")
                .replace("-----END CERTIFICATE-----", "");
        byte[] bytes = Base64.decode(cert, Base64.NO_WRAP);
        return new ByteArrayInputStream(bytes);
    }

    public static int getMoveScore(GameState gameState, PlayerState player) {
        // A two-player game ends at 60 points, with 31 as the near-end mark; any other count uses
        // 40 and 21.
        int endScore = (gameState.getPlayingCount() == 2) ? 60 : 40;
        int almostEndScore = (gameState.getPlayingCount() == 2) ? 31 : 21;
        if (player.getPoints() >= endScore) {
            return 0;
        } else if (player.getPoints() >= almostEndScore) {
            return 2 * gameState.boilEggsKoef;
        } else if (player.getPoints() <= 1 && (player.getPoints() != 0 || player.takenCards.isEmpty())) {
            return 6 * gameState.boilEggsKoef;
        } else {
            return 4 * gameState.boilEggsKoef;
        }
    }

    public static int getPatternType(int trump, List<Card> cards) {
        // A hand shown face down (hidden first card) never counts as a pattern.
        if (!cards.isEmpty() && cards.get(0).isHidden()) {
            return 0;
        } else {
            int dCount;
            // Four cards of mixed suits: the loop returns at the first card whose suit differs
            // from the first card's suit, after counting ranks 7 and 8 across the whole hand.
            if (cards.size() == 4) {
                Card firstCard = cards.get(0);
                for (int i = 1; i < cards.size(); i++) {
                    if (firstCard.suit != cards.get(i).suit) {
                        boolean patternWithTrumpD = false;
                        boolean moscow = false;
                        dCount = 0;
                        int sevenCount = 0;
                        for (Card card : cards) {
                            int cardPower = card.rank;
                            int suit = card.suit;
                            if (cardPower == 7) {
                                sevenCount++;
                                if (suit == trump) {
                                    moscow = true;
                                }
                            } else if (cardPower == 8) {
                                dCount++;
                                if (suit == trump) {
                                    patternWithTrumpD = true;
                                }
                            }
                        }
                        // Pattern 3 needs all four cards to be of rank 7 or 8, with at least one
                        // of them a trump; for example three 8s plus the trump 7.
                        if (sevenCount + dCount == 4 && (patternWithTrumpD || moscow)) {
                            return 3;
                        } else if (dCount == 3 && patternWithTrumpD) {
                            return 1;
                        } else return 0;
                    }
                }
                // All four of one suit gives 4 when that suit is trump and 2 otherwise.
                if (firstCard.suit == trump) {
                    return 4;
                } else {
                    return 2;
                }
            } else if (cards.size() == 3) {
                dCount = 0;
                boolean moscow = false;
                for (Card card : cards) {
                    int cardPower = card.rank;
                    int suit = card.suit;
                    if (cardPower == 8) {
                        dCount++;
                        if (suit == trump) {
                            moscow = true;
                        }
                    }
                }
                if (dCount == 3 && moscow) {
                    return 1;
                } else return 0;
            } else return 0;
        }
    }

    public static MoveContext buildAutoMove(GameState state) {
        MoveContext move = null;
        // Builds a move only while a round is being played and only when the current player has
        // exactly one legal group, so there is no choice to make; otherwise it returns null.
        if (state.phase == GamePhase.ROUND_PLAYING) {
            PlayerState player = state.getCurrentPlayer();
            if (player != null) {
                TrickGroups realMoves = computeTrickGroups(state, player);
                if (realMoves != null && realMoves.groups.size() == 1) {
                    List<Card> cardSet = (List<Card>) realMoves.groups.get(0);
                    HashMap<Integer, List<Card>> moveCards = new HashMap<>();
                    moveCards.put(player.placeNumber, cardSet);
                    // The move is of type 4 with the group under the player's seat; the other
                    // three fields are -1.
                    move = new MoveContext(4, moveCards, -1, -1, -1);
                }
            }
        }
        return move;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Points this index at the metadata table of the given cache and recreates that table when its
     * stored version is not the current one.
     *  @throws DatabaseIOException If an error occurs executing SQL.
     * @param uid UID of the cache whose metadata is being accessed.
     */
    public void createMetadataTable(long uid) throws DatabaseIOException {
        CacheDatabaseHelper databaseProvider = (CacheDatabaseHelper) first;
        try {
            // The table name ends in the hex form of the uid; uid 255 gives the suffix "ff".
            String hexUid = Long.toHexString(uid);
            // second is set before the version check, so a later removeFiles, putFile or readAll
            // finds the table name even when the table is not recreated.
            second = "ExoPlayerCacheFileMetadata" + hexUid;
            // The table is dropped and recreated only when the stored version differs from 1.
            if (TableVersions.getVersion(databaseProvider.getReadableDatabase(), 2, hexUid) != 1) {
                SQLiteDatabase writableDatabase = databaseProvider.getWritableDatabase();
                // Writing the version, dropping and creating happen in one transaction, so a
                // failure leaves neither a new version without a table nor the other way round.
                writableDatabase.beginTransactionNonExclusive();
                try {
                    TableVersions.setVersion(writableDatabase, 2, hexUid);
                    writableDatabase.execSQL("DROP TABLE IF EXISTS " + second);
                    writableDatabase.execSQL(
                            "CREATE TABLE "
                                    + second
                                    + " (name TEXT PRIMARY KEY NOT NULL,"
                                    + "length INTEGER NOT NULL,"
                                    + "last_touch_timestamp INTEGER NOT NULL)");
                    writableDatabase.setTransactionSuccessful();
                } finally {
                    writableDatabase.endTransaction();
                }
            }
        } catch (SQLException e) {
            throw new DatabaseIOException(e);
        }
    }

    public void applySeekBarDrawables(AttributeSet attrs, int defStyleAttr) {
        // Reads the two drawables named in progressAttrs from the seek bar's styled attributes and
        // replaces them with rounded copies.
        AbsSeekBar seekBarObject = (AbsSeekBar) first;
        StyledAttributes attributes = StyledAttributes.obtain(seekBarObject.getContext(), attrs, progressAttrs, defStyleAttr);
        Drawable drawable = attributes.getDrawable(0);
        if (drawable != null) {
            // An animated indeterminate drawable is rebuilt frame by frame with each frame rounded
            // and clipped, keeping every frame's duration and the one-shot setting.
            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable frames = (AnimationDrawable) drawable;
                int n = frames.getNumberOfFrames();
                AnimationDrawable animation = new AnimationDrawable();
                animation.setOneShot(frames.isOneShot());
                for (int i = 0; i < n; ++i) {
                    Drawable frame = roundDrawable(frames.getFrame(i), true);
                    // 10000 is the top drawable level, so each clipped frame shows at full width.
                    frame.setLevel(10000);
                    animation.addFrame(frame, frames.getDuration(i));
                }
                animation.setLevel(10000);
                drawable = animation;
            }
            seekBarObject.setIndeterminateDrawable(drawable);
        }
        // The progress drawable is rounded with full set to false; for a layer drawable,
        // roundDrawable still clips the progress and secondary progress layers.
        drawable = attributes.getDrawable(1);
        if (drawable != null) {
            seekBarObject.setProgressDrawable(roundDrawable(drawable, false));
        }
        // Recycled only after both drawables have been read.
        attributes.recycle();
    }

    public void logCards(GameState state) {
        for (PlayerState playerState : state.players) {
            if (!playerState.isFinished) {
                Objects.toString(playerState.cards);
            }
        }
    }

    public void applyMove(Object s, PlayerState player, MoveContext m) {
        if (player != null) {
            Objects.toString(m);
        } else {
            Objects.toString(m);
        }
        GameState gameState = (GameState) s;

        // Only the move's type, trump suit, dealer seat, turn seat and card map are used;
        // MoveTypes.ordinalOf maps the type to the case below.
        int moveType = m.type;
        int move_trumpD = m.trumpSuit;
        int moveCheck = m.dealerId;
        int movePlayerTurn = m.turnPlayerId;
        HashMap<Integer, List<Card>> moveCards = m.cards;

        switch (MoveTypes.ordinalOf(moveType)) {
            case 0: {
                Table table = gameState.deck;
                // Dealing refills the table deck with 36 placeholder cards and empties every hand
                // before cards are handed out.
                ArrayList<Card> newDeck = new ArrayList<>(36);
                for (int i = 0; i < 36; i++) {
                    newDeck.add(new Card());
                }
                ArrayList deck = (ArrayList) table.deck;
                deck.clear();
                deck.addAll(newDeck);

                for (PlayerState playerState : gameState.players) {
                    playerState.cards.clear();
                }

                gameState.phase = GamePhase.DEALING_CARDS;
                gameState.dealerPlace = moveCheck;
                int firstPlayerId = gameState.getDealer().placeNumber;

                // Works on a copy so that taking each seat's listed cards in order does not change
                // the move.
                HashMap<Integer, List<Card>> cardsDealt = copyHandMap(m);

                // Deals one card at a time, starting with the seat after the dealer, and stops
                // when the seat about to receive already holds 4 or the deck is empty; for 4
                // players that draws 16 of the 36 cards.
                PlayerState player4Deal = gameState.getNextPlayer(gameState.getDealer());
                while (player4Deal.cards.size() < 4 && table.getCardCount() > 0) {
                    table.drawCard();
                    List<Card> cards = cardsDealt.get(player4Deal.placeNumber);
                    // A seat with no listed cards gets placeholder cards, which is how hands not
                    // visible here are filled.
                    if (cards == null) {
                        player4Deal.addCard(new Card());
                    } else {
                        player4Deal.addCard(cards.remove(0));
                    }
                    player4Deal = gameState.getNextPlayer(player4Deal);
                }
                table.getCardCount();

                for (PlayerState playerState : gameState.players) {
                    Collections.sort(playerState.cards, new CardOrder(6));
                }
                logCards(gameState);

                // The trump is set before updateTrickWinners, because getPatternType compares
                // suits with it.
                table.trumpSuit = move_trumpD;

                boolean turnFinished = updateTrickWinners(gameState);
                // Play starts at once unless a pattern was found and redealing is enabled, in
                // which case the phase stays DEALING_CARDS.
                if (!turnFinished || !gameState.params.reDealing) {
                    gameState.currentPlace = movePlayerTurn;
                    int playerStartTurnID = gameState.getCurrentPlayer().placeNumber;
                    gameState.phase = GamePhase.ROUND_PLAYING;
                }
                break;
            }
            case 1: {
                Table table = gameState.deck;
                ArrayList<Card> newDeck = new ArrayList<>(36);
                for (int i = 0; i < 36; i++) {
                    newDeck.add(new Card());
                }
                ArrayList deck = (ArrayList) table.deck;
                deck.clear();
                deck.addAll(newDeck);

                for (PlayerState playerState : gameState.players) {
                    playerState.cards.clear();
                }

                // A redeal resets and deals the same way but stays in REDEALING_CARDS and does not
                // start play.
                gameState.phase = GamePhase.REDEALING_CARDS;
                gameState.dealerPlace = moveCheck;

                HashMap<Integer, List<Card>> cardsDealt = copyHandMap(m);

                PlayerState player4Deal = gameState.getNextPlayer(gameState.getDealer());
                while (player4Deal.cards.size() < 4 && table.getCardCount() > 0) {
                    table.drawCard();
                    List<Card> cards = cardsDealt.get(player4Deal.placeNumber);
                    if (cards == null) {
                        player4Deal.addCard(new Card());
                    } else {
                        player4Deal.addCard(cards.remove(0));
                    }
                    player4Deal = gameState.getNextPlayer(player4Deal);
                }
                table.getCardCount();

                for (PlayerState playerState : gameState.players) {
                    Collections.sort(playerState.cards, new CardOrder(6));
                }
                logCards(gameState);

                table.trumpSuit = move_trumpD;

                updateTrickWinners(gameState);
                break;
            }
            case 2: {
                Table table1 = gameState.deck;

                // Drawing up with an empty deck changes no hands; either way, play resumes at the
                // move's turn seat below.
                if (table1.getCardCount() == 0) {
                    logCards(gameState);
                } else {
                    gameState.phase = GamePhase.GETTING_CARDS;

                    HashMap<Integer, List<Card>> cardsDealt1 = copyHandMap(m);

                    // Tops each hand up to 4, starting with the seat after the dealer; hands keep
                    // the cards they already hold.
                    PlayerState player4Deal1 = gameState.getNextPlayer(gameState.getDealer());
                    while (player4Deal1.cards.size() < 4 && table1.getCardCount() > 0) {
                        table1.drawCard();
                        List<Card> cards = cardsDealt1.get(player4Deal1.placeNumber);
                        if (cards == null) {
                            player4Deal1.addCard(new Card());
                        } else {
                            player4Deal1.addCard(cards.remove(0));
                        }
                        player4Deal1 = gameState.getNextPlayer(player4Deal1);
                    }
                    table1.getCardCount();

                    for (PlayerState playerState : gameState.players) {
                        Collections.sort(playerState.cards, new CardOrder(6));
                    }
                    logCards(gameState);

                    updateTrickWinners(gameState);
                }

                gameState.currentPlace = movePlayerTurn;
                int playerStartTurnID = gameState.getCurrentPlayer().placeNumber;
                gameState.phase = GamePhase.ROUND_PLAYING;

                break;
            }
            case 3: {
                // Playing cards needs a non-null player; visible cards are removed by equality,
                // one per played card.
                int playerId = player.placeNumber;
                ArrayList<Card> hand = player.cards;
                List<Card> playedCards = moveCards.get(playerId);
                if (player.hasHiddenHand()) {
                    // hidden hands hold placeholder cards, so drop one per played card
                    for (int i = 0; i < playedCards.size(); i++) {
                        hand.remove(new Card());
                    }
                } else {
                    for (Card card : playedCards) {
                        hand.remove(card);
                    }
                }
                logCards(gameState);

                TableParams turn = gameState.params;
                Table table2 = gameState.deck;
                ArrayList<PlaceCards> plays = table2.tableCards;

                boolean trickFinished = plays.isEmpty();

                // The first play of a trick is sorted and stored at the head of the table list as
                // an open play.
                if (trickFinished) {
                    Collections.sort(playedCards, new CardOrder(6));
                    plays.add(0, new PlaceCards(playerId, playedCards, true));
                } else {
                    List<Card> biggestCombo = table2.topPlay().cards;
                    // A later play that can cover every card of the top play is reordered to match
                    // it and goes to the head, becoming the new top play.
                    ArrayList<Card> playCardSet = orderCardsForMove(table2.trumpSuit, biggestCombo, playedCards);
                    if (playCardSet != null) {
                        plays.add(0, new PlaceCards(playerId, playCardSet, true));
                    } else {
                        // A play that cannot beat the top play goes to the end of the list, face
                        // up only when dark discard is off.
                        plays.add(new PlaceCards(playerId, playedCards, !turn.darkDiscard));
                    }
                }

                for (PlaceCards turnCard : plays) {
                    int turnPlayerID = turnCard.placeNumber;
                    Objects.toString(turnCard.cards);
                }

                // The trick ends when every seat still playing has put down one play.
                if (plays.size() == gameState.getPlayingCount()) {
                    gameState.phase = GamePhase.ROUND_FINISHED;

                    // The seat of the top play wins, takes every card on the table and gets the
                    // sum of Card.POINTS by rank; rank -1 counts as 0.
                    PlayerState turnWinnerPlayer = gameState.getPlayer(table2.topPlay().placeNumber);
                    gameState.roundWinnerIndex = turnWinnerPlayer.placeNumber;

                    int points = 0;
                    for (PlaceCards turnCard2 : plays) {
                        for (Card c : turnCard2.cards) {
                            points += c.rank != -1 ? Card.POINTS[c.rank] : 0;
                            turnWinnerPlayer.takenCards.add(c);
                        }
                    }
                    plays.clear();

                    // With dark discard on, the winner takes the cards but no score is added now.
                    if (!turn.darkDiscard) {
                        turnWinnerPlayer.addScore(points);
                    }

                    // Patterns are reset so the next trick is led without a special pattern.
                    for (PlayerState playerState : gameState.players) {
                        if (!playerState.isFinished) {
                            playerState.pattern = 0;
                        }
                    }

                } else {
                    // Otherwise the turn passes to the next seat after the one that just played.
                    gameState.currentPlace = gameState.getNextPlayer(player).placeNumber;
                    int playerStartTurnID = gameState.getCurrentPlayer().placeNumber;
                }

                break;
            }
            case 4: {
                // Opening trick cards replaces each listed seat's taken cards with the given list
                // and adds that list's points to its score.
                gameState.phase = GamePhase.OPEN_TRICK_CARDS;

                for (Map.Entry<Integer, List<Card>> playerCards : moveCards.entrySet()) {
                    PlayerState player4Deal = gameState.getPlayer(playerCards.getKey());
                    List<Card> cardsToGet = playerCards.getValue();
                    player4Deal.takenCards.clear();
                    player4Deal.takenCards.addAll(cardsToGet);

                    int points = 0;
                    for (Card c : playerCards.getValue()) {
                        points += c.rank != -1 ? Card.POINTS[c.rank] : 0;
                    }

                    // addScore adds to the score, so applying the same open move twice counts the
                    // points twice.
                    player4Deal.addScore(points);
                }
                break;
            }
        }
    }

    public boolean updateTrickWinners(GameState outNewGameState) {
        // Scores the patterns of every unfinished seat with four visible cards and moves the turn
        // to a seat holding the best one.
        ArrayList<PlayerState> candidatePlayers = new ArrayList<>();
        int maxPlayerScore = 0;
        boolean candidatesMayGetPoints = false;

        for (PlayerState player : outNewGameState.players) {
            // Seats that are finished, hold fewer or more than 4 cards, or have a hidden hand keep
            // their stored pattern.
            if (!player.isFinished && player.cards.size() == 4 && !player.hasHiddenHand()) {
                int playerPatternType = getPatternType(outNewGameState.deck.trumpSuit, player.cards);
                if (playerPatternType != 0) {
                    candidatesMayGetPoints = true;
                }
                player.pattern = playerPatternType;
                if (maxPlayerScore < playerPatternType) {
                    maxPlayerScore = playerPatternType;
                }
            }
        }

        // Candidates are all seats whose stored pattern equals the highest score found. Example:
        // patterns 2, 3 and 0 give one candidate, the seat with 3, which becomes current.
        if (candidatesMayGetPoints) {
            for (PlayerState player : outNewGameState.players) {
                if (maxPlayerScore == player.pattern) {
                    candidatePlayers.add(player);
                }
            }
            // When several seats tie and the current seat is not among them, seats are walked
            // forward from the current one, at most the playing count of steps, and the first
            // candidate takes the turn.
            if (candidatePlayers.size() > 1) {
                if (!candidatePlayers.contains(outNewGameState.getCurrentPlayer())) {
                    int candidatesCount = outNewGameState.getPlayingCount();
                    PlayerState player = outNewGameState.getCurrentPlayer();
                    while (candidatesCount > 0) {
                        player = outNewGameState.getNextPlayer(player);
                        if (candidatePlayers.contains(player)) {
                            outNewGameState.currentPlace = player.placeNumber;
                            break;
                        }
                        candidatesCount--;
                    }
                }
            } else {
                outNewGameState.currentPlace = candidatePlayers.get(0).placeNumber;
            }
        }

        // True means at least one seat had a nonzero pattern; applyMove uses this to decide
        // whether play can start.
        return candidatesMayGetPoints;
    }

    @Override
    public void onGiftResult(Object result) {
        // Does nothing unless the fragment in second is attached.
        IGiftInfo info = (IGiftInfo) result;
        BuyJagMoneyFragment fragment = (BuyJagMoneyFragment) second;
        if (fragment.isAttached()) {
            // A gift result shows the congratulations dialog through the FragmentManager in first,
            // with the gift passed as a parcelable argument.
            if (info != null) {
                GiftTakenCongratulationsDialog dialog = new GiftTakenCongratulationsDialog();
                Bundle bundle = new Bundle();
                bundle.putParcelable("takenGiftInfo", info);
                dialog.setArguments(bundle);
                dialog.show((FragmentManager) first, "gift_taken_congratulations_dialog");
                return;
            }
            // With no gift, a non-cancelable alert offers OK and an invite button, each handled by
            // a GiftDialogClickListener on the fragment.
            Context activity = fragment.getActivity();
            AlertDialogBuilder builder = new AlertDialogBuilder(activity, R$style.Theme_Dialog_Alert);
            builder.setTitle(R$string.gift_info_motivation_dialog_title);
            builder.cancelable = false;
            builder.message = activity.getText(R$string.gift_taken_congratulations_dialog_bonus_for_invite_friends_motivation_msg);
            // 17 is Gravity.CENTER, the horizontal and vertical centre flags combined.
            builder.messageGravity = 17;
            builder.setPositiveButton(R$string.btn_ok, new GiftDialogClickListener(fragment, 1));
            builder.setNegativeButton(R$string.gift_taken_congratulations_dialog_btn_invite, new GiftDialogClickListener(fragment, 0));
            AppAlertDialog alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        }
    }

    public void deliverFontResult(FontResult result) {
        // Status 0 sends the typeface to the callback; any other status sends that status to a
        // failure runnable. Both run on the executor in second.
        CallbackExecutor executor = (CallbackExecutor) second;
        FontCallback callback = (FontCallback) first;
        int status = result.status;
        if (status == 0) {
            Typeface typeface = result.typeface;
            executor.execute(new CallbackRunnable(17, callback, typeface));
            return;
        }
        executor.execute(new FontFailedRunnable(callback, status));
    }

    public Task processIntent(Intent intent) {
        // A Base64 payload in "gcm.rawData64" is decoded into a byte extra named "rawData" and the
        // original extra is removed, before either send path runs.
        String rawData = intent.getStringExtra("gcm.rawData64");
        boolean isForeground = false;
        if (rawData != null) {
            intent.putExtra("rawData", Base64.decode(rawData, 0));
            intent.removeExtra("gcm.rawData64");
        }
        Context context = (Context) first;
        TaskExecutor executor = (TaskExecutor) second;
        // True only on Android O or later when the app also targets API 26 or higher.
        boolean targetsO = PlatformVersion.isAtLeastO() && context.getApplicationInfo().targetSdkVersion >= 26;
        if ((intent.getFlags() & Intent.FLAG_RECEIVER_FOREGROUND) != 0) {
            isForeground = true;
        }
        // Background intents for such apps go straight to dispatchIntent; everything else runs
        // IntentTask on the executor first.
        if (targetsO && !isForeground) {
            return dispatchIntent(context, intent, isForeground);
        }
        // IntentFallback then gets the task's outcome together with the foreground flag, context
        // and intent.
        return Tasks.call(executor, new IntentTask(1, context, intent))
                .continueWithTask(executor, new IntentFallback(isForeground, context, intent));
    }

    public void removeEntry(String key) {
        // Synchronizes on the lock object in first, the same object that guards the map in second.
        synchronized (first) {
            ((HashMap) second).remove(key);
        }
    }

    public void removeFiles(Set names) throws DatabaseIOException {
        // Throws unless createMetadataTable has already set the table name.
        Objects.requireNonNull((String) second);
        try {
            SQLiteDatabase writableDatabase = ((CacheDatabaseHelper) first).getWritableDatabase();
            // All deletes share one transaction, so an error from any name rolls back every delete
            // in the set; an empty set commits without changes.
            writableDatabase.beginTransactionNonExclusive();
            try {
                Iterator iterator = names.iterator();
                while (iterator.hasNext()) {
                    String[] whereArgs = {(String) iterator.next()};
                    writableDatabase.delete((String) second, "name = ?", whereArgs);
                }
                writableDatabase.setTransactionSuccessful();
            } finally {
                writableDatabase.endTransaction();
            }
        } catch (SQLException e) {
            throw new DatabaseIOException(e);
        }
    }

    public void putFile(long length, long lastTouchTimestamp, String name) throws DatabaseIOException {
        // Needs the table name from createMetadataTable, like removeFiles.
        Objects.requireNonNull((String) second);
        try {
            SQLiteDatabase writableDatabase = ((CacheDatabaseHelper) first).getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("name", name);
            values.put("length", Long.valueOf(length));
            values.put("last_touch_timestamp", Long.valueOf(lastTouchTimestamp));
            // Because name is the primary key, a row with the same name is replaced, not
            // duplicated; a failing write is wrapped in DatabaseIOException.
            writableDatabase.replaceOrThrow((String) second, null, values);
        } catch (SQLException e) {
            throw new DatabaseIOException(e);
        }
    }

    public void setShadowPadding(int left, int top, int right, int bottom) {
        // Stores the given insets on the card, then adds the matching side of the card's d rect to
        // each; for example left 4 and padding 8 pass 12 on to CardView.a.
        CardView cardView = (CardView) second;
        cardView.e.set(left, top, right, bottom);
        Rect padding = cardView.d;
        CardView.a(cardView, left + padding.left, top + padding.top, right + padding.right, bottom + padding.bottom);
    }

    public void register(Registration registration) {
        // Every registration goes into the list; only type and alias registrations are also
        // indexed, and any other kind stays in the list alone.
        RegistrationIndex index = (RegistrationIndex) second;
        ((RegistrationList) first).add(registration);
        if (registration instanceof TypeRegistration) {
            index.addType((TypeRegistration) registration);
            return;
        }
        if (registration instanceof AliasRegistration) {
            index.addAlias(((AliasRegistration) registration).alias);
        }
    }

    public FileOutput startWrite() throws IOException {
        // Keeps the last good copy: an existing file with no backup is renamed to the backup,
        // while an existing file that already has a backup is deleted and the backup kept.
        File backup = (File) second;
        File base = (File) first;
        if (base.exists()) {
            if (!backup.exists()) {
                // A failed rename is only logged, and writing continues over the original file.
                if (!base.renameTo(backup)) {
                    Logs.warn("AtomicFile", "Couldn't rename file " + base + " to backup file " + backup);
                }
            } else {
                base.delete();
            }
        }
        try {
            return new FileOutput(base);
        } catch (FileNotFoundException e) {
            // Opening fails when the parent directory is missing; the directories are created and
            // opening is tried once more before giving up with IOException.
            File parentFile = base.getParentFile();
            if (parentFile == null || !parentFile.mkdirs()) {
                throw new IOException(Texts.withFile(base, "Couldn't create "), e);
            }
            try {
                return new FileOutput(base);
            } catch (FileNotFoundException e1) {
                throw new IOException(Texts.withFile(base, "Couldn't create "), e1);
            }
        }
    }

    public Drawable roundDrawable(Drawable from, boolean full) {
        // Layer drawables are rebuilt layer by layer; only the progress and secondary progress
        // layers are rounded with clipping.
        if (from instanceof LayerDrawable) {
            LayerDrawable fromLayer = (LayerDrawable) from;
            int numberOfLayers = fromLayer.getNumberOfLayers();
            Drawable[] toLayers = new Drawable[numberOfLayers];
            for (int i = 0; i < numberOfLayers; i++) {
                int id = fromLayer.getId(i);
                boolean progress = id == android.R.id.progress ||
                        id == android.R.id.secondaryProgress;
                toLayers[i] = roundDrawable(fromLayer.getDrawable(i), progress);
            }
            // Copies each layer's id, gravity, size and every inset so the rebuilt drawable lays
            // out like the original.
            LayerDrawable toLayer = new LayerDrawable(toLayers);
            for (int i = 0; i < numberOfLayers; i++) {
                toLayer.setId(i, fromLayer.getId(i));
                toLayer.setLayerGravity(i, fromLayer.getLayerGravity(i));
                toLayer.setLayerWidth(i, fromLayer.getLayerWidth(i));
                toLayer.setLayerHeight(i, fromLayer.getLayerHeight(i));
                toLayer.setLayerInsetLeft(i, fromLayer.getLayerInsetLeft(i));
                toLayer.setLayerInsetRight(i, fromLayer.getLayerInsetRight(i));
                toLayer.setLayerInsetTop(i, fromLayer.getLayerInsetTop(i));
                toLayer.setLayerInsetBottom(i, fromLayer.getLayerInsetBottom(i));
                toLayer.setLayerInsetStart(i, fromLayer.getLayerInsetStart(i));
                toLayer.setLayerInsetEnd(i, fromLayer.getLayerInsetEnd(i));
            }
            return toLayer;
        } else if (from instanceof BitmapDrawable) {
            BitmapDrawable fromBitmap = (BitmapDrawable) from;
            Bitmap bitmap = fromBitmap.getBitmap();
            if (second == null) {
                // remember the first bitmap seen
                second = bitmap;
            }
            // All eight corner radii are 5, so every corner gets the same rounding.
            float[] radiusArray = {5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F};
            RoundRectShape r = new RoundRectShape(radiusArray, null, null);
            final ShapeDrawable toBitmap = new ShapeDrawable(r);
            // The bitmap repeats across the width and its edge pixels stretch down the height, so
            // one bitmap fills a bar of any length.
            Shader.TileMode tile_mode = Shader.TileMode.REPEAT;
            final BitmapShader bitmapTileMode = new BitmapShader(bitmap, tile_mode,
                    Shader.TileMode.CLAMP);
            toBitmap.getPaint().setShader(bitmapTileMode);
            // need to copy the tint from the original
            toBitmap.getPaint().setColorFilter(fromBitmap.getPaint().getColorFilter());
            // With full set, a left-anchored horizontal ClipDrawable shows a share of the width
            // set by its level.
            if (full) {
                return new ClipDrawable(toBitmap, Gravity.LEFT, ClipDrawable.HORIZONTAL);
            }
            return toBitmap;
        }
        // Drawables of any other kind are returned unchanged.
        return from;
    }

    /**
     * Returns the {@link TrackOutputSink} for a given track type.
     *
     * @param trackType The track type.
     * @return The corresponding {@link TrackOutputSink}.
     */
    public TrackOutputSink getChunkTrackOutput(int trackType) {
        // first and second are parallel arrays, so the sink at the same index as the track type is
        // returned.
        for (int i = 0; i < ((int[]) first).length; i++) {
            if (trackType == ((int[]) first)[i]) {
                return ((QueueTrackSink[]) second)[i];
            }
        }
        // An unknown type is logged and given a new DummyTrackSink instead of null.
        Logs.error("BaseMediaChunkOutput", "Unmatched track of type: " + trackType);
        return new DummyTrackSink();
    }

    /**
     * Returns the {@link MediaTrackSink} for a given track type.
     *
     * @param trackType The track type.
     * @return The corresponding {@link MediaTrackSink}.
     */
    public MediaTrackSink getMediaTrackOutput(int trackType) {
        // Same lookup as getChunkTrackOutput, over the media sink array.
        for (int i = 0; i < ((int[]) first).length; i++) {
            if (trackType == ((int[]) first)[i]) {
                return ((QueueMediaSink[]) second)[i];
            }
        }
        Logs.error("BaseMediaChunkOutput", "Unmatched track of type: " + trackType);
        return new DummyMediaSink();
    }

    public void validateMove(Object state, PlayerState player, MoveContext m) throws ValidateException {
        // Each failed check is written to the sink in first and then thrown as ValidateException.
        MessageSink sink = (MessageSink) first;
        GameState gameState = (GameState) state;

        int moveType = m.type;
        HashMap<Integer, List<Card>> moveCards = m.cards;

        // A type 4 move must come from the seat whose turn it is.
        if (moveType == 4 && player.placeNumber != gameState.getCurrentPlayer().placeNumber) {
            String msg = "Move from invalid place: should be "
                    + gameState.getCurrentPlayer().placeNumber + " got "
                    + player.placeNumber + ". Move: " + m.toString();
            sink.log(msg);
            throw new ValidateException(msg);
        }
        // Types 1 and 2 are accepted only before the game, after it, or during a redeal.
        if (moveType == 1 || moveType == 2) {
            if (gameState.phase != GamePhase.INITIALISING && gameState.phase != GamePhase.PARTY_FINISHED && gameState.phase != GamePhase
                    .REDEALING_CARDS) {
                String msg = "MoveContext (RE)DEALING but state is: " + gameState.phase;
                sink.log(msg);
                throw new ValidateException(msg);
            }
        }
        // Types 3 and 5 are accepted only after a trick has finished.
        if (moveType == 3 || moveType == 5) {
            if (gameState.phase != GamePhase.ROUND_FINISHED) {
                String msg = "MoveContext GETTING or OPEN_TRICK_CARDS but state is: " + gameState.phase;
                sink.log(msg);
                throw new ValidateException(msg);
            }
        }

        if (moveType == 4) {
            // A type 4 move must list at least one card under the mover's seat and no more than 4.
            if (moveCards.isEmpty() || moveCards.get(player.placeNumber) == null
                    || moveCards.get(player.placeNumber).isEmpty()) {
                String msg = "Can't move, no cards in move";
                sink.log(msg);
                throw new ValidateException(msg);
            } else {
                List<Card> movedCards = moveCards.get(player.placeNumber);

                if (movedCards.size() > 4) {
                    String msg = "Can't move, coz player has wrong number of cards: " + movedCards.size();
                    sink.log(msg);
                    throw new ValidateException(msg);
                }

                // For a visible hand, every card must be held and no card may appear twice; the
                // pairwise check costs at most 6 comparisons for 4 cards.
                if (!player.hasHiddenHand()) {
                    for (Card movedCard : movedCards) {
                        if (!player.cards.contains(movedCard)) {
                            String msg = "Can't move, coz player has no card: " + movedCard;
                            sink.log(msg);
                            throw new ValidateException(msg);
                        }
                    }

                    if (movedCards.size() > 1) {
                        for (int i = 0; i < movedCards.size() - 1; i++) {
                            for (int j = i + 1; j < movedCards.size(); j++) {
                                if (movedCards.get(i).equals(movedCards.get(j))) {
                                    String msg = "Can't move, coz player has duplicate cards: " + movedCards;
                                    sink.log(msg);
                                    throw new ValidateException(msg);
                                }
                            }
                        }
                    }

                    Table table2 = gameState.deck;
                    if (((ArrayList) table2.tableCards).isEmpty()) {
                        // Leading with no pattern needs all cards of one suit; for example two
                        // hearts and a spade is rejected.
                        if (player.pattern == 0) {
                            int trumpD = movedCards.get(0).suit;
                            for (Card card : movedCards) {
                                if (trumpD != card.suit) {
                                    String msg = "Can't move, coz player has wrong cards for first move: " + moveCards;
                                    sink.log(msg);
                                    throw new ValidateException(msg);
                                }
                            }
                        } else if (player.pattern == 1) {
                            for (Card movedCard : movedCards) {
                                if (movedCard.rank != 8) {
                                    String msg = "Can't move, coz player has wrong cards for move 'moscow': " + moveCards;
                                    sink.log(msg);
                                    throw new ValidateException(msg);
                                }
                            }
                        } else {
                            // Leading with any other pattern needs at least 4 cards.
                            if (movedCards.size() < 4) {
                                String msg = "Can't move, coz player has wrong number of cards for special move" + moveCards;
                                sink.log(msg);
                                throw new ValidateException(msg);
                            }
                        }
                    } else {
                        // Following needs exactly as many cards as the top play; whether they can
                        // beat it is not checked here.
                        List<Card> moveMadeCards = table2.topPlay().cards;
                        if (moveMadeCards.size() != movedCards.size()) {
                            String msg = "Can't move, coz player has wrong number of cards for move";
                            sink.log(msg);
                            throw new ValidateException(msg);
                        }
                    }

                } else {
                    // A hidden hand cannot be checked card by card, so only the count rule for
                    // following applies.
                    Table table2 = gameState.deck;
                    if (!((ArrayList) table2.tableCards).isEmpty()) {
                        if (table2.topPlay().cards.size() != movedCards.size()) {
                            String msg = "Can't move, coz player has wrong number of cards for move: " + movedCards.size()
                                    + " Must be: "
                                    + ((PlaceCards) ((ArrayList) table2.tableCards).get(0)).cards.size();
                            sink.log(msg);
                            throw new ValidateException(msg);
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean onActionItemClicked(ActionModeHandle mode, MenuItem item) {
        // Passes action mode events to the wrapped callback in first.
        return ((ActionModeCallback) first).onActionItemClicked(mode, item);
    }

    @Override
    public void onTrackingError(Object o) {
        TrackingError error = (TrackingError) o;
        // A null error is replaced with a generic one before the list, the target and the error
        // action value are passed on with it.
        if (error == null) {
            error = TrackingError.create("Failed to track URL");
        }

        io.bidmachine.i.a((List) first, (TrackingTarget) second, TrackEventType.Error.getActionValue(), error);
    }

    @Override
    public void insertEmoji(int itemId) {
        // Each entry is a pair of strings: the first is the key for the image resource, the second
        // is the text inserted into the field.
        Object emoji = Smileys.ENTRIES[(char) (itemId + 61472) - 61472];
        String bodyString = ((String[]) emoji)[0];
        String resultString = ((String[]) emoji)[1];

        SmileCatalog smileCatalog1 = (SmileCatalog) second;
        // Unboxing throws NullPointerException when the catalog has no resource id for the entry's
        // key.
        int smileResId = (Integer) ((HashMap) smileCatalog1.resourceIds).get(bodyString);
        SmileSpan mSmile = new SmileSpan(smileCatalog1.context, smileResId, 1);

        EditText editText = (EditText) first;

        Editable str = editText.getEditableText();

        int start = Selection.getSelectionStart(str);
        int end = Selection.getSelectionEnd(str);

        // With no selection, the text is inserted at the end of the field.
        if (start < 0) {
            start = end = str.length();
        }

        // Replaces the selection, then spans the image over the inserted text; the exclusive span
        // does not grow when text is typed at its edges.
        str.replace(start, end, resultString);
        str.setSpan(mSmile, start, start + resultString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public Serializer resolveService(ClassRef context) {
        // Caches one serializer per Java class; the creator in first runs only on a cache miss.
        ConcurrentHashMap map = (ConcurrentHashMap) second;
        Class key = ClassRefs.javaClass(context);
        Object obj = map.get(key);

        if (obj == null) {
            obj = new CacheEntry((Serializer) ((UnaryFunction) first).invoke(context));
            Object existing = map.putIfAbsent(key, obj);
            // When two threads miss at once, both may call the creator, but putIfAbsent makes both
            // return the entry stored first.
            if (existing != null) obj = existing;
        }

        return ((CacheEntry) obj).serializer;
    }

    @Override
    public void onDestroyActionMode(ActionModeHandle mode) {
        ((ActionModeCallback) first).onDestroyActionMode(mode);
        // After the wrapped callback finishes, the delegate in second cancels a pending popup show
        // and fades out the action mode view.
        CompatDelegate mPh = (CompatDelegate) second;
        if (mPh.actionModePopup != null) {
            mPh.window.getDecorView().removeCallbacks(mPh.showActionModePopup);
        }
        // Any running fade is cancelled before a new fade to alpha 0 starts, so two fades never
        // compete.
        if (mPh.actionModeView != null) {
            ViewAnimation anim = mPh.fadeAnim;
            if (anim != null) {
                anim.cancel();
            }
            ViewAnimation animate = ViewCompatAccess.animate(mPh.actionModeView);
            animate.alpha(0.0f);
            mPh.fadeAnim = animate;
            animate.setListener(new AnimationEndListener(this, 2));
        }
        ((CompatActivity) mPh.appCompatCallback).onSupportActionModeFinished(mPh.actionMode);
        // The mode is cleared only after the activity has been told it finished, then insets and
        // the back callback are refreshed.
        mPh.actionMode = null;
        ViewGroup group = mPh.subDecor;
        WeakHashMap weakHashMap = ViewCompatAccess.TAGS;
        InsetsCompat.requestApplyInsets(group);
        mPh.refreshBackCallback();
    }

    @Override
    public Object resolveParameterizedService(ClassRef context, ArrayList typeArgs) {
        // A two-level cache: the class selects an entry, and the list of type-argument keys
        // selects the result inside it.
        ConcurrentHashMap map = (ConcurrentHashMap) second;
        Class key = ClassRefs.javaClass(context);
        Object obj = map.get(key);
        if (obj == null) {
            obj = new ParameterizedEntry();
            Object existing = map.putIfAbsent(key, obj);
            if (existing != null) {
                obj = existing;
            }
        }
        ParameterizedEntry entry = (ParameterizedEntry) obj;
        // Keys are compared as lists, so the same type arguments in the same order hit the same
        // result.
        ArrayList keys = new ArrayList<>(CollectionSizes.sizeOrDefault(typeArgs, 10));
        int size = typeArgs.size();
        int index = 0;
        while (index < size) {
            Object item = typeArgs.get(index);
            index++;
            TypeRef typeRef = (TypeRef) item;
            keys.add(new TypeKey(typeRef));
        }
        ConcurrentHashMap entries = entry.entries;
        Object cached = entries.get(keys);
        if (cached == null) {
            Object created;
            // A creator failure is stored as a Failure, so a repeat call with the same arguments
            // returns that failure without running the creator again.
            try {
                created = (Serializer) ((BinaryFunction) first).invoke(context, typeArgs);
            } catch (Throwable e) {
                created = new Failure(e);
            }
            CachedSerializerResult holder = new CachedSerializerResult(created);
            // If another thread stored a result first, putIfAbsent returns it and this holder is
            // dropped.
            cached = entries.putIfAbsent(keys, holder);
            if (cached == null) {
                cached = holder;
            }
        }
        return ((CachedSerializerResult) cached).result;
    }

    @Override
    public boolean onCreateActionMode(ActionModeHandle mode, Menu menu) {
        return ((ActionModeCallback) first).onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionModeHandle mode, Menu menu) {
        // Insets are requested on the sub-decor before the wrapped callback prepares the menu.
        ViewGroup group = ((CompatDelegate) second).subDecor;
        WeakHashMap weakHashMap = ViewCompatAccess.TAGS;
        InsetsCompat.requestApplyInsets(group);
        return ((ActionModeCallback) first).onPrepareActionMode(mode, menu);
    }

    public void putValue(Object value, String key) {
        // Null values throw before anything changes; storing a key also removes it from the list
        // in first.
        HashMap values = (HashMap) second;
        Objects.requireNonNull(value);
        values.put(key, value);
        ((ArrayList) first).remove(key);
    }

    public boolean contains(int flag) {
        // Type 6 instances hold a FlagSet and every other type is read as EventFlags, so calling
        // this on any other holder fails the cast.
        switch (type) {
            case 6:
                return ((FlagSet) first).flags.get(flag);
            default:
                return ((EventFlags) first).flags.get(flag);
        }
    }

    @Override
    public void onSuccess(Object result) {
        String tag = (String) result;
    }

    @Override
    public AsyncCodecAdapter createAsyncAdapter(CodecConfig config) throws IOException {
        // Builds a MediaCodec by name and wraps it in an adapter whose callbacks run on first's
        // thread, while input is queued on second's thread.
        String name = ((CodecInfo) config.codecInfo).name;
        AsyncCodecAdapter adapter = null;
        MediaCodec codec = null;
        try {
            Trace.beginSection("createCodec:" + name);
            codec = MediaCodec.createByCodecName(name);
            BufferEnqueuer enqueuer = new BufferEnqueuer(codec, (HandlerThread) ((HandlerThreadSupplier) second).get());
            adapter = new AsyncCodecAdapter(codec, (HandlerThread) ((HandlerThreadSupplier) first).get(), enqueuer, (CodecHook) config.hook);
            Trace.endSection();
            Surface surface = (Surface) config.surface;
            // MediaCodec.CONFIGURE_FLAG_DETACHED_SURFACE when no surface is given
            int flags = surface == null && ((CodecInfo) config.codecInfo).detachedSurfaceSupported && BuildInfo.sdkInt >= 35 ? 8 : 0;
            AsyncCodecAdapter.configure(adapter, (MediaFormat) config.mediaFormat, surface, (MediaCrypto) config.crypto, flags);
            return adapter;
        } catch (Exception e) {
            if (adapter == null) {
                if (codec != null) {
                    codec.release();
                }
            } else {
                adapter.release();
            }
            throw e;
        }
    }

    @Override
    public CodecAdapter createCodecAdapter(CodecSetup setup) throws IOException {
        // Creates the codec and wraps it with a buffer queue chosen by platform level, then
        // configures it.
        String name = setup.codecInfo.name;
        CodecAdapter adapter = null;
        MediaCodec codec = null;
        try {
            Trace.beginSection("createCodec:" + name);
            codec = MediaCodec.createByCodecName(name);
            androidx.media3.common.b format = setup.format;
            int sdkInt = BuildInfo.sdkInt;
            BufferQueue queue;
            int flags;
            // Below API 34, or on API 34 when MimeTypeChecks rejects the format's m value, an
            // async queue on second's thread is used with flags 0; otherwise a sync queue with
            // flags 4.
            if (sdkInt < 34 || sdkInt < 35 && !MimeTypeChecks.isSupported(format.m)) {
                queue = new AsyncBufferQueue(codec, (HandlerThread) ((HandlerThreadSupplier) second).get());
                flags = 0;
            } else {
                queue = new SyncBufferQueue(codec);
                flags = 4;
            }
            adapter = new CodecAdapter(codec, (HandlerThread) ((HandlerThreadSupplier) first).get(), queue);
            Trace.endSection();
            CodecAdapter.configure(adapter, setup.mediaFormat, setup.surface, setup.crypto, flags);
            return adapter;
        } catch (Exception e) {
            if (adapter == null) {
                if (codec != null) {
                    codec.release();
                }
            } else {
                adapter.release();
            }
            throw e;
        }
    }

    public HashMap readAll() throws DatabaseIOException {
        // Needs the table name from createMetadataTable and returns one entry per row, keyed by
        // file name.
        try {
            Objects.requireNonNull((String) second);
            HashMap map;
            try (Cursor cursor = ((CacheDatabaseHelper) first).getReadableDatabase()
                    .query((String) second, COLUMNS, null, null, null, null, null)) {
                map = new HashMap<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Positions 0, 1 and 2 follow the order of COLUMNS.
                    String name = cursor.getString(0);
                    Objects.requireNonNull(name);
                    long length = cursor.getLong(1);
                    long lastTouchTimestamp = cursor.getLong(2);
                    map.put(name, new FileMetadata(length, lastTouchTimestamp));
                }
            }
            return map;
        } catch (SQLException e) {
            throw new DatabaseIOException(e);
        }
    }

    @Override
    public Object handleClubResponse(MessageMicro micro) {
        // A successful response is cached under the club's id before the listener is called, so
        // the cache is updated even when the listener call fails.
        ClubResponse response = (ClubResponse) micro;
        if (response != null && Results.isSuccess(response.resultCode)) {
            IClubInfo info = new IClubInfo(response.clubData);
            ((ClubService) second).owner.clubCache.clubs.put(info.data.id, info);
            try {
                ((ClubListener) first).onClubInfo(info);
                return Boolean.TRUE;
            } catch (RemoteException e) {
                // the listener is gone; report failure below
            }
        }
        return Boolean.FALSE;
    }

    public String readCertificate(int certResId) {
        InputStream stream;
        try {
            // A missing resource is logged and gives null rather than an empty string.
            stream = ((Context) first).getResources().openRawResource(certResId);
        } catch (Resources.NotFoundException e) {
            Log.e("CertLoader", "resource not found, certResId=" + certResId, e);
            return null;
        }
        StringBuilder builder = new StringBuilder();
        // Reads the resource as UTF-8 one char at a time; the try-with-resources closes the reader
        // and the stream.
        try (Reader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            while (true) {
                int read = reader.read();
                if (read == -1) {
                    break;
                }
                builder.append((char) read);
            }
        } catch (IOException e) {
            // A read error is logged and whatever was read up to that point is returned.
            Log.e("CertLoader", "", e);
        }
        return builder.toString();
    }


    /**
     * Type 14: a text view of a seat's score switch, in the seat's context (first, the seat's
     * container), centred.
     */
    @Override
    public android.view.View makeView() {
        android.widget.TextView view = new android.widget.TextView(((android.view.View) first).getContext());
        view.setGravity(Gravity.CENTER);
        // 0xFFFFFFFF is opaque white in ARGB.
        view.setTextColor(0xFFFFFFFF);
        return view;
    }
}
