/*
 * Adapts one held target object to many callback and helper interfaces. Each constructor stores a
 * single value in paramObject, and every method casts that value to the type it needs and forwards
 * the call, so an instance only supports the methods that match what it was built with. The
 * methods fall into groups: ad view events passed to an MraidView, notification parameter reads
 * from a Bundle, parsing of boxed WebVTT cue data from a ByteReader, MediaCodec buffer and
 * parameter calls, a one-segment index, merging and freezing of five list fields, and UI callbacks
 * for several activities and fragments. Calling a method from another group fails at its cast.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Color
import android.media.MediaCodec
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.datastore.core.CorruptionException

import com.explorestack.protobuf.ByteString
import com.explorestack.protobuf.g5
import com.google.gson.internal.bind.g
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.renlano.client.android.app.activities.BKGameFragment
import com.renlano.client.android.app.activities.HandleDeepLinkingActivity
import com.renlano.client.android.app.activities.MakeAvatarActivity
import com.renlano.client.android.app.base.`R$id`
import com.renlano.client.android.app.base.`R$string`
import com.renlano.client.android.fragments.GameFragment
import com.renlano.client.android.fragments.NearbyPlayersListFragment
import com.renlano.client.android.fragments.PickContactDialog
import com.renlano.client.android.fragments.UserProfileMoneyOperationsHistoryFragment
import com.renlano.client.android.utils.RangeSeekBar

import io.bidmachine.iab.mraid.MraidAdView
import io.bidmachine.iab.mraid.MraidView
import io.bidmachine.iab.mraid.MraidWebView
import io.bidmachine.iab.view.CloseableLayout
import io.bidmachine.nativead.view.MediaView

import java.io.File
import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Collections
import java.util.MissingFormatArgumentException

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import kotlin.coroutines.coroutineContext

class ObjectWrapper :
    MraidAdViewListener,
    DismissHandler,
    ResultListener,
    VideoLoadListener,
    ItemViewClickListener,
    CueParser,
    FilterRefresher,
    CorruptionRecovery,
    RefreshListener,
    CodecInputQueue,
    CodecLifecycle,
    ByteSequence,
    SegmentLookup,
    ValueFlow,
    AdLoadListener,
    FinishCallback,
    Disposable,
    Resettable {

    /**
     * The single target of every method. Its runtime type decides which methods work, and
     * buildImmutable sets it to null, after which every cast that expects a non-null value fails.
     */
    @JvmField
    var paramObject: Any? = null

    /**
     * Opens the private preferences file into paramObject, then checks a marker file in the
     * no-backup directory. When the marker is missing and is created now, preferences that already
     * hold entries are cleared once. Later constructions find the marker and leave the preferences
     * alone, and if creating the marker throws IOException the preferences are kept.
     */
    constructor(context: Context) {
        val sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
        paramObject = sharedPreferences
        val noBackupFilesDir = ContextDirs.getNoBackupFilesDir(context)
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (!file.exists()) {
            try {
                if (file.createNewFile()) {
                    // Reads the map under this instance's lock, the same monitor that the
                    // @Synchronized clearPreferences uses.
                    val empty = synchronized(this) {
                        sharedPreferences.all.isEmpty()
                    }
                    if (!empty) {
                        clearPreferences()
                        return
                    }
                }
            } catch (e: IOException) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    e.message
                }
            }
        }
    }

    /**
     * Stores a function that handleCorruption later invokes with the exception, returning its
     * result.
     */
    constructor(handler: (CorruptionException) -> Any?) {
        this.paramObject = handler
    }

    constructor(paramObject: Any?) {
        this.paramObject = paramObject
    }

    /**
     * Copies the bundle so later changes to the caller's bundle do not alter the parameters read
     * here; the copy is shallow, so nested values are shared.
     */
    constructor(data: Bundle) {
        paramObject = Bundle(data)
    }

    /**
     * Stores the suspend block that collect runs against a wrapped collector.
     */
    constructor(block: suspend ValueCollector.() -> Unit) {
        paramObject = block
    }

    constructor()

    /**
     * Finishes the avatar activity only when it reports it should, and returns false in every
     * case.
     */
    override fun handleDismiss(): Boolean {
        val activity = paramObject as MakeAvatarActivity
        if (activity.shouldFinish()) {
            activity.finish()
        }
        return false
    }

    /**
     * Returns without any change while u is set. Otherwise a visible event sets C to true, and no
     * path here sets it back, before the visibility is passed to f.
     */
    override fun onVisibilityChanged(view: MraidAdView, visible: Boolean) {
        val mraidView = paramObject as MraidView
        if (mraidView.u) {
            return
        }
        if (visible && !mraidView.C) {
            mraidView.C = true
        }
        mraidView.f(visible)
    }

    override fun onAdReady(view: MraidAdView) {
        val mraidView = paramObject as MraidView
        mraidView.j()
    }

    /**
     * The URI is handed to the controller only when one exists; g runs either way.
     */
    override fun onVideoLoaded(loader: VideoLoader, uri: Uri) {
        AdLog.debug("MediaView video is loaded")
        val mediaView = paramObject as MediaView
        val controller = mediaView.c
        if (controller != null) {
            (controller as UriVideoController).videoUri = uri
        }
        mediaView.g()
    }

    /**
     * Reports the error to the measurer first and then to the listener. Either step is skipped
     * when its object is null, so a failure with neither attached is dropped without notice.
     */
    override fun onLoadFailed(view: MraidAdView, error: AdError) {
        val mraidView = paramObject as MraidView
        val measurer = mraidView.p
        if (measurer != null) {
            measurer.onError(error)
        }
        val listener = mraidView.o
        if (listener != null) {
            listener.onLoadFailed(error)
        }
    }

    override fun onMessage(view: MraidAdView, message: String) {
        val listener = (paramObject as MraidView).o
        if (listener != null) {
            listener.onMessage(message)
        }
    }

    /**
     * A null result and a false result both pick the error message, because only Boolean.TRUE
     * matches. The activity is then finished only if it reports it should.
     */
    override fun onResult(result: Any?) {
        val success = result as Boolean?
        val activity = paramObject as MakeAvatarActivity
        UiUtils.makeToast(
            activity,
            activity.getString(
                if (java.lang.Boolean.TRUE == success) `R$string`.upload_avatar_to_server_success
                else `R$string`.upload_avatar_to_server_err
            ),
            1
        ).show()
        if (activity.shouldFinish()) {
            activity.finish()
        }
    }

    /**
     * Clicks elsewhere on the row are ignored. Only the context-menu button opens the action list,
     * which offers these six fixed action keys for the clicked player.
     */
    override fun onItemViewClick(view: View, item: ListItem) {
        val player = item as PlayerListItem
        if (view.id == `R$id`.btn_context_menu) {
            val playerActions = (paramObject as NearbyPlayersListFragment).playerActions
            val actions = arrayOf(
                "profile", "open_chat", "invite_to_table", "where_is_playing", "add_to_friends",
                "remove_from_ignored"
            )
            playerActions.showActions(player, actions)
        }
    }

    /**
     * Reads a run of top-level boxes between offset and offset plus length. Each box starts with a
     * 4-byte size that includes its own 8-byte header, followed by a 4-byte type. Cue boxes are
     * opened and each becomes one SubtitleCue, and every other top-level box is skipped whole. All
     * cues reach output in a single TimedCueList, with the same constant given for both times.
     */
    override fun parse(data: ByteArray, offset: Int, length: Int, options: CueParseOptions, output: CueListConsumer) {
        val reader = paramObject as ByteReader
        // Limiting the reader to offset plus length keeps bytesLeft from counting bytes past this
        // sample, so the loop stops at its end.
        reader.reset(data, offset + length)
        reader.setPosition(offset)
        val list = ArrayList<SubtitleCue>()
        while (reader.bytesLeft() > 0) {
            ParserChecks.check("Incomplete Mp4Webvtt Top Level box header found.", reader.bytesLeft() >= 8)
            // remaining starts as the full box size, header included; the 8 header bytes are
            // subtracted once the type has been read.
            var remaining = reader.readInt()
            // 'vttc' cue box
            if (reader.readInt() == 1987343459) {
                remaining -= 8
                var text: CharSequence? = null
                var builder: SubtitleCueBuilder? = null
                while (remaining > 0) {
                    ParserChecks.check("Incomplete vtt cue box header found.", remaining >= 8)
                    val boxSize = reader.readInt()
                    val boxType = reader.readInt()
                    remaining -= 8
                    // Each child payload is its size minus its 8-byte header. For a 30-byte child,
                    // 22 bytes are decoded as UTF-8 and then skipped, and remaining drops by 30 in
                    // total.
                    val payloadLength = boxSize - 8
                    val payload = String(reader.data, reader.position, payloadLength, StandardCharsets.UTF_8)
                    // Decoding reads straight from the backing array at the current position, so
                    // the position is advanced only afterwards.
                    reader.skipBytes(payloadLength)
                    remaining -= payloadLength
                    // 'sttg' settings box
                    if (boxType == 1937011815) {
                        val cueInfo = VttCueInfo()
                        VttCueParser.parseSettings(payload, cueInfo)
                        // A settings child yields a builder from the parsed settings text. The
                        // continue keeps the payload check from running for the same child.
                        builder = cueInfo.toCueBuilder()
                        continue
                    }
                    // 'payl' payload box
                    if (boxType == 1885436268) {
                        // The payload is trimmed of leading and trailing characters at or below
                        // space before its text is parsed.
                        text = VttCueParser.parseText(null, payload.trim { it <= ' ' }, Collections.emptyList())
                    }
                }
                // A cue box with no payload child still yields a cue, with empty text.
                if (text == null) {
                    text = ""
                }
                val cue: SubtitleCue
                if (builder != null) {
                    builder.text = text
                    cue = builder.build()
                } else {
                    val cueInfo = VttCueInfo()
                    cueInfo.text = text
                    cue = cueInfo.toCueBuilder().build()
                }
                list.add(cue)
                continue
            }
            // For example, a 20-byte box of another type has already had its 8 header bytes read,
            // so 12 more are skipped to reach the next box.
            remaining -= 8
            reader.skipBytes(remaining)
        }
        output.accept(TimedCueList(list, -9223372036854775807L, -9223372036854775807L))
    }

    override fun onExpired(view: MraidAdView) {
    }

    /**
     * Feeds the search field's current text back through the filter, so the list is filtered again
     * without a new keystroke. Nothing happens when no filter is attached.
     */
    override fun refreshFilter() {
        val dialog = paramObject as PickContactDialog
        val contactFilter = dialog.contactFilter
        if (contactFilter != null) {
            contactFilter.afterTextChanged(dialog.searchField.editableText)
        }
    }

    /**
     * Delegates to the function from the matching constructor, so the recovery value comes
     * entirely from that function.
     */
    override fun handleCorruption(e: CorruptionException): Any? {
        return (paramObject as (CorruptionException) -> Any?).invoke(e)
    }

    /**
     * Hides the loading indicator as soon as the page is in and registers the web view with the
     * measurer if one exists. j is called only under full-load cache control, and only when the
     * loaded URL is not the empty-page data URL.
     */
    override fun onPageLoaded(view: MraidAdView, url: String, webView: WebView, closeVisible: Boolean) {
        val mraidView = paramObject as MraidView
        mraidView.setLoadingVisible(false)
        if (mraidView.j.f()) {
            mraidView.e(mraidView, closeVisible)
        }
        val measurer = mraidView.p
        if (measurer != null) {
            measurer.registerWebView(webView)
        }
        if (mraidView.q == CacheControl.FullLoad && url != "data:text/html,<html></html>") {
            mraidView.j()
        }
    }

    /**
     * Restarting loader 0 with the fragment as its callbacks drops any earlier result and loads
     * the history again from the start.
     */
    override fun onRefresh(refreshView: PullToRefreshBase<*>) {
        val fragment = paramObject as UserProfileMoneyOperationsHistoryFragment
        fragment.loaderManager.restartLoader(0, null, fragment)
    }

    /**
     * Without a listener, the click is not reported and the loading indicator stays as it was.
     * Otherwise the indicator is shown and the click is reported before the listener receives the
     * URL, with the view passed both as source and as callback.
     */
    override fun onOpenBrowser(view: MraidAdView, url: String) {
        val mraidView = paramObject as MraidView
        if (mraidView.o == null) {
            return
        }
        mraidView.setLoadingVisible(true)
        val measurer = mraidView.p
        if (measurer != null) {
            measurer.onAdClicked()
        }
        mraidView.o.onOpenBrowser(mraidView, url, mraidView)
    }

    override fun onOrientationChanged(view: MraidAdView, properties: OrientationProperties) {
        val mraidView = paramObject as MraidView
        mraidView.d(properties)
    }

    /**
     * Builds the expanded container on first use, or when the old one has been detached, and
     * places it in the content view found from the context that l returns, or from the view's own
     * context when that is null. Returns false with a warning when no ViewGroup parent is found,
     * leaving the web view where it was.
     */
    override fun onExpand(
        view: MraidAdView,
        webView: MraidWebView,
        properties: OrientationProperties,
        closeVisible: Boolean
    ): Boolean {
        val mraidView = paramObject as MraidView
        val expandedLayout: View? = mraidView.k
        if (expandedLayout == null || expandedLayout.parent == null) {
            val context = mraidView.l()
            val parent = ViewLookup.findContentView(if (context == null) mraidView.context else context, mraidView)
            if (parent !is ViewGroup) {
                MraidLog.warn("MraidView", "Can't add expanded view because can't find required parent")
                return false
            }
            CloseableLayout(mraidView.context).also { mraidView.k = it }.setCloseClickListener(mraidView)
            parent.addView(mraidView.k)
        }
        // The web view is detached first because Android refuses to add a view that still has a
        // parent.
        ViewParents.removeFromParent(webView)
        mraidView.k.addView(webView)
        mraidView.e(mraidView.k, closeVisible)
        mraidView.d(properties)
        return true
    }

    /**
     * Turns each of the five list fields of the held object into a read-only list, using an empty
     * list where the field is null, then returns the object and clears paramObject. A second call,
     * or any later mergeFrom, then fails at the cast of the null value, so this must be the last
     * call on the instance.
     */
    fun buildImmutable(): g5 {
        val a = paramObject as g5
        val a2 = a.a
        if (a2 == null) {
            a.a = Collections.emptyList()
        } else {
            a.a = Collections.unmodifiableList(a2)
        }

        val b = paramObject as g5
        val b2 = b.b
        if (b2 == null) {
            b.b = Collections.emptyList()
        } else {
            b.b = Collections.unmodifiableList(b2)
        }

        val c = paramObject as g5
        val c2 = c.c
        if (c2 == null) {
            c.c = Collections.emptyList()
        } else {
            c.c = Collections.unmodifiableList(c2)
        }

        val d = paramObject as g5
        val d2 = d.d
        if (d2 == null) {
            d.d = Collections.emptyList()
        } else {
            d.d = Collections.unmodifiableList(d2)
        }

        val e = paramObject as g5
        val e2 = e.e
        if (e2 == null) {
            e.e = Collections.emptyList()
        } else {
            e.e = Collections.unmodifiableList(e2)
        }

        val result = paramObject as g5
        paramObject = null
        return result
    }

    @Synchronized
    fun clearPreferences() {
        val p = paramObject as SharedPreferences
        // commit writes synchronously, so the cleared state is on disk by the time the constructor
        // returns.
        p.edit().clear().commit()
    }

    fun fromJson(json: JsonNode, type: Class<*>): Any? {
        return (paramObject as g).c.fromJson<Any?>(json, type as Type)
    }

    /**
     * The writer is built from the config's four flags. An IOException is swallowed, so the caller
     * gets whatever text was written before it, possibly an empty string.
     */
    fun toJsonString(value: Any?): String {
        val stringWriter = StringWriter()
        try {
            val config = paramObject as JsonConfig
            val jsonWriter = ValueJsonWriter(stringWriter, config.serializeNulls, config.htmlSafe, config.prettyPrint, config.lenient)
            jsonWriter.writeValue(value)
            jsonWriter.finish()
            jsonWriter.out.flush()
        } catch (e: IOException) {
        }
        return stringWriter.toString()
    }

    /**
     * Returns true for "1" or any letter case of "true"; a missing key gives false.
     */
    fun getBooleanParam(key: String): Boolean {
        val value = getStringParam(key)
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    /**
     * A missing or empty value gives null without logging. Only a present value that is not a
     * whole number is logged, with the prefix removed from the key, and it also gives null.
     */
    fun getIntegerParam(key: String): Int? {
        val value = getStringParam(key)
        return if (TextUtils.isEmpty(value)) {
            null
        } else try {
            value!!.toInt()
        } catch (e: NumberFormatException) {
            Log.w(
                "NotificationParams", "Couldn't parse value of " + stripNotificationPrefix(key) + "(" + value + ") into an int"
            )
            null
        }
    }

    override fun setParameters(params: Bundle) {
        (paramObject as MediaCodec).setParameters(params)
    }

    /**
     * Follows the same empty and malformed handling as getIntegerParam, returning null so callers
     * use their defaults.
     */
    fun getJsonArrayParam(key: String): JSONArray? {
        val value = getStringParam(key)
        return if (TextUtils.isEmpty(value)) {
            null
        } else try {
            JSONArray(value)
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                "Malformed JSON for key " + stripNotificationPrefix(key) + ": " + value + ", falling back to default"
            )
            null
        }
    }

    /**
     * Always queues from offset 0, and reorders the arguments because MediaCodec takes the time
     * before the flags.
     */
    override fun queueInputBuffer(index: Int, size: Int, flags: Int, timeUs: Long) {
        (paramObject as MediaCodec).queueInputBuffer(index, 0, size, timeUs, flags)
    }

    /**
     * Reads a three-element array of a color string followed by two integers; for example,
     * ["#FF0000", 100, 500] gives the parsed color, 100 and 500. A wrong length, or a color string
     * that parseColor rejects, is logged and gives null. The color value checked below is rejected
     * with its own message.
     */
    val lightSettings: IntArray?
        get() {
            val lightSettings = getJsonArrayParam("gcm.n.light_settings") ?: return null
            val result = IntArray(3)

            try {
                if (lightSettings.length() != 3) {
                    throw JSONException("lightSettings don't have all three fields")
                }
                val color = Color.parseColor(lightSettings.optString(0))
                if (color == -16777216) {
                    throw IllegalArgumentException("Transparent color is invalid")
                }
                result[0] = color
                // optInt gives 0 for elements that are not numbers, so only the length and the
                // color can invalidate the array.
                result[1] = lightSettings.optInt(1)
                result[2] = lightSettings.optInt(2)
                return result
            } catch (ignored: JSONException) {
                Log.w(
                    "NotificationParams",
                    "LightSettings is invalid: $lightSettings. Skipping setting LightSettings"
                )
            } catch (e: IllegalArgumentException) {
                Log.w(
                    "NotificationParams",
                    "LightSettings is invalid: $lightSettings. " + e.message + ". Skipping setting LightSettings"
                )
            }

            return null
        }

    override fun byteAt(index: Int): Byte {
        return (paramObject as ByteString).byteAt(index)
    }

    /**
     * Describes a single segment covering the whole period: its duration is the period duration.
     * Together with the count, number and time methods below, any time resolves to segment 0,
     * which starts at 0.
     */
    override fun getDurationUs(segmentNum: Long, periodDurationUs: Long): Long {
        return periodDurationUs
    }

    /**
     * Converts each element with optString, so ["abc", 3] becomes the strings "abc" and "3". A
     * missing or malformed array gives null, and getLocalizedString then formats with no
     * arguments.
     */
    fun getLocalizedArgs(key: String): Array<out Any?>? {
        val jsonArray = getJsonArrayParam(key + "_loc_args")
        if (jsonArray == null) {
            return null
        }
        val length = jsonArray.length()
        val strArr = arrayOfNulls<String>(length)
        for (i in 0 until length) {
            strArr[i] = jsonArray.optString(i)
        }
        return strArr
    }

    /**
     * Runs the stored block with the collector wrapped in the caller's coroutine context. The
     * finally releases the wrapper's intercepted state whether the block ends, throws or is
     * cancelled.
     */
    override suspend fun collect(collector: ValueCollector) {
        val safeCollector = SafeValueCollector(collector, coroutineContext)
        try {
            (paramObject as suspend ValueCollector.() -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    override fun dispose() {
    }

    /**
     * With key "gcm.n.title" this reads "gcm.n.title_loc_key", which getStringParam may in turn
     * find under the long prefix.
     */
    fun getLocalizationKey(key: String): String? {
        return getStringParam(key + "_loc_key")
    }

    override fun getSegmentNum(timeUs: Long, periodDurationUs: Long): Long {
        return 0L
    }

    /**
     * Follows the same null-on-missing and log-on-malformed rules as getIntegerParam, parsing to a
     * Long.
     */
    val eventTime: Long?
        get() {
            val value = getStringParam("gcm.n.event_time")
            return if (TextUtils.isEmpty(value)) {
                null
            } else try {
                value!!.toLong()
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " + stripNotificationPrefix("gcm.n.event_time") + "(" + value + ") into a long"
                )
                null
            }
        }

    override fun getNextSegmentAvailableTimeUs(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return -9223372036854775807L
    }

    /**
     * Prefers a literal value under key. Failing that, it looks up the string resource named by
     * key plus "_loc_key" in the given package and formats it with the arguments from key plus
     * "_loc_args". Null tells the caller to use its default, which happens when there is no key,
     * no matching resource, or too few arguments for the format.
     */
    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        val value = getStringParam(key)
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        val localizationKey = getLocalizationKey(key)
        if (TextUtils.isEmpty(localizationKey)) {
            return null
        }
        val identifier = resources.getIdentifier(localizationKey, "string", packageName)
        // getIdentifier returns 0 when no resource matches, and that case is logged rather than
        // thrown.
        if (identifier == 0) {
            Log.w(
                "NotificationParams",
                stripNotificationPrefix(key + "_loc_key") + " resource not found: " + key + " Default value will be used."
            )
            return null
        }
        val args = getLocalizedArgs(key)
        if (args == null) {
            return resources.getString(identifier)
        }
        try {
            return resources.getString(identifier, *args)
        } catch (e: MissingFormatArgumentException) {
            Log.w(
                "NotificationParams",
                "Missing format argument for " + stripNotificationPrefix(key) + ": " + Arrays.toString(args)
                        + " Default value will be used.", e
            )
            return null
        }
    }

    /**
     * The lifecycle hooks here, namely flush, reset, start, shutdown, dispose and onExpired, do
     * nothing; only buffer queueing and parameters reach the codec.
     */
    override fun flush() {
    }

    override fun parseToSubtitle(offset: Int, length: Int, data: ByteArray): Subtitle {
        // Copies just the requested range before conversion, so the adapter sees a zero-based
        // array of exactly length bytes, with this instance as its parser.
        return SubtitleAdapters.toSubtitle(this, data.copyOfRange(offset, offset + length), length)
    }

    /**
     * Falls back from the short prefix to the long one: when "gcm.n.title" is absent from the
     * bundle, "gcm.notification.title" is read if present. Keys already in the bundle, or without
     * the short prefix, are read as given, and a missing key yields null.
     */
    fun getStringParam(key: String): String? {
        var key = key
        val paramObject = paramObject as Bundle
        if (!paramObject.containsKey(key) && key.startsWith("gcm.n.")) {
            val noPrefix = if (!key.startsWith("gcm.n.")) key else key.replace("gcm.n.", "gcm.notification.")
            if (paramObject.containsKey(noPrefix)) {
                key = noPrefix
            }
        }
        return paramObject.getString(key)
    }

    override fun getTimeUs(segmentNum: Long): Long {
        return 0L
    }

    override fun getFirstAvailableSegmentNum(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return 0L
    }

    /**
     * Needs at least two entries, so [100] is logged and rejected, while [0, 250, 250] gives three
     * longs. Elements that are not numbers become 0 through optLong.
     */
    val vibrateTimings: LongArray?
        get() {
            val timingArray = getJsonArrayParam("gcm.n.vibrate_timings") ?: return null

            try {
                if (timingArray.length() <= 1) {
                    throw JSONException("vibrateTimings have invalid length")
                }

                val timingLength = timingArray.length()
                val timings = LongArray(timingLength)
                for (index in 0 until timingLength) {
                    timings[index] = timingArray.optLong(index)
                }

                return timings
            } catch (ignored: JSONException) {
                Log.w(
                    "NotificationParams",
                    "User defined vibrateTimings is invalid: $timingArray. Skipping setting vibrateTimings."
                )
            } catch (ignored: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "User defined vibrateTimings is invalid: $timingArray. Skipping setting vibrateTimings."
                )
            }

            return null
        }

    override fun getSegmentCount(periodDurationUs: Long): Long {
        return 1L
    }

    override fun getFirstSegmentNum(): Long {
        return 0L
    }

    /**
     * Appends each non-empty list of other onto the held object's matching list, first creating an
     * ArrayList where that list is null. Empty source lists leave the target unchanged, even when
     * it is null. Must run before buildImmutable, whose read-only lists reject addAll and which
     * also clears paramObject.
     */
    fun mergeFrom(other: g5) {
        if (!other.a.isEmpty()) {
            val target = paramObject as g5
            if (target.a == null) {
                target.a = ArrayList()
            }
            (paramObject as g5).a.addAll(other.a)
        }
        if (!other.b.isEmpty()) {
            val target = paramObject as g5
            if (target.b == null) {
                target.b = ArrayList()
            }
            (paramObject as g5).b.addAll(other.b)
        }
        if (!other.c.isEmpty()) {
            val target = paramObject as g5
            if (target.c == null) {
                target.c = ArrayList()
            }
            (paramObject as g5).c.addAll(other.c)
        }
        if (!other.d.isEmpty()) {
            val target = paramObject as g5
            if (target.d == null) {
                target.d = ArrayList()
            }
            (paramObject as g5).d.addAll(other.d)
        }
        if (!other.e.isEmpty()) {
            val target = paramObject as g5
            if (target.e == null) {
                target.e = ArrayList()
            }
            (paramObject as g5).e.addAll(other.e)
        }
    }

    override fun getCueBehavior(): Int {
        return 2
    }

    /**
     * The error is always logged. It reaches listeners only when the dispatcher has a handler, as
     * a task posted to that handler's thread.
     */
    fun reportSinkError(e: Exception) {
        Logs.e("MediaCodecAudioRenderer", "Audio sink error", e)
        val dispatcher = (paramObject as CodecAudioRenderer).eventDispatcher
        val handler = dispatcher.handler
        if (handler != null) {
            handler.post(AudioEventTask(dispatcher, e, 1))
        }
    }

    override fun getSegmentUri(segmentNum: Long): SegmentUri {
        return paramObject as SegmentUri
    }

    /**
     * min and max are indices into each setting's value list; with values [10, 20, 30], min 1
     * selects 20. Each end is moved on the seek bar and written to its setting only when that
     * setting exists.
     */
    fun setSelectedRange(min: Int, max: Int) {
        val binder = paramObject as RangeSettingsBinder
        val seekBar = binder.seekBar
        if ((binder.minSetting as ParameterModel?) != null) {
            (seekBar as RangeSeekBar).setSelectedMin(min)
            val minSetting = binder.minSetting as ParameterModel
            minSetting.setValue(minSetting.getValues()[min])
        }
        if ((binder.maxSetting as ParameterModel?) != null) {
            (seekBar as RangeSeekBar).setSelectedMax(max)
            val maxSetting = binder.maxSetting as ParameterModel
            maxSetting.setValue(maxSetting.getValues()[max])
        }
    }

    override fun isExplicit(): Boolean {
        return true
    }

    /**
     * Keeps only keys with the "google.c.a." prefix, plus the "from" key, in a copy. Removals go
     * to the copy while the loop walks the original's keys, so the iteration is not disturbed and
     * the held bundle keeps every key.
     */
    fun getAnalyticsParams(): Bundle {
        val data = paramObject as Bundle
        val bundle = Bundle(data)
        for (key in data.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                bundle.remove(key)
            }
        }
        return bundle
    }

    override fun getAvailableSegmentCount(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return 1L
    }

    /**
     * Only settings version 3 gets the versioned parser; any other version is logged and parsed
     * with default values. A missing or non-integer version makes getInt throw JSONException.
     */
    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): CrashSettings {
        val version = json.getInt("settings_version")
        val parser: SettingsJsonParser
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version
                        + ". Using default settings values.", null
            )
            parser = DefaultSettingsHelper(0)
        } else {
            parser = SettingsHelper(12)
        }
        return parser.parse(paramObject as SettingsHelper, json)
    }

    /**
     * Resize requests are dropped when no listener is attached.
     */
    override fun onResize(view: MraidAdView, properties: ResizeProperties) {
        val mraidView = paramObject as MraidView
        val listener = mraidView.o
        if (listener == null) {
            return
        }
        listener.onResize(mraidView, properties)
    }

    /**
     * Sends the flag as a table event over the remote session. With no session nothing is sent,
     * and a RemoteException is logged and swallowed.
     */
    fun setAutoMovesLocal(enabled: Boolean) {
        val fragment: GameFragment = paramObject as BKGameFragment
        val service = fragment.tableSession
        if (service != null) {
            try {
                val bundle = Bundle()
                bundle.putBoolean("automoveslocal", enabled)
                service.sendTableEvent(bundle, 1, fragment.tableId)
                return
            } catch (e: RemoteException) {
                Log.w("v32", "Can't perform human action")
                return
            }
        }
    }

    /**
     * Stores the loaded ad in the cache under the key's id.
     */
    override fun onAdLoaded() {
        val request = paramObject as PendingAdLoad
        (request.cache as AdCache).ads.put((request.key as AdKey).id, request.ad as LoadedAd)
    }

    override fun onCloseRequested(view: MraidAdView): Boolean {
        return false
    }

    override fun queueSecureInputBuffer(index: Int, cryptoInfo: CryptoData, timeUs: Long, flags: Int) {
        (paramObject as MediaCodec).queueSecureInputBuffer(index, 0, cryptoInfo.i, timeUs, flags)
    }

    /**
     * Notifies the measurer before the listener, skipping whichever is null.
     */
    override fun onShown(view: MraidAdView) {
        val mraidView = paramObject as MraidView
        val measurer = mraidView.p
        if (measurer != null) {
            measurer.onAdShown()
        }
        val listener = mraidView.o
        if (listener != null) {
            listener.onShown()
        }
    }

    override fun reset() {
    }

    override fun onClose(view: MraidAdView) {
        (paramObject as MraidView).h()
    }

    override fun shutdown() {
    }

    override fun size(): Int {
        return (paramObject as ByteString).size()
    }

    override fun start() {
    }

    override fun onShowFailed(view: MraidAdView, error: AdError) {
        val mraidView = paramObject as MraidView
        val measurer = mraidView.p
        if (measurer != null) {
            measurer.onError(error)
        }
        val listener = mraidView.o
        if (listener != null) {
            listener.onShowFailed(error)
        }
    }

    override fun onPlayVideo(view: MraidAdView, url: String) {
        val mraidView = paramObject as MraidView
        if (mraidView.o == null) {
            return
        }
        mraidView.setLoadingVisible(true)
        val measurer = mraidView.p
        if (measurer != null) {
            measurer.onAdClicked()
        }
        mraidView.o.onPlayVideo(mraidView, url, mraidView)
    }

    override fun onFinished() {
        ((paramObject as DeepLinkHandler).activity as HandleDeepLinkingActivity).finish()
    }

    override fun onOpenUrl(view: MraidAdView, url: String) {
        val mraidView = paramObject as MraidView
        if (mraidView.o == null) {
            return
        }
        mraidView.setLoadingVisible(true)
        val measurer = mraidView.p
        if (measurer != null) {
            measurer.onAdClicked()
        }
        mraidView.o.onOpenUrl(mraidView, url, mraidView)
    }

    override fun onRenderFailed(view: MraidAdView, error: AdError) {
        val mraidView = paramObject as MraidView
        val measurer = mraidView.p
        if (measurer != null) {
            measurer.onError(error)
        }
        val listener = mraidView.o
        if (listener != null) {
            listener.onRenderFailed(error)
        }
    }

    override fun onVideoLoadFailed(loader: VideoLoader) {
        AdLog.debug("MediaView video is not loaded")
        val mediaView = paramObject as MediaView
        mediaView.l(1)
        mediaView.s = false
    }

    companion object {
        @JvmStatic
        fun tokenKey(entity: String, scope: String): String {
            return "$entity|T|$scope|*"
        }

        @JvmStatic
        fun isNotification(bundle: Bundle): Boolean {
            return "1" == bundle.getString("gcm.n.e")
                    || "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        @JvmStatic
        fun stripNotificationPrefix(key: String): String {
            // Removes the six-character "gcm.n." prefix for log messages; other keys, including
            // those with the long prefix, are returned unchanged.
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }
    }
}
