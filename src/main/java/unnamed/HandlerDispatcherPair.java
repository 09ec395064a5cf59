/*
 * Bundles an Android Handler with a Dispatcher, both fixed at construction. The ready flag starts
 * false and any holder may change it.
 */
package unnamed;

import android.os.Handler;

public final class HandlerDispatcherPair {

	public final Handler handler;
	public final Dispatcher dispatcher;
	public boolean ready;

	public HandlerDispatcherPair(Handler handler, Dispatcher dispatcher) {
		this.handler = handler;
		this.dispatcher = dispatcher;
	}
}
