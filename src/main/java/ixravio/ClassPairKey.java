/*
 * Pairs a qualifier annotation class with a type as a map key, with value equality over both;
 * MarkerAnnotation stands for an unqualified type.
 */
package ixravio;

public final class ClassPairKey {
    public final Class<?> annotation;
    public final Class<?> type;

    public ClassPairKey(Class<?> annotation, Class<?> clazz) {
        this.annotation = annotation;
        this.type = clazz;
    }

    /**
     * Builds a key for a type with no qualifier, which toString prints as just the class name.
     */
    public static ClassPairKey forType(Class<?> clazz) {
        return new ClassPairKey(MarkerAnnotation.class, clazz);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires an exact class match, so subclass instances never compare equal.
        if (object != null && ClassPairKey.class == object.getClass()) {
            ClassPairKey other = (ClassPairKey)object;
            if (!this.type.equals(other.type)) {
                return false;
            }
            return this.annotation.equals(other.annotation);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both class hashes, so keys that are equal under equals always hash alike.
        return this.annotation.hashCode() + this.type.hashCode() * 31;
    }

    @Override
    public final String toString() {
        Class<?> clazz = this.type;
        Class<?> annotationClass = this.annotation;
        if (annotationClass == MarkerAnnotation.class) {
            return clazz.getName();
        }
        return "@" + annotationClass.getName() + " " + clazz.getName();
    }
}
