/*
 * Runnable that, when run, clears the list selection of the ListPopupWindow given to its
 * constructor.
 */
package unnamed;

import androidx.appcompat.widget.ListPopupWindow;

public final class PopupSelectionClearer implements Runnable {
	public final ListPopupWindow popupWindow;

	public PopupSelectionClearer(ListPopupWindow popup) {
		popupWindow = popup;
	}

	@Override
	public final void run() {
		popupWindow.clearListSelection();
	}
}
