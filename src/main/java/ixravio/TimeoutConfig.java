package ixravio;

public final class TimeoutConfig {
    public final int timeoutSeconds;

    public TimeoutConfig(int i) {
        this.timeoutSeconds = i;
    }

    public TimeoutConfig() {
        this.timeoutSeconds = 300;
    }
}
