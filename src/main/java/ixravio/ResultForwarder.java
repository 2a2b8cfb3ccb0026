package ixravio;

import com.welnotix.twid.client.TwidCrypto;

import java.util.Map;

/**
 * Hands a result on to another handler unchanged.
 */
public class ResultForwarder {
    public final TwidCrypto.ResultHandler target;

    public ResultForwarder(TwidCrypto.ResultHandler target) {
        this.target = target;
    }

    public void onResult(String code, String message, Map map) {
        target.onResult(code, message, map);
    }
}
