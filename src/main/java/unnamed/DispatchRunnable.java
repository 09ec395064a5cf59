/*
 * Bundles many small deferred jobs into one Runnable: the int type picked at construction selects,
 * in run, which branch executes and which class target is cast to. Most branches hand target to a
 * method of another class. A few carry their own logic, such as decrementing a pending counter,
 * flagging an idle service for reload, delivering a queued player message, or loading emoji font
 * metadata and reporting it to a callback under a lock. Both fields are final, so one instance
 * performs the same job each time it runs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.RemoteException;
import android.os.Trace;

import androidx.media3.exoplayer.ExoPlaybackException;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.facebook.appevents.codeless.CodelessMatcher;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.F4;
import com.ironsource.L9;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.renlano.client.android.app.activities.LoginProgressActivity;
import com.unity3d.ironsourceads.InitListener;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.core.view2.DivVisibilityActionTracker;
import com.yandex.div.core.view2.animations.DivTransitionHandler;
import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView;

import io.bidmachine.media3.ui.DefaultTimeBar;

import java.nio.MappedByteBuffer;

/**
 * Runs one of several deferred actions on {@code target}, chosen by {@code type}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; each value from 0 through 28 has its own case, and every other
     * value falls to the default branch.
     */
    public final int type;
    /**
     * Cast in run to the class the chosen branch expects, so a target that does not match its type
     * fails with ClassCastException when run executes.
     */
    public final Object target;

    public DispatchRunnable(Handler.Callback callback, Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    private void deliverPlayerMessage() {
        PlayerMessage message = (PlayerMessage) target;
        try {
            // takes the message's monitor before delivering
            synchronized (message) {
            }
            // The finally marks the message processed even if the handler throws; an
            // ExoPlaybackException is then logged and reported, while any other exception
            // propagates out of run.
            try {
                message.target.handleMessage(message.type, message.payload);
            } finally {
                message.markAsProcessed(true);
            }
        } catch (ExoPlaybackException e) {
            ErrorLogger.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
            Logger2.reportFatal(e);
        }
    }

    /**
     * Fetches the font described by the loader, builds a Typeface and a metadata repository from
     * the memory-mapped font file, and hands the result to the loader's callback; any failure
     * along the way, including a non-zero result code, goes to onFailed instead.
     */
    private void loadEmojiMetadata() {
        FontRequestLoader loader = (FontRequestLoader) target;
        synchronized (loader.lock) {
            // Nothing is loaded when no callback is registered, since neither outcome could be
            // delivered.
            if (loader.callback == null) {
                return;
            }
        }
        try {
            final FontInfo result = loader.retrieveFontInfo();
            final int resultCode = result.resultCode;
            if (resultCode == 2) {
                // only the lock is taken here, nothing else is done for this result
                synchronized (loader.lock) {
                }
            }
            // Any code other than 0 is thrown here and caught below, so it reaches the callback
            // through onFailed; for example a code of 1 yields the message "fetchFonts result is
            // not OK. (1)".
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            EmojiMetadataRepo metadata;
            try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                FontInfo[] fonts = new FontInfo[]{result};
                TraceHelper.beginSection("TypefaceCompat.createFromFontInfo");
                Typeface typeface;
                // Trace sections are closed in finally blocks so an exception while building the
                // typeface or metadata does not leave a section open.
                try {
                    typeface = TypefaceCompatHelper.impl.createFromFontInfo(context, fonts, 0);
                } finally {
                    Trace.endSection();
                }
                MappedByteBuffer buffer = AidlParcelUtil.mmap(loader.context, result.uri);
                // Both the mapped buffer and the typeface are needed to build the repository;
                // either one being null is treated as a failure.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new EmojiMetadataRepo(typeface, AidlParcelUtil.readMetadata(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the lock after the long unlocked load, so a
            // callback cleared in the meantime receives nothing; cleanUp runs either way.
            synchronized (loader.lock) {
                if (loader.callback != null) {
                    loader.callback.onLoaded(metadata);
                }
            }
            loader.cleanUp();
        } catch (Throwable throwable) {
            synchronized (loader.lock) {
                if (loader.callback != null) {
                    loader.callback.onFailed(throwable);
                }
            }
            loader.cleanUp();
        }
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0:
                // A fresh BackgroundTask is stored on the host before it starts, replacing any
                // earlier reference, and runs on the shared AsyncTask thread pool with the host
                // and its taskArgument among its arguments.
                BackgroundTaskHost task = (BackgroundTaskHost) this.target;
                task.runningTask = new BackgroundTask(task);
                task.runningTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                        null, null, task, task.taskArgument, Boolean.FALSE);
                break;
            case 1:
                CodelessMatcher.a((CodelessMatcher) this.target);
                break;
            case 2:
                RunnableHolder holder = (RunnableHolder) this.target;
                Runnable runnable = holder.pendingRunnable;
                // The runnable is cleared only after it returns, so one that throws stays pending;
                // an empty slot makes this case do nothing.
                if (runnable != null) {
                    runnable.run();
                    holder.pendingRunnable = null;
                }
                break;
            case 3:
                DeferredAction.perform((DeferredAction) this.target);
                break;
            case 4:
                PendingCounter counter = (PendingCounter) this.target;
                // Decrements the count and notifies the listener only when it lands exactly on 0:
                // from 1 it becomes 0 and onCountReachedZero fires, while from 0 it becomes -1 and
                // "-1" is reported as an invalid state instead; positive results do nothing.
                int remaining = counter.pendingCount - 1;
                counter.pendingCount = remaining;
                if (remaining <= 0) {
                    if (remaining >= 0) {
                        counter.listener.onCountReachedZero();
                    } else {
                        Logger2.reportInvalidState(String.valueOf(remaining));
                    }
                }
                break;
            // Cases 6 and 5 do the same on two collector classes: send event 1028 stamped with the
            // current event time, then release the listener set once that call returns.
            case 6:
                ((AnalyticsCollectorCompat) this.target).sendEvent(((AnalyticsCollectorCompat)
                                this.target).generateCurrentEventTime(),
                        1028, new AnalyticsEventInvoker(26));
                ((AnalyticsCollectorCompat) this.target).listeners.release();
                break;
            case 5:
                ((AnalyticsCollector) this.target).sendEvent(((AnalyticsCollector)
                                this.target).generateCurrentEventTime(),
                        1028, new AnalyticsEventInvoker(9));
                ((AnalyticsCollector) this.target).listeners.release();
                break;
            case 7:
                ServicesManager servicesManager = (ServicesManager) this.target;
                // Once at least 300000 ms (five minutes) of idle time has accumulated, the active
                // service is flagged to reload and the idle counter restarts at 0; below that
                // threshold nothing changes.
                if (servicesManager.idleTimeMs >= 300000L) {
                    ((ServiceState) servicesManager.servicesHolder.activeService).reloadPending = true;
                    servicesManager.idleTimeMs = 0L;
                }
                break;
            case 8:
                // Same threshold and reset as case 7, applied to the legacy manager and its
                // service state.
                ServicesManagerLegacy legacyServicesManager = (ServicesManagerLegacy) this.target;
                if (legacyServicesManager.idleTimeMs >= 300000L) {
                    ((ServiceStateLegacy) legacyServicesManager.servicesHolder.activeService).reloadPending = true;
                    legacyServicesManager.idleTimeMs = 0L;
                }
                break;
            case 9:
                DefaultTimeBar timeBar = (DefaultTimeBar) this.target;
                timeBar.g(false);
                break;
            case 10:
                Div2View.a((Div2View) target);
                break;
            case 11:
                DivLineHeightTextView.f((DivLineHeightTextView) target);
                break;
            case 12:
                DivTransitionHandler.a((DivTransitionHandler) target);
                break;
            case 13:
                DivVisibilityActionTracker.a((DivVisibilityActionTracker) target);
                break;
            case 14:
                PlaybackState video = (PlaybackState) this.target;
                AudioSessionState sessionState = video.audioSessionState;
                // A new audio session id is generated here and stored on the session state, then
                // passed to a PairedDispatchRunnable of type 18 posted through the session's
                // handler rather than run inline.
                Integer sessionId = ActionIntents.getAudioManager(video.context).generateAudioSessionId();
                sessionState.audioSessionId = sessionId;
                ((HandlerWrapper) sessionState.handler).post(new PairedDispatchRunnable(18, sessionState, sessionId));
                break;
            case 15:
                // Same delivery steps as deliverPlayerMessage, for the message class paired with
                // the bidmachine ExoPlaybackException.
                PlayerMessageCompat pendingMessage = (PlayerMessageCompat) this.target;
                try {
                    // takes the message's monitor before delivering
                    synchronized (pendingMessage) {
                    }
                    try {
                        pendingMessage.target.handleMessage(pendingMessage.type, pendingMessage.payload);
                    } finally {
                        pendingMessage.markAsProcessed(true);
                    }
                } catch (io.bidmachine.media3.exoplayer.ExoPlaybackException e) {
                    MediaErrorLogger.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    Logger2.reportFatal(e);
                }
                break;
            case 16:
                deliverPlayerMessage();
                break;
            case 17:
                F4.a((F4) target);
                break;
            case 18:
                loadEmojiMetadata();
                break;
            case 19:
                ((BuddyItemClickListener) target).handlePendingClick();
                break;
            case 20:
                ((HolderTask) target).finishLoading();
                break;
            case 21:
                ((DualDispatcher) target).first.flush();
                ((DualDispatcher) target).second.flush();
                break;
            case 22:
                InMobiAudio.a((InMobiAudio) target);
                break;
            case 23:
                PrimaryOperation primaryOperation = (PrimaryOperation) target;
                // Any throwable from the operation is reported and swallowed, so it never escapes
                // run; case 24 does the same for the fallback operation.
                try {
                    primaryOperation.execute();
                } catch (Throwable th) {
                    CrashReporter.report(th);
                }
                break;
            case 24:
                FallbackOperation fallbackOperation = (FallbackOperation) target;
                try {
                    fallbackOperation.execute();
                } catch (Throwable th) {
                    CrashReporter.report(th);
                }
                break;
            case 25:
                L9.b((InitListener) target);
                break;
            case 26:
                LevelPlayNativeAd.c((LevelPlayNativeAd) target);
                break;
            case 27:
                LoginProgressActivity loginProgressActivity = (LoginProgressActivity) this.target;
                try {
                    // Disconnects before unbinding; a RemoteException from either call is ignored,
                    // and one from disconnect skips the unbind.
                    loginProgressActivity.serviceClient.getConnection().disconnect();
                    loginProgressActivity.serviceClient.unbind();
                } catch (RemoteException e2) {
                }
                break;
            case 28:
                CountObservable.notifyObservers((CountObservable) this.target);
                break;
            // Every type without its own case, including negative values and values above 28, ends
            // up here.
            default:
                MaxAdPlacer.c((MaxAdPlacer) this.target);
                break;
        }
    }
}
