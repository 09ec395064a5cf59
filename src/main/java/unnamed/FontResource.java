/*
 * Listener registry for one font id, passed straight to the superclass.
 */
package unnamed;

public final class FontResource extends ListenerRegistry {
    public FontResource(int fontId) { super(fontId); }
}
