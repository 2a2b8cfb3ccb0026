/*
 * Builds transport backends by name on first request and caches them. The registry field supplies
 * a factory for a name, and the options field supplies the application context and clocks used to
 * create the backend.
 */
package ixravio;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {
    public final HashMap backends;
    public final ButtonPanel registry;
    public final CreationContextFactory options;

    public BackendRegistry(Context context, CreationContextFactory contextFactory) {
        ButtonPanel buttonPanel = new ButtonPanel(context, 2);
        this.backends = new HashMap();
        this.registry = buttonPanel;
        this.options = contextFactory;
    }

    // 依名稱取得已快取的後端，沒有時建立並快取
    public final synchronized TransportBackend getBackend(String str) {
        // Because the method is synchronized, the lookup and the insert happen as one step, so two
        // callers asking for the same name share one backend.
        if (this.backends.containsKey(str)) {
            return (TransportBackend) this.backends.get(str);
        }
        CctBackendFactory factory = this.registry.getFactory(str);
        // A name with no factory returns null and is not cached, so each later call looks it up
        // again.
        if (factory == null) {
            return null;
        }
        CreationContextFactory contextFactory = this.options;
        TransportBackend backend = factory.create(new AutoValue_CreationContext(contextFactory.applicationContext, contextFactory.wallClock, contextFactory.monotonicClock, str));
        this.backends.put(str, backend);
        return backend;
    }
}
