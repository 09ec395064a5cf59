package unnamed;

import android.content.Intent;

/**
 * Builds the intents that open the app's screens by action. Each screen's intent filter in the
 * manifest names its action with this prefix; screens check the action by its ending.
 */
public final class ActionIntents {
    public static final String PREFIX = "com.renlano.client.android.";

    public static Intent createIntent(String action) {
        return new Intent(PREFIX + action);
    }

    /** The device's audio manager. */
    public static android.media.AudioManager getAudioManager(android.content.Context context) {
        return (android.media.AudioManager) context.getSystemService(android.content.Context.AUDIO_SERVICE);
    }
}
