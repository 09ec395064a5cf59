package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * A widget that edits a filter; the views linked with it show and hide with it, and its label,
 * when shown, names the filter and its value.
 */
public abstract class FilterWidgetBase {
    public ParameterModel parameter;
    public View[] linkedViews;
    public boolean showLabel;
    public TextView labelView;

    public abstract void bind();
}
