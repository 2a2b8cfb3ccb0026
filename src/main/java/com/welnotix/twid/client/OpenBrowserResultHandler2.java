/*
 * Receives the result of an open-browser request and only logs its code and message; the Object
 * overload casts the result to Map and forwards it.
 */
package com.welnotix.twid.client;

import java.util.Map;

public final class OpenBrowserResultHandler2
implements TwidCrypto.ResultHandler {

	@Override
	public final void onResult(String code, String errorMsg, Object params) {
		onResult(code, errorMsg, (Map)params);
	}

	@Override
	public final void onResult(String code, String errorMsg, Map resultMap) {
		TwidBrowserClient.logger.infoFormat("OpenBrowser result: [{}]{}", code, errorMsg);
	}
}
