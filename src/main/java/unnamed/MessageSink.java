package unnamed;

import android.util.Log;

/**
 * Takes log lines: kind 26 is the game rules' log (refused moves), kind 25 the default of
 * components.
 */
public class MessageSink {
    public final int kind;

    public MessageSink(int kind) {
        this.kind = kind;
    }

    public void log(String message) {
        Log.w(kind == 26 ? "GameRules" : "MessageSink", message);
    }
}
