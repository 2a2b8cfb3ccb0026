package ixravio;

/**
 * Empty abstract base. Subclasses supply the Disposable behavior.
 */
public abstract class AbstractSettingsItem implements Disposable {
}
