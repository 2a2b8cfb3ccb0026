/*
 * Builds a new ContextHelper on every get call, wrapping whatever Context the supplied provider
 * returns at that moment rather than one fixed at construction.
 */
package com.welnotix.twid.client;

import android.content.Context;

import ixravio.ValueProvider2;

public final class ContextProviderFactory implements ValueProvider2 {
    public final ValueProvider2 contextProvider;

    public ContextProviderFactory(ValueProvider2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        return new ContextHelper(context);
    }
}
