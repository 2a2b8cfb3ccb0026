/*
 * Answers the ComponentProvider getters from pools it holds: the input and registry pools belong
 * to each instance, while the output pool and the settings come from static fields.
 */
package ixravio;

public final class BufferPoolModule implements ComponentProvider {
    @Override
    public final StreamEncoder getRegistry() {
        return this.smallPool;
    }

    @Override
    public final SettingsHolder getSettings() {
        return ProviderFactory.fourth;
    }

    @Override
    public final SizedImageLoader getOutput() {
        return BufferPoolModule.largePool;
    }

    @Override
    public final SizedImageLoader getInput() {
        return this.mediumPool;
    }
    public final BufferPool mediumPool = new BufferPool(12);
    public final ComponentFactory smallPool = new ComponentFactory(15);
    /**
     * Static, so getOutput returns the same pool from every instance of this module.
     */
    public static final BufferPool largePool = new BufferPool(16);
}
