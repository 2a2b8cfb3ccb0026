/*
 * Checks the server's answer to the challenge created by ServerAuthTask. The expected answer is
 * the hex digest of authIv, a dash, and retryCount plus one in eight uppercase hex digits. A
 * case-insensitive match sets errorCount to 0; otherwise it stays 3004. Either way, that number is
 * dispatched under the key result with OK.
 */
package com.welnotix.twid.client;

import java.util.HashMap;

import com.welnotix.twid.config.ConfigStore;

import ixravio.CryptoUtils;
import ixravio.HexUtils;

public final class VerifyServerTask extends CryptoTask
{
	
	public final TwidBrowserClient browserClient;
	public final String response;

	public VerifyServerTask(final TwidBrowserClient browserClient, 
			final TwidCrypto crypto, final BrowserResultHandler handler, final String response) {
		super(crypto, handler);
		this.browserClient = browserClient;
		this.response = response;
	}

	@Override
	public final void run1() {
		TwidBrowserClient.logger.debugValue(response, "VerifyServerResponse: {}");

		browserClient.errorCount = 3004;

		// With retryCount 0x12345678 the expected text is authIv-12345679; if retryCount is
		// Integer.MAX_VALUE, the sum wraps and formats as 80000000.
		final int currentRetry = browserClient.retryCount + 1;

		final String authIv = (browserClient.webInfo.title != null ? browserClient.webInfo.title : 
				((ConfigStore)browserClient.config).defaultAuthIv);

		if (browserClient.webInfo.title == null) {
			TwidBrowserClient.logger.debug("response with default authIV");
		}

		String serverAuth = String.format("%s-%08X", authIv, currentRetry);

		String thumbprint = HexUtils.bytesToHex(CryptoUtils.sha256OfString(serverAuth));

		if (thumbprint.equalsIgnoreCase(response)) {
			browserClient.errorCount = 0;
		}

		HashMap resultMap = new HashMap();
		resultMap.put("result", (long) browserClient.errorCount);

		ResultDispatcher.instance.dispatch(handler, ErrorCode.OK, resultMap);
	}
}
