/*
 * Pairs request options with a bytes callback, both fixed at construction and returned unchanged
 * by the two ServiceScope getters; getOptions returns the RequestOptions as a FunctionType.
 */
package ixravio;

public final class ConfiguredRequest
extends ServiceScope
{
    public final RequestOptions options;
    public final BytesValue callback;
    
    @Override
    public final FunctionType getOptions() {
        return this.options;
    }
    
    @Override
    public final BytesValue getCallback() {
        return this.callback;
    }
    
    public ConfiguredRequest(final RequestOptions options, final BytesValue callback) {
        this.options = options;
        this.callback = callback;
    }
}
