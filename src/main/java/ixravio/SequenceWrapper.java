/*
 * Builds a lazy element sequence in one of three forms, fixed by which constructor ran. kind 0
 * wraps another SequenceWrapper with the built-in default transform, kind 1 maps an
 * ElementSequence through a transformer, and kind 2 generates values from an InitialValueSupplier
 * and a next-value function. iterator() hands this object to the matching iterator class.
 */
package ixravio;

import java.util.Iterator;

public final class SequenceWrapper implements ElementSequence {
    public final int kind;
    public final Object source;
    public final ud0 transformer;

    public SequenceWrapper(SequenceWrapper source) {
        kind = 0;
        BuiltInTransforms defaultTransform = BuiltInTransforms.DEFAULT_TRANSFORM;
        this.source = source;
        this.transformer = defaultTransform;
    }

    public SequenceWrapper(ElementSequence source, ud0 transformer) {
        kind = 1;
        VerifyUtilsKt.checkParameterNotNull(transformer, "transformer");
        this.source = source;
        this.transformer = transformer;
    }

    public SequenceWrapper(InitialValueSupplier source, ud0 getNextValue) {
        kind = 2;
        VerifyUtilsKt.checkParameterNotNull(getNextValue, "getNextValue");
        this.source = source;
        this.transformer = getNextValue;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return new WrappedSequenceIterator(this);
            case 1:
                return new TransformingIterator(this);
            // The constructors set kind only to 0, 1 or 2, so this branch serves kind 2.
            default:
                return new GeneratorIterator(this);
        }
    }
}
