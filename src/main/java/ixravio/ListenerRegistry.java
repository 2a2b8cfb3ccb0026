/*
 * Maps event classes to concurrent maps, each from a handler to the executor that handler runs on.
 */
package ixravio;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry implements EventSubscriber, EventPublisher {
    public ArrayDeque queue = new ArrayDeque();
    public final HashMap listeners = new HashMap();
    public final Executor executor;

    public ListenerRegistry(Executor executor) {
        this.executor = executor;
    }

    /**
     * Synchronized so the check-then-put on the plain HashMap is atomic. getClass throws on a null
     * executor. Every handler lands under UiHelper.class, and adding the same handler again
     * replaces its executor.
     */
    public final synchronized void addListener(Executor executor, EventHandler handler) {
        executor.getClass();
        if (!this.listeners.containsKey(UiHelper.class)) {
            this.listeners.put(UiHelper.class, new ConcurrentHashMap());
        }
        ((ConcurrentHashMap) this.listeners.get(UiHelper.class)).put(handler, executor);
    }
}
