// Plain stand-in for android-spinnerwheel (not served by any registry): the listener of a wheel's current item.
package antistatic.spinnerwheel;

public interface OnWheelChangedListener {
    void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
