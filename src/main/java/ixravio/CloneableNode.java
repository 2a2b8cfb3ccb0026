/*
 * A MessageBuilder that answers clone() with copy() and exposes the inherited defaultInstance as
 * its ValueProvider4 value.
 */
package ixravio;

public final class CloneableNode extends MessageBuilder implements ValueProvider4 {
    public CloneableNode(CoroutineScopeRef coroutineScopeRef) {
        super(coroutineScopeRef);
    }

    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final CoroutineScopeRef getValue() {
        return this.defaultInstance;
    }
}
