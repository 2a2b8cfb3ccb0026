/*
 * Builds a message by copy-on-write. It keeps an immutable default prototype and a working
 * instance that getInstance freezes in place. Before any merge writes to a frozen instance,
 * makeMutable replaces it with a fresh mutable copy.
 */
package ixravio;

public abstract class MessageBuilder implements ValueProvider4, Cloneable {
    public final CoroutineScopeRef defaultInstance;
    public CoroutineScopeRef instance;

    /**
     * The default must be immutable because every new working copy is made from it. A mutable
     * default throws IllegalArgumentException.
     */
    public MessageBuilder(CoroutineScopeRef defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (!defaultInstance.isMutable()) {
            instance = defaultInstance.newMutableInstance();
            return;
        }
        throw new IllegalArgumentException("Default instance must be immutable.");
    }

    public static void mergeObjects(Object dest, Object src) {
        SchemaRegistry.INSTANCE.schemaFor(dest.getClass()).merge(dest, src);
    }

    public final CoroutineScopeRef buildInPlace() {
        CoroutineScopeRef message = getInstance();
        // Throws MissingFieldsException when the frozen message is not fully initialized, a check
        // that buildPartial skips.
        if (!CoroutineScopeRef.isInitialized(message, true)) {
            throw new MissingFieldsException();
        }
        return message;
    }

    public CoroutineScopeRef buildPartial() {
        return getInstance();
    }

    public final CoroutineScopeRef getInstance() {
        if (!instance.isMutable()) {
            return instance;
        }
        instance.makeImmutable();
        return instance;
    }

    public final MessageBuilder copy() {
        MessageBuilder copy = defaultInstance.newBuilderForType();
        copy.instance = getInstance();
        return copy;
    }

    public final void makeMutable() {
        if (!instance.isMutable()) {
            CoroutineScopeRef newInstance = defaultInstance.newMutableInstance();
            mergeObjects(newInstance, instance);
            instance = newInstance;
        }
    }

    /**
     * Merging a message equal to the default is skipped. Otherwise a frozen instance is first
     * copied, so messages returned earlier are not changed.
     */
    public final void mergeFrom(CoroutineScopeRef message) {
        if (!defaultInstance.equals(message)) {
            makeMutable();
            mergeObjects(instance, message);
        }
    }
}
