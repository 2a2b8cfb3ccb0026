/*
 * Holds a message with a params field and an int key size, built on the lite-message pattern of
 * CoroutineScopeRef. One default instance is created and registered when the class loads.
 * newBuilder and parseFrom both start from that instance, and dynamicMethod answers the base
 * class's requests for metadata, new instances, builders and the parser by request index.
 */
package ixravio;

/**
 * 金鑰格式訊息，包含參數與金鑰長度。
 */
public final class KeyFormat extends CoroutineScopeRef {
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    /**
     * Created and registered in the static block; newBuilder, parseFrom and dynamicMethod all
     * depend on it existing.
     */
    private static final KeyFormat DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 1;
    /**
     * Created on first request in dynamicMethod; volatile makes the published parser visible to
     * every thread.
     */
    private static volatile Marker5 PARSER;
    private int keySize_;
    private KeyParams params_;

    public static void setKeySize(KeyFormat keyFormat, int j) {
        keyFormat.keySize_ = j;
    }

    public static CloneableWrapper3 newBuilder() {
        return (CloneableWrapper3)DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyFormat parseFrom(ByteData byteString, RegistryLoader registryLoader)
            throws AppException3 {
        return (KeyFormat) CoroutineScopeRef.parseMessage(DEFAULT_INSTANCE, byteString, registryLoader);
    }

    public static void setParams(KeyFormat keyFormat, KeyParams keyParams) {
        // getClass acts as a null check on keyFormat, throwing NullPointerException before the
        // write.
        keyFormat.getClass();
        keyFormat.params_ = keyParams;
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    public final KeyParams getParams() {
        KeyParams keyParams = this.params_;
        // An unset params field reads as the KeyParams default instance, so this never returns
        // null.
        return keyParams == null ? KeyParams.getDefaultInstance() : keyParams;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // toZeroBasedIndex maps the request code to 0 through 6; any other result throws
        // UnsupportedOperationException.
        switch (FormHelpers.toZeroBasedIndex(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are listed in field-number order: params_ is field 1 and keySize_ is
                // field 2, matching the constants above.
                return new RawMessageInfo(
                        DEFAULT_INSTANCE, "", new Object[]{"params_", "keySize_"});
            case 3:
                return new KeyFormat();
            case 4:
                return new CloneableWrapper3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Marker5 marker5 = PARSER;
                if (marker5 == null) {
                    synchronized (KeyFormat.class) {
                        // Re-read under the class lock so that, of two threads that both saw null,
                        // only one creates the parser.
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

    static {
        DEFAULT_INSTANCE = new KeyFormat();
        // Runs once at class load, after DEFAULT_INSTANCE exists, so the registered object is
        // never null.
        CoroutineScopeRef.registerDefaultInstance(KeyFormat.class, DEFAULT_INSTANCE);
    }
}
