/*
 * Holds one callback in a final field; CertSelectionHandler hands one to the certificate chooser
 * through its callbackHolder field.
 */
package com.welnotix.twid.client;

import ixravio.EmptyMarkerAlt;

public final class CallbackHolder
{

	public final EmptyMarkerAlt callback;

	public CallbackHolder(final EmptyMarkerAlt callback)
	{
		this.callback = callback;
	}
}
