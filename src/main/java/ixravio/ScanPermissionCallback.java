/*
 * Ties a BaseScanActivity's permission request and its dialog button to one of two outcomes: the
 * activity either starts obtaining the camera provider or closes. onActivityResult receives a map
 * from permission to granted flag and goes on only when no entry is false. onClick finishes the
 * activity whichever button triggered it.
 */
package ixravio;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.dalverix.android.forms.ui.activity.BaseScanActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ScanPermissionCallback implements ActivityResultCallback, MaterialDialog.SingleButtonCallback {
    public final BaseScanActivity activity;

    public ScanPermissionCallback(BaseScanActivity baseScanActivity) {
        this.activity = baseScanActivity;
    }

    /**
     * Ignores which action was pressed; every call ends by finishing the scan activity.
     */
    @Override
    public void onClick(MaterialDialog dialogHandle, DialogAction result) {
        String[] permissions = BaseScanActivity.PERMISSIONS;
        BaseScanActivity scanActivity = this.activity;
        VerifyUtilsKt.checkParameterNotNull(scanActivity, "this$0");
        VerifyUtilsKt.checkParameterNotNull(dialogHandle, "<anonymous parameter 0>");
        scanActivity.finish();
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object result) {
        Map<String, Boolean> resultMap = (Map) result;
        String[] permissions = BaseScanActivity.PERMISSIONS;
        BaseScanActivity scanActivity = this.activity;
        VerifyUtilsKt.checkParameterNotNull(scanActivity, "this$0");
        // An empty result counts as granted
        boolean allGranted = true;
        Set<Map.Entry<String, Boolean>> entrySet = resultMap.entrySet();
        // A Set is always a Collection, so this check only skips the loop when the map is empty.
        if (!(entrySet instanceof Collection) || !entrySet.isEmpty()) {
            Iterator<Map.Entry<String, Boolean>> it = entrySet.iterator();
            while (it.hasNext()) {
                // The loop stops at the first false: with entries true then false, allGranted
                // becomes false on the second entry. A null Boolean value would throw
                // NullPointerException on unboxing.
                if (!((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue()) {
                    allGranted = false;
                    break;
                }
            }
        }
        if (allGranted) {
            ListenableFuture<ProcessCameraProvider> instance = ProcessCameraProvider.getInstance(scanActivity);
            // The listener runs on the main thread once the provider future completes, and
            // DispatchTask2 receives the activity and the future.
            instance.addListener(new DispatchTask2(9, scanActivity, instance), ContextCompat.getMainExecutor(scanActivity));
            return;
        }
        // The message is shown before finish so it outlives the activity.
        Toast.makeText(scanActivity, scanActivity.getString(StringIds2.dialog_camera_permission), Toast.LENGTH_LONG).show();
        scanActivity.finish();
    }
}
