/*
 * Wraps a FlowCollector so that each emit runs through emitInContext, using the stored coroutine
 * context, a thread-element count taken once at construction, and a FlowEmitCoroutine around the
 * downstream collector.
 */
package ixravio;

public final class SafeFlowCollector implements FlowCollector {
    public final CoroutineContext flow;
    public final FlowEmitCoroutine collectorState;
    public final Object collectorArg;

    public SafeFlowCollector(FlowCollector flowCollector, CoroutineContext coroutineContext) {
        this.flow = coroutineContext;
        this.collectorArg = VerifyUtilsKt.countThreadElements(coroutineContext);
        this.collectorState = new FlowEmitCoroutine(flowCollector, null);
    }

    @Override // ixravio.FlowCollector
    public final Object emit(Object obj, Continuation2 continuation) {
        Object result = ComponentSetType.emitInContext(this.flow, obj, this.collectorArg, this.collectorState, continuation);
        // The suspension marker is passed through unchanged; any other result is reported as
        // UnitSingleton.instance.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitSingleton.instance;
    }
}
