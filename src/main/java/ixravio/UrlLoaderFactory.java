/*
 * Creates download tasks in one of two ways, chosen by kind. Kind 0 treats the model as an
 * HttpRequestSpec. When the delegate CacheHolder is present, it swaps the spec for an equal one
 * already cached, or adds it to the cache if none is found. Any other kind wraps a URL in a new
 * HttpRequestSpec and hands it, with the same size, to the delegate RequestFactory.
 */
package ixravio;

import java.net.URL;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;

public final class UrlLoaderFactory implements RequestFactory {
    public final int kind;

    public final Object delegate;

    public UrlLoaderFactory(
            final Object configDelegate,
            final int kind
    ) {
        this.kind = kind;
        this.delegate = configDelegate;
    }

    @Override
    public final DownloadTask create(
            final int width,
            final int height,
            final Object model
    ) {
        switch (this.kind){
            case 0: {
                HttpRequestSpec spec = (HttpRequestSpec) model;
                final CacheHolder holder = (CacheHolder) this.delegate;
                if (holder != null) {
                    // look the model up in the cache through a pooled key
                    ArrayDeque pool = ReusableKey.pool;
                    // Lookup keys are borrowed from a shared pool and get width and height forced
                    // to 0, so cache hits depend on the model alone and the requested size is
                    // ignored.
                    ReusableKey key = (ReusableKey) pool.poll();
                    if (key == null) {
                        key = new ReusableKey();
                    }
                    key.model = spec;
                    key.width = 0;
                    key.height = 0;
                    BoundedCache cache = (ModelCache) holder.cache;
                    Object cachedModel = ((LinkedHashMap) cache.entries).get(key);
                    // The lookup key goes back to the pool right after the get. The key used for
                    // put is taken anew and stays owned by the cache.
                    pool.offer(key);
                    final HttpRequestSpec cachedSpec = (HttpRequestSpec) cachedModel;
                    if (cachedSpec == null) {
                        ReusableKey newKey = (ReusableKey) pool.poll();
                        if (newKey == null) {
                            newKey = new ReusableKey();
                        }
                        newKey.model = spec;
                        newKey.width = 0;
                        newKey.height = 0;
                        cache.put(newKey, spec);
                    } else {
                        spec = cachedSpec;
                    }
                }
                return new CachedDownloadTask(spec);
            }
            default: {
                final URL url = (URL) model;
                final HttpRequestSpec httpRequestSpec = new HttpRequestSpec(url);
                return ((RequestFactory) this.delegate).create(width, height, httpRequestSpec);
            }
        }
    }
}
