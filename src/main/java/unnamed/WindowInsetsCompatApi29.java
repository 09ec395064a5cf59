/*
 * Adds the API 29 inset kinds to the base wrapper: system gesture, mandatory system gesture and
 * tappable element. Each is converted from the platform WindowInsets on first request and cached
 * in a field. inset delegates to the platform and wraps the result with a null host, and
 * setStableInsets ignores its argument.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompatApi29 extends WindowInsetsImplBase {
    public InsetValues mandatorySystemGestureInsets;
    public InsetValues systemGestureInsets;
    public InsetValues tappableElementInsets;

    public WindowInsetsCompatApi29(CompatWindowInsets host, WindowInsets insets) {
        super(host, insets);
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }

    @Override
    public InsetValues getMandatorySystemGestureInsets() {
        // null means not yet converted, so each getter converts once per instance unless
        // fromPlatform itself returns null.
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = InsetValues.fromPlatform(this.platformInsets.getMandatorySystemGestureInsets());
        }

        return this.mandatorySystemGestureInsets;
    }

    @Override
    public InsetValues getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = InsetValues.fromPlatform(this.platformInsets.getSystemGestureInsets());
        }

        return this.systemGestureInsets;
    }

    @Override
    public InsetValues getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = InsetValues.fromPlatform(this.platformInsets.getTappableElementInsets());
        }

        return this.tappableElementInsets;
    }

    @Override
    public CompatWindowInsets inset(int left, int top, int right, int bottom) {
        return CompatWindowInsets.wrap(null, this.platformInsets.inset(left, top, right, bottom));
    }

    @Override
    public void setStableInsets(InsetValues stableInsets) {
    }
}
