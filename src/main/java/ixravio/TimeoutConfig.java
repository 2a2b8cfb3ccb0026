/*
 * Holds a timeout in seconds. It is 300 seconds, which is five minutes, unless a value is passed
 * in.
 */
package ixravio;

public final class TimeoutConfig {
    public final int timeoutSeconds;

    public TimeoutConfig(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }

    public TimeoutConfig() {
        this.timeoutSeconds = 300;
    }
}
