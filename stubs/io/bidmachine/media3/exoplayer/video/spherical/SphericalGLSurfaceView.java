// Plain stand-in for BidMachine (its shaded androidx.media3) (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package io.bidmachine.media3.exoplayer.video.spherical;

public class SphericalGLSurfaceView {
    public android.graphics.SurfaceTexture h;
    public android.view.Surface i;
    public java.util.concurrent.CopyOnWriteArrayList b;
}
