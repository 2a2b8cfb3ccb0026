/*
 * Value holder for a set of rollout assignments; equality and hash follow the set's contents, and
 * the given HashSet is kept as is.
 */
package ixravio;

import java.util.HashSet;
import java.util.Set;

public final class RolloutsState {
    public final Set rolloutAssignments;

    public RolloutsState(HashSet hashSet) {
        this.rolloutAssignments = hashSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RolloutsState) {
            return this.rolloutAssignments.equals(((RolloutsState) obj).rolloutAssignments);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with a constant leaves equal sets with equal hashes.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}
