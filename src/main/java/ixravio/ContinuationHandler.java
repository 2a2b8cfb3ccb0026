/*
 * Abstract callback that resumes a given continuation with an object value.
 */
package ixravio;

public abstract class ContinuationHandler {
    public abstract void resume(Object obj, Continuation2 continuation);
}
