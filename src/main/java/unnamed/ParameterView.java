package unnamed;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

/**
 * A widget that edits a parameter: it shows the parameter's value and sets the value the user
 * picks. visibility is the widget's visibility when bound; the label, when shown, names the
 * parameter.
 */
public abstract class ParameterView {
    public ParameterModel model;
    public int visibility = View.VISIBLE;
    public TextView label;
    public boolean showLabel = true;
    public TextWatcher textWatcher;

    public abstract View getView();

    public abstract void bind();

    public void setVisible(boolean visible) {
        visibility = visible ? View.VISIBLE : View.GONE;
        getView().setVisibility(visibility);
        if (label != null) {
            label.setVisibility(showLabel ? visibility : View.GONE);
        }
    }

    /** Applies the visibility and the label. */
    public void bindLabel() {
        if (label != null && showLabel && !TextHelper.isEmpty(model.getDescription())) {
            label.setText(model.getDescription());
        }
        setVisible(visibility == View.VISIBLE);
    }
}
