/*
 * Mutable holder for a selected index, starting at -1 before any index is set.
 */
package ixravio;

public final class SelectionState2 {
    public int selectedIndex = -1;
}
