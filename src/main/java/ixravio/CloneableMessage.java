/*
 * Wraps a default message instance: a() returns the inherited field a, and clone delegates to e_3.
 */
package ixravio;

public final class CloneableMessage extends te0 implements zx0 {
    @Override
    public final ve0 a() {
        return this.a;
    }

    @Override
    public final Object clone() {
        return this.e_3();
    }

    public CloneableMessage(final ve0 defaultInstance) {
        super(defaultInstance);
    }
}
