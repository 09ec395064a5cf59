package dortanex.tech.dsp.presentation.ads;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;

/**
 * The player page's chrome client: the poster shown before the video starts is the given one, or
 * a transparent pixel instead of the system's play icon.
 */
final class AdWebChromeClient extends WebChromeClient {
    private final Bitmap poster;

    AdWebChromeClient(Bitmap poster) {
        this.poster = poster;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        return poster != null ? poster : Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }
}
