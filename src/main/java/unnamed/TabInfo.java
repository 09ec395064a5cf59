package unnamed;

import android.app.Fragment;
import android.os.Bundle;

/**
 * A tab of a tab screen: its tag, the fragment class it shows with its arguments, and the
 * fragment once created.
 */
public final class TabInfo {
    public String tag;
    public Class fragmentClass;
    public Bundle args;
    public Fragment fragment;
}
