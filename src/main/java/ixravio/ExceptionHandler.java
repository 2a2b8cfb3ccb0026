/*
 * A Disposable2 that also accepts a Throwable through handleException and answers with a boolean.
 */
package ixravio;

public interface ExceptionHandler extends Disposable2 {
    boolean handleException(Throwable th);
}
