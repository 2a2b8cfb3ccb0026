/*
 * Callback with two signals: one delivers loaded ResultImage items, the other an integer status
 * code.
 */
package ixravio;

import com.dalverix.mobile.recognition.model.ResultImage;

public interface SyncCallback {

    void onItemsLoaded(ResultImage[] resultImages);

    void onStatusChanged(int code);
}
