/*
 * Maps data-binding variable ids 0 to 11 to their names in alphabetical order, with 0 as "_all".
 * The table is filled once, when the class first loads.
 */
package ixravio;

import android.util.SparseArray;

public abstract class DataBindingKeys {
    public static final SparseArray keyNames;

    static {
        // The initial capacity of 12 matches the twelve entries added below.
        SparseArray sparseArray = new SparseArray(12);
        keyNames = sparseArray;
        sparseArray.put(0, "_all");
        keyNames.put(1, "buttonEnable");
        keyNames.put(2, "data");
        keyNames.put(3, "disableMode");
        keyNames.put(4, "hasEcAccount");
        keyNames.put(5, "hasEcOrderNo");
        keyNames.put(6, "item");
        keyNames.put(7, "itemCount");
        keyNames.put(8, "showBiometricButton");
        keyNames.put(9, "title");
        keyNames.put(10, "value");
        keyNames.put(11, "viewModel");
    }
}
