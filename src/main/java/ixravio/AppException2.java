/*
 * Unchecked exception carrying a message and, optionally, the cause behind it.
 */
package ixravio;

public final class AppException2 extends RuntimeException {

    public AppException2(String msg) {
        super(msg);
    }

    public AppException2(String msg, Throwable throwable) {
        super(msg, throwable);
    }

}
