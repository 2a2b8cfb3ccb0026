/*
 * One shared INSTANCE whose AtomicReference starts empty, alongside one static MonitoringContext
 * created at class load.
 */
package ixravio;

import java.util.concurrent.atomic.AtomicReference;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
    public static final MonitoringContext helper = new MonitoringContext();
    public final AtomicReference value = new AtomicReference();
}
