/*
 * Mutable, serializable box around one int whose string form is just the number.
 */
package ixravio;

import java.io.Serializable;

public final class IntHolder implements Serializable {
    public int value;

    public final String toString() {
        return String.valueOf(value);
    }
}
