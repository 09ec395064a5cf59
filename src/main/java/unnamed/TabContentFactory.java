package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

/**
 * A tab's content for TabHost: an empty view, since the tab's fragment is shown in the screen's
 * own container.
 */
public final class TabContentFactory implements TabHost.TabContentFactory {
    public final Context context;

    public TabContentFactory(Context context) {
        this.context = context;
    }

    @Override
    public View createTabContent(String tag) {
        View view = new View(context);
        view.setMinimumWidth(0);
        view.setMinimumHeight(0);
        return view;
    }
}
