/*
 * Wraps a Java Class as a class container: two wrappers are equal when they hold equal classes,
 * the hash code follows the class, and toString appends a note that Kotlin reflection is
 * unavailable.
 */
package ixravio;

public final class JavaClassReference implements ClassContainer {
    public final Class<?> jClass;

    public JavaClassReference(Class<?> cls) {
        Intrinsics.checkNotNullParameter(cls, "jClass");
        this.jClass = cls;
    }

    @Override
    public final Class<?> getJClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof JavaClassReference) && Intrinsics.areEqual(this.jClass, ((JavaClassReference) obj).jClass);
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
