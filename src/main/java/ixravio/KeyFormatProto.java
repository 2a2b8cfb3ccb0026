/*
 * Lite protobuf-style message holding an integer key size and version, with one shared default
 * instance that creates builders, parses bytes and answers the runtime's requests through k.
 */
package ixravio;

public final class KeyFormatProto extends GeneratedMessageLite {
    private static final KeyFormatProto DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 3;
    private int keySize_;
    private int version_;

    static {
        KeyFormatProto keyFormatProto = new KeyFormatProto();
        DEFAULT_INSTANCE = keyFormatProto;
        GeneratedMessageLite.registerDefaultInstance(KeyFormatProto.class, keyFormatProto);
    }

    public static KeyFormatBuilder newBuilder() {
        return (KeyFormatBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyFormatProto parseFrom(ByteSequence byteSequence, ExtensionRegistry extensionRegistry) throws ProtoParseException {
        return (KeyFormatProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteSequence, extensionRegistry);
    }

    public static void setKeySize(KeyFormatProto keyFormatProto, int keySize) {
        keyFormatProto.keySize_ = keySize;
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    @Override
    public final Object k(int i) {
        // Each case answers one kind of request from the message runtime; any index outside 0 to 6
        // throws UnsupportedOperationException.
        switch (FormHelpers.toZeroBasedIndex(i)) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // These names must match the private fields exactly, because the runtime finds the
                // fields by name.
                Object[] objArr = new Object[]{"keySize_", "version_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new KeyFormatProto();
            case 4:
                return new KeyFormatBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile field lets most calls skip the lock,
                // and the second read inside it stops two threads from each storing a parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (KeyFormatProto.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new ProtoParserImpl();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
