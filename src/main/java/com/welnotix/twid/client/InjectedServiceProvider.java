/*
 * Supplies a new SessionCache on each get call; getClass on the holder throws if the holder is
 * null.
 */
package com.welnotix.twid.client;

import ixravio.ValueProvider2;

public final class InjectedServiceProvider implements ValueProvider2
{
    public final LoggerHolder holder;

    public InjectedServiceProvider(LoggerHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public final Object get()
    {
        holder.getClass();
        return new SessionCache();
    }
}
