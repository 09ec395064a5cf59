// Plain stand-in for BidMachine (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package io.bidmachine.nativead.view;

public class MediaView {
    public static MediaView C;
    public unnamed.VideoController c;
    public boolean s;

    public void g() {
    }

    public void l(int state) {
    }
}
