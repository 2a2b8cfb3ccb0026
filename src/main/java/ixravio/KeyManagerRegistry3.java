/*
 * Registers key types with KeyRegistry, and groups of components with the shared
 * PrimitiveRegistry, once, when the class is initialised. The static block first builds eight
 * one-entry maps, each pairing AeadCipher with a PrimitiveFactory that carries its own number, and
 * then calls registerKeyTypes. That method runs a fixed sequence: a codec factory, crypto setup,
 * and then key-type ids, each batch followed by four additions to PrimitiveRegistry. A feature
 * flag can end the sequence early, and one group depends on what the platform's Cipher providers
 * support.
 */
package ixravio;

import j$.util.DesugarCollections;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public abstract class KeyManagerRegistry3 {
    static {
        // Before each insertion the factory is checked against the keys already in its map, so a
        // second factory for the same primitive class throws IllegalArgumentException naming that
        // class. The loop bound of 1 matches this array's single element.
        PrimitiveFactory[] keyFactories = {new PrimitiveFactory(AeadCipher.class, 1)};
        HashMap factoriesMap = new HashMap();
        for (int i = 0; i < 1; i++) {
            PrimitiveFactory factory = keyFactories[i];
            if (factoriesMap.containsKey(factory.primitiveClass)) {
                throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + factory.primitiveClass.getCanonicalName());
            }
            factoriesMap.put(factory.primitiveClass, factory);
        }
        Class primitiveClass = keyFactories[0].primitiveClass;
        DesugarCollections.unmodifiableMap(factoriesMap);
        // The same build-and-check steps repeat for seven more factories, numbered 6, 7, 4, 11,
        // 12, 9 and 13, each going into its own new map.
        PrimitiveFactory[] keyFactories2 = {new PrimitiveFactory(AeadCipher.class, 6)};
        HashMap factoriesMap2 = new HashMap();
        PrimitiveFactory factory2 = keyFactories2[0];
        if (factoriesMap2.containsKey(factory2.primitiveClass)) {
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + factory2.primitiveClass.getCanonicalName());
        }
        factoriesMap2.put(factory2.primitiveClass, factory2);
        Class primitiveClass2 = keyFactories2[0].primitiveClass;
        DesugarCollections.unmodifiableMap(factoriesMap2);
        PrimitiveFactory[] keyFactories3 = {new PrimitiveFactory(AeadCipher.class, 7)};
        HashMap factoriesMap4 = new HashMap();
        PrimitiveFactory factory3 = keyFactories3[0];
        if (factoriesMap4.containsKey(factory3.primitiveClass)) {
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + factory3.primitiveClass.getCanonicalName());
        }
        factoriesMap4.put(factory3.primitiveClass, factory3);
        Class primitiveClass3 = keyFactories3[0].primitiveClass;
        DesugarCollections.unmodifiableMap(factoriesMap4);
        PrimitiveFactory[] keyFactories4 = {new PrimitiveFactory(AeadCipher.class, 4)};
        HashMap factoriesMap6 = new HashMap();
        PrimitiveFactory factory4 = keyFactories4[0];
        if (factoriesMap6.containsKey(factory4.primitiveClass)) {
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + factory4.primitiveClass.getCanonicalName());
        }
        factoriesMap6.put(factory4.primitiveClass, factory4);
        Class primitiveClass4 = keyFactories4[0].primitiveClass;
        DesugarCollections.unmodifiableMap(factoriesMap6);
        PrimitiveFactory[] keyFactories5 = {new PrimitiveFactory(AeadCipher.class, 11)};
        HashMap factoriesMap8 = new HashMap();
        PrimitiveFactory factory5 = keyFactories5[0];
        if (factoriesMap8.containsKey(factory5.primitiveClass)) {
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + factory5.primitiveClass.getCanonicalName());
        }
        factoriesMap8.put(factory5.primitiveClass, factory5);
        Class primitiveClass5 = keyFactories5[0].primitiveClass;
        DesugarCollections.unmodifiableMap(factoriesMap8);
        PrimitiveFactory[] keyFactories6 = {new PrimitiveFactory(AeadCipher.class, 12)};
        HashMap factoriesMap10 = new HashMap();
        PrimitiveFactory factory6 = keyFactories6[0];
        if (factoriesMap10.containsKey(factory6.primitiveClass)) {
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + factory6.primitiveClass.getCanonicalName());
        }
        factoriesMap10.put(factory6.primitiveClass, factory6);
        Class primitiveClass6 = keyFactories6[0].primitiveClass;
        DesugarCollections.unmodifiableMap(factoriesMap10);
        PrimitiveFactory[] keyFactories7 = {new PrimitiveFactory(AeadCipher.class, 9)};
        HashMap factoriesMap12 = new HashMap();
        PrimitiveFactory factory7 = keyFactories7[0];
        if (factoriesMap12.containsKey(factory7.primitiveClass)) {
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + factory7.primitiveClass.getCanonicalName());
        }
        factoriesMap12.put(factory7.primitiveClass, factory7);
        Class primitiveClass7 = keyFactories7[0].primitiveClass;
        DesugarCollections.unmodifiableMap(factoriesMap12);
        PrimitiveFactory[] keyFactories8 = {new PrimitiveFactory(AeadCipher.class, 13)};
        HashMap factoriesMap14 = new HashMap();
        PrimitiveFactory factory8 = keyFactories8[0];
        if (factoriesMap14.containsKey(factory8.primitiveClass)) {
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + factory8.primitiveClass.getCanonicalName());
        }
        factoriesMap14.put(factory8.primitiveClass, factory8);
        Class primitiveClass8 = keyFactories8[0].primitiveClass;
        DesugarCollections.unmodifiableMap(factoriesMap14);
        int configNameField = ConfigMessage.CONFIG_NAME_FIELD_NUMBER;
        // A static initializer cannot throw the checked GeneralSecurityException, so it is wrapped
        // in ExceptionInInitializerError. The class then fails to initialise, and any later use of
        // it throws NoClassDefFoundError.
        try {
            registerKeyTypes();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * This method is public and can be called apart from the static block; each extra call repeats
     * every registration with the same arguments. Ids 2 and 7 are registered on every run that
     * gets past the first two calls, and the rest only when the restricted-mode flag reads false.
     */
    public static void registerKeyTypes() throws GeneralSecurityException {
        // The codec factory and CryptoInit.init come before any key type, so they run whether or
        // not the restricted-mode return is taken.
        KeyRegistry.registerFactory(CodecFactory.instance);
        CryptoInit.init();
        KeyRegistry.registerKeyType(new KeyTypeId(2), true);
        KeyRegistry.registerKeyType(new KeyTypeId(7), true);
        KeyFormat2 aeadKeyTemplate = AeadKeyTemplates.aesGcmManager;
        // Each group below adds four members in the same order (key factory, key creator, key
        // deriver, key manager), all read from static fields of one holder class.
        PrimitiveRegistry instance = PrimitiveRegistry.instance;
        instance.addKeyFactory(AeadKeyTemplates.aesGcmManager);
        instance.addKeyCreator(AeadKeyTemplates.aesGcmTemplateKey);
        instance.addKeyDeriver(AeadKeyTemplates.aesGcmRegistry);
        instance.addKeyManager(AeadKeyTemplates.aesGcmTemplate);
        // When restrictedMode is set, only ids 2 and 7 and the AeadKeyTemplates group are
        // registered. The AesEaxKeyTemplates, AesGcmSivKeyTemplates, ChaChaParams and EciesParams
        // groups are all left out.
        if (FeatureFlags.restrictedMode.get()) {
            return;
        }
        KeyRegistry.registerKeyType(new KeyTypeId(5), true);
        instance.addKeyFactory(AesEaxKeyTemplates.keyManager);
        instance.addKeyCreator(AesEaxKeyTemplates.keyTemplate);
        instance.addKeyDeriver(AesEaxKeyTemplates.primitiveWrapper);
        instance.addKeyManager(AesEaxKeyTemplates.keyTemplateEntry);
        // AES-GCM-SIV is only registered when the platform provides the cipher
        boolean gcmSivAvailable = true;
        // The Cipher returned here is discarded. JCE throws NoSuchAlgorithmException when no
        // installed provider offers the transformation and NoSuchPaddingException when the padding
        // is unsupported; either exception clears the flag.
        try {
            Cipher.getInstance("AES/GCM-SIV/NoPadding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException unused) {
            gcmSivAvailable = false;
        }
        // Without the cipher, id 8 and its group are skipped, while the later groups still
        // register.
        if (gcmSivAvailable) {
            KeyRegistry.registerKeyType(new KeyTypeId(8), true);
            instance.addKeyFactory(AesGcmSivKeyTemplates.keyManager);
            instance.addKeyCreator(AesGcmSivKeyTemplates.keyTemplate);
            instance.addKeyDeriver(AesGcmSivKeyTemplates.primitiveWrapper);
            instance.addKeyManager(AesGcmSivKeyTemplates.keyTemplateEntry);
        }
        KeyRegistry.registerKeyType(new KeyTypeId(10), true);
        KeyFormat2 chaChaKeyTemplate20Poly1305 = ChaChaParams.keyManager;
        // instance2 reads the same static field as instance above.
        PrimitiveRegistry instance2 = PrimitiveRegistry.instance;
        instance2.addKeyFactory(ChaChaParams.keyManager);
        instance2.addKeyCreator(ChaChaParams.keyTemplate);
        instance2.addKeyDeriver(ChaChaParams.primitiveWrapper);
        instance2.addKeyManager(ChaChaParams.keyTemplateEntry);
        // All three ids are registered before the single EciesParams group is added.
        KeyRegistry.registerKeyType(new KeyTypeId(11), true);
        KeyRegistry.registerKeyType(new KeyTypeId(12), true);
        KeyRegistry.registerKeyType(new KeyTypeId(13), true);
        instance2.addKeyFactory(EciesParams.keyManager);
        instance2.addKeyCreator(EciesParams.keyTemplate);
        instance2.addKeyDeriver(EciesParams.primitiveWrapper);
        instance2.addKeyManager(EciesParams.keyTemplateEntry);
    }
}
