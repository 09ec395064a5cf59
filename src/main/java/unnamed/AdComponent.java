package unnamed;

import android.app.Activity;

import com.applovin.mediation.ads.MaxAdView;

import java.util.HashMap;
import java.util.Map;

/**
 * An ad placement of the ad manager: the ad view it shows in each activity.
 */
public class AdComponent {
    public final Map adViews = new HashMap();

    public MaxAdView getAdView(Activity activity) {
        synchronized (adViews) {
            return (MaxAdView) adViews.get(activity);
        }
    }
}
