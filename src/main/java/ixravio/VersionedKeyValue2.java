/*
 * Message class with an int version under field number 1 and a bl key value under field number 3.
 * One default instance, registered through w in the static block, backs newBuilder, parseFrom and
 * the k dispatcher, whose parser is created lazily and then shared. Static helpers write the
 * fields directly on a given instance.
 */
package ixravio;

public final class VersionedKeyValue2 extends ve0 {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private static final VersionedKeyValue2 DEFAULT_INSTANCE;
    private static volatile m31 PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private bl keyValue_;
    private int version_;

    static {
        w(VersionedKeyValue2.class, DEFAULT_INSTANCE = new VersionedKeyValue2());
    }

    public VersionedKeyValue2() {
        super();
        // New instances start with bl.b as the key value instead of null.
        this.keyValue_ = bl.b;
    }

    public static void setKeyValue(final VersionedKeyValue2 versionedKeyValue2, final zk keyValue_) {
        // getClass() here only forces a NullPointerException when the target instance is null.
        versionedKeyValue2.getClass();
        // The argument must be a bl at runtime, and any other zk implementation throws
        // ClassCastException on this cast.
        versionedKeyValue2.keyValue_ = (bl)keyValue_;
    }

    public static x5 newBuilder() {
        // Builders are obtained from the shared default instance through j, and the result is cast
        // to x5.
        return (x5)VersionedKeyValue2.DEFAULT_INSTANCE.j();
    }

    public static VersionedKeyValue2 parseFrom(final bl byteString, final e90 registry) throws rl0 {
        // Parsing goes through u with the default instance as the prototype, and the method
        // declares rl0 for failures.
        return (VersionedKeyValue2)u(VersionedKeyValue2.DEFAULT_INSTANCE, byteString, registry);
    }

    public static void clearVersion(final VersionedKeyValue2 versionedKeyValue2) {
        versionedKeyValue2.version_ = 0;
    }

    @Override
    public final Object k(final int n) {
        // Dispatches on the converted index, and any index outside 0 to 6 throws
        // UnsupportedOperationException.
        switch (FormHelpers.toZeroBasedIndex(n)) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The name array lists version_ and keyValue_ in that order, and the names must
                // match the private fields declared above.
                return new we1(VersionedKeyValue2.DEFAULT_INSTANCE, "", new Object[] { "version_", "keyValue_" });
            }
            case 3: {
                return new VersionedKeyValue2();
            }
            case 4: {
                return new x5(VersionedKeyValue2.DEFAULT_INSTANCE);
            }
            case 5: {
                return VersionedKeyValue2.DEFAULT_INSTANCE;
            }
            case 6: {
                m31 parser;
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so threads racing here create only one ue0. The loop always
                // returns on its first pass.
                if ((parser = VersionedKeyValue2.PARSER) == null) {
                    synchronized (VersionedKeyValue2.class) {
                        while (true) {
                            if ((parser = VersionedKeyValue2.PARSER) == null) {
                                parser = new ue0();
                                VersionedKeyValue2.PARSER = parser;
                            }
                            return parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    public final bl getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }
}
