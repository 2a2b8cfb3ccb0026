/*
 * Loading the class registers a key type provider and, unless a restriction is active, a key
 * manager with the key registry, after building a map of primitive factories keyed by primitive
 * class that refuses duplicates.
 */
package ixravio;

import j$.util.DesugarCollections;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public abstract class KeyManagerRegistry {
    public static final int DEFAULT_VALUE = 0;

    static {
        KeyPrimitiveFactory[] primitiveFactoryArr = {new KeyPrimitiveFactory(KeyPrimitive.class, 8)};
        HashMap hashMap = new HashMap<>();
        KeyPrimitiveFactory primitiveFactory = primitiveFactoryArr[0];
        // With one factory this check cannot fail, but a second factory for the same primitive
        // class would throw here.
        boolean containsKey = hashMap.containsKey(primitiveFactory.primitiveClass);
        Class primitiveClass = primitiveFactory.primitiveClass;
        if (containsKey) {
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive "
                    + primitiveClass.getCanonicalName());
        }
        hashMap.put(primitiveClass, primitiveFactory);
        Class firstPrimitiveClass = primitiveFactoryArr[0].primitiveClass;
        DesugarCollections.unmodifiableMap(hashMap);
        int configNameFieldNumber = ProtoFieldNumbers.CONFIG_NAME_FIELD_NUMBER;
        try {
            KeyRegistry.registerProvider(KeyTypeProvider.INSTANCE);
            // The key manager is only registered when no restriction is active
            if (!RestrictionState.restricted.get()) {
                KeyRegistry.registerKeyManager(new IndexedKeyManager(9), true);
            }
        } catch (GeneralSecurityException e) {
            // Wrapping the checked exception makes class loading fail, so later uses of the class
            // throw NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }
}
