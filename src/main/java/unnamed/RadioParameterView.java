package unnamed;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.renlano.client.android.app.base.R$id;

/**
 * A radio group that edits a parameter: each button's tag is the value it stands for. A button
 * whose value the parameter does not offer now is refused: the toast handler tells why and the
 * group goes back to the value held.
 */
public class RadioParameterView extends ParameterView implements RadioGroup.OnCheckedChangeListener {

    /** Told of a button whose value is not offered. */
    public interface ToastHandler {
        void onUnavailable(RadioParameterView view, View button);
    }

    /** Shows the button's tag_toast text. */
    public static final ToastHandler DEFAULT_TOAST_HANDLER = new ToastHandler() {
        @Override
        public void onUnavailable(RadioParameterView view, View button) {
            Object text = button.getTag(R$id.tag_toast);
            if (text != null) {
                UiUtils.makeToast(button.getContext(), text.toString(), Toast.LENGTH_LONG).show();
            }
        }
    };

    public final RadioGroup group;
    public ToastHandler toastHandler;

    public RadioParameterView(ParameterModel model, RadioGroup group) {
        this.model = model;
        this.group = group;
    }

    @Override
    public View getView() {
        return group;
    }

    @Override
    public void bind() {
        checkValue();
        group.setOnCheckedChangeListener(this);
        bindLabel();
    }

    /** Checks the button of the value held. */
    public void checkValue() {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton && UiUtils.areEqual(child.getTag(), model.getValue())) {
                group.check(child.getId());
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        View button = group.findViewById(checkedId);
        if (button == null || UiUtils.areEqual(button.getTag(), model.getValue())) {
            return;
        }
        if (model.getValues().contains(button.getTag())) {
            model.setValue(button.getTag());
        } else {
            if (toastHandler != null) {
                toastHandler.onUnavailable(this, button);
            }
            checkValue();
        }
    }
}
