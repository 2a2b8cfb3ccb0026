/*
 * Keeps a set of added items and a set of removed items for the ChangeOwner given at construction.
 */
package ixravio;

import java.util.HashSet;

public final class ChangeTracker {
    public final HashSet addedItems = new HashSet();
    public final HashSet removedItems = new HashSet();
    public final ChangeOwner owner;

    public ChangeTracker(ChangeOwner changeOwner) {
        this.owner = changeOwner;
    }
}
