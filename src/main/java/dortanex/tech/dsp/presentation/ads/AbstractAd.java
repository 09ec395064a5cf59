/*
 * Base class for fullscreen ads. It holds the ad's config, activity, shared HTTP client, view and
 * click trackers, and a state that moves between NOT_LOADED, LOADING, LOADED and SHOWING. loadAd
 * starts a load: it marks the state, resets per-load data, reads the user agent and inflates the
 * view through LoadCallback. The consent-gated location lookup and the advertising-id lookup also
 * report through ResultCallback objects, so the steps can be chained, and private steps are
 * reached from outside only through the static forward methods. createAdRequest and createRequest
 * turn the gathered ids, app data and location into a JSON POST, and the on* methods update state
 * and post listener or reporter events to the UI thread. Subclasses supply fetchAd, showAd, the
 * layout id and the ad type.
 */
package dortanex.tech.dsp.presentation.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.location.Location;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import dortanex.tech.dsp.R;
import dortanex.tech.dsp.unfiled.AdConfig;
import dortanex.tech.dsp.unfiled.AnalyticReporter;
import dortanex.tech.dsp.unfiled.RequestInfo;
import dortanex.tech.dsp.unfiled.UnfiledFullscreenAdListener;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;

import unnamed.LocationRepository;
import unnamed.AdResponse;
import unnamed.AdTextEventRunnable;
import unnamed.RequestJsonMapper;
import unnamed.AdEventRunnable;
import unnamed.DeviceAddressSource;
import unnamed.AdState;
import unnamed.IntTextConcat;
import unnamed.CompanionPageLoader;
import unnamed.StringBuilders;
import unnamed.GeoPoint;
import unnamed.TextConcat;
import unnamed.TextJoiner;
import unnamed.LayoutSource;
import unnamed.AdWebViewClient;
import unnamed.ConsentSource;
import unnamed.SdkInfo;
import unnamed.AdIdRepositoryImpl;
import unnamed.AdRequestParams;
import unnamed.WebViewSetup;
import unnamed.ResultCallback;

public abstract class AbstractAd {

    /**
     * Content type used for every request body built in createRequest.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
    private final AdConfig adConfig;
    private final Activity activity;
    /**
     * The impression and click trackers each keep their own URLs, and the constructor hands both
     * the same client.
     */
    private final dortanex.tech.dsp.presentation.UrlTracker trackerView = new dortanex.tech.dsp.presentation.UrlTracker();
    private final dortanex.tech.dsp.presentation.UrlTracker trackerClick = new dortanex.tech.dsp.presentation.UrlTracker();
    /**
     * Read once at construction and copied into every request built afterwards.
     */
    private final String deviceAddress;
    private final OkHttpClient httpClient;
    /**
     * Stays null until setAnalyticReporter is called, and every onTrack* method checks it before
     * posting, because the private track* methods dereference it without a check.
     */
    @Nullable
    private AnalyticReporter analyticReporter;
    /**
     * False by default, so no location lookup happens until setUserConsent(true) is called and the
     * consent verifier also agrees.
     */
    private boolean hasConsent;
    /**
     * Cached advertising id: once set, loadAdvertisingId returns it without fetching again.
     */
    private String ifa;
    private UnfiledFullscreenAdListener listener;
    /**
     * Set only through forwardLocation; while null, createAdRequest sends no geo block.
     */
    private Location location;
    /**
     * Passed to the listener on load failure; loadAd clears it at the start of each load.
     */
    private RequestInfo requestInfo;
    @NonNull
    private AdState state = AdState.NOT_LOADED;
    /**
     * Re-read at the start of every load, and stays null before the first one.
     */
    private String userAgent;
    /**
     * Cached view: once set, inflateView skips inflation on later loads.
     */
    private View view;

    public AbstractAd(AdConfig adConfig, Activity activity) {
        this.adConfig = adConfig;
        this.activity = activity;
        // The client must exist before the trackers receive it on the next two lines.
        this.httpClient = createHttpClient();
        trackerClick.setHttpClient(httpClient);
        trackerView.setHttpClient(httpClient);
        deviceAddress = new dortanex.tech.dsp.domain.usecases.DeviceAddressFetcher().fetch(new DeviceAddressSource());
    }

    /**
     * Connect, write and read timeouts are all 10 seconds.
     */
    private OkHttpClient createHttpClient() {
        OkHttpClient.Builder bldr = new OkHttpClient.Builder();
        // A single-element HTTP/1.1 list stops OkHttp from negotiating HTTP/2 with the ad server.
        bldr.protocols(Collections.singletonList(Protocol.HTTP_1_1));
        bldr.connectTimeout(10L, TimeUnit.SECONDS);
        bldr.writeTimeout(10L, TimeUnit.SECONDS);
        bldr.readTimeout(10L, TimeUnit.SECONDS);
        return bldr.build();
    }

    /**
     * With a cached id the callback receives it at once; otherwise AdIdProvider fetches it and
     * reports through an AdIdCallback bound to this ad.
     */
    private void loadAdvertisingId(final Activity activity, final ResultCallback callback) {
        if (ifa == null) {
            new dortanex.tech.dsp.domain.usecases.AdIdProvider().fetchAdvertisingId(
                    activity,
                    new AdIdCallback(this, callback),
                    new AdIdRepositoryImpl()
            );
        } else {
            callback.onResult(ifa);
        }
    }

    private void loadUserAgent() {
        // Takes the platform's default HTTP agent string, which is null if the property is unset.
        userAgent = System.getProperty("http.agent");
    }

    /**
     * Without consent the callback receives null at once and the location field is left as it was;
     * with consent LocationProvider fetches the last known location and reports through a
     * ConsentCallback.
     */
    final void loadWithConsent(Activity activity, ResultCallback callback) {
        final boolean consentGranted = isConsentGranted(activity);
        if (consentGranted) {
            new dortanex.tech.dsp.domain.usecases.LocationProvider().fetchLastLocation(
                    activity,
                    new ConsentCallback(this, callback),
                    new LocationRepository()
            );
        } else {
            callback.onResult(null);
        }
    }

    final void setIfa(String ifa) {
        this.ifa = ifa;
    }

    /**
     * Inflates the subclass's layout only the first time; if a view is already set, the callback
     * receives null straight away so the load can continue.
     */
    private void inflateView(final Activity activity, final ResultCallback callback) {
        if (view == null) {
            new dortanex.tech.dsp.domain.usecases.ViewInflater().inflate(
                    activity,
                    getLayoutId(),
                    new ViewCallback(this, callback),
                    new LayoutSource()
            );
        } else {
            callback.onResult(null);
        }
    }

    /**
     * labelRes is 0 when the app label is not a string resource, and in that case the literal
     * label text is used instead.
     */
    private String getAppName(@NonNull final Activity activity) {
        final ApplicationInfo applicationInfo = activity.getApplicationInfo();
        final int stringId = applicationInfo.labelRes;
        return stringId == 0
                ? applicationInfo.nonLocalizedLabel.toString()
                : activity.getString(stringId);
    }

    /**
     * These public static forwarders let helper classes outside this one, such as runnables and
     * callbacks, reach private setters, listener calls and reporter calls.
     */
    public static void forwardLocation(AbstractAd abstractAd, Location location) {
        abstractAd.setLocation(location);
    }

    public static void forwardLoadAdvertisingId(AbstractAd abstractAd, Activity activity, ResultCallback callback) {
        abstractAd.loadAdvertisingId(activity, callback);
    }

    public static void forwardTrackAdClicked(AbstractAd abstractAd, String str) {
        abstractAd.trackAdClicked(str);
    }

    public static void forwardTrackAdLoadFailed(AbstractAd abstractAd, String str, String str2) {
        abstractAd.trackAdLoadFailed(str, str2);
    }

    public static void forwardTrackLoadStart(AbstractAd ad, String url) {
        ad.trackLoadStart(url);
    }

    public static void forwardTrackAdShown(AbstractAd abstractAd, String url) {
        abstractAd.trackAdShown(url);
    }

    public static void forwardTrackAdLoaded(AbstractAd abstractAd, String forwardTrackAdLoaded) {
        abstractAd.trackAdLoaded(forwardTrackAdLoaded);
    }

    public static void forwardAdClicked(AbstractAd abstractAd) {
        abstractAd.notifyAdClicked();
    }

    public static void forwardAdShown(AbstractAd abstractAd) {
        abstractAd.notifyAdShown();
    }

    public static void forwardAdLoaded(AbstractAd abstractAd) {
        abstractAd.notifyAdLoaded();
    }

    public static void forwardAdLoadFailed(AbstractAd abstractAd, String reason) {
        abstractAd.notifyAdLoadFailed(reason);
    }

    public static void forwardAdClosed(AbstractAd abstractAd) {
        abstractAd.notifyAdClosed();
    }

    public static void forwardAdShowFailed(AbstractAd abstractAd, String reason) {
        abstractAd.notifyAdShowFailed(reason);
    }

    /**
     * Hook for subclasses to release resources; the base class holds nothing to free.
     */
    public void destroy() {
        // ignore and may be overriden in subclasses
    }

    public abstract void fetchAd(Activity activity);

    /**
     * A load already in progress still returns true, so calling loadAd during LOADING starts the
     * sequence again.
     */
    public boolean canLoadAd() {
        switch (state) {
            case NOT_LOADED:
            case LOADING:
                return true;
            case LOADED:
            case SHOWING:
                return false;
        }
        // Fallback for any state constant not listed above.
        return false;
    }

    /**
     * Showing is allowed only after a load finished and before the ad is shown or closed.
     */
    public boolean canShowAd() {
        return state == AdState.LOADED;
    }

    public AdRequestParams createAdRequest(@NonNull Activity activity) {
        // Same as the two-argument form with no custom parameters.
        return createAdRequest(activity, null);
    }

    /**
     * The URL is the ad server's address followed by the get_ad_endpoint string resource. The
     * address is the setting "ad_server_url" (preferences "dortanex.tech"; by default the string
     * resource ad_server_url, on loopback) in place of the address the SDK hides. The body is the
     * request JSON, posted as UTF-8 JSON.
     */
    public Request createRequest(@NonNull Activity activity, @NonNull final AdRequestParams adReq) {
        // Converts the request parameters to JSON through the mapper before any URL work.
        JSONObject requestObject = new dortanex.tech.dsp.domain.usecases.RequestJsonBuilder().build(adReq, new RequestJsonMapper());
        // Mode 0 is a private preferences file; the fallback is read from resources each time a
        // request is built.
        String serverUrl = activity.getSharedPreferences("dortanex.tech", 0)
                .getString("ad_server_url", activity.getString(R.string.ad_server_url));
        String url = StringBuilders
                .startWith(serverUrl)
                .append(activity.getResources().getString(R.string.get_ad_endpoint))
                .toString();
        // The JSON text is encoded with the charset given in MEDIA_TYPE.
        RequestBody body = RequestBody.create(requestObject.toString(), MEDIA_TYPE);
        return new Request.Builder()
                .url(url)
                .post(body)
                .build();
    }

    public Activity getActivity() {
        return activity;
    }

    public abstract int getAdType();

    public AdConfig getAdConfig() {
        return adConfig;
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    public abstract int getLayoutId();

    public UnfiledFullscreenAdListener getListener() {
        return listener;
    }

    @NonNull
    public AdState getState() {
        return state;
    }

    /**
     * A null response yields null. A width or height of 0 makes the container fill the page with
     * no resize script. For example, width 320 and height 50 give the style "width: 320px; height:
     * 50px;" plus a script that limits the container to min(320, body width) by min(50, body
     * height).
     */
    public String getTemplate(@Nullable AdResponse adResponse, String content) {
        if (adResponse == null) {
            return null;
        }
        final int width = adResponse.width;
        final int height = adResponse.height;
        final boolean autoProportions = width == 0 || height == 0;
        StringBuilder containerStyleResponse = new StringBuilder(
                autoProportions
                        ? "width: 100%; height: 100%;"
                        : IntTextConcat.concat("width: ", width, "px; height: ", height, "px;")
        );
        // The flex rules centre the ad content inside the container, and the zero padding, border
        // and margin keep the stated size exact.
        containerStyleResponse.append("display: flex; justify-content: center; align-items: center; padding: 0; border: 0; margin: 0;");
        containerStyleResponse.append("position:relative;");
        StringBuilder adaptiveScriptResponse = new StringBuilder(
                IntTextConcat.concat(
                        "(function(){var containerWidth = ", width,
                        ";var containerHeight = ", height, ";var container = document.getElementById('advert-container');"
                                + "function handleResize() {   var bodyWidth = document.body.clientWidth;   "
                                + "var bodyHeight = document.body.clientHeight;   container.style.width = Math.min(containerWidth, bodyWidth);   "
                                + "container.style.height = Math.min(containerHeight, bodyHeight);}window.addEventListener('resize', handleResize);handleResize();})();"
                )
        );
        // The script is added only for fixed sizes, since a container already at 100% needs no
        // limiting.
        String adaptiveScript = autoProportions
                ? ""
                : TextConcat.concat("<script>", adaptiveScriptResponse.toString(), "</script>");
        // The content goes inside the advert-container div unchanged. The script comes after the
        // div, so getElementById finds the element when the script runs.
        return TextJoiner.join(TextConcat.concat("<html><head>"
                        + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\">"
                        + "</head>"
                        + "<body style=\"display: flex; justify-content: center; align-items: center;width: 100vw; height: 100vh;padding: 0; border: 0; margin: 0;overflow: hidden;\">"
                        + "<div id=\"advert-container\" style=\"",
                containerStyleResponse.toString(),
                "\">"),
                content,
                TextConcat.concat("</div>", adaptiveScript, "</body></html>")
        );
    }

    public View getView() {
        return view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void installWebView(WebView webView) {
        // Shared WebView configuration is applied before the ad-specific client is attached.
        WebViewSetup.configure(webView);
        AdWebViewClient ete = new AdWebViewClient();
        webView.setWebViewClient(ete);
    }

    /**
     * An already loaded ad just fires the loaded event again, with no request. A SHOWING ad is
     * ignored. Otherwise the state becomes LOADING before any asynchronous step, and the user
     * agent is read before inflation so the request built later includes it.
     */
    public void loadAd(Activity activity) {
        if (state == AdState.LOADED) {
            onAdLoaded();
        } else if (canLoadAd()) {
            setState(AdState.LOADING);
            setRequestInfo(null);
            onTrackLoadStart(null);
            loadUserAgent();
            inflateView(activity, new LoadCallback(this, activity));
        }
    }

    public void onAdClicked() {
        if (listener != null) {
            // The integer tells the runnable which event to deliver; delivery always happens on
            // the UI thread.
            activity.runOnUiThread(new AdEventRunnable(this, 2));
        }
    }

    public void onAdClosed() {
        // The state is reset before the listener is told, so a listener that reloads inside
        // onAdClosed finds canLoadAd true.
        setState(AdState.NOT_LOADED);
        if (listener != null) {
            activity.runOnUiThread(new AdEventRunnable(this, 0));
        }
    }

    public void onAdLoadFailed(String reason) {
        // Going back to NOT_LOADED lets the next loadAd call start a fresh load.
        setState(AdState.NOT_LOADED);
        if (listener != null) {
            activity.runOnUiThread(new AdTextEventRunnable(this, reason, 3));
        }
    }

    public void onAdLoaded() {
        // LOADED is set before notifying, so a listener that calls showAd inside the callback
        // passes canShowAd.
        setState(AdState.LOADED);
        if (listener != null) {
            activity.runOnUiThread(new AdEventRunnable(this, 3));
        }
    }

    public void onAdShowFailed(String reason) {
        setState(AdState.NOT_LOADED);
        if (listener != null) {
            activity.runOnUiThread(new AdTextEventRunnable(this, reason, 5));
        }
    }

    public void onAdShown() {
        // SHOWING makes canLoadAd and canShowAd both false until the ad is closed or fails.
        setState(AdState.SHOWING);
        if (listener != null) {
            activity.runOnUiThread(new AdEventRunnable(this, 1));
        }
    }

    public void onTrackAdClicked(String str) {
        // Reporter events are dropped while no reporter is set.
        if (analyticReporter != null) {
            activity.runOnUiThread(new AdTextEventRunnable(this, str, 2));
        }
    }

    public void onTrackAdLoadFailed(String str, String str2) {
        if (analyticReporter != null) {
            // The runnable carries both strings so the reporter receives the URL together with the
            // failure reason.
            activity.runOnUiThread(new CompanionPageLoader(this, str, str2, 16));
        }
    }

    public void onTrackLoadStart(String str) {
        if (analyticReporter != null) {
            activity.runOnUiThread(new AdTextEventRunnable(this, str, 4));
        }
    }

    public void onTrackAdLoaded(String str) {
        if (analyticReporter != null) {
            activity.runOnUiThread(new AdTextEventRunnable(this, str, 1));
        }
    }

    public void onTrackAdShown(String str) {
        if (analyticReporter != null) {
            activity.runOnUiThread(new AdTextEventRunnable(this, str, 0));
        }
    }

    /**
     * Hook for subclasses to read the server response; the base class ignores it.
     */
    public void processAdResponse(Activity activity, AdResponse adResponse) {
        // empty by default
    }

    public abstract void showAd(Activity activity);

    public void setAnalyticReporter(@NonNull AnalyticReporter analyticReporter) {
        this.analyticReporter = analyticReporter;
    }

    public void setListener(UnfiledFullscreenAdListener listener) {
        this.listener = listener;
    }

    /**
     * A null response clears the info, and loadAd relies on this at the start of each load.
     */
    public void setRequestInfo(AdResponse adResponse) {
        if (adResponse == null) {
            requestInfo = null;
        } else {
            requestInfo = RequestInfo.fromAdResponse(adResponse);
        }
    }

    /**
     * Plain assignment with no transition checks; callers must keep the order described in the on*
     * methods.
     */
    public void setState(AdState state) {
        this.state = state;
    }

    public void setUserConsent(boolean hasConsent) {
        this.hasConsent = hasConsent;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Collects the config ids, package and app name, cached advertising id, user agent and device
     * address. The ifa and userAgent fields may be null if their loads have not run yet.
     */
    public AdRequestParams createAdRequest(@NonNull Activity activity, String customParams) {
        AdRequestParams adRequest = new AdRequestParams();
        adRequest.publisherId = adConfig.publisherID;
        adRequest.unitId = adConfig.unitID;
        adRequest.packageName = activity.getPackageName();
        adRequest.ifa = ifa;
        adRequest.userAgent = userAgent;
        adRequest.appName = getAppName(activity);
        adRequest.deviceAddress = deviceAddress;
        adRequest.customParams = customParams;
        SdkInfo adSdkInfo = new SdkInfo(null);
        adSdkInfo.platform = adConfig.platform;
        // The SDK version string sent with every request is fixed here.
        adSdkInfo.version = "1.5.1";
        adRequest.sdkInfo = adSdkInfo;
        // Geo data is sent only once a location has been forwarded. For example, a location
        // reporting accuracy 0.0 is sent with accuracy 500.0.
        if (location != null) {
            GeoPoint coordinates = new GeoPoint();
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            float accuracy = location.getAccuracy();
            coordinates.latitude = latitude;
            coordinates.longitude = longitude;
            // fall back to a fixed accuracy when the location reports none
            if (accuracy == 0.0f) {
                accuracy = 500.0f;
            }
            coordinates.accuracy = accuracy;
            adRequest.geo = coordinates;
        }
        return adRequest;
    }

    public void trackClick(String url) {
        // The URL is queued first so that sendAll includes it.
        trackerClick.addUrl(url);
        trackerClick.sendAll();
    }

    public void trackView(String url) {
        trackerView.addUrl(url);
        trackerView.sendAll();
    }

    private boolean isConsentGranted(Activity activity) {
        // Short-circuits, so the verifier is consulted only when the consent flag is true.
        return hasConsent && new dortanex.tech.dsp.domain.usecases.ConsentVerifier().isGranted(activity, new ConsentSource());
    }

    /**
     * Each notify method dereferences the listener, and the matching on* method checks it for null
     * before posting.
     */
    private void notifyAdClicked() {
        listener.onAdClicked();
    }

    private void notifyAdClosed() {
        listener.onAdClosed();
    }

    private void notifyAdLoadFailed(String reason) {
        // requestInfo is null if the load failed before setRequestInfo received a response.
        listener.onAdLoadFailed(reason, requestInfo);
    }

    private void notifyAdLoaded() {
        listener.onAdLoaded();
    }

    private void notifyAdShowFailed(String reason) {
        listener.onAdShowFailed(reason);
    }

    private void notifyAdShown() {
        listener.onAdShown();
    }

    private void setLocation(Location location) {
        this.location = location;
    }

    private void trackAdClicked(String url) {
        // Reached only through the forwarders, after onTrack* has checked that the reporter is
        // set.
        analyticReporter.onTrackAdClicked(url);
    }

    private void trackAdLoadFailed(String url, String reason) {
        analyticReporter.onTrackAdLoadFailed(url, reason);
    }

    private void trackAdLoaded(String url) {
        analyticReporter.onTrackAdLoaded(url);
    }

    private void trackAdShown(String url) {
        analyticReporter.onTrackAdShown(url);
    }

    private void trackLoadStart(String url) {
        analyticReporter.onTrackLoadStart(url);
    }
}
