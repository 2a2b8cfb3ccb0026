/*
 * Pairs a given class with KeyEntry.class, which every instance uses as its fallback.
 */
package ixravio;

public final class TypePair {
    public final Class fallbackClass;
    public final Class primaryClass;

    public TypePair(Class<? extends Object> cls) {
        this.primaryClass = cls;
        this.fallbackClass = KeyEntry.class;
    }
}
