/*
 * When invoked, asks the browser client's permission listener for READ_PHONE_STATE, passing a
 * PhonePermissionCallback that holds this handler and the caller's callback.
 */
package com.welnotix.twid.client;

import android.Manifest;

import ixravio.EmptyMarkerAlt;
import ixravio.InvokeListener;

public final class PhonePermissionHandler implements InvokeListener
{

	public final TwidBrowserClient browserClient;

	public PhonePermissionHandler(TwidBrowserClient browser) { browserClient = browser; }
	
	@Override
	public final void onInvoke(Object params, EmptyMarkerAlt callback)
	{
		browserClient.requestPermissionListener.onRequestPermission(Manifest.permission.READ_PHONE_STATE, new PhonePermissionCallback(this, callback));
	}
}
