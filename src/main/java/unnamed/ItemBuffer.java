/*
 * Wraps a single untyped ArrayList that starts out empty.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuffer {

	public final ArrayList items;

	public ItemBuffer() {
		items = new ArrayList<>();
	}

}
