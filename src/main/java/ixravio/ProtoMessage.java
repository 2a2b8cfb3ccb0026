package ixravio;

public final class ProtoMessage extends CoroutineScopeRef {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private static volatile Marker5 PARSER;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        CoroutineScopeRef.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    public static ProtoMessage parseFrom(ByteString byteString, RegistryLoader registryLoader) throws ProtoParseException {
        return (ProtoMessage) CoroutineScopeRef.parsePartialFrom(DEFAULT_INSTANCE, byteString, registryLoader);
    }

    @Override
    public final Object dispatchMethod(int i) {
        switch (FormHelpers.toZeroBasedIndex(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new ProtoMessage();
            case 4:
                return new MessageBuilderInfo(DEFAULT_INSTANCE, 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Marker5 parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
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

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
