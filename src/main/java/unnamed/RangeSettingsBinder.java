package unnamed;

import com.renlano.client.android.utils.RangeSeekBar;

/**
 * Binds a two-thumb seek bar to two settings: the lower thumb picks the minimum setting's value,
 * the upper one the maximum's (each by index into the setting's values).
 */
public class RangeSettingsBinder {
    public final RangeSeekBar seekBar;
    public ParameterModel minSetting;
    public ParameterModel maxSetting;

    public RangeSettingsBinder(RangeSeekBar seekBar, ParameterModel minSetting, ParameterModel maxSetting) {
        this.seekBar = seekBar;
        this.minSetting = minSetting;
        this.maxSetting = maxSetting;
    }
}
