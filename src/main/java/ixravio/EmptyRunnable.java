/*
 * A Runnable whose run method does nothing at all when invoked.
 */
package ixravio;

public final class EmptyRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
