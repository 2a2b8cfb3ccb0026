/*
 * Adapts a ChannelFlowSink to FlowCollector: each emit is forwarded to emitValue. The suspension
 * marker is passed through as is, and any other result is replaced by the Unit singleton.
 */
package ixravio;

public final class FlowCollectorAdapter implements FlowCollector {

    public final ChannelFlowSink delegate;

    @Override
    public Object emit(Object value, Continuation2 continuation) {
        Object emitValue = this.delegate.emitValue(value, continuation);
        return emitValue == CoroutineSingletons.COROUTINE_SUSPENDED ? emitValue : UnitSingleton.instance;
    }

    public FlowCollectorAdapter(ChannelFlowSink delegate) {
        this.delegate = delegate;
    }
}
