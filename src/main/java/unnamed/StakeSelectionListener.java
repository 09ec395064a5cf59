package unnamed;

import android.widget.RadioGroup;

import com.renlano.client.android.app.base.R$id;

/**
 * Sets the stake filter to the value of the stake tab checked.
 */
public final class StakeSelectionListener implements RadioGroup.OnCheckedChangeListener {
    public ParameterModel filter;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId < 0) {
            return;
        }
        filter.setValue(group.findViewById(checkedId).getTag(R$id.tag_value));
    }
}
