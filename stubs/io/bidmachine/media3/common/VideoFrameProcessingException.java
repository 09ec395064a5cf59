// Plain stand-in for BidMachine's shaded androidx.media3 VideoFrameProcessingException (not served as a jar).
package io.bidmachine.media3.common;

public class VideoFrameProcessingException extends Exception {
    public VideoFrameProcessingException(Throwable cause) {
        super(cause);
    }
}
