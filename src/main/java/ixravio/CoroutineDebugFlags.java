/*
 * Exposes a debug flag that is always 0 and, when the class loads, resolves two canonical class
 * names, each with a literal fallback when reflection fails.
 */
package ixravio;

public abstract class CoroutineDebugFlags {
    public static final int FLAG_DEBUG;

    static {
        FLAG_DEBUG = 0;
        Throwable exception = new Exception();
        String simpleName = StackFrameBoundary.class.getSimpleName();
        // The synthetic frame takes its file name and line from the top frame of a freshly created
        // exception.
        StackTraceElement element = exception.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
        Object baseContinuationName;
        try {
            baseContinuationName = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable e) {
            baseContinuationName = CornerShape.createFailure(e);
        }
        // createFailure wraps a thrown error; when exceptionOrNull reports one, the literal name
        // is used, otherwise the reflected name is cast to String.
        String baseContinuationClassName = (String) (ResultValues.exceptionOrNull(baseContinuationName) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : baseContinuationName);
        Object ownName;
        try {
            ownName = CoroutineDebugFlags.class.getCanonicalName();
        } catch (Throwable e) {
            ownName = CornerShape.createFailure(e);
        }
        String ownClassName = (String) (ResultValues.exceptionOrNull(ownName) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : ownName);
    }
}
