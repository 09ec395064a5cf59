package unnamed;

import android.view.View;
import android.widget.EditText;

import com.renlano.client.android.helpers.parametermodel.ParameterModelHelper;

/**
 * A check box or a text editor that edits a parameter; an editor with its own text watcher
 * shows the value and leaves the edits to the watcher.
 */
public class BasicParameterView extends ParameterView {
    public final View view;

    public BasicParameterView(ParameterModel model, View view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void bind() {
        if (textWatcher != null) {
            EditText editor = (EditText) view;
            editor.setText(TextHelper.toStringOrEmpty(model.getValue()));
            editor.addTextChangedListener(textWatcher);
        } else {
            ParameterModelHelper.bindView(model, view, null);
        }
        bindLabel();
    }
}
