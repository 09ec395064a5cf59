/*
 * Callback that receives one text message per call.
 */
package unnamed;

public interface MessageListener
{
	void onMessage(String message);
}
