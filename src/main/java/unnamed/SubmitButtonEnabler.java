package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

/**
 * Keeps a submit button enabled only while none of the given fields is blank.
 */
public final class SubmitButtonEnabler implements TextWatcher {
    public final View button;
    public final TextView[] fields;

    public SubmitButtonEnabler(View button, TextView[] fields) {
        this.button = button;
        this.fields = fields;
        for (TextView field : fields)
            field.addTextChangedListener(this);
        update();
    }

    public void update() {
        boolean filled = true;
        for (TextView field : fields)
            filled &= !TextHelper.isBlank(field.getText());
        button.setEnabled(filled);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        update();
    }
}
