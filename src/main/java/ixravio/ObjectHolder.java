/*
 * MessageBuilder subclass that exposes its inherited defaultInstance through getValue; clone
 * delegates to copy.
 */
package ixravio;

public final class ObjectHolder extends MessageBuilder implements ValueProvider4 {
    @Override
    public final CoroutineScopeRef getValue() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public ObjectHolder(CoroutineScopeRef coroutineScopeRef) {
        super(coroutineScopeRef);
    }
}
