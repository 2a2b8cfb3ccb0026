/*
 * Failure variant of ResultType that carries a Marker2 error and compares, hashes and prints by
 * that error alone.
 */
package ixravio;

public final class FailResult2 implements ResultType {
    public final Marker2 error;

    public FailResult2(Marker2 marker2) {
        this.error = marker2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailResult2)) {
            return false;
        }
        // Two instances are equal exactly when equalsSafe reports their errors equal.
        if (!VerifyUtilsKt.equalsSafe(this.error, ((FailResult2) obj).error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // error must be non-null here, or hashCode throws a NullPointerException.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Fail(error=" + this.error + ")";
    }
}
