/*
 * Unchecked exception carrying a message, optionally with the underlying cause.
 */
package ixravio;

public final class ConfigurationException extends RuntimeException {
    public ConfigurationException(String message) {
        super(message);
    }

    public ConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }
}
