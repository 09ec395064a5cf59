/*
 * Implements many unrelated callback and data interfaces in one class, with an int kind fixed at
 * construction and a single target object that most methods cast to the type their role needs.
 * Those roles cover byte access on a byte array, value conversion through a ValueConverter,
 * scrolling a NestedScrollView, parsing WebVTT cues from MP4 boxes in a ParsableBytes buffer, init
 * retry scheduling, and video, ad, reward, playback-progress, audio-error and toolbar-menu events.
 * Among the methods, only onCancel, onResult and handleResponse branch on kind. An instance must
 * therefore be built with a target that matches the interface it is called through, since a
 * mismatched target fails its cast.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.activities.registration.RemindPasswordActivity;
import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.app.fragments.OfferPremiumDialogFragment;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.registration.IOperationResult;
import com.renlano.client.android.services.tournaments.IShootOutProgress;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.userprofile.IUserFeedRecord;

import io.bidmachine.AdCacheEntry;
import io.bidmachine.AdapterSectionList;
import io.bidmachine.AdsType;
import io.bidmachine.TrackEventType;
import io.bidmachine.iab.vast.activity.VastView;
import io.bidmachine.nativead.view.MediaView;
import io.bidmachine.protobuf.InitResponse;

import java.util.concurrent.ConcurrentHashMap;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

public final class MultiplexedCallback implements ResultCallback, VideoLoadListener, CueParser, ProtoResponseHandler,
        InitListener, AdLoadListener, ByteSequence, PlaybackListener, OnUserEarnedRewardListener, RunnableFactory,
        ScrollableListener, CancelHandler, MenuCallback, AudioSinkListener {
    /**
     * Read by onCancel, onResult and handleResponse to pick a branch; the int-only constructor
     * also uses it to decide which target to create.
     */
    public final int kind;
    /**
     * Holds the object the role methods operate on; the int-only constructor leaves it null for
     * kind 27.
     */
    public Object target;

    @Override
    public byte byteAt(int index) {
        // Only valid when target is a byte array; an index outside it throws
        // ArrayIndexOutOfBoundsException.
        return ((byte[]) target)[index];
    }

    @Override
    public int size() {
        return ((byte[]) target).length;
    }

    @Override
    public void reset() {
    }

    @Override
    public boolean scrollByDelta(float delta) {
        // A zero delta returns false without stopping a running scroll.
        if (delta == 0.0f) {
            return false;
        }
        // Any running animation is aborted before the new offset is applied. The delta is
        // truncated toward zero, so 12.7 becomes 12, and 0.4 becomes 0 yet still returns true.
        stopScroll();
        ((NestedScrollView) target).k((int) delta);
        return true;
    }

    @Override
    public float getVerticalRange() {
        return -((NestedScrollView) target).n();
    }

    @Override
    public void stopScroll() {
        ((NestedScrollView) target).e.abortAnimation();
    }

    public MultiplexedCallback(int kind) {
        this.kind = kind;
        // Kinds 8, 19 and 22 each get their own fresh target and 27 gets none. Every other value
        // gets a new ParsableBytes, which parseCues depends on.
        switch (kind) {
            case 8:
                this.target = new ObjectStore();
                return;
            case 19:
                this.target = new ValueConverter(3);
                return;
            case 22:
                this.target = new SizedPool(1);
                return;
            case 27:
                return;
            default:
                this.target = new ParsableBytes();
                return;
        }
    }

    public MultiplexedCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public MultiplexedCallback(UUID uuid, int i, byte[] bytes) {
        this.kind = 14;
        this.target = uuid;
    }

    public MultiplexedCallback(View view) {
        this.kind = 20;
        // On API 30 and above, the view goes into the newer holder, whose view field is also
        // assigned after construction; older releases use the legacy holder.
        if (Build.VERSION.SDK_INT >= 30) {
            ViewHolderApi30 viewHolderApi30 = new ViewHolderApi30(view);
            viewHolderApi30.view = view;
            this.target = viewHolderApi30;
        } else {
            this.target = new ViewHolderLegacy(view);
        }
    }

    public MultiplexedCallback(InputStream stream) {
        this.kind = 2;
        // A null stream throws NullPointerException before any reader is built.
        stream.getClass();
        this.target = new CharStreamReader(stream, StreamCharsets.DEFAULT);
    }

    @Override
    public Runnable createRunnable(Object obj) {
        PendingAction pendingAction = (PendingAction) obj;
        // Each call wraps the given action, which must be a PendingAction, together with this
        // instance, the flag false and the value 3.
        return new DeferredRunnable(this, pendingAction, false, 3);
    }

    public Boolean toBoolean(Object obj, Boolean bool) {
        ValueConverter valueConverter = (ValueConverter) this.target;
        if (obj == null) {
            return bool;
        }
        valueConverter.getClass();
        // A Boolean input is returned unchanged; anything else goes through the converter's string
        // form.
        Boolean boolValue = obj instanceof Boolean ? (Boolean) obj : null;
        if (boolValue != null) {
            return boolValue;
        }
        String text = valueConverter.asString(obj);
        if (text != null) {
            try {
                // Boolean.valueOf yields true only for "true" in any letter case, so "yes" or "1"
                // give false rather than the default.
                return Boolean.valueOf(text);
            } catch (Exception e) {
                DebugLog.logError(e);
                return bool;
            }
        }
        // The default is returned only for null input or when the converter gives no string form.
        return bool;
    }

    public Float toFloat(Object obj) {
        ValueConverter valueConverter = (ValueConverter) this.target;
        if (obj == null) {
            return null;
        }
        // Tries a float first, then widens an integer (3 becomes 3.0f), and finally parses the
        // text form.
        Float floatValue = valueConverter.asFloat(obj);
        if (floatValue != null) {
            return floatValue;
        }
        Integer intValue = valueConverter.asInteger(obj);
        if (intValue != null) {
            return intValue.floatValue();
        }
        String text = toText(obj);
        if (text != null) {
            try {
                // Unparsable text such as "abc" is logged and gives null.
                return Float.valueOf(text);
            } catch (Exception e) {
                DebugLog.logError(e);
                return null;
            }
        }
        return null;
    }

    public String toText(Object obj) {
        if (obj == null) {
            return null;
        }
        String converted = ((ValueConverter) this.target).asString(obj);
        if (converted != null) {
            return converted;
        }
        // Falls back to String.valueOf, which calls toString; an exception thrown there is logged
        // and yields null.
        try {
            return String.valueOf(obj);
        } catch (Exception e) {
            DebugLog.logError(e);
            return null;
        }
    }

    @Override
    public void onVideoReady(VideoLoader videoLoader, Uri uri, VideoSource videoSource) {
        // A null uri or source throws NullPointerException before anything changes.
        uri.getClass();
        videoSource.getClass();
        DebugLog.debug("MediaView video is loaded");
        MediaView mediaView = (MediaView) this.target;
        VideoController videoController = mediaView.c;
        // The uri and source are stored only when the view has a controller, but the view is
        // notified either way.
        if (videoController != null) {
            ((VideoControllerImpl) videoController).videoUri = uri;
        }
        if (videoController != null) {
            ((VideoControllerImpl) videoController).videoSource = videoSource;
        }
        mediaView.g();
    }

    @Override
    public void onVideoReset(VideoLoader videoLoader) {
        DebugLog.debug("MediaView video is not loaded");
        MediaView mediaView = (MediaView) this.target;
        MediaView sharedView = MediaView.C;
        mediaView.l(1);
        mediaView.s = false;
    }

    @Override
    public int getTrackType() {
        return 2;
    }

    @Override
    public void parseCues(byte[] data, int offset, int limit, ParseOptions options, CueOutput output) {
        ParsableBytes parsableBytes = (ParsableBytes) this.target;

        // limit is treated as a byte count: the buffer is reset with offset + limit as its end and
        // then positioned at offset.
        parsableBytes.reset(data, offset + limit);
        parsableBytes.setPosition(offset);
        ArrayList arrayList = new ArrayList();
        while (parsableBytes.bytesLeft() > 0) {
            // Each top-level box starts with a 4-byte size that includes the 8-byte header,
            // followed by a 4-byte type.
            Checks.require("Incomplete Mp4Webvtt Top Level box header found.", parsableBytes.bytesLeft() >= 8);
            int size = parsableBytes.readInt();
            // 'vttc' box
            if (parsableBytes.readInt() == 1987343459) {
                // Children are read until this box's payload is used up. A 40-byte box with one
                // 32-byte child leaves 32 bytes, then 24 after the child header, then 0 after its
                // 24 payload bytes.
                int remaining = size - 8;
                CharSequence text = null;
                CueBuilder cueBuilder = null;
                while (remaining > 0) {
                    Checks.require("Incomplete vtt cue box header found.", remaining >= 8);
                    int boxSize = parsableBytes.readInt();
                    int boxType = parsableBytes.readInt();
                    remaining -= 8;
                    int payloadSize = boxSize - 8;
                    byte[] bytes = parsableBytes.data;
                    int position = parsableBytes.position;
                    int sdkInt = Constants.sdkInt;
                    // Every child payload is decoded as UTF-8 and skipped whatever its type, so
                    // unknown children are passed over.
                    String str = new String(bytes, position, payloadSize, Utf8Charsets.UTF_8);
                    parsableBytes.skipBytes(payloadSize);
                    remaining -= payloadSize;
                    // 'sttg': cue settings
                    if (boxType == 1937011815) {
                        VttCueInfoBuilder cueInfo = new VttCueInfoBuilder();
                        VttCueTextParser.parseCueSettings(str, cueInfo);
                        // A later settings or text child replaces an earlier one within the same
                        // cue.
                        cueBuilder = cueInfo.toCueBuilder();
                    } else if (boxType == 1885436268) { // 'payl': cue text
                        text = VttCueTextParser.parseCueText(null, str.trim(), Collections.EMPTY_LIST);
                    }
                }
                // A cue box with no text child still yields a cue, with empty text.
                if (text == null) {
                    text = "";
                }
                SubtitleCue cue;
                if (cueBuilder != null) {
                    cueBuilder.text = text;
                    cue = cueBuilder.build();
                } else {
                    // Without a settings child, the cue takes the defaults of a fresh builder.
                    Pattern headerPattern = VttCueTextParser.headerPattern;
                    VttCueInfoBuilder cueInfo = new VttCueInfoBuilder();
                    cueInfo.text = text;
                    cue = cueInfo.toCueBuilder().build();
                }
                arrayList.add(cue);
            } else {
                // Any other top-level box is skipped whole, using its declared size.
                parsableBytes.skipBytes(size - 8);
            }
        }
        // All cues from this sample are delivered in one result, with both time values set to the
        // same constant.
        output.accept(new SubtitleResult(arrayList, -9223372036854775807L, -9223372036854775807L));
    }

    @Override
    public ParsedSubtitle parseSubtitle(int offset, int length, byte[] data) {
        // Copies length bytes starting at offset into a new array before conversion;
        // Arrays.copyOfRange pads with zeros where the range runs past the end of data.
        return LegacySubtitles.toSubtitle(this, Arrays.copyOfRange(data, offset, offset + length), length);
    }

    @Override
    public void onInitFinished(Object obj) {
        long delay;
        EventCallback eventCallback = (EventCallback) obj;
        InitState initState = ((io.bidmachine.q) this.target).b;
        // With no entries the retry delay grows; with entries the retry task is posted with no
        // delay.
        if (initState.entries.isEmpty()) {
            // exponential backoff between init retries, capped at 128 s
            long previousDelay = initState.retryDelayMs;
            // Delays go 2000, 4000, 8000, 16000, 32000, 64000 and then stay at 128000 ms. Doubling
            // 64000 reaches the cap, and doubling 128000 gives 256000, which is clamped back to
            // 128000.
            if (previousDelay <= 0) {
                initState.retryDelayMs = 2000L;
            } else {
                long doubledDelay = previousDelay * 2;
                initState.retryDelayMs = doubledDelay;
                if (doubledDelay >= 128000) {
                    initState.retryDelayMs = 128000L;
                }
            }
            delay = initState.retryDelayMs;
            DebugLog.debugDeferred(new RetryDelayEvent(delay));
            AdapterSectionList adapterSectionList = initState.callback;
            // The outer callback hears of this only on the growing-delay path.
            if (adapterSectionList != null) {
                adapterSectionList.onInitFinished(eventCallback);
            }
        } else {
            delay = 0;
        }
        InitRetryTask retryTask = initState.retryTask;
        // The retry task is posted on the main handler in both branches, and the loading event is
        // then finished with the incoming callback.
        MainThread.handler.postDelayed(retryTask, delay);
        initState.adProcess.eventFinish(TrackEventType.InitLoading, (AdsType) null, (EventContext) null, eventCallback);
    }

    @Override
    public void onSuccess(Object obj) {
        InitResponse initResponse = (InitResponse) obj;
        InitState initState = ((io.bidmachine.q) this.target).b;
        // Resetting the delay to 0 makes the next growing-delay pass restart at 2000 ms. Removing
        // the callbacks cancels a retry that was already scheduled.
        initState.retryDelayMs = 0L;
        InitRetryTask retryTask = initState.retryTask;
        MainThread.handler.removeCallbacks(retryTask);
        AdapterSectionList adapterSectionList = initState.callback;
        if (adapterSectionList != null) {
            adapterSectionList.onSuccess(initResponse);
        }
        // The init loading event is finished with no callback here.
        initState.adProcess.eventFinish(TrackEventType.InitLoading, (AdsType) null, (EventContext) null, (EventCallback) null);
    }

    @Override
    public void onAdLoaded() {
        // Stores the entry's result in the cache's concurrent map under its request key, replacing
        // any earlier result for that key; a null key or result makes ConcurrentHashMap.put throw.
        AdCacheEntry adCacheEntry = (AdCacheEntry) this.target;
        ((ConcurrentHashMap) ((AdCache) adCacheEntry.cache).ads).put(((AdRequestInfo) adCacheEntry.requestInfo).key, (AdResult) adCacheEntry.result);
    }

    /**
     * The reward item is ignored; the holder's listener is only told that a reward was earned.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ((RewardHolder) this.target).listener.onUserEarnedReward();
    }

    /**
     * Keeps recent positions in the view's U list to spot backward jumps and stalls. It then
     * reports progress only when percent exceeds the highest value kept so far in W.
     */
    public void onPlaybackProgress(int totalTimeMillis, int timePassedMillis, float percent) {
        VastView vastView = (VastView) this.target;

        String tag = vastView.b;
        LinkedList<Integer> linkedList = vastView.U;


            // With exactly two samples, an earlier sample larger than the later one is logged as a
            // seek and the older sample is dropped.
            if (linkedList.size() == 2) {
                if ((linkedList.getFirst().intValue() > linkedList.getLast().intValue())) {
                    PlaybackLog.error(tag, "Playing progressing error: seek");
                    linkedList.removeFirst();
                }
            }


            // At 19 samples, forward progress from first to last drops the oldest sample. No
            // progress instead raises V, and once V reaches 3 the hang error is passed to o and
            // this update is not recorded.
            if (linkedList.size() == 19) {
                Integer first = linkedList.getFirst();
                Integer last = linkedList.getLast();
                PlaybackLog.debug(tag, "Playing progressing position: last=%d, first=%d)", last, first);
                if (last > first) {
                    linkedList.removeFirst();
                } else {
                    vastView.V++;
                    if (vastView.V >= 3) {
                        vastView.o(PlaybackErrors.create("Playing progressing error: video hang detected"));
                        return;
                    }
                }
            }

            try {
                // Exceptions while recording or reporting are swallowed, so a progress update
                // never throws to its caller.
                linkedList.addLast(Integer.valueOf(timePassedMillis));

                // Nothing is reported when the total is 0, no time has passed or m is null.
                if (totalTimeMillis != 0) {
                    if (timePassedMillis > 0) {
                        if (vastView.m != null) {
                            PlaybackLog.debug(tag, "Playing progressing percent: %s", percent);
                            if (vastView.W < percent) {
                                vastView.W = percent;

                                // The total is rounded down to seconds and elapsed time rounded
                                // up, then capped at the total. A total of 30500 with 12300 passed
                                // gives 30 and 13; 30400 passed gives ceil 31, capped to 30.
                                int totalSeconds = totalTimeMillis / 1000;
                                vastView.m.i(percent, Math.min(totalSeconds, (int) Math.ceil(timePassedMillis / 1000.0f)), totalSeconds);
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
            }
    }

    public void onAudioSinkError(Exception error) {
        ErrorLogger.error("MediaCodecAudioRenderer", "Audio sink error", error);
        AudioEventDispatcher audioEventDispatcher = ((AudioRenderer) this.target).eventDispatcher;
        Handler handler = audioEventDispatcher.handler;
        // Without a handler, the error is only logged.
        if (handler != null) {
            handler.post(new AudioSinkErrorRunnable(audioEventDispatcher, error, 6));
        }
    }

    /** A result that comes after its progress dialog was cancelled is dropped. */
    @Override
    public boolean isResultHandled() {
        return false;
    }

    @Override
    public boolean onCancel() {
        // Every kind returns false; kind 11 first clears the fragment's pending request.
        switch (kind) {
            case 11:
                ((OfferPremiumDialogFragment) target).pendingRequest = null;
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        MenuCallback callback = ((Toolbar) this.target).P;
        // Returns false when the toolbar holds no callback in P.
        return callback != null && callback.onMenuItemSelected(menu, item);
    }

    @Override
    public void onResult(Object obj) {
        int kind = this.kind;
        OperationResultMessage resultMessage = null;
        switch (kind) {
            case 11: {
                // The Boolean value is not consulted. Any result clears the pending request and
                // dismisses the dialog, even after its state was saved.
                Boolean accepted = (Boolean) obj;
                OfferPremiumDialogFragment fragment = (OfferPremiumDialogFragment) this.target;
                fragment.pendingRequest = null;
                fragment.dismissAllowingStateLoss();
                return;
            }
            default: {
                ProtoParcelable parcelable = (IOperationResult) obj;
                Context context = (RemindPasswordActivity) this.target;
                OperationResultMessage result;
                String message;
                // Success needs a non-null result, a non-null proto and the OK code. Anything else
                // shows the error string, filled with the proto's error message, or an empty
                // string when there is no proto.
                if (parcelable != null && (result = (OperationResultMessage) parcelable.proto) != null
                        && result.result == ResultCode.OK) {
                    message = context.getString(R$string.remind_password_ok);
                } else {
                    int errorResId = R$string.remind_password_err;
                    if (parcelable != null) {
                        resultMessage = (OperationResultMessage) parcelable.proto;
                    }
                    message = context.getString(errorResId, resultMessage != null ? resultMessage.errorMessage : "");
                }
                if (message != null) {
                    UiUtils.makeToast(context, message, 1).show();
                }
                return;
            }
        }
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        Toolbar toolbar = (Toolbar) this.target;
        androidx.appcompat.widget.b presenter = toolbar.b.u;
        // Providers prepare the menu unless the presenter exists and its k() returns true.
        // Iterating the CopyOnWriteArrayList walks a snapshot, so changes made during the loop are
        // not seen. The toolbar's callback is told in either case.
        if (presenter == null || !presenter.k()) {
            for (MenuItemProvider provider : (CopyOnWriteArrayList<MenuItemProvider>) toolbar.H.b) {
                ((MenuProviderWrapper) provider).delegate.onPrepareMenu(menu);
            }
        }
        MenuCallback callback = toolbar.P;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    @Override
    public Object handleResponse(MessageMicro message) {
        switch (kind) {
            case 26: {
                RangeSubscribeResponse response = (RangeSubscribeResponse) message;
                // A null or non-OK response returns FALSE without calling the callback.
                if (response != null && TournamentManager.isResultOk(response.resultCode)) {
                    ArrayList tournaments = new ArrayList<>();
                    for (TournamentInfoData info : response.tournaments) {
                        tournaments.add(new ITournamentInfo(info));
                    }
                    ArrayList progressList = new ArrayList<>();
                    for (ShootOutProgressProto progress : response.shootOutProgress) {
                        progressList.add(new IShootOutProgress(progress));
                    }
                    // Returns TRUE only when delivery succeeds; a RemoteException from the
                    // callback leads to FALSE.
                    try {
                        ((TournamentsCallback) target).onTournamentsLoaded(tournaments, progressList);
                        return Boolean.TRUE;
                    } catch (RemoteException e) {
                    }
                }
                return Boolean.FALSE;
            }
            default: {
                UserFeedResponse response = (UserFeedResponse) message;
                Boolean handled;
                // Unlike the tournament branch, a successful feed returns TRUE even when delivery
                // throws RemoteException.
                if (response != null && UserProfileService.isSuccess(response.result)) {
                    ArrayList records = new ArrayList<>(response.records.size());
                    for (UserFeedRecordProto record : (List<UserFeedRecordProto>) response.records) {
                        records.add(new IUserFeedRecord(record));
                    }
                    try {
                        ((UserFeedCallback) target).onUserFeed(records);
                    } catch (RemoteException e) {
                    }
                    handled = Boolean.TRUE;
                } else {
                    handled = Boolean.FALSE;
                }
                return handled;
            }
        }
    }

}
