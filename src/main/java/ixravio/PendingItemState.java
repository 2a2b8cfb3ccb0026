/*
 * Mutable holder pairing a `ResultTransformer` detail with a selected flag.
 */
package ixravio;

public final class PendingItemState {
    public ResultTransformer detail;
    public boolean selected;
}
