// Plain stand-in for androidx.media3 (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package androidx.media3.exoplayer.image;

public class ImageDecoderException extends Exception {
    public ImageDecoderException(String message, Throwable cause) {
    }

    public ImageDecoderException(Throwable cause) {
    }
}
