package com.renlano.client.android.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.renlano.client.android.app.activities.BKLobbyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AdComponent;
import unnamed.AdManager;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    ProgramDriver driver;

    @After
    public void stopServer() throws Exception {
        driver.server.stop();
    }

    @Test
    public void aScreensBannerRefreshesOnlyWhileTheScreenIsInFrontAndGoesWithIt() throws Exception {
        driver = new ProgramDriver(0);
        driver.launchTo(BKLobbyActivity.class);
        ActivityController<BKLobbyActivity> controller = Robolectric.buildActivity(BKLobbyActivity.class).setup();
        BKLobbyActivity screen = controller.get();
        ViewGroup wrapper = screen.findViewById(android.R.id.content);
        AdManager ads = AdManager.getInstance(driver.app);
        ads.showBanner(wrapper);
        AdComponent placement = (AdComponent) ads.components.get(0);
        MaxAdView banner = placement.getAdView(screen);
        assertSame(wrapper, banner.getParent());
        assertTrue(banner.loaded);

        controller.pause();
        assertFalse(banner.autoRefresh);
        controller.resume();
        assertTrue(banner.autoRefresh);
        controller.pause().stop().destroy();
        assertTrue(banner.destroyed);
        assertNull(placement.getAdView(screen));
    }

    @Test
    public void theLobbyStartsAppLovinWhichMakesAndLoadsTheRewardedAdAndTheMrec() throws Exception {
        AdManager.instance = null; // the ads of an application started by an earlier test
        driver = new ProgramDriver(0);
        driver.launchTo(BKLobbyActivity.class);
        AdComponent placement = (AdComponent) AdManager.getInstance(driver.app).components.get(0);
        driver.waitFor(() -> placement.mrecAdView != null);
        assertNotNull(placement.sdkConfiguration);
        assertTrue(placement.rewardedAd.isReady());
        assertTrue(placement.mrecAdView.loaded);
    }
}
