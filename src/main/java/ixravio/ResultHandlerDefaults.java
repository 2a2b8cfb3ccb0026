package ixravio;

import com.welnotix.twid.client.TwidCrypto;

import java.util.Map;

/**
 * A result that reaches a TwidCrypto.ResultHandler as a plain object is its string map.
 */
public final class ResultHandlerDefaults {
    private ResultHandlerDefaults() {
    }

    @SuppressWarnings("unchecked")
    public static void onResult(TwidCrypto.ResultHandler handler, String code, String message, Object result) {
        handler.onResult(code, message, (Map<String, String>) result);
    }
}
