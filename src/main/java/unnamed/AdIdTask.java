package unnamed;

import android.content.Context;

import dortanex.tech.dsp.domain.usecases.AdIdHandler;
import dortanex.tech.dsp.domain.usecases.AdIdProvider;

/**
 * Finds the advertising id off the UI thread: mode 0 asks Google Play services, mode 1 (no Play
 * services on the device) gives the zero id.
 */
public final class AdIdTask implements Runnable {
    public final AdIdRepositoryImpl repository;
    public final AdIdHandler handler;
    public final Context context;
    public final int mode;

    public AdIdTask(AdIdRepositoryImpl repository, AdIdHandler handler, Context context, int mode) {
        this.repository = repository;
        this.handler = handler;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void run() {
        handler.onAdIdReceived(mode == 0 ? repository.getAdvertisingId(context) : AdIdProvider.nullAdId);
    }
}
