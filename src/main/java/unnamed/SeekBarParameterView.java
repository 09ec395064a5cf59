package unnamed;

import android.view.View;

import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.utils.RangeSeekBar;

import java.util.List;

/**
 * A seek bar that picks one of a parameter's values; the label shows the value picked.
 */
public class SeekBarParameterView extends ParameterView implements RangeSeekBar.OnRangeChangedListener {
    public final RangeSeekBar seekBar;
    public ParameterModel rangeModel;

    public SeekBarParameterView(RangeSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public View getView() {
        return seekBar;
    }

    @Override
    public void bind() {
        List values = rangeModel.getValues();
        seekBar.setSingleThumb(true);
        seekBar.setSteps(values.size());
        seekBar.setSelectedMax(Math.max(0, values.indexOf(model.getValue())));
        seekBar.setOnRangeChangedListener(this);
        bindLabel();
        showValue();
    }

    @Override
    public void onRangeChanged(RangeSeekBar bar, int min, int max) {
        model.setValue(rangeModel.getValues().get(max));
        showValue();
    }

    public void showValue() {
        if (label != null && showLabel) {
            int index = seekBar.getSelectedMax();
            label.setText(label.getContext().getString(R$string.parameter_value_label, model.getDescription(), rangeModel.getLabels().get(index)));
        }
    }
}
