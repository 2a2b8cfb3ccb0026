/*
 * Holds a copied list of items with a position and an expanded flag. equals and hashCode use only
 * the items and the flag, so two instances with equal items but different positions compare equal.
 */
package ixravio;

import java.util.ArrayList;
import java.util.List;

public final class ItemList {
    public final boolean expanded;
    public final ArrayList items;
    public final int position;

    public ItemList(List list, int position) {
        // Copying means later changes to the caller's list do not show up here. A null list throws
        // NullPointerException.
        this.items = new ArrayList(list);
        this.position = position;
        // expanded is always false, so equality in practice depends on the items alone.
        this.expanded = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ItemList)) {
            return false;
        }
        ItemList itemList = (ItemList) other;
        return this.items.equals(itemList.items) && this.expanded == itemList.expanded;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode() ^ Boolean.valueOf(this.expanded).hashCode();
    }

    @Override
    public final String toString() {
        return "{ " + String.valueOf(this.items) + " }";
    }
}
