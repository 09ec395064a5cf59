package unnamed;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.OnWheelChangedListener;
import antistatic.spinnerwheel.OnWheelScrollingListener;

/**
 * Sets a filter to the value its wheel stopped at: while the wheel scrolls the index is only
 * kept, and the value is set when the scrolling ends.
 */
public final class FilterWheelListener implements OnWheelChangedListener, OnWheelScrollingListener {
    public int currentIndex;
    public boolean scrolling;
    public ParameterModel parameter;

    @Override
    public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
        currentIndex = newValue;
        if (!scrolling) {
            apply();
        }
    }

    @Override
    public void onScrollingStarted(AbstractWheel wheel) {
        scrolling = true;
    }

    @Override
    public void onScrollingFinished(AbstractWheel wheel) {
        scrolling = false;
        apply();
    }

    public void apply() {
        if (currentIndex >= 0 && currentIndex < parameter.getValues().size()) {
            parameter.setValue(parameter.getValues().get(currentIndex));
        }
    }
}
