package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.utils.RangeSeekBar;

import java.util.List;

/**
 * A filter's widget. Built on a range seek bar it edits a pair of filters, the minimum and the
 * maximum of a range of values. Built on a group of radio buttons (each tagged with the value it
 * stands for) it edits one filter, and no button is checked while the filter has its "any"
 * value.
 */
public class FilterWidget extends FilterWidgetBase implements RangeSeekBar.OnRangeChangedListener, RadioGroup.OnCheckedChangeListener {
    public RangeSeekBar seekBar;
    public ParameterModel minParameter;
    public ParameterModel maxParameter;
    public ViewGroup group;
    public Object anyValue;

    public FilterWidget(RangeSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    public FilterWidget(ParameterModel parameter, ViewGroup group, Object anyValue) {
        this.parameter = parameter;
        this.group = group;
        this.anyValue = anyValue;
    }

    @Override
    public void bind() {
        if (seekBar != null) {
            // the range is bound once both of its filters are known
            if (minParameter == null || maxParameter == null) {
                return;
            }
            List values = minParameter.getValues();
            seekBar.setSingleThumb(false);
            seekBar.setSteps(values.size());
            seekBar.setSelectedMax(Math.max(0, values.indexOf(maxParameter.getValue())));
            seekBar.setSelectedMin(Math.max(0, values.indexOf(minParameter.getValue())));
            seekBar.setOnRangeChangedListener(this);
        } else {
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof RadioButton) {
                    ((RadioButton) child).setChecked(UiUtils.areEqual(child.getTag(), parameter.getValue()));
                }
            }
            if (group instanceof RadioGroup) {
                ((RadioGroup) group).setOnCheckedChangeListener(this);
            }
        }
        showLabel();
    }

    @Override
    public void onRangeChanged(RangeSeekBar bar, int min, int max) {
        List values = minParameter.getValues();
        minParameter.setValue(values.get(min));
        maxParameter.setValue(values.get(max));
        showLabel();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        View button = radioGroup.findViewById(checkedId);
        parameter.setValue(button != null ? button.getTag() : anyValue);
        showLabel();
    }

    public void showLabel() {
        String text;
        if (seekBar != null) {
            List<String> labels = minParameter.getLabels();
            text = labels.get(seekBar.getSelectedMin()) + " - " + labels.get(seekBar.getSelectedMax());
        } else {
            int index = parameter.getValues().indexOf(parameter.getValue());
            text = index >= 0 ? parameter.getLabels().get(index) : "";
        }
        String name = (seekBar != null ? minParameter : parameter).getDescription();
        if (labelView != null) {
            labelView.setText(labelView.getContext().getString(R$string.parameter_value_label, name, text));
            labelView.setVisibility(showLabel ? View.VISIBLE : View.GONE);
        }
        if (linkedViews != null) {
            for (View view : linkedViews) {
                if (view instanceof TextView) {
                    ((TextView) view).setText(view.getContext().getString(R$string.parameter_value_label, name, text));
                }
                view.setVisibility(showLabel ? View.VISIBLE : View.GONE);
            }
        }
    }
}
