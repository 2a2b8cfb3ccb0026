/*
 * Small message type with an integer version in field 1 and a byte string key value in field 3.
 * One default instance is registered when the class loads. Builders, parsing and the message
 * runtime's schema all start from that instance, and the parser is created lazily on first
 * request.
 */
package ixravio;

public final class KeyValueMessage2 extends CoroutineScopeRef {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final KeyValueMessage2 DEFAULT_INSTANCE = new KeyValueMessage2();
    /**
     * Starts as the shared empty byte string, so an unset key value reads as empty rather than
     * null.
     */
    private ImmutableBytes keyValue_ = ImmutableBytes.EMPTY;
    private int version_;

    static {
        // Registration runs inside the static initializer, so the default instance is known to the
        // runtime before any builder or parser asks for it.
        CoroutineScopeRef.registerDefaultInstance(KeyValueMessage2.class, DEFAULT_INSTANCE);
    }

    public static void clearVersion(KeyValueMessage2 message) {
        message.version_ = 0;
    }

    public static void setKeyValue(KeyValueMessage2 message, LiteralBytes keyValue) {
        // getClass throws NullPointerException on a null message before the field is written.
        message.getClass();
        message.keyValue_ = keyValue;
    }

    public static KeyWrapper newBuilder() {
        return (KeyWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyValueMessage2 parseFrom(ImmutableBytes bytes, ParseRegistry registry) throws MessageParseException {
        // Parsing starts from the default instance and resolves extensions through the given
        // registry. Malformed bytes raise MessageParseException.
        return (KeyValueMessage2) CoroutineScopeRef.parseMessage(DEFAULT_INSTANCE, bytes, registry);
    }

    // Message runtime hook: each index selects an operation of the generated message
    @Override
    public final Object dynamicMethod(int i) {
        switch (FormHelpers.toZeroBasedIndex(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The field names are listed in the order version_ then keyValue_, and the runtime
                // reads the fields by name in that order.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case 3:
                return new KeyValueMessage2();
            case 4:
                return new KeyWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking. Reading the volatile PARSER without the lock serves the
                // common case, and the second check under the class lock makes sure only one
                // parser is created when threads race.
                Marker5 marker5 = PARSER;
                if (marker5 == null) {
                    synchronized (KeyValueMessage2.class) {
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

    public final ImmutableBytes getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

    private static volatile Marker5 PARSER;
}
