/*
 * Single-method callback that is handed a Segment and an int.
 */
package ixravio;

public interface ReceiptCallback {
    void onReceiptChanged(Segment segment, int i);
}
