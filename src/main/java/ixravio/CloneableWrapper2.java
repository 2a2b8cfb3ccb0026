/*
 * Exposes MessageBuilder's defaultInstance through ValueProvider4 and makes clone return copy().
 */
package ixravio;

public final class CloneableWrapper2 extends MessageBuilder implements ValueProvider4 {
    public CloneableWrapper2(CoroutineScopeRef coroutineScopeRef) {
        super(coroutineScopeRef);
    }

    @Override // ixravio.ValueProvider4
    public final CoroutineScopeRef getValue() {
        return this.defaultInstance;
    }

    @Override // java.lang.Object
    public final Object clone() {
        return copy();
    }
}
