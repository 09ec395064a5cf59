/*
 * Maps size keywords to FontSize values in a static map built once at class load.
 */
package unnamed;

import java.util.HashMap;

public abstract class FontSizeTable {
    public static final HashMap FONT_SIZES = new HashMap(9);
    static {
        FONT_SIZES.put("xx-small", new FontSize(0.694F, 7));
        FONT_SIZES.put("x-small", new FontSize(0.833F, 7));
        FONT_SIZES.put("small", new FontSize(10.0F, 7));
        FONT_SIZES.put("medium", new FontSize(12.0F, 7));
        FONT_SIZES.put("large", new FontSize(14.4F, 7));
        FONT_SIZES.put("x-large", new FontSize(17.3F, 7));
        FONT_SIZES.put("xx-large", new FontSize(20.7F, 7));
        // The two relative keywords pass 9 as the second argument, where the seven absolute ones
        // pass 7.
        FONT_SIZES.put("smaller", new FontSize(83.33F, 9));
        FONT_SIZES.put("larger", new FontSize(120.0F, 9));
    }
}
