/*
 * Thread factory that creates threads through the JDK default factory and wraps each runnable in a
 * DispatchTask2 built with kind 22 and this factory. Each thread is named with the prefix plus a
 * running number.
 */
package ixravio;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory {
    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    /**
     * Starts at 0, and getAndIncrement gives each thread a distinct number even under concurrent
     * calls; prefix X yields "X Thread #0", then "X Thread #1".
     */
    public final AtomicLong threadCount = new AtomicLong();
    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public NamedThreadFactory2(String str, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = str;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = defaultFactory.newThread(new DispatchTask2(22, this, runnable));
        // Locale.ROOT keeps the number formatting independent of the device locale.
        String format = String.format(Locale.ROOT, "%s Thread #%d", new Object[]{this.namePrefix, Long.valueOf(this.threadCount.getAndIncrement())});
        newThread.setName(format);
        return newThread;
    }
}
