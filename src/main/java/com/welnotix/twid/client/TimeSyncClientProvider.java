/*
 * Supplies a new TimeSyncClient on each get call; getClass on the holder throws if the holder is
 * null.
 */
package com.welnotix.twid.client;

import ixravio.ValueProvider2;

public final class TimeSyncClientProvider implements ValueProvider2
{
    public final LoggerHolder holder;

    public TimeSyncClientProvider(LoggerHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public final Object get()
    {
        holder.getClass();
        return new TimeSyncClient();
    }
}
