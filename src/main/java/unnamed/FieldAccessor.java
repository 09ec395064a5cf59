/*
 * Abstract reads of a list and writes of a value at a long offset in an object, with two shared
 * instances, unsafeAccessor and safeAccessor.
 */
package unnamed;

import java.util.List;

public abstract class FieldAccessor {
	public static final UnsafeAccessor unsafeAccessor = new UnsafeAccessor();
	public static final SafeAccessor safeAccessor = new SafeAccessor();

	public abstract List getList(Object obj, long j);

	public abstract void setValue(Object obj, long j);

}
