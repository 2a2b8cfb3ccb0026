/*
 * Shared registry that turns a stored key entry into a usable key object. It looks up a parser by
 * the entry's key-name hash, and when none is registered it wraps the entry as a legacy key
 * instead. Readers take the current SerializationRegistry from an AtomicReference without locking.
 * The four add methods are synchronized, so each copy, register and replace sequence finishes
 * before the next one starts.
 */
package ixravio;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

// 全域的金鑰與參數序列化註冊表，每次註冊都以新的不可變快照替換
public final class PrimitiveRegistry {
    public static final PrimitiveRegistry instance = new PrimitiveRegistry();
    /**
     * Holds the current snapshot. Readers call get without locking, so they see either the old
     * snapshot or the new one, never one that is partly built.
     */
    public final AtomicReference registry = new AtomicReference(new SerializationRegistry(new ComponentHolder(20)));

    public PrimitiveRegistry() {
    }

    public final HashUtil getPrimitive(final KeyEntry keyEntry) throws GeneralSecurityException {
        final SerializationRegistry snapshot = (SerializationRegistry) registry.get();
        snapshot.getClass();
        BytesValue keyNameHash = keyEntry.keyNameHash;
        // Parsers are looked up by the pair of KeyEntry.class and the entry's keyNameHash, so
        // entries with the same hash use the same parser.
        TypeIdentifierPair typeIdentifierPair = new TypeIdentifierPair(KeyEntry.class, keyNameHash);
        if (!snapshot.keyParsers.containsKey(typeIdentifierPair)) {
            // 沒有對應的解析器時改用舊式金鑰包裝
            try {
                if (false) {
                    throw (GeneralSecurityException) null;
                }
                LegacyProtoKey legacyKey = new LegacyProtoKey(keyEntry);
                keyEntry.outputType.ordinal();
                return legacyKey;
            } catch (GeneralSecurityException e) {
                // Any GeneralSecurityException raised in this block is rethrown wrapped, with the
                // cause kept and the message Creating a LegacyProtoKey failed.
                throw new NoWhenBranchException("Creating a LegacyProtoKey failed", e);
            }
        }
        // The reference is read a second time, so a registration that lands between the two reads
        // is picked up, and the containsKey check is repeated against this newer snapshot.
        final SerializationRegistry snapshot2 = (SerializationRegistry) registry.get();
        snapshot2.getClass();
        TypeIdentifierPair typeIdentifierPair2 = new TypeIdentifierPair(KeyEntry.class, keyNameHash);
        HashMap hashMap = snapshot2.keyParsers;
        if (hashMap.containsKey(typeIdentifierPair2)) {
            return ((KeyParser) hashMap.get(typeIdentifierPair2)).parseFunction.parseKey(keyEntry);
        }
        // The message includes the text form of the requested pair, which shows which key type had
        // no parser.
        throw new GeneralSecurityException("No Key Parser for requested key type " + typeIdentifierPair2 + " available");
    }

    public final synchronized void addKeyManager(KeyParser keyParser) {
        // Each add copies the current snapshot into a new ComponentHolder, registers one item and
        // publishes a new SerializationRegistry. Because the method is synchronized, two
        // concurrent adds cannot both copy the same old snapshot and lose one of the
        // registrations.
        ComponentHolder componentHolder = new ComponentHolder((SerializationRegistry) this.registry.get());
        componentHolder.registerKeyParser(keyParser);
        this.registry.set(new SerializationRegistry(componentHolder));
    }

    public final synchronized void addKeyDeriver(KeySerializer keySerializer) {
        ComponentHolder componentHolder = new ComponentHolder((SerializationRegistry) this.registry.get());
        // Same copy, register and publish steps, here for a legacy key serializer.
        componentHolder.registerLegacySerializer(keySerializer);
        this.registry.set(new SerializationRegistry(componentHolder));
    }

    public final synchronized void addKeyCreator(ParametersParser parametersParser) {
        ComponentHolder componentHolder = new ComponentHolder((SerializationRegistry) this.registry.get());
        // Same steps, here registering a parameters parser.
        componentHolder.registerParser(parametersParser);
        this.registry.set(new SerializationRegistry(componentHolder));
    }

    public final synchronized void addKeyFactory(ParametersSerializer parametersSerializer) {
        ComponentHolder componentHolder = new ComponentHolder((SerializationRegistry) this.registry.get());
        // Same steps, here registering a parameters serializer.
        componentHolder.registerSerializer(parametersSerializer);
        this.registry.set(new SerializationRegistry(componentHolder));
    }
}
