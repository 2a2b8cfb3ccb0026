/*
 * Callback interface that exposes its ExecutionContext and is resumed with one result object.
 */
package ixravio;

public interface Continuation2<T> {
    ExecutionContext getContext();

    void resumeWith(Object obj);
}
