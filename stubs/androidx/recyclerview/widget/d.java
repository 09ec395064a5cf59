// Plain stand-in for androidx.recyclerview (an AAR, not served as a jar): its fast scroller
// under the obfuscated name a merged class names, with its hide animator (A) and state (B).
package androidx.recyclerview.widget;

import android.animation.ValueAnimator;

public class d {
    public ValueAnimator A = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int B;
}
