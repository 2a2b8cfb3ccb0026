/*
 * A ring node whose next and prev start at the node itself, forming a one-element circular list
 * around its key.
 */
package ixravio;

import java.util.ArrayList;

public final class LruNode {
    public ArrayList list;
    public LruNode next = this;
    public LruNode prev = this;
    public final Object value;

    public LruNode(PoolKey key) {
        this.value = key;
    }
}
