package unnamed;

import com.renlano.client.android.fragments.HomeAdsFragment;

/**
 * Loads the home screen's ads into the fragment's list.
 */
public class HomeAdsLoader {
    public final HomeAdsFragment fragment;
    public final HomeAdsListAdapter adapter;

    public HomeAdsLoader(HomeAdsFragment fragment, HomeAdsListAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }
}
