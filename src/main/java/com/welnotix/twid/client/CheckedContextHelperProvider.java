/*
 * Wraps another ValueProvider2 and returns its value as a ContextHelper, failing fast. A value of
 * the wrong type throws ClassCastException, and a null value throws NullPointerException from
 * requireNonNull, so callers never receive null.
 */
package com.welnotix.twid.client;

import ixravio.ValueProvider2;

public final class CheckedContextHelperProvider implements ValueProvider2
{
    public final LoggerHolder holder;
    public final ValueProvider2 provider;

    public CheckedContextHelperProvider(LoggerHolder holder, ValueProvider2 provider)
    {
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public final Object get()
    {
        LoggerHolder holder = this.holder;
        ContextHelper contextHelper = (ContextHelper) this.provider.get();
        holder.getClass();
        java.util.Objects.requireNonNull(contextHelper);
        return contextHelper;
    }
}
