/*
 * Holds a one-entry sparse lookup whose key 0 maps to "_all".
 */
package ixravio;

import android.util.SparseArray;

public abstract class ScopeLabels {
    public static final SparseArray LABELS;

    static {
        SparseArray sparseArray = new SparseArray(1);
        LABELS = sparseArray;
        sparseArray.put(0, "_all");
    }
}
