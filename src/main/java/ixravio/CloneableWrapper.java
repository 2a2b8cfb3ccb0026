/*
 * Builder subclass whose value is the inherited default instance and whose clone goes through
 * copyBuilder rather than Object.clone.
 */
package ixravio;

public final class CloneableWrapper extends MessageBuilder implements ValueProvider4 {
    @Override
    public final CoroutineScopeRef getValue() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public CloneableWrapper(CoroutineScopeRef coroutineScopeRef) {
        super(coroutineScopeRef);
    }
}
