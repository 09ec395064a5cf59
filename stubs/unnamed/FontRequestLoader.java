// Plain stand-in for emoji2's FontRequestEmojiCompatConfig loader, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class FontRequestLoader {
    public final Object lock = new Object();
    public Callback callback;
    public android.content.Context context;

    public FontInfo retrieveFontInfo() {
        return null;
    }

    public void cleanUp() {
    }

    public interface Callback {
        void onLoaded(EmojiMetadataRepo metadata);
        void onFailed(Throwable error);
    }
}
