/*
 * Calls a named JavaScript function in the browser client's WebView, passing three quoted string
 * arguments and one result argument. run escapes the strings, builds the call text and evaluates
 * it. If building or evaluating throws, it logs the exception and evaluates a second call that
 * reports the error instead.
 */
package com.welnotix.twid.client;

import android.text.TextUtils;

public final class JsCallbackRunnable implements Runnable {

	public final TwidBrowserClient browserClient;

	public final String callbackName, arg1, arg2, arg3;
	public final String resultParam;

	public JsCallbackRunnable(final TwidBrowserClient browserClient,
							   final String result,
							   final String callbackName, final String arg1, final String arg2) {
		this.browserClient = browserClient;
		this.resultParam = result;
		this.callbackName = callbackName;
		this.arg1 = arg1;
		this.arg2 = arg2;
		// The third argument is always empty, so the script receives '' in that position.
		this.arg3 = "";
	}

	@Override
	public final void run() {
		try {
			String resultList = "''";
			// resultParam is inserted as raw script text, so it must already be a valid JavaScript
			// expression; a null or empty value passes '' instead.
			if (!TextUtils.isEmpty(resultParam)) {
				resultList = "JSON.stringify(" + resultParam + ")";
			}
			
			// For callback cb with arguments 0 and ok and an empty result, the text is
			// cb('0','ok','','').
			final String js = callbackName + "('" + escapeJs(arg1) + "','" + escapeJs(arg2) + "','" + escapeJs(arg3) + "'," + resultList + ")";

			TwidBrowserClient.logger.verboseValue(js, "js callback: {}");
			browserClient.webView.evaluateJavascript(js, null);
		}
		catch (Exception e) {
			TwidBrowserClient.logger.warnException("js callback error: ", e);
			
			// On failure the callback still runs, with ERROR's code and the error message as its first
			// two arguments.
			final String js = callbackName + "('" + ErrorCode.ERROR.code() +
								"','CallBack error," + escapeJs(e.getMessage()) + "','','')";

			browserClient.webView.evaluateJavascript(js, null);
		}
	}

	// escapes text placed inside a single-quoted JavaScript string
	private static String escapeJs(final String text) {
		// A null argument returns null, which string concatenation turns into the text null inside
		// the quotes.
		if (text == null) {
			return null;
		}
		// Backslashes are doubled first, so the backslashes added by the later replacements are
		// not doubled again; for example, it's becomes it\'s.
		return text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
	}
}
