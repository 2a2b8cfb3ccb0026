/*
 * Holds an auto-pay key configuration with three fields: an int version (field 1), a key value
 * (field 2) and a KeyParams (field 3). The static block creates one default instance and registers
 * it with the base class. The static setters and clearVersion change a given instance in place,
 * while newBuilder and parseFrom both start from the default instance. k answers the base class's
 * numbered requests with the field names, a fresh instance, a ClientCast builder, the default
 * instance or a parser made on first use.
 */
package ixravio;

public final class AutoPayConfig extends ve0 {
    private static final AutoPayConfig DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    /**
     * Written at most once, under the class lock in k; volatile so that a thread reading a
     * non-null value also sees the finished parser.
     */
    private static volatile m31 PARSER = null;
    public static final int PARAMS_FIELD_NUMBER = 3;
    public static final int VERSION_FIELD_NUMBER = 1;
    private KeyParams params_;
    private bl keyValue_ = bl.b;
    private int version_;

    static {
        AutoPayConfig autoPayConfig = new AutoPayConfig();
        DEFAULT_INSTANCE = autoPayConfig;
        ve0.w(AutoPayConfig.class, autoPayConfig);
    }

    public static void setKeyValue(AutoPayConfig autoPayConfig, zk keyValue) {
        // Called only for its side effect: it throws NullPointerException when the target instance
        // is null.
        autoPayConfig.getClass();
        autoPayConfig.keyValue_ = keyValue;
    }

    public static void setParams(AutoPayConfig autoPayConfig, KeyParams keyParams) {
        autoPayConfig.getClass();
        // Same check on keyParams, so a null KeyParams never replaces the field.
        keyParams.getClass();
        autoPayConfig.params_ = keyParams;
    }

    public static ClientCast newBuilder() {
        return (ClientCast) DEFAULT_INSTANCE.j();
    }

    public static AutoPayConfig parseFrom(bl byteString, e90 extensionRegistry) throws rl0 {
        return (AutoPayConfig) ve0.u(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static void clearVersion(AutoPayConfig autoPayConfig) {
        autoPayConfig.version_ = 0;
    }

    public final bl getKeyValue() {
        return this.keyValue_;
    }

    public final KeyParams getParams() {
        KeyParams params = this.params_;
        // An unset field reads as the KeyParams default instance, so callers never get null here.
        if (params == null) {
            params = KeyParams.getDefaultInstance();
        }
        return params;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final Object k(int i) {
        // The incoming code is converted to a zero-based index before a case is chosen.
        switch (FormHelpers.toZeroBasedIndex(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new we1(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_", "params_"});
            case 3:
                return new AutoPayConfig();
            case 4:
                return new ClientCast(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m31 parser = PARSER;
                if (parser == null) {
                    synchronized (AutoPayConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ue0();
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
