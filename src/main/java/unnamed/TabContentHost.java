package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A tab screen that makes its own content view (with the tab host and the tab content frame).
 */
public interface TabContentHost {
    View createTabContentView(LayoutInflater inflater, ViewGroup container);
}
