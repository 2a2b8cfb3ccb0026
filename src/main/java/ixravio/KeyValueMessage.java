/*
 * Message type with three fields: version, params and keyValue, numbered 1 to 3. It is built
 * around a single default instance registered in the static initializer. Static setters and
 * clearVersion mutate instances, getters read them, and parseFrom decodes bytes against the
 * default instance. dynamicMethod answers requests by index with the field layout, new instances,
 * builders, the default instance or a lazily created shared parser.
 */
package ixravio;

public final class KeyValueMessage extends CoroutineScopeRef {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final KeyValueMessage DEFAULT_INSTANCE;
    /**
     * volatile is what lets the double-checked creation in dynamicMethod hand other threads a
     * fully built parser.
     */
    private static volatile Marker5 PARSER;
    private ParamsMessage params_;
    private int version_;
    /**
     * Starts as ByteString.EMPTY, so an unset keyValue reads as empty bytes rather than null.
     */
    private ByteString keyValue_ = ByteString.EMPTY;

    static {
        KeyValueMessage keyValueMessage = new KeyValueMessage();
        DEFAULT_INSTANCE = keyValueMessage;
        CoroutineScopeRef.registerDefaultInstance(KeyValueMessage.class, keyValueMessage);
    }

    public static void setParams(KeyValueMessage message, ParamsMessage params) {
        // The getClass() calls act as null checks. A null message or params throws
        // NullPointerException before anything is assigned.
        message.getClass();
        params.getClass();
        message.params_ = params;
    }

    public static void setKeyValue(KeyValueMessage message, LiteralByteString keyValue) {
        // Only message is null-checked here, and keyValue is stored as given.
        message.getClass();
        message.keyValue_ = keyValue;
    }

    public static KeyValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CloneableWrapper newBuilder() {
        return (CloneableWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyValueMessage parseFrom(ByteString byteString, RegistryLoader registryLoader) throws AppException3 {
        return (KeyValueMessage) CoroutineScopeRef.parseMessage(DEFAULT_INSTANCE, byteString, registryLoader);
    }

    public static void clearVersion(KeyValueMessage message) {
        // Resets version to 0, the same value a new instance starts with.
        message.version_ = 0;
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final ParamsMessage getParams() {
        ParamsMessage params = this.params_;
        // An unset params_ reads as ParamsMessage's default instance.
        return params == null ? ParamsMessage.getDefaultInstance() : params;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // toZeroBasedIndex maps i to cases 0 to 6, and any other index throws
        // UnsupportedOperationException.
        switch (FormHelpers.toZeroBasedIndex(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The field names are listed as strings in field-number order: version 1, params
                // 2, keyValue 3. They must stay in step with the declared fields.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_", "keyValue_"});
            case 3:
                return new KeyValueMessage();
            case 4:
                return new CloneableWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The lock on the class is taken only while no parser exists. The second read
                // inside it stops two threads from each creating one.
                Marker5 parser = PARSER;
                if (parser == null) {
                    synchronized (KeyValueMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // The LibraryInitializer created here is stored in PARSER and returned
                            // on every later call.
                            parser = new LibraryInitializer();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
