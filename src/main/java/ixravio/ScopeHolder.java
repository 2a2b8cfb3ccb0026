/*
 * Builder subclass whose clone returns copyBuilder() and whose getValue returns the inherited
 * defaultInstance scope reference.
 */
package ixravio;

public final class ScopeHolder extends MessageBuilder implements ValueProvider4 {

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public ScopeHolder(CoroutineScopeRef scopeRef) {
        super(scopeRef);
    }

    @Override
    public final CoroutineScopeRef getValue() {
        return defaultInstance;
    }
}
