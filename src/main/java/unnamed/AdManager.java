package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R$integer;

import java.util.ArrayList;

/**
 * The app's ads: its placements (components), whether a screen is in front, and the ad settings
 * (the adConfig of the party result: adTimeoutSec, how long Continue waits while the MREC shows).
 */
public final class AdManager {
    public static AdManager instance;

    public final BaseApplication app;
    public final ArrayList components = new ArrayList();
    public boolean resumed;
    public Activity currentActivity;
    public int adTimeoutSec;

    public AdManager(BaseApplication app) {
        this.app = app;
        adTimeoutSec = app.getResources().getInteger(R$integer.ad_timeout_sec);
        components.add(new AdComponent(app));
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

    /** Shows a banner in the wrapper, from each placement. */
    public void showBanner(ViewGroup wrapper) {
        for (int i = 0, len = components.size(); i < len; i++)
            ((AdComponent) components.get(i)).showBanner(wrapper);
    }

    /** Shows a rewarded video over the activity; false when no placement has one loaded. */
    public boolean showVideo(BaseAppServiceActivity activity) {
        for (int i = 0, len = components.size(); i < len; i++) {
            if (((AdComponent) components.get(i)).showVideo(activity))
                return true;
        }
        return false;
    }
}
