/*
 * Base for one-shot certificate tasks that run one at a time: start claims a process-wide flag and
 * calls the subclass's execute, and finish clears the flag and reports the error code and receipt
 * through the shared dispatcher. The dispatcher and crypto client are static, so every task shares
 * them and they must be assigned before any task starts. Each task is also a Function: apply may
 * swap a request's value for one from the plugin configuration, then hands the request to
 * resultChain.
 */
package com.welnotix.mid.cert;

import android.content.Context;

import com.welnotix.mid.core.Errno;
import com.welnotix.mid.core.Function;
import com.welnotix.mid.core.PluginRequest;
import com.welnotix.mid.plugin.PluginConfig;
import com.welnotix.twid.client.TwidCrypto;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import ixravio.FunctionUtils;
import ixravio.HandlerThreadQueue;
import ixravio.MultiCallback;
import ixravio.ResultForwarder;

import org.json.JSONObject;

public abstract class BaseCertTask implements SignCallback {
    /**
     * Shared by every subclass instance, so while any task is between start and finish, a start
     * call on any task does nothing; only finish clears it.
     */
    public static final AtomicBoolean running = new AtomicBoolean(false);
    public static HandlerThreadQueue dispatcher;
    public static TwidCrypto crypto;
    public Function resultChain = new MultiCallback();
    public Context context = null;

    /**
     * getAndSet claims the flag atomically, so two threads calling start together cannot both
     * reach execute; the losing call returns without any callback.
     */
    public final void start() {
        if (!running.getAndSet(true)) execute();
    }

    public abstract void execute();

    /**
     * The flag is cleared before the dispatcher is notified, so the slot is already free when the
     * result goes out; a task that ends without coming through here leaves the flag set.
     */
    public final void finish(Errno errno, Map receipt) {
        running.set(false);
        dispatcher.notifyResult(this, errno, receipt);
    }

    @Override
    public final void onResult(String code, String msg, Object results) {
        ResultForwarder.forward(this, code, msg, results);
    }

    public static Void discard(PluginRequest in) {
        return null;
    }

    /**
     * Replaces the request value with the one configured for its key, if any,
     * and passes the request on.
     */
    @Override
    public final Object apply(Object input) {
        // The key is examined twice: the first pass decides whether it is configured, the second
        // reads the value, and each pass re-reads the section from PluginConfig.
        PluginRequest in = (PluginRequest)input;
        String key = in.key;
        String marker = PluginConfig.marker;
        boolean configured;
        // A key containing the marker is looked up without its first character, e.g. a key Xabc is
        // checked as abc.
        if (key.contains(marker)) {
            String plainKey = key.substring(1);
            JSONObject section = PluginConfig.config.optJSONObject(PluginConfig.section);
            if (section != null) {
                configured = section.has(plainKey);
            } else {
                configured = false;
            }
        } else if (key.trim().length() == 7) {
            JSONObject section = PluginConfig.config.optJSONObject(PluginConfig.section);
            if (section != null) {
                String shortKey = key.substring(3);
                configured = section.has(key) || section.has(shortKey);
            } else {
                configured = false;
            }
        } else {
            configured = false;
        }

        // A configured key takes the full-key entry before the shortened one, and a missing
        // section or entry yields an empty string; an unconfigured key keeps its value.
        if (configured) {
            String lookupKey = in.key;
            JSONObject section;
            String value;
            if (lookupKey.contains(marker)) {
                lookupKey = lookupKey.substring(1);
                section = PluginConfig.config.optJSONObject(PluginConfig.section);
                if (section == null) {
                    value = "";
                } else {
                    value = section.optString(lookupKey);
                }
            } else if (lookupKey.trim().length() != 7) {
                value = "";
            } else {
                section = PluginConfig.config.optJSONObject(PluginConfig.section);
                if (section == null) {
                    value = "";
                } else {
                    String shortKey = lookupKey.substring(3);
                    if (section.has(lookupKey)) {
                        value = section.optString(lookupKey);
                    } else if (section.has(shortKey)) {
                        value = section.optString(shortKey);
                    } else {
                        value = "";
                    }
                }
            }
            in.value = value;
        }

        // The request goes on to resultChain in every case, changed or not.
        return resultChain.apply(in);
    }

    @Override
    public final Function andThen(Function after) {
        return FunctionUtils.andThen(this, after);
    }

    @Override
    public final Function compose(Function before) {
        return FunctionUtils.compose(this, before);
    }

}
