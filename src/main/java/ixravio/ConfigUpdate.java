/*
 * Value object that wraps a set of updated config keys; two instances are equal exactly when their
 * key sets are equal.
 */
package ixravio;

import java.util.HashSet;
import java.util.Set;

public final class ConfigUpdate {
    public final Set updatedKeys;

    public ConfigUpdate(HashSet hashSet) {
        this.updatedKeys = hashSet;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ConfigUpdate) {
            Set otherKeys = ((ConfigUpdate) o).updatedKeys;
            return this.updatedKeys.equals(otherKeys);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal key sets have equal hashes, so XOR with 1000003 keeps hashCode consistent with
        // equals.
        return this.updatedKeys.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ConfigUpdate{updatedKeys=" + this.updatedKeys + "}";
    }
}
