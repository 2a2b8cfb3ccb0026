/*
 * A Predicate that sends test to a credential helper chosen by kind, passing it the filter and the
 * tested object. Kind 0 goes to BeginCreateCredentialUtil, kinds 1 and 2 go to two
 * BeginGetCredentialUtil helpers, and any other value goes to a third. and, negate and or use the
 * library's default combinators, so instances can be composed.
 */
package ixravio;

import androidx.credentials.provider.utils.BeginCreateCredentialUtil;
import androidx.credentials.provider.utils.BeginGetCredentialUtil;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class CredentialPredicate implements Predicate {
    public final int kind;
    public final ListInvoker filter;

    public CredentialPredicate(final int kind, final ListInvoker filter) {
        this.kind = kind;
        this.filter = filter;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(final Object o) {
        switch (this.kind) {
            case 0: {
                return BeginCreateCredentialUtil.Companion.b(this.filter, o);
            }
            case 1: {
                return BeginGetCredentialUtil.Companion.b(this.filter, o);
            }
            case 2: {
                return BeginGetCredentialUtil.Companion.j(this.filter, o);
            }
            // Any kind other than 0, 1 or 2, including negatives, ends here.
            default: {
                return BeginGetCredentialUtil.Companion.a(this.filter, o);
            }
        }
    }
}
