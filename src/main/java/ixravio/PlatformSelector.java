/*
 * Picks a Resolver implementation for a CipherFactory according to the running environment. The
 * primary and secondary selectors are created when the class loads, using ProviderFactory and
 * ComponentFactory3.
 */
package ixravio;

public final class PlatformSelector {
    public final Resolver impl;
    public static final PlatformSelector primary = new PlatformSelector(new ProviderFactory(9));
    public static final PlatformSelector secondary = new PlatformSelector(new ComponentFactory3(10));

    static {
        new PlatformSelector(new ComponentFactory(10));
        new PlatformSelector(new ProviderFactory(10));
        new PlatformSelector(new ComponentFactory(9));
        new PlatformSelector(new ModuleHelper(10));
        new PlatformSelector(new Validators(10));
    }

    public PlatformSelector(CipherFactory cipherFactory) {
        // The feature flag is checked first. Otherwise a java.vendor of "The Android Project"
        // identifies the Android runtime, and any other vendor, or none at all, selects
        // CameraPermissionCallback.
        if (FeatureFlags.enabled.get()) {
            this.impl = new AppointClickListener(cipherFactory, 10);
        } else if ("The Android Project".equals(System.getProperty("java.vendor"))) {
            this.impl = new MultiHandler(cipherFactory, 13);
        } else {
            this.impl = new CameraPermissionCallback(cipherFactory, 8);
        }
    }
}
