/*
 * A builder whose getValue returns the inherited defaultInstance rather than the constructor's
 * detail, and whose clone delegates to copyBuilder.
 */
package ixravio;

public final class WrappedValue extends MessageBuilder implements ValueProvider4 {
    public WrappedValue(CoroutineScopeRef detail) {
        super(detail);
    }

    @Override
    public final CoroutineScopeRef getValue() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }
}
