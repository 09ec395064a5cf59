// Plain stand-in for androidx.constraintlayout's Carousel (an AAR, not served as a jar): only
// the motion layout field (p) a merged class names; nothing creates one.
package androidx.constraintlayout.helper.widget;

import androidx.constraintlayout.motion.widget.MotionLayout;

public class Carousel {
    public MotionLayout p;
}
