/*
 * A continuation that stores the resumed result, marks its label and re-enters the delegate's fold
 * with itself. A suspension marker is returned unchanged; any other value comes back wrapped in a
 * ResultBox.
 */
package unnamed;

public final class ResumableContinuation extends BaseContinuation {
    public final FoldOperation delegate;
    public Object result;
    public int label;

    public ResumableContinuation(FoldOperation foldOperation, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.delegate = foldOperation;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object result) {
        Object fold;
        this.result = result;
        // The sign bit marks the label as resumed rather than freshly started
        this.label |= Integer.MIN_VALUE;
        fold = this.delegate.fold(this);
        if (fold == SuspendMarker.COROUTINE_SUSPENDED) {
            return fold;
        }
        return new ResultBox(fold);
    }
}
