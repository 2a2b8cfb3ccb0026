/*
 * Wraps one value, which may be null, with equality and hashing based on that value. toString
 * prints a ClosedState value as it is and any other value as Value(...). EMPTY holds one shared
 * EmptyResult instance.
 */
package ixravio;

public final class ValueHolder {
    public static final EmptyResult EMPTY;
    public final Object value;


    static {
        EMPTY = new EmptyResult();
    }

    public ValueHolder(Object value) {
        super();
        this.value = value;
    }

    @Override
    public final boolean equals(Object object0) {
        // Holders are equal only when the other object is also a ValueHolder and equalsSafe
        // accepts the two wrapped values.
        if(object0 instanceof ValueHolder && VerifyUtilsKt.equalsSafe(this.value, ((ValueHolder)object0).value)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        // A null value hashes to 0, and any other value hashes as itself, which keeps hashCode
        // consistent with equals for non-null values.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public final String toString() {
        Object value = this.value;
        if(value instanceof ClosedState) {
            return value.toString();
        }

        return "Value(" + value + ')';
    }
}
