package ixravio;

import com.welnotix.mid.cert.BaseCertTask;
import com.welnotix.mid.core.PluginRequest;
import com.welnotix.twid.client.TwidCrypto;

import java.util.Map;

/**
 * Hands a result on to another handler unchanged, or down a Mobile ID task's chain.
 */
public class ResultForwarder {
    public final TwidCrypto.ResultHandler target;

    public ResultForwarder(TwidCrypto.ResultHandler target) {
        this.target = target;
    }

    public void onResult(String code, String message, Map map) {
        target.onResult(code, message, map);
    }

    /** A Mobile ID task's result goes down the task's own chain as a PluginRequest. */
    public static void forward(BaseCertTask task, String code, String message, Object results) {
        task.apply(new PluginRequest(code, message, (Map) results));
    }
}
