/*
 * Shows the certificate chooser when a list of items arrives, and records the results reported
 * back. deliverItems opens a CertChooserDialog on the browser client's context, passes it the
 * callback inside a CallbackHolder, and adds the dialog to openDialogs. Both onResult overloads
 * store the parsed ErrorCode and the result map in public fields, where other code can read them
 * later.
 */
package com.welnotix.twid.client;

import android.content.Context;

import java.util.List;
import java.util.Map;

import com.welnotix.twid.view.CertChooserDialog;

import ixravio.EmptyMarkerAlt;

public final class CertSelectionHandler
implements TwidCrypto.ResultHandler, ResultListCallback, ClientCast
{

	public ErrorCode result;
	public Map resultMap;
	public final TwidBrowserClient browserClient;

	public CertSelectionHandler(final TwidBrowserClient browserClient) { this.browserClient = browserClient; }

	@Override
	public final void deliverItems(final List items, final EmptyMarkerAlt callback)
	{
		TwidBrowserClient client = browserClient;
		Context appContext = client.context;
		TwidBrowserClient.logger.debug("prompt for cert selection");
		CertChooserDialog certChooser = new CertChooserDialog(appContext, items);
		certChooser.callbackHolder = new CallbackHolder(callback);
		certChooser.show();
		client.openDialogs.add(certChooser);
	}

	@Override
	public final void onResult(String resultCode, String message, Object result)
	{
		// A result that is not a Map throws ClassCastException here, before either field changes.
		Map resultMap = (Map)result;
		this.result = ErrorCode.fromCode(resultCode);
		this.resultMap = resultMap;
	}

	@Override
	public final void onResult(String resultCode, String message, Map result)
	{
		this.result = ErrorCode.fromCode(resultCode);
		resultMap = result;
	}
}
