/*
 * Zero-argument lambda that defers permission-result work for an ImageGridChildActivity. The mode
 * set by the chosen constructor selects what invoke does. Mode 0 forwards the request code,
 * permissions and grant results to superRequestPermissionsResult. Mode 1 has the activity's
 * PermissionHelper request the permissions, passing a fresh mode 0 lambda as the follow-up.
 */
package ixravio;

import com.dalverix.android.forms.ui.activity.ImageGridChildActivity;

import kotlin.jvm.internal.Lambda;

public final class ImageGridLambda extends Lambda<Object> implements ValueSupplier {
    public final int mode;
    public final ImageGridChildActivity activity;
    public final int[] grantResults;
    public final int requestCode;
    public final String[] permissions;

    /**
     * The two constructors differ only in whether requestCode or permissions comes second. That
     * argument order alone selects mode 0 or mode 1.
     */
    public ImageGridLambda(ImageGridChildActivity activity, int requestCode, String[] permissions, int[] grantResults) {
        super(0);
        this.mode = 0;
        this.activity = activity;
        this.requestCode = requestCode;
        this.permissions = permissions;
        this.grantResults = grantResults;
    }

    public ImageGridLambda(ImageGridChildActivity activity, String[] permissions, int requestCode, int[] grantResults) {
        super(0);
        this.mode = 1;
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
        this.grantResults = grantResults;
    }

    @Override
    public final Object invoke() {
        Object unit = UnitSingleton.INSTANCE;
        String[] permissions = this.permissions;
        int requestCode = this.requestCode;
        int[] grantResults = this.grantResults;
        ImageGridChildActivity imageGridChildActivity = this.activity;
        // Any mode other than 0 takes the default branch, and both branches return the unit
        // singleton.
        switch (this.mode) {
            case 0:
                ImageGridChildActivity.superRequestPermissionsResult(imageGridChildActivity, requestCode, permissions, grantResults);
                return unit;
            // The follow-up uses the constructor with requestCode second, so if it is invoked it
            // runs in mode 0 with the same arguments.
            default:
                ((PermissionHelper) imageGridChildActivity.permissionHelper.getValue()).requestPermissions(permissions, requestCode, new ImageGridLambda(imageGridChildActivity, requestCode, permissions, grantResults));
                return unit;
        }
    }
}
