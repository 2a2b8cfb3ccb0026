/*
 * Wraps a MutableStateFlow behind the StateFlow interface: collection and getValue both forward to
 * the wrapped flow, so readers see each value it holds.
 */
package ixravio;

public final class DelegatingFlow implements StateFlow, ResultHandler2 {
    public final StateFlow delegate;

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation2 continuation2) {
        return this.delegate.collect(flowCollector, continuation2);
    }

    public DelegatingFlow(MutableStateFlow mutableStateFlow) {
        this.delegate = mutableStateFlow;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }
}
