/*
 * Checked exception that wraps a cause with an integer error code.
 */
package ixravio;

public final class ErrorWithCode extends Exception {

    public final int errorCode;

    public ErrorWithCode(int errorCode, Exception e) {
        super(e);
        this.errorCode = errorCode;
    }
}
