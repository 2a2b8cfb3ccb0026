package ixravio;

// Receives values emitted by a flow.
public interface FlowCollector {
    /**
     * Follows the Kotlin suspend convention, with the continuation last and the result typed
     * Object.
     */
    Object emit(Object value, Continuation2 continuation);
}
