/*
 * MessageBuilder subclass whose getValue returns the inherited defaultInstance and whose clone
 * returns copy() instead of a field-by-field clone.
 */
package ixravio;

public final class CloneableRef extends MessageBuilder implements ValueProvider4 {
    public CloneableRef(CoroutineScopeRef coroutineScopeRef) {
        super(coroutineScopeRef);
    }

    @Override
    public final CoroutineScopeRef getValue() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return copy();
    }
}
