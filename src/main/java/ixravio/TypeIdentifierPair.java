/*
 * Value pair of a Class and a BytesValue identifier; equality and hash both use exactly these two
 * fields, so pairs can serve as hash-map keys.
 */
package ixravio;

import j$.util.Objects;

public final class TypeIdentifierPair {
    public final Class type;
    public final BytesValue identifier;

    public TypeIdentifierPair(Class cls, BytesValue bytesValue) {
        this.type = cls;
        this.identifier = bytesValue;
    }

    @Override 
    public final boolean equals(Object other) {
        if (!(other instanceof TypeIdentifierPair)) {
            return false;
        }
        TypeIdentifierPair typeIdentifierPair = (TypeIdentifierPair) other;
        return typeIdentifierPair.type.equals(this.type) && typeIdentifierPair.identifier.equals(this.identifier);
    }

    @Override 
    public final int hashCode() {
        // Hashes the same two fields that equals compares, keeping hashCode consistent with
        // equals.
        return Objects.hash(this.type, this.identifier);
    }

    @Override 
    public final String toString() {
        return this.type.getSimpleName() + ", object identifier: " + String.valueOf(this.identifier);
    }
}
