/*
 * Holds one string id; ZERO_STRING is zero written in base 36.
 */
package unnamed;

public final class IdWrapper {

	public static final String ZERO_STRING = Integer.toString(0, 36);
	public final String value;

	public IdWrapper(String value) {
		this.value = value;
	}
}
