package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Kind 1: sets the text typed as the value of the editor's parameter.
 */
public final class FilterTextWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public FilterTextWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        ((ParameterView) target).model.setValue(s.toString());
    }
}
