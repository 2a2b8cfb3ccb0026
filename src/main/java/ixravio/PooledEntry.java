/*
 * Recycles entry objects through one static list shared by all threads.
 */
package ixravio;

import java.util.ArrayList;

public final class PooledEntry {
    public static final ArrayList POOL = new ArrayList();
    public Object value;
    public PoolKind kind;
    public PooledEntry next;

    public static PooledEntry obtain(PoolKind kind, Object value) {
        ArrayList pool = POOL;
        // Locking the list keeps two threads from taking the same entry; removing the last element
        // avoids shifting the ArrayList, and clearing next means a reused entry carries no stale
        // link.
        synchronized (pool) {
            int n = pool.size();
            if (n > 0) {
                n += -1;
                PooledEntry entry = (PooledEntry)POOL.remove(n);
                entry.value = value;
                entry.kind = kind;
                entry.next = null;
                return entry;
            }
        }
        // Built outside the lock when the pool is empty; a new entry's next is already null by
        // default.
        PooledEntry entry = new PooledEntry();
        entry.value = value;
        entry.kind = kind;
        return entry;
    }
}
