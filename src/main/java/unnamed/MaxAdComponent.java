package unnamed;

import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;

/**
 * An ad placement of the app: its ad view and the container it is shown in, if any.
 */
public class MaxAdComponent {
    public MaxAdView adView;
    public ViewGroup container;
}
