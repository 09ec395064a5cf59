/*
 * Runnable that, on run, calls one static VungleWebClient method on the given client and WebView,
 * chosen by mode: 0 calls d, 1 calls c, and any other value calls a.
 */
package unnamed;

import android.webkit.WebView;

import com.vungle.ads.internal.ui.VungleWebClient;

public final class WebClientTask implements Runnable {
	public final int mode;
	public final VungleWebClient client;
	public final WebView view;

	public WebClientTask(VungleWebClient client, WebView view, int mode) {
		this.mode = mode;
		this.client = client;
		this.view = view;
	}

	@Override
	public final void run() {
		switch (mode) {
		case 0:
			VungleWebClient.d(client, view);
			break;
		case 1:
			VungleWebClient.c(client, view);
			break;
		default:
			VungleWebClient.a(client, view);
			break;
		}
	}
}
