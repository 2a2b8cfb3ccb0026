/*
 * A java.util.function.Function whose behaviour is fixed at construction by an integer selector.
 * Each apply call forwards the stored ListInvoker and the input to one static companion helper of
 * BeginCreateCredentialUtil, BeginGetCredentialUtil or PendingIntentHandler, and returns that
 * helper's result unchanged. andThen and compose delegate to the shared default helpers, so
 * chaining follows the usual Function rules.
 */
package ixravio;

import androidx.credentials.provider.PendingIntentHandler;
import androidx.credentials.provider.utils.BeginCreateCredentialUtil;
import androidx.credentials.provider.utils.BeginGetCredentialUtil;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class CredentialFunction implements Function {
    /**
     * Picks the branch in apply. Values 0 to 8 map to distinct helpers, and any other value,
     * including negatives, reaches the PendingIntentHandler branch.
     */
    public final int selector;
    /**
     * Passed as the first argument to every helper, whichever branch runs.
     */
    public final ListInvoker credentialHelper;

    public CredentialFunction(int i, ListInvoker displayPasswordCallback) {
        this.selector = i;
        this.credentialHelper = displayPasswordCallback;
    }

    @Override
    public final Object apply(Object obj) {
        // Cases 0 and 1 use the create-credential helpers, and cases 2 to 8 use the get-credential
        // helpers.
        switch (selector) {
            case 0:
                return BeginCreateCredentialUtil.Companion.a(credentialHelper, obj);
            case 1:
                return BeginCreateCredentialUtil.Companion.c(credentialHelper, obj);
            case 2:
                return BeginGetCredentialUtil.Companion.i(credentialHelper, obj);
            case 3:
                return BeginGetCredentialUtil.Companion.f(credentialHelper, obj);
            case 4:
                return BeginGetCredentialUtil.Companion.d(credentialHelper, obj);
            case 5:
                return BeginGetCredentialUtil.Companion.e(credentialHelper, obj);
            case 6:
                return BeginGetCredentialUtil.Companion.c(credentialHelper, obj);
            case 7:
                return BeginGetCredentialUtil.Companion.h(credentialHelper, obj);
            case 8:
                return BeginGetCredentialUtil.Companion.g(credentialHelper, obj);
            default:
                return PendingIntentHandler.Companion.a(credentialHelper, obj);
        }
    }

    @Override
    public final Function andThen(Function function) {
        int selector = this.selector;
        // The returned function applies this one first and then the given function to its result.
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Function compose(Function function) {
        int selector = this.selector;
        // The returned function applies the given function first and then feeds its result into
        // this one.
        return Function$_CC.$default$compose(this, function);
    }
}
