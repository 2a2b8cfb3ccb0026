/*
 * Stands for the empty coroutine context through one serializable instance. Lookups find nothing,
 * removing a key changes nothing, folding returns the initial value, and adding another context
 * returns that context unchanged, so this context is the identity for plus.
 */
package ixravio;

import java.io.Serializable;

public final class EmptyContext implements CoroutineEnvironment, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final ContextElement get(ContextKey contextKey) {
        VerifyUtilsKt.checkParameterNotNull(contextKey, "key");
        // No element is ever present, so the result is null once the key has passed its null
        // check.
        return null;
    }

    @Override
    public final Object fold(Object obj, BinaryFunction binaryFunction) {
        // There are no elements to combine, so the accumulator comes back as given and the
        // function is never called.
        return obj;
    }

    @Override
    public final int hashCode() {
        // Returns a fixed hash, which matches toString and equality being the same for every use
        // of the single instance.
        return 0;
    }

    @Override
    public final CoroutineEnvironment minusKey(ContextKey contextKey) {
        VerifyUtilsKt.checkParameterNotNull(contextKey, "key");
        return this;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final CoroutineEnvironment plus(CoroutineEnvironment coroutineEnvironment) {
        VerifyUtilsKt.checkParameterNotNull(coroutineEnvironment, "context");
        // Because this context has no elements, the combined context is simply the argument.
        return coroutineEnvironment;
    }
}
