/*
 * Wrapper that keeps one AppContainer, assigned once by the constructor.
 */
package ixravio;

public final class ConfigHolder {
    public final AppContainer config;

    public ConfigHolder(AppContainer appContainer) {
        this.config = appContainer;
    }
}
