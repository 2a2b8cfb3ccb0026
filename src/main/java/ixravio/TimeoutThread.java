/*
 * Runs one of two loops, fixed by the constructor used. The one-argument form repeatedly takes a
 * node from TimeoutQueue and calls timedOut on it, and exits once the node taken is the registry
 * head. The two-argument form runs the given Runnable at a lowered priority.
 */
package ixravio;

public final class TimeoutThread extends Thread {
    public final int mode;

    public TimeoutThread(String str) {
        super(str);
        this.mode = 0;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                while (true) {
                    while (true) {
                        try {
                            TimeoutRegistry next;
                            // The TimeoutRegistry class lock covers only taking the node and
                            // checking the head; timedOut runs after the lock is released.
                            synchronized (TimeoutRegistry.class) {
                                next = TimeoutQueue.takeIdleNode();
                                // When the node taken is the current head, head is cleared and the
                                // thread returns.
                                if (TimeoutRegistry.access$getHead$cp() == next) {
                                    TimeoutRegistry.access$setHead$cp(null);
                                    return;
                                }
                            }
                            // A null node does nothing and the loop takes again.
                            if (next != null) {
                                next.timedOut();
                            }
                        } catch (InterruptedException unused) {
                        }
                    }
                }
            default:
                // Higher values mean lower priority on Android; 10 is below the default of 0.
                android.os.Process.setThreadPriority(10);
                super.run();
                return;
        }
    }

    public TimeoutThread(String str, Runnable runnable) {
        super(runnable, str);
        this.mode = 1;
    }
}
