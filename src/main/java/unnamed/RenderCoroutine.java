/*
 * Suspendable block of arity 2 that asks its owner to render a source into a rectangle at a
 * position, over an integer range taken from a list. The captured arguments are copied into each
 * new instance that is created for a continuation.
 */
package unnamed;

import android.graphics.Rect;

import java.util.ArrayList;

public final class RenderCoroutine extends SuspendBlock implements BinaryFunction {
    public final CoroutineOwner owner;
    public final RenderSource source;
    public final Rect rect;
    public final int[] position;
    public final boolean flag;
    public final ArrayList bounds;

    public RenderCoroutine(CoroutineOwner coroutineOwner, RenderSource renderSource,
                           Rect rect, int[] position, boolean flag, ArrayList bounds, ContinuationHandle continuation) {
        super(2, continuation);
        this.owner = coroutineOwner;
        source = renderSource;
        this.rect = rect;
        this.position = position;
        this.flag = flag;
        this.bounds = bounds;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new RenderCoroutine(this.owner, source, this.rect, this.position, this.flag, this.bounds, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and runs it at once
        // with the unit value.
        return ((RenderCoroutine) create((ScopeHandle) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        ArrayList list = this.bounds;
        // bounds must hold at least two Numbers: element 0 gives the start of the range and
        // element 1 its end, with a step of 1.
        return this.owner.render(this.source, this.rect, this.position, this.flag, new IntStepRange(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue(), 1));
    }
}
