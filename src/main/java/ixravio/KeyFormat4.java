/*
 * Message type with two fields, an integer key size and a nested Params, built on
 * CoroutineScopeRef. When the class loads, it registers a static default instance. That instance
 * is the prototype for parseFrom and newBuilder, and dynamicMethod answers the base class's
 * requests by index.
 */
package ixravio;

public final class KeyFormat4 extends CoroutineScopeRef {
    private static final KeyFormat4 DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile Marker5 PARSER;
    private int keySize_;
    private Params params_;

    public static void setParams(KeyFormat4 keyFormat, Params params) {
        keyFormat.params_ = params;
    }

    static {
        KeyFormat4 defaultInstance = new KeyFormat4();
        DEFAULT_INSTANCE = defaultInstance;
        CoroutineScopeRef.registerDefaultInstance(KeyFormat4.class, defaultInstance);
    }

    public static KeyFormat4 parseFrom(bl data, ExtensionLookup registry) throws MessageParseException {
        return (KeyFormat4) CoroutineScopeRef.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    /**
     * Writes the fixed value 32 straight into the field, without going through a builder.
     */
    public static void setKeySizeToDefault(KeyFormat4 keyFormat) {
        keyFormat.keySize_ = 32;
    }

    public static CloneableMessage newBuilder() {
        return (CloneableMessage) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    /**
     * Never returns null: an unset params_ falls back to Params.getDefaultInstance().
     */
    public final Params getParams() {
        Params params = this.params_;
        return params == null ? Params.getDefaultInstance() : params;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Index 2 lists the field names in field-number order (1 keySize_, 2 params_). Index 6
        // builds the parser lazily with double-checked locking, which depends on PARSER being
        // volatile.
        switch (FormHelpers.toZeroBasedIndex(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new we1(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "params_"});
            case 3:
                return new KeyFormat4();
            case 4:
                return new CloneableMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Marker5 parser = PARSER;
                if (parser == null) {
                    synchronized (KeyFormat4.class) {
                        parser = PARSER;
                        if (parser == null) {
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
