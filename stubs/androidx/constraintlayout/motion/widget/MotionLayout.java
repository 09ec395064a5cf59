// Plain stand-in for androidx.constraintlayout's MotionLayout (an AAR, not served as a jar):
// it keeps the progress it is given and animates nothing.
package androidx.constraintlayout.motion.widget;

public class MotionLayout {
    public float progress;

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
