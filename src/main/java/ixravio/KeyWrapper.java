/*
 * A builder subclass whose getValue returns the defaultInstance held by MessageBuilder and whose
 * clone delegates to copy().
 */
package ixravio;

public final class KeyWrapper extends MessageBuilder implements ValueProvider4 {
    @Override
    public final CoroutineScopeRef getValue() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public KeyWrapper(CoroutineScopeRef defaultInstance) {
        super(defaultInstance);
    }
}
