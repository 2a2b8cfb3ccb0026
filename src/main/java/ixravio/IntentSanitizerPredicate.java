/*
 * Wraps one string to build predicates for IntentSanitizer's builder; test compares the object it
 * is given against value, and kind chooses how. Kind 1 is an exact string match. Kinds 0, 2, 3, 4
 * and any other value call builder helpers that take value and either a Uri or a ComponentName.
 * and, or and negate combine through PredicateUtil in the same way for every kind.
 */
package ixravio;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate implements Predicate {
    public final int kind;
    public final String value;

    /**
     * The arguments run string first and kind second, in the reverse of the field order.
     */
    public IntentSanitizerPredicate(String string, int kind) {
        this.kind = kind;
        this.value = string;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        int n = this.kind;
        return PredicateUtil.and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        // Every branch, including the one after the switch, returns PredicateUtil.negate(this), so
        // kind does not change the result.
        switch(this.kind) {
            case 0: {
                return PredicateUtil.negate(this);
            }
            case 1: {
                return PredicateUtil.negate(this);
            }
            case 2: {
                return PredicateUtil.negate(this);
            }
            case 3: {
                return PredicateUtil.negate(this);
            }
            case 4: {
                return PredicateUtil.negate(this);
            }
        }

        return PredicateUtil.negate(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        int n = this.kind;
        return PredicateUtil.or(this, predicate);
    }

    @Override
    public final boolean test(Object object) {
        boolean result = false;

        Uri uri;
        switch(this.kind) {
            case 0: {
                uri = (Uri)object;
                return IntentSanitizer.Builder.g(this.value, uri);
            }
            case 1: {
                String str = (String)object;
                // A null input gives false because value.equals(null) is false; value itself must
                // be non-null, or this call throws NullPointerException.
                if(this.value.equals(str)) {
                    result = true;
                }

                return result;
            }
            case 2: {
                return IntentSanitizer.Builder.c(this.value, (ComponentName)object);
            }
            case 3: {
                return IntentSanitizer.Builder.n(this.value, (Uri)object);
            }
            case 4: {
                return IntentSanitizer.Builder.d(this.value, (Uri)object);
            }
        }

        // Kinds outside 0 to 4 reach this line and treat the object as a Uri.
        return IntentSanitizer.Builder.h(this.value, (Uri)object);
    }
}
