/*
 * Pairs a ClassPairKey with a boolean flag so the two can act as one hash key, with equality and
 * hashing both combining the two fields.
 */
package ixravio;

public final class BooleanKeyPair {
    public final ClassPairKey key;
    public final boolean flag;

    public BooleanKeyPair(ClassPairKey key, boolean flag) {
        this.key = key;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BooleanKeyPair)) {
            return false;
        }
        BooleanKeyPair booleanKeyPair = (BooleanKeyPair) obj;
        return booleanKeyPair.key.equals(this.key) && booleanKeyPair.flag == this.flag;
    }

    @Override
    public final int hashCode() {
        // The key hash is mixed with 1000003 before the flag hash is XORed in, so two pairs that
        // differ only in the flag hash differently.
        return ((this.key.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.flag).hashCode();
    }
}
