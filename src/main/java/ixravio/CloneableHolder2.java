/*
 * Message builder variant that exposes its inherited defaultInstance through ValueProvider4 and
 * makes clone return copy().
 */
package ixravio;

public final class CloneableHolder2 extends MessageBuilder implements ValueProvider4 {
    @Override
    public final CoroutineScopeRef getValue() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public CloneableHolder2(CoroutineScopeRef coroutineScopeRef) {
        super(coroutineScopeRef);
    }
}
