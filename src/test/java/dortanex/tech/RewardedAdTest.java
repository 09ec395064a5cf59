package dortanex.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import com.renlano.client.android.app.ProgramDriver;
import com.renlano.client.android.app.activities.BKLobbyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import dortanex.tech.core.AdPayload;
import dortanex.tech.core.DortanexCore;
import dortanex.tech.core.InitializationListener;
import dortanex.tech.core.RewardedListener;
import dortanex.tech.dsp.R;
import dortanex.tech.dsp.presentation.activities.RewardedAdActivity;
import dortanex.tech.dsp.presentation.ads.JsBridge;
import dortanex.tech.unfiled.AdException;
import standin.AdServer;

/**
 * The bundled ad SDK's rewarded path against the stand-in ad server: initialise, load, show the
 * ad's screen, the player's events and the reward, close.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardedAdTest {
    static final String APP_ID = "5b0c1a3e-2f44-4d8e-9c61-0a7d3e5f9b12";
    final List<String> events = new CopyOnWriteArrayList<>();
    ProgramDriver driver;
    AdServer adServer;
    BKLobbyActivity lobby;

    @Before
    public void startServersAndInitialise() throws Exception {
        adServer = new AdServer(0).start();
        adServer.apps.add(APP_ID);
        adServer.units.put("rewarded-1", new AdServer.Unit(3, "Burkozel Club", adServer.getUrl() + "/media/clip.mp4", 15000, "<p>Thanks for watching</p>"));
        driver = new ProgramDriver(0);
        driver.app.getSharedPreferences("dortanex.tech", 0).edit().putString("ad_server_url", adServer.getUrl()).commit();
        lobby = driver.launchTo(BKLobbyActivity.class);
        DortanexCore.setRewardedListener(new Recorder());
        DortanexCore.initialize(APP_ID, new InitializationListener() {
            @Override
            public void onInitializeSuccess() {
                events.add("initialized");
            }

            @Override
            public void onInitializeFailed(AdException exception) {
                events.add("init failed " + exception.code);
            }
        });
        await("initialized");
    }

    @After
    public void stopServers() throws Exception {
        driver.server.stop();
        adServer.stop();
    }

    @Test
    public void rewardedAdIsShownAndTheRewardIsReported() throws Exception {
        DortanexCore.loadAd(lobby, DortanexCore.REWARDED, "rewarded-1");
        await("loaded rewarded-1");
        assertEquals("rewarded-1", adServer.requests.get(0).getString("unit_id"));

        DortanexCore.showAd(lobby, DortanexCore.REWARDED, "rewarded-1");
        RewardedAdActivity screen = (RewardedAdActivity) driver.open(driver.nextStartedActivity());
        await("shown");
        // The player page (assets/player.html) reports its video through the DortanexSDK object;
        // the page's script does not run here, so its calls are made as it makes them.
        WebView player = screen.findViewById(R.id.webview);
        JsBridge page = (JsBridge) shadowOf(player).getJavascriptInterface("DortanexSDK");
        assertEquals(adServer.getUrl() + "/media/clip.mp4", page.getVideoUrl());
        page.onVideoStarted();
        page.onVideoCompleted();
        page.onUserRewarded();
        await("rewarded");
        assertTrue(events.indexOf("video completed") < events.indexOf("rewarded"));
        awaitPixel("view:r1");

        // Back closes the screen once the close button is shown, after the video's duration.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(16));
        screen.onBackPressed();
        await("closed");
        assertTrue(screen.isFinishing());
        awaitPixel("companion-view:r1");
    }

    @Test
    public void theScreenClosesAfterItWasPausedWithoutBeingStopped() throws Exception {
        adServer.units.put("rewarded-2", adServer.units.get("rewarded-1"));
        DortanexCore.loadAd(lobby, DortanexCore.REWARDED, "rewarded-2");
        await("loaded rewarded-2");
        DortanexCore.showAd(lobby, DortanexCore.REWARDED, "rewarded-2");
        ActivityController<RewardedAdActivity> screen = Robolectric.buildActivity(RewardedAdActivity.class, driver.nextStartedActivity()).setup();
        await("shown");
        // A dialog over the screen pauses it and resumes it without stopping it.
        screen.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(16));
        screen.get().onBackPressed();
        await("closed");
    }

    @Test
    public void unitTheServerDoesNotKnowFailsToLoad() throws Exception {
        DortanexCore.loadAd(lobby, DortanexCore.REWARDED, "interstitial-9");
        await("load failed interstitial-9: No content");
    }

    void await(String event) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!events.contains(event)) {
            if (System.currentTimeMillis() > deadline)
                throw new AssertionError("no " + event + " in " + events);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    void awaitPixel(String pixel) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!adServer.pixels.containsKey(pixel)) {
            if (System.currentTimeMillis() > deadline)
                throw new AssertionError("no pixel " + pixel + " in " + adServer.pixels);
            Thread.sleep(10);
        }
    }

    class Recorder implements RewardedListener {
        @Override
        public void onRewardedLoaded(AdPayload payload) {
            events.add("loaded " + payload.placementId);
        }

        @Override
        public void onRewardedLoadFail(AdPayload payload, AdException e) {
            events.add("load failed " + payload.placementId + ": " + e.description);
        }

        @Override
        public void onRewardedShown(AdPayload payload) {
            events.add("shown");
        }

        @Override
        public void onRewardedShowFailed(AdPayload payload, AdException e) {
            events.add("show failed: " + e.description);
        }

        @Override
        public void onRewardedClosed(AdPayload payload) {
            events.add("closed");
        }

        @Override
        public void onRewardedVideoStarted(AdPayload payload) {
            events.add("video started");
        }

        @Override
        public void onRewardedVideoCompleted(AdPayload payload) {
            events.add("video completed");
        }

        @Override
        public void onUserRewarded(AdPayload payload) {
            events.add("rewarded");
        }
    }
}
