/*
 * Picks the next due node from the timeout queue that hangs off TimeoutRegistry's head, waiting on
 * the TimeoutRegistry class monitor, which the caller must hold. A null result means no node was
 * taken and the caller should try again.
 */
package ixravio;

public final class IdleEntryReaper {
    public static TimeoutRegistry takeIdleNode() throws InterruptedException {
        TimeoutRegistry timeoutRegistry = TimeoutRegistry.access$getHead$cp();
        Intrinsics.checkNotNull(timeoutRegistry);
        TimeoutRegistry next = TimeoutRegistry.access$getNext$p(timeoutRegistry);
        if (next == null) {
            long nanoTime = System.nanoTime();
            TimeoutRegistry.class.wait(TimeoutRegistry.access$getIDLE_TIMEOUT_MILLIS$cp());
            TimeoutRegistry timeoutRegistry2 = TimeoutRegistry.access$getHead$cp();
            Intrinsics.checkNotNull(timeoutRegistry2);
            if (TimeoutRegistry.access$getNext$p(timeoutRegistry2) != null || System.nanoTime() - nanoTime < TimeoutRegistry.access$getIDLE_TIMEOUT_NANOS$cp()) {
                return null;
            }
            // After a full idle period with nothing queued, the head itself is returned as a
            // signal distinct from null.
            return TimeoutRegistry.access$getHead$cp();
        }
        long remainingNanos = TimeoutRegistry._access$remainingNanos(next, System.nanoTime());
        if (remainingNanos > 0) {
            // Splits the remaining nanoseconds into whole milliseconds and leftover nanos; for
            // example, 2,500,000 ns waits (2, 500000).
            TimeoutRegistry.class.wait(remainingNanos / 1000000, (int) (remainingNanos - ((remainingNanos / 1000000) * 1000000)));
            return null;
        }
        TimeoutRegistry timeoutRegistry3 = TimeoutRegistry.access$getHead$cp();
        Intrinsics.checkNotNull(timeoutRegistry3);
        TimeoutRegistry.access$setNext$p(timeoutRegistry3, TimeoutRegistry.access$getNext$p(next));
        TimeoutRegistry.access$setNext$p(next, null);
        return next;
    }
}
