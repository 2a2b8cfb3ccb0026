/*
 * MessageBuilder subclass: getValue returns the inherited defaultInstance, and clone delegates to
 * copy().
 */
package ixravio;

public final class PersistentNodeWrapper extends MessageBuilder implements ValueProvider4 {
    @Override
    public final CoroutineScopeRef getValue() {
        return this.defaultInstance;
    }

    @Override
    public Object clone() {
        return this.copy();
    }

    public PersistentNodeWrapper(CoroutineScopeRef source) {
        super(source);
    }
}
