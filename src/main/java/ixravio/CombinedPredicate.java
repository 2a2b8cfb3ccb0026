/*
 * Wraps a predicate, an operand and an integer kind, and picks the test from the kind: kind 0
 * passes both predicates to PredicateUtil.testBoth, kind 1 to PredicateUtil.testEither, and any
 * other kind hands the stored Class, the predicate and the value to IntentSanitizer.Builder.e. The
 * and, or and negate methods wrap this whole object through PredicateUtil, whatever the kind.
 */
package ixravio;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * 依 kind 組合兩個謂語，或以類別條件檢查物件。
 */
public final class CombinedPredicate implements Predicate {
    public final Predicate predicate;
    public final Object operand;
    /**
     * Kinds 0 and 1 expect operand to be a Predicate; the Class constructor sets 2, which makes
     * operand a Class.
     */
    public final int kind;

    public CombinedPredicate(Predicate predicate, Predicate combiner, int kind) {
        this.kind = kind;
        this.predicate = predicate;
        this.operand = combiner;
    }

    public CombinedPredicate(final Class clazz, final Predicate predicate) {
        this.kind = 2;
        this.operand = clazz;
        this.predicate = predicate;
    }

    @Override
    public final boolean test(Object t) {
        // Only kinds 0 and 1 cast operand to Predicate, so any other kind passed to the first
        // constructor takes the Class branch and throws ClassCastException there.
        switch (this.kind) {
            case 0:
                return PredicateUtil.testBoth(predicate, (Predicate) operand, t);
            case 1:
                return PredicateUtil.testEither(predicate, (Predicate) operand, t);
            default:
                return IntentSanitizer.Builder.e((Class) operand, predicate, t);
        }
    }

    @Override
    public final Predicate and(Predicate other) {
        int kind = this.kind;
        return PredicateUtil.and(this, other);
    }

    @Override
    public final Predicate or(Predicate other) {
        int kind = this.kind;
        return PredicateUtil.or(this, other);
    }

    @Override
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return PredicateUtil.negate(this);
            case 1:
                return PredicateUtil.negate(this);
            default:
                return PredicateUtil.negate(this);
        }
    }
}
