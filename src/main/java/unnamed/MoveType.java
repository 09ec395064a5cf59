package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * The kinds of game moves (GameMoveMessage.type); their numbers are the MoveContext codes. The
 * last seven are the bidding moves that the shared table screen offers buttons for
 * (BKGameFragment.showHumanMove); this game never has them.
 */
public enum MoveType implements Internal.EnumMicro {
    DEALING(1),
    REDEALING(2),
    GETTING_CARDS(3),
    PUT_CARDS(4),
    OPEN_TRICK_CARDS(5),
    PASS(6),
    BID(7),
    CONFIRM_BID(8),
    TAKE_LEFT_TALON(9),
    TAKE_RIGHT_TALON(10),
    CONTINUE_PLAY(11),
    RASPISAT(12);

    public final int value;

    MoveType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /** Null for a number this client does not know. */
    public static MoveType forNumber(int number) {
        for (MoveType v : values()) {
            if (v.value == number) {
                return v;
            }
        }
        return null;
    }
}
