/*
 * Creates a server challenge and stores its nonce on the browser client, where VerifyServerTask
 * reads it. run1 draws a random int into retryCount. It then formats authIv, a dash and the nonce
 * in hex, and hashes that text with CryptoUtils.sha256OfString. Finally it sets errorCount to 3001
 * and dispatches the hex digest, a dash and the decimal nonce under the key content.
 */
package com.welnotix.twid.client;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Random;

import com.welnotix.twid.config.ConfigStore;

import ixravio.CryptoUtils;
import ixravio.HexUtils;

public final class ServerAuthTask extends CryptoTask
{

	public final TwidBrowserClient browserClient;

	public ServerAuthTask(final TwidBrowserClient browserClient, final TwidCrypto crypto, final BrowserResultHandler handler)
	{
		super(crypto, handler);
		this.browserClient = browserClient;
	}

	@Override
	public final void run1()
	{
		TwidBrowserClient.logger.infoMessage("GetServerAuth");

		final Random random = new SecureRandom();

		// Draws again until the value exceeds 268435456 (0x10000000), so the nonce is positive and
		// prints as eight hex digits without padding.
		do {
			browserClient.retryCount = random.nextInt();
		} while (browserClient.retryCount <= 268435456);
		final String authIv = (browserClient.webInfo.title != null ? browserClient.webInfo.title : 
			((ConfigStore)browserClient.config).defaultAuthIv);

		if (browserClient.webInfo.title == null) {
			TwidBrowserClient.logger.debug("put with default authIV");
		}

		String serverAuth = String.format("%s-%08X", authIv, browserClient.retryCount);

		// With authIv abc and retryCount 305419896 (0x12345678), the hashed text is abc-12345678
		// and content is the hex digest, a dash, then 305419896.
		serverAuth = HexUtils.bytesToHex(CryptoUtils.sha256OfString(serverAuth)) + "-" + browserClient.retryCount;
		browserClient.errorCount = 3001;

		HashMap resultMap = new HashMap();
		resultMap.put("content", serverAuth);

		ResultDispatcher.instance.dispatch(handler, ErrorCode.OK, resultMap);
	}
}
