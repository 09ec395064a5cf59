package unnamed;

import android.app.Activity;

import com.renlano.client.android.app.BaseApplication;

import java.util.ArrayList;

/**
 * The app's ads: its placements (components) and whether a screen is in front.
 */
public final class AdManager {
    public static AdManager instance;

    public final BaseApplication app;
    public final ArrayList components = new ArrayList();
    public boolean resumed;
    public Activity currentActivity;

    public AdManager(BaseApplication app) {
        this.app = app;
    }

    public static synchronized AdManager getInstance(BaseApplication app) {
        if (instance == null)
            instance = new AdManager(app);
        return instance;
    }

    /** Remembers the screen in front, which the placements show their ads in. */
    public void refresh(Activity activity) {
        currentActivity = activity;
    }

    /** Puts a banner placement into the wrapper (the ad SDK fills it). */
    public void showBanner(android.view.ViewGroup wrapper) {
        wrapper.removeAllViews();
        wrapper.addView(new com.applovin.mediation.ads.MaxAdView("banner", wrapper.getContext()));
    }

    /** Shows a rewarded video in the activity; false when none is loaded (the ad SDK loads none). */
    public boolean showVideo(android.app.Activity activity) {
        return false;
    }
}
