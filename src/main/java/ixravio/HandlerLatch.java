/*
 * Mutable holder grouping a Runnable, an Android Handler and a CountDownLatch in public fields.
 */
package ixravio;

import android.os.Handler;

import java.util.concurrent.CountDownLatch;

public final class HandlerLatch {
    public Runnable callback;
    public Handler handler;
    public CountDownLatch latch;
}
