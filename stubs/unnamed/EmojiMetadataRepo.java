// Plain stand-in for emoji2's MetadataRepo, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class EmojiMetadataRepo {
    public EmojiMetadataRepo(android.graphics.Typeface typeface, Object metadataList) {
    }
}
