/*
 * Shared timeout of three minutes, 180000 milliseconds.
 */
package ixravio;

import java.util.concurrent.TimeUnit;

public abstract class Timeouts {
    public static final long timeoutMillis = TimeUnit.MINUTES.toMillis(3);
}
