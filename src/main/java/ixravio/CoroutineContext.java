/*
 * Keyed set of context elements that can be looked up, merged, reduced by key, or folded.
 */
package ixravio;

public interface CoroutineContext {
    ContextElement get(ContextKey key);

    CoroutineContext plus(CoroutineContext context);

    CoroutineContext minusKey(ContextKey key);

    Object fold(Object initial, BinaryFunction operation);
}
