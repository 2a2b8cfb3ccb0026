/*
 * Answers, for a class, whether schema info exists and fetches it. Mode 0, the shared INSTANCE,
 * accepts only LiteMessage subclasses; any other mode accepts none, and getInstance then throws,
 * so callers check hasInstance first.
 */
package ixravio;

public final class MessageInfoLookup implements TypeRegistry {
    public static final MessageInfoLookup INSTANCE = new MessageInfoLookup(0);
    public final int mode;

    public MessageInfoLookup(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean hasInstance(Class cls) {
        switch (mode) {
            case 0:
                return LiteMessage.class.isAssignableFrom(cls);
            default:
                return false;
        }
    }

    @Override
    public MessageSchemaInfo getInstance(Class cls) {
        switch (mode) {
            case 0:
                if (LiteMessage.class.isAssignableFrom(cls)) {
                    try {
                        // Asks the class's default instance for its schema info through
                        // dynamicMethod(3); any exception is rethrown wrapped, naming the class.
                        return (MessageSchemaInfo) LiteMessage.defaultInstanceOf(cls.asSubclass(LiteMessage.class)).dynamicMethod(3);
                    } catch (Exception e) {
                        throw new RuntimeException("Unable to get message info for " + cls.getName(), e);
                    }
                } else {
                    throw new IllegalArgumentException("Unsupported message type: " + cls.getName());
                }
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }
}
