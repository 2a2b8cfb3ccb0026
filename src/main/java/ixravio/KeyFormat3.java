/*
 * Protocol-buffer style message with two int fields: keySize_ as field 1 and version_ as field 2.
 * A shared default instance is registered with CoroutineScopeRef when the class loads. Builders
 * and parsing start from that instance, and the runtime reaches everything else through k.
 */
package ixravio;

public final class KeyFormat3 extends CoroutineScopeRef {
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    public static final int VERSION_FIELD_NUMBER = 2;
    private static final KeyFormat3 DEFAULT_INSTANCE;
    private static volatile Marker5 PARSER;
    private int keySize_;
    private int version_;

    static {
        KeyFormat3 keyFormat3 = new KeyFormat3();
        DEFAULT_INSTANCE = keyFormat3;
        CoroutineScopeRef.register(KeyFormat3.class, keyFormat3);
    }

    public static KeyFormat3Builder newBuilder() {
        return (KeyFormat3Builder) KeyFormat3.DEFAULT_INSTANCE.j();
    }

    /**
     * Parsing goes through CoroutineScopeRef with the default instance as the prototype, and
     * failures are thrown as AppException3.
     */
    public static KeyFormat3 parseFrom(bl byteString, RegistryLoader registryLoader) throws AppException3 {
        return (KeyFormat3) CoroutineScopeRef.parseInternal(DEFAULT_INSTANCE, byteString, registryLoader);
    }

    /**
     * Writes 64 directly into keySize_ of the given message, without going through a builder.
     */
    public static void setDefaultKeySize(KeyFormat3 keyFormat3) {
        keyFormat3.keySize_ = 64;
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    @Override
    public final Object k(int i) {
        // The incoming number is turned into a zero-based index before dispatch. Index 2 lists the
        // field names in declaration order, and any other index beyond those handled throws
        // UnsupportedOperationException.
        switch (FormHelpers.toZeroBasedIndex(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new we1(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "version_"});
            case 3:
                return new KeyFormat3();
            case 4:
                return new KeyFormat3Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Double-checked locking. PARSER is volatile, so the unlocked read sees a fully built
            // parser, and the second read inside the lock stops two threads from each creating
            // one.
            case 6:
                Marker5 marker5 = PARSER;
                if (marker5 == null) {
                    synchronized (KeyFormat3.class) {
                        marker5 = PARSER;
                        if (marker5 == null) {
                            marker5 = new LibraryInitializer();
                            PARSER = marker5;
                        }
                    }
                }
                return marker5;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
