// Plain stand-in for android-spinnerwheel (not served by any registry): the listener of a wheel's scrolling.
package antistatic.spinnerwheel;

public interface OnWheelScrollingListener {
    void onScrollingStarted(AbstractWheel wheel);

    void onScrollingFinished(AbstractWheel wheel);
}
