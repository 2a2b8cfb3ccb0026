/*
 * Value object for a failed result carrying an optional error string, with equality, hashing and
 * text all based on that one field.
 */
package ixravio;

public final class FailResult extends AbstractBase {
    public final String error;

    @Override
    public final int hashCode() {
        String str = this.error;
        // A null error hashes to 0.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Fail(error=...) with the error text, or null, inside.
        return ProviderUtils.joinTwo(new StringBuilder("Fail(error="), this.error, ")");
    }

    public FailResult(String str) {
        this.error = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailResult)) {
            return false;
        }
        FailResult failResult = (FailResult) obj;
        // Only the error strings are compared, so two fails with equal messages are equal.
        return VerifyUtilsKt.equalsSafe(this.error, failResult.error);
    }
}
