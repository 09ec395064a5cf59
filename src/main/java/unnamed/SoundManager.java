package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool.OnLoadCompleteListener;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * The table's short sounds: each is loaded once into the sound pool and played when asked; the
 * holder given gets the stream so that it can be stopped.
 */
public class SoundManager {
    public final Context context;
    public final SoundPool soundPool;
    public final SparseIntArray loaded = new SparseIntArray();

    public SoundManager(Context context) {
        this.context = context;
        soundPool = new SoundPool.Builder()
                .setMaxStreams(4)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
                .build();
    }

    /** Plays a raw sound; priority -1 loops it until it is stopped. */
    public void play(int soundResId, GameFragmentHolder holder, int priority, long delay) {
        int soundId = loaded.get(soundResId);
        if (soundId == 0) {
            soundId = soundPool.load(context, soundResId, 1);
            loaded.put(soundResId, soundId);
            final int pendingId = soundId;
            final GameFragmentHolder pendingHolder = holder;
            final int pendingPriority = priority;
            soundPool.setOnLoadCompleteListener(new OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                    if (sampleId != pendingId || status != 0 || (pendingHolder != null && pendingHolder.released)) {
                        return;
                    }
                    int streamId = pool.play(pendingId, 1f, 1f, Math.max(0, pendingPriority), pendingPriority < 0 ? -1 : 0, 1f);
                    if (pendingHolder != null) {
                        pendingHolder.streamId = streamId;
                    }
                }
            });
            return;
        }
        int streamId = soundPool.play(soundId, 1f, 1f, Math.max(0, priority), priority < 0 ? -1 : 0, 1f);
        if (holder != null) {
            holder.streamId = streamId;
        }
    }

    public void release() {
        soundPool.release();
    }
}
