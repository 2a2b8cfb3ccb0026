/*
 * Mutable serializable holder of one long, printed as its decimal value.
 */
package ixravio;

import java.io.Serializable;

public final class SerialLong implements Serializable {
    public long value;

    @Override // java.lang.Object
    public final String toString() {
        return String.valueOf(this.value);
    }
}
