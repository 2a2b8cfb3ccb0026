/*
 * Callback contract adding a four-argument exec and a PluginRequest-typed apply to Function's
 * apply.
 */
package com.welnotix.mid.cert;

import com.welnotix.mid.core.Function;
import com.welnotix.mid.core.PluginRequest;

import java.util.Map;

public interface PortalResponse extends Function {
    void exec(String code, String message, String data, Map<String, Object> params);

    @Override
    Object apply(Object input);

    Void apply(PluginRequest request);
}
