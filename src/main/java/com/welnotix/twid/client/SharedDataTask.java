/*
 * Reads the shared string held by the DataHolder singleton and dispatches it under the key data
 * with OK; a null value is passed on as null.
 */
package com.welnotix.twid.client;

import com.welnotix.twid.DataHolder;

import java.util.HashMap;

public final class SharedDataTask
extends CryptoTask {

	public SharedDataTask(final TwidCrypto crypto, final TwidCrypto.ResultHandler handler) {
		super(crypto, handler);
	}

	@Override
	public final void run1() {
		String sharedData = DataHolder.getInstance().getSharedData();
		
		HashMap resultMap = new HashMap();
		resultMap.put("data", sharedData);

		ResultDispatcher.instance.dispatch(handler, ErrorCode.OK, resultMap);
	}
}
