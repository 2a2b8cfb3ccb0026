/*
 * Immutable value pairing a wrapper class with a primitive class, usable as a map key because
 * equals and hashCode both depend only on the two classes.
 */
package ixravio;

import j$.util.Objects;

public final class WrapperPrimitivePair {
    public final Class wrapperClass;
    public final Class primitiveClass;
    public WrapperPrimitivePair(final Class wrapperClass, final Class primitiveClass) {
        this.wrapperClass = wrapperClass;
        this.primitiveClass = primitiveClass;
    }

    @Override
    public final boolean equals(final Object o) {
        // Returns false for null and for any other type before the cast.
        if (!(o instanceof WrapperPrimitivePair)) {
            return false;
        }
        WrapperPrimitivePair w = (WrapperPrimitivePair)o;
        return w.wrapperClass.equals(this.wrapperClass) && w.primitiveClass.equals(this.primitiveClass);
    }



    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal pairs always give equal
        // hashes.
        return Objects.hash(this.wrapperClass, this.primitiveClass);
    }

    @Override
    public final String toString() {
        return this.wrapperClass.getSimpleName() + " with primitive type: " + this.primitiveClass.getSimpleName();
    }


}
