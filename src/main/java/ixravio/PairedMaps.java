/*
 * Snapshots a ButtonPanel's two maps into new HashMaps, so later changes to the panel's maps do
 * not show here.
 */
package ixravio;

import java.util.HashMap;

public final class PairedMaps {
    public final HashMap primaryMap;
    public final HashMap secondaryMap;

    public PairedMaps(ButtonPanel buttonPanel) {
        primaryMap = new HashMap((HashMap) buttonPanel.primaryMap);
        secondaryMap = new HashMap((HashMap) buttonPanel.secondaryMap);
    }
}
