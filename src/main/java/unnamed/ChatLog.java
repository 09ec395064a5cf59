package unnamed;

import android.content.Context;

import com.renlano.client.android.app.AppService;
import com.valvoro.client.android.app.burkozel.R$string;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The lines of a table's chat channel: the game's own lines (a party started, the plays,
 * redeals, owner changes, results) and the players' messages. The lines are kept for the
 * channel and handed to its listener, the chat of the table screen.
 */
public class ChatLog {
    /** The chat of each channel, made on first use. */
    public static final HashMap<String, ChatLog> CHANNELS = new HashMap<String, ChatLog>();

    public final Context context;
    public final AppService appService;
    public final ArrayList<CharSequence> lines = new ArrayList<CharSequence>();
    public final ArrayList<Boolean> systemLines = new ArrayList<Boolean>();
    /** Hears each new line; set while a table screen shows this chat. */
    public Listener listener;

    public interface Listener {
        void onChatLogLine(CharSequence line, boolean system);
    }

    public ChatLog(Context context, AppService appService) {
        this.context = context;
        this.appService = appService;
    }

    public static ChatLog forChannel(String channel) {
        synchronized (CHANNELS) {
            ChatLog log = CHANNELS.get(channel);
            if (log == null) {
                log = new ChatLog(null, null);
                CHANNELS.put(channel, log);
            }
            return log;
        }
    }

    /** The chat of a table's channel, kept for the table's game. */
    public static ChatLog forTable(long tableId, Context context, AppService appService) {
        synchronized (CHANNELS) {
            ChatLog log = new ChatLog(context, appService);
            ChatLog old = CHANNELS.put(tableChannel(tableId), log);
            if (old != null) {
                log.lines.addAll(old.lines);
                log.systemLines.addAll(old.systemLines);
                log.listener = old.listener;
            }
            return log;
        }
    }

    public static String tableChannel(long tableId) {
        return "table/" + tableId;
    }

    /** A line of the game. */
    public void appendMessage(CharSequence line) {
        append(line, true);
    }

    /** A player's message. */
    public void appendPlayerMessage(String nick, CharSequence text) {
        append(nick + ": " + text, false);
    }

    public void append(CharSequence line, boolean system) {
        Listener current;
        synchronized (lines) {
            lines.add(line);
            systemLines.add(system);
            current = listener;
        }
        if (current != null) {
            current.onChatLogLine(line, system);
        }
    }

    /** Sets the listener and hands it the lines so far. */
    public void setListener(Listener listener) {
        ArrayList<CharSequence> sofar;
        ArrayList<Boolean> kinds;
        synchronized (lines) {
            this.listener = listener;
            sofar = new ArrayList<CharSequence>(lines);
            kinds = new ArrayList<Boolean>(systemLines);
        }
        if (listener != null) {
            for (int i = 0; i < sofar.size(); i++) {
                listener.onChatLogLine(sofar.get(i), kinds.get(i));
            }
        }
    }

    /** The name of a combination (ServiceHolder.getPatternType), null for none. */
    public static String getCombinationText(Context context, int pattern) {
        switch (pattern) {
            case 1:
                return context.getString(R$string.combination_moscow);
            case 2:
                return context.getString(R$string.combination_four_of_suit);
            case 3:
                return context.getString(R$string.combination_molodka);
            case 4:
                return context.getString(R$string.combination_burkozel);
            default:
                return null;
        }
    }
}
