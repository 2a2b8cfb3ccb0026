/*
 * Map key that pairs a model class with its serialized class. Two keys are equal only when both
 * classes are equal, and hashCode hashes the same two classes so it agrees with equals.
 */
package ixravio;

import j$.util.Objects;

public final class SerializerKey {
    public final Class modelClass;
    public final Class serializedClass;

    public SerializerKey(Class modelClass, Class serializedClass) {
        this.modelClass = modelClass;
        this.serializedClass = serializedClass;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof SerializerKey)) {
            return false;
        }
        SerializerKey serializerKey = (SerializerKey) other;
        return serializerKey.modelClass.equals(this.modelClass) && serializerKey.serializedClass.equals(this.serializedClass);
    }

    public final int hashCode() {
        return Objects.hash(this.modelClass, this.serializedClass);
    }

    /**
     * Shows simple class names only, so classes with the same name in different packages print
     * alike.
     */
    public final String toString() {
        return this.modelClass.getSimpleName() + " with serialization type: " + this.serializedClass.getSimpleName();
    }
}
