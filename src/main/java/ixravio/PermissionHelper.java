package ixravio;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;

import com.dalverix.android.forms.util.EzwayConstant;
import java.util.ArrayList;

public final class PermissionHelper {
    public final Activity activity;

    public PermissionHelper(Activity activity) {
        VerifyUtilsKt.checkParameterNotNull(activity, "context");
        this.activity = activity;
    }

    /**
     * Only the first grant result counts. An empty array counts as denied and shows the dialog, so
     * onGranted runs only when grantResults[0] is PERMISSION_GRANTED.
     */
    public final void handlePermissionResult(String message, int[] grantResults, ValueSupplier onGranted, ValueSupplier onSetting, ValueSupplier onNegative) {
        int i;
        if (grantResults.length == 0) {
            i = 1;
        } else {
            i = 0;
        }
        // (i ^ 1) == 0 holds exactly when grantResults is empty. In that case the grantResults[0] read is skipped.
        if ((i ^ 1) == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Activity context = this.activity;
            // Resource id 0 names no resource, so the negative text is left unset in that case.
            // Cancellation is switched off both ways, so the dialog closes only through its
            // buttons.
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                    .title(context.getText(StringIds2.dialog_title))
                    .content(message)
                    .positiveText(StringIds2.dialog_setting)
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .onPositive((dialog, which) -> onSetting.invoke())
                    .onNegative((dialog, which) -> onNegative.invoke());
            int dialog_no = StringIds2.dialog_no;
            if (dialog_no != 0) {
                builder.negativeText(context.getText(dialog_no));
            }
            builder.show();
            return;
        }
        onGranted.invoke();
    }

    /**
     * Request codes 1 and 1003 share the picture message, 2 and 1002 the camera message, 1000 the
     * general one and 1001 phone state. Any other code returns with no callback and no dialog.
     */
    public final void onRequestPermissionsResult(int requestCode, int[] grantResults, ValueSupplier onGranted, ValueSupplier onSetting, ValueSupplier onNegative) {
        String string;
        VerifyUtilsKt.checkParameterNotNull(grantResults, "grantResults");
        VerifyUtilsKt.checkParameterNotNull(onNegative, "onNegative");
        Activity activity = this.activity;
        String str = "getString(...)";
        switch (requestCode) {
            case 1:
            case EzwayConstant.REQUEST_EXTERNAL_STORAGE:
                string = activity.getString(StringIds2.dialog_picture_permission);
                VerifyUtilsKt.checkNotNullNamed(string, str);
                handlePermissionResult(string, grantResults, onGranted, onSetting, onNegative);
                return;
            case 2:
            case EzwayConstant.REQUEST_CAMERA:
                string = activity.getString(StringIds2.dialog_camera_permission);
                VerifyUtilsKt.checkNotNullNamed(string, str);
                handlePermissionResult(string, grantResults, onGranted, onSetting, onNegative);
                return;
            case EzwayConstant.REQUEST_ALL_PERMISSION:
                string = activity.getString(StringIds2.dialog_permission);
                VerifyUtilsKt.checkNotNullNamed(string, str);
                handlePermissionResult(string, grantResults, onGranted, onSetting, onNegative);
                return;
            case EzwayConstant.REQUEST_PHONE_STATE:
                string = activity.getString(StringIds2.dialog_phone_state_permission);
                VerifyUtilsKt.checkNotNullNamed(string, str);
                handlePermissionResult(string, grantResults, onGranted, onSetting, onNegative);
                return;
            default:
                return;
        }
    }

    /**
     * Before API 23 nothing is checked and onGranted runs at once. Otherwise only permissions not
     * yet held are requested. The answer comes back through the activity with requestCode, and
     * onGranted is not called here in that case.
     */
    public final void requestPermissions(String[] permissions, int requestCode, ValueSupplier onGranted) {
        VerifyUtilsKt.checkParameterNotNull(permissions, "permissions");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList arrayList = new ArrayList();
            for (String permission : permissions) {
                Activity activity = this.activity;
                Context context = activity;
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    arrayList.add(permission);
                }
            }
            // When every permission is already held, onGranted runs synchronously and no request
            // is made.
            if (arrayList.isEmpty()) {
                onGranted.invoke();
                return;
            }
            ActivityCompat.requestPermissions(this.activity, (String[]) arrayList.toArray(new String[0]), requestCode);
            return;
        }
        onGranted.invoke();
    }
}
