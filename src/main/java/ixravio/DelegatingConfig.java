/*
 * Configuration that forwards each getter to the wrapped ContextHolder, except getRegistry and
 * getOutput, which first return localCache or localPolicy when set. ThumbnailLoader sets both on
 * its builder's config, so those two lookups are answered locally while the rest still come from
 * the delegate.
 */
package ixravio;

public final class DelegatingConfig implements ContextHolder, Cloneable {
    /**
     * A non-null value replaces the delegate's answer in getOutput; null defers to it.
     */
    public SizedImageLoader localPolicy;
    public StreamEncoder localCache;
    public final ContextHolder delegate;

    public DelegatingConfig(TranscoderChain config) {
        this.delegate = config;
    }

    @Override
    public final StreamEncoder getRegistry() {
        StreamEncoder encoderRegistry = this.localCache;
        return encoderRegistry != null ? encoderRegistry : this.delegate.getRegistry();
    }

    @Override
    public final FetchTask getTaskQueue() {
        return this.delegate.getTaskQueue();
    }

    @Override
    public final SettingsHolder getSettings() {
        return this.delegate.getSettings();
    }

    @Override
    public final SizedImageLoader getOutput() {
        SizedImageLoader model = this.localPolicy;
        return model != null ? model : this.delegate.getOutput();
    }

    @Override
    public final SizedImageLoader getInput() {
        return this.delegate.getInput();
    }

    @Override
    public final RequestFactory getErrorHandler() {
        return this.delegate.getErrorHandler();
    }

    @Override
    public final DelegatingConfig clone() {
        try {
            // Object.clone gives a shallow copy that shares the delegate and both overrides; the
            // class is Cloneable, so the catch only wraps the checked exception.
            return (DelegatingConfig) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
