/*
 * Process-wide pool of 64 KiB byte buffers, shared through INSTANCE. acquire hands out a pooled
 * buffer or allocates a new one. release takes back buffers of exactly that size and keeps at most
 * 32 of them, about 2 MiB. Both methods lock on the deque.
 */
package ixravio;

import android.util.Log;

import java.util.ArrayDeque;

public final class ByteArrayPool {
    public static final ByteArrayPool INSTANCE;
    public final ArrayDeque pool;

    static {
        ByteArrayPool companion = new ByteArrayPool();
        INSTANCE = companion;
    }

    public ByteArrayPool() {
        // reading the shared table makes sure its holder class is initialized
        char[] chars = Utils.CHAR_ARRAY;
        this.pool = new ArrayDeque<>(0);
    }

    public final byte[] acquire() {
        byte[] bytes;
        synchronized (this.pool) {
            // Only the poll is locked; allocation happens outside the lock. A buffer taken from
            // the pool still holds whatever bytes its last user wrote.
            bytes = (byte[]) pool.poll();
        }
        if (bytes == null) {
            bytes = new byte[65536];
            if (Log.isLoggable("ByteArrayPool", Log.DEBUG)) Log.d("ByteArrayPool", "Created temp bytes");
        }
        return bytes;
    }

    public final void release(byte[] buffer) {
        // Buffers of any other length are dropped, so the pool only ever holds 65536-byte arrays.
        if (buffer.length == 65536) {
            synchronized (this.pool) {
                if (pool.size() < 32) pool.offer(buffer);
            }
        }
    }
}
