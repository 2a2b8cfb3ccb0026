/*
 * Protocol-buffer style message with an int version (field 1) and a ParamsMessage params (field
 * 2). A default instance is built and registered with ReflectiveByteSerializer when the class
 * loads, and parseFrom, newBuilder and dynamicMethod all start from it. dynamicMethod answers the
 * serializer's requests by ordinal, handing out field names, new instances, builders, the default
 * and a lazily created parser.
 */
package ixravio;

public final class VersionedParamsMessage extends ReflectiveByteSerializer {
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static final VersionedParamsMessage DEFAULT_INSTANCE;
    private static volatile Marker5 PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Null until set; getParams substitutes ParamsMessage's default instance, so callers never see
     * null.
     */
    private ParamsMessage params_;
    private int version_;

    static {
        VersionedParamsMessage versionedParamsMessage = new VersionedParamsMessage();
        DEFAULT_INSTANCE = versionedParamsMessage;
        ReflectiveByteSerializer.registerDefaultInstance(VersionedParamsMessage.class, versionedParamsMessage);
    }

    public static VersionedParamsMessage parseFrom(ByteString data, RegistryLoader extensionRegistry) throws AppException3 {
        return (VersionedParamsMessage) ReflectiveByteSerializer.parseInstance(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final ParamsMessage getParams() {
        ParamsMessage params = this.params_;
        return params == null ? ParamsMessage.getDefaultInstance() : params;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override 
    public final Object dynamicMethod(int i) {
        // Unknown ordinals throw UnsupportedOperationException.
        switch (MethodOrdinals.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are listed in field-number order: version_ then params_.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_"});
            case 3:
                return new VersionedParamsMessage();
            case 4:
                return new VersionedParamsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field lets an unlocked read see a fully
                // built parser, and the second read under the class lock stops two threads from
                // each creating one.
                Marker5 parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedParamsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ReflectType();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static void setParams(VersionedParamsMessage versionedParamsMessage, ParamsMessage paramsMessage) {
        // The getClass calls throw NullPointerException for a null message or params before
        // anything is assigned.
        versionedParamsMessage.getClass();
        paramsMessage.getClass();
        versionedParamsMessage.params_ = paramsMessage;
    }

    public static void clearVersion(VersionedParamsMessage versionedParamsMessage) {
        versionedParamsMessage.version_ = 0;
    }

    public static VersionedParamsMessageBuilder newBuilder() {
        // The builder derives from the default instance, so it starts with version 0 and no
        // params.
        return (VersionedParamsMessageBuilder) DEFAULT_INSTANCE.toBuilder();
    }
}
