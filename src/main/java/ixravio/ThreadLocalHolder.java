/*
 * Returns one event loop per thread: the first getCurrent on a thread creates a ThreadEventLoop
 * for it and caches it, and later calls reuse it.
 */
package ixravio;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal<>();

    public static EventLoopBase getCurrent() {
        ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
        EventLoopBase eventLoop = (EventLoopBase) threadLocal.get();
        if (eventLoop == null) {
            eventLoop = new ThreadEventLoop(Thread.currentThread());
            threadLocal.set(eventLoop);
        }
        return eventLoop;
    }
}
