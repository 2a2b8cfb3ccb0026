/*
 * Holds a flow concurrency limit read once from a system property.
 */
package ixravio;

public abstract class FlowConcurrencyConfig {

    public static final int DEFAULT_CONCURRENCY;

    static {
        DEFAULT_CONCURRENCY = SystemProps.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}
