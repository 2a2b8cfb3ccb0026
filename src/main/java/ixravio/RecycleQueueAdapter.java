/*
 * Cache subclass that offers each removed entry's Key to the shared Key.KEY_QUEUE. Keys stored
 * here must be of type Key.
 */
package ixravio;

public final class RecycleQueueAdapter extends BitReaderLruCache {
    @Override
    public final void entryRemoved(Object obj, Object obj2) {
        Key key = (Key) obj;
        key.getClass();
        Key.KEY_QUEUE.offer(key);
    }

    public RecycleQueueAdapter(int i15) {
        super(i15);
    }
}
