/*
 * Makes TimeoutThread workers named fifo-pool-thread- plus a count that starts at 0, so the third
 * thread created is fifo-pool-thread-2.
 */
package ixravio;

import java.util.concurrent.ThreadFactory;

public final class FifoThreadFactory implements ThreadFactory {
    public int threadCount;

    @Override
    public final Thread newThread(Runnable r) {
        StringBuilder sb = new StringBuilder();
        sb.append("fifo-pool-thread-");
        sb.append(threadCount);
        Thread t = new TimeoutThread(sb.toString(), r);
        threadCount++;
        return t;
    }
}
