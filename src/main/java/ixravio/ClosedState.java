/*
 * A LoadingResult for the closed state, with an optional cause. Two instances are equal when their
 * causes match, and a null cause hashes to 0.
 */
package ixravio;

public final class ClosedState extends LoadingResult {
    public final Throwable cause;

    public ClosedState(Throwable cause) {
        this.cause = cause;
    }

    public final boolean equals(Object other) {
        return (other instanceof ClosedState) && VerifyUtilsKt.equalsSafe(this.cause, ((ClosedState) other).cause);
    }

    public final int hashCode() {
        Throwable cause = this.cause;
        if (cause != null) {
            return cause.hashCode();
        }
        return 0;
    }

    public final String toString() {
        return "Closed(" + this.cause + ')';
    }
}
