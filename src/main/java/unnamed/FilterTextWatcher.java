package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Filter;

import com.renlano.client.android.fragments.BuddiesFragment;

/**
 * A text watcher by kind. 3: filters with the text. 0: the buddies screen's find button is
 * enabled for at least 3 non-blank characters. 1: sets the text typed as the value of the
 * editor's parameter.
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
        switch (kind) {
            case 3:
                ((Filter) target).filter(s);
                break;
            case 0: {
                BuddiesFragment fragment = (BuddiesFragment) target;
                if (fragment.findBuddiesButton != null)
                    fragment.findBuddiesButton.setEnabled(s.toString().trim().length() >= 3);
                break;
            }
            case 1:
                ((ParameterView) target).model.setValue(s.toString());
                break;
            default:
                throw new IllegalStateException("no watcher of kind " + kind);
        }
    }
}
