/*
 * Holds an int version and a ByteString key value as a message with a shared default instance.
 * Instances are made through newBuilder and read through parseFrom, and the static setters change
 * instances directly. dynamicMethod answers numbered requests from the CoroutineScopeRef base,
 * such as making instances, builders or the parser.
 */
package ixravio;

public final class VersionedKeyValue extends CoroutineScopeRef
{
    private int version_;
    private ByteString keyValue_;
    public static final int VERSION_FIELD_NUMBER = 1;
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    private static volatile Marker5 PARSER;
    
    public VersionedKeyValue() {
        // Starting at ByteString.EMPTY keeps getKeyValue non-null on a new instance.
        this.keyValue_ = ByteString.EMPTY;
    }
    
    public final int getVersion() {
        return this.version_;
    }
    
    public final ByteString getKeyValue() {
        return this.keyValue_;
    }
    
    public static CloneableWrapper2 newBuilder() {
        return (CloneableWrapper2)VersionedKeyValue.DEFAULT_INSTANCE.createBuilder();
    }
    
    static {
        // The default instance is created and registered once when the class loads; newBuilder,
        // parseFrom and dynamicMethod all build on it.
        CoroutineScopeRef.registerDefaultInstance(VersionedKeyValue.class, DEFAULT_INSTANCE = new VersionedKeyValue());
    }
    
    public static void clearVersion(final VersionedKeyValue versionedKeyValue) {
        versionedKeyValue.version_ = 0;
    }
    
    public static void setKeyValue(final VersionedKeyValue versionedKeyValue, final LiteralByteString keyValue_) {
        versionedKeyValue.getClass();
        versionedKeyValue.keyValue_ = (ByteString)keyValue_;
    }
    
    public static VersionedKeyValue parseFrom(final ByteString byteString, final RegistryLoader registryLoader) throws AppException3 {
        // Parsing starts from DEFAULT_INSTANCE as the prototype and passes registryLoader through;
        // it may throw AppException3.
        return (VersionedKeyValue)CoroutineScopeRef.parsePartialFrom(VersionedKeyValue.DEFAULT_INSTANCE, byteString, registryLoader);
    }
    
    @Override
    public final Object dynamicMethod(final int method) {
        // The request code is mapped to an index; only 0 to 6 are handled, and any other index
        // throws UnsupportedOperationException.
        switch (FormHelpers.toZeroBasedIndex(method)) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Lists the field names version_ and keyValue_ for the base class, together with
                // the default instance.
                return new RawMessageInfo(VersionedKeyValue.DEFAULT_INSTANCE, "", new Object[] { "version_", "keyValue_" });
            }
            case 3: {
                return new VersionedKeyValue();
            }
            case 4: {
                return new CloneableWrapper2((VersionedKeyValue)VersionedKeyValue.DEFAULT_INSTANCE);
            }
            case 5: {
                return VersionedKeyValue.DEFAULT_INSTANCE;
            }
            case 6: {
                Marker5 parser;
                // The parser is created lazily under a class lock with a second check. PARSER is
                // volatile, so other threads see it fully built, and every later call returns the
                // same instance.
                if ((parser = VersionedKeyValue.PARSER) == null) {
                    synchronized (VersionedKeyValue.class) {
                        if ((parser = VersionedKeyValue.PARSER) == null) {
                            parser = (VersionedKeyValue.PARSER = (Marker5)new LibraryInitializer());
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
