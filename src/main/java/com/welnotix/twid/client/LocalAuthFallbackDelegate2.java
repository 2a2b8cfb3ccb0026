/*
 * Used when no local authentication delegate exists: it logs this, ignores the info argument, and
 * completes the delegate with false straight away.
 */
package com.welnotix.twid.client;

import ixravio.EmptyMarkerAlt;
import ixravio.InvokeListener;
import ixravio.ResultCompleter;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class LocalAuthFallbackDelegate2 implements InvokeListener {

    public final ClientHolder owner;

    @Override
    public final void onInvoke(Object info, EmptyMarkerAlt delegate) {
        TwidBrowserClient.logger.debug("localAuthDelegate is null, callback with default false");
        ((ResultCompleter) delegate).complete(Boolean.FALSE);
    }
}
