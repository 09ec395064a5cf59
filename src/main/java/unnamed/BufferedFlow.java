package unnamed;

/**
 * Runs collectImpl either directly or through the channel machinery of the base class.
 * overflowPolicy only appears in toString here.
 */
public abstract class BufferedFlow extends ChannelFlowBase {
  public final SourceFlow overflowPolicy;

  public BufferedFlow(
      int capacity, OverflowMode dispatcher, ExecutionContext context, SourceFlow overflowPolicy) {
    super(context, capacity, dispatcher);
    this.overflowPolicy = overflowPolicy;
  }

  @Override
  public final Object produce(ProducerChannel scope, ContinuationRef continuation) {
    ChannelCollector channelCollector = new ChannelCollector(scope);
    Object collectImpl = this.collectImpl(channelCollector, continuation);
    // Any result other than the suspension marker is reported as Unit, so the value collectImpl
    // returns is never passed on.
    return collectImpl == SuspensionMarker.COROUTINE_SUSPENDED ? collectImpl : UnitValue.INSTANCE;
  }

  @Override
  public final Object collect(ValueCollector collector, ContinuationRef continuation) {
    ExecutionContext mergedContext;
    Object result;
    // The in-place path applies only when capacity is -3. Every other capacity uses the
    // channel-based super.collect.
    if (this.capacity == -3) {
      ExecutionContext context = continuation.getContext();
      Boolean initial = Boolean.FALSE;
      FoldStep foldStep = new FoldStep(3);
      ExecutionContext ownContext = this.context;
      // If folding the flow's own context yields false, the two contexts are joined with plus.
      // Otherwise ContextMerger.merge combines them.
      mergedContext = !((Boolean) ownContext.fold(initial, foldStep)).booleanValue()
          ? context.plus(ownContext) : ContextMerger.merge(context, ownContext, false);
      // Unchanged context: collect in place
      if (AidlParcelUtil.areEqual(mergedContext, context)) {
        Object directResult = this.collectImpl(collector, continuation);
        return directResult == SuspensionMarker.COROUTINE_SUSPENDED ? directResult : UnitValue.INSTANCE;
      }
      ContinuationKey key = ContinuationKey.KEY;
      // When both contexts hold the same ContinuationKey element, collection runs undispatched in
      // the merged context with no channel. A differing element falls back to the channel path.
      if (AidlParcelUtil.areEqual(
          mergedContext.get(key), context.get(key))) {
        ExecutionContext callerContext = continuation.getContext();
        // ChannelCollector and PassThroughCollector are passed through unchanged. Any other
        // collector is wrapped together with the caller's context.
        if (!(collector instanceof ChannelCollector)) {
          if (!(collector instanceof PassThroughCollector)) {
            collector = new ContextCollector(collector, callerContext);
          }
        }
        ForwardingBlock block = new ForwardingBlock(this, null, 1);
        result = ContextSwitching.withContextUndispatched(
            mergedContext, collector, ParcelUtils.countThreadContext(mergedContext), block, continuation);
      } else {
        result = super.collect(collector, continuation);
      }
    } else {
      result = super.collect(collector, continuation);
    }
    return result == SuspensionMarker.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
  }

  @Override
  public final String toString() {
    return this.overflowPolicy + " -> " + super.toString();
  }

  public abstract Object collectImpl(ValueCollector flowCollector, ContinuationRef continuation);
}
