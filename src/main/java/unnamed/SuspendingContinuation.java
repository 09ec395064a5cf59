/*
 * Continuation frame for a suspending call of ContinuationOwner. invokeSuspend stores the value it
 * is resumed with, marks the frame as resumed, and re-enters ContinuationOwner.resume, passing
 * this frame so its public fields are available there.
 */
package unnamed;

public final class SuspendingContinuation extends BaseContinuation {
	public SuspendingContinuation(ContinuationOwner owner, BaseContinuation completion) {
		super(completion);
		this.owner = owner;
	}

	public final ContinuationOwner owner;
	public FlowHandle pendingFlow;
	public Object result;
	public int resumeState;
	public ContinuationOwner pendingOwner;

	@Override
	public final Object invokeSuspend(Object o) {
		result = o;
		// the sign bit marks this call as a resumption
		resumeState |= Integer.MIN_VALUE;
		return ContinuationOwner.resume(owner, this);
	}
}
