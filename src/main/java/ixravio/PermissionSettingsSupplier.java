/*
 * Acts as a no-argument lambda tied to an ImageGridChildActivity and does one of two things when
 * invoked, chosen by kind. Kind 0 opens the system page with this app's details and returns the
 * Unit singleton. Any other kind builds and returns a new PermissionHelper for the activity.
 */
package ixravio;

import android.content.Intent;
import android.net.Uri;

import android.provider.Settings;
import com.dalverix.android.forms.ui.activity.ImageGridChildActivity;

import com.dalverix.android.forms.util.EzwayConstant;
import kotlin.jvm.internal.Lambda;

public final class PermissionSettingsSupplier extends Lambda<Object> implements ValueSupplier {
    public final int kind;
    public final ImageGridChildActivity activity;

    public PermissionSettingsSupplier(ImageGridChildActivity activity, int kind) {
        // super(0) sets the lambda's arity to zero, which matches invoke taking no arguments.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                ImageGridChildActivity activity = this.activity;
                // A package: URI carrying this app's package name opens the settings page for this
                // app rather than a list of apps.
                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                intent.setData(uri);
                // Started for a result, so when the user comes back from settings the activity is
                // called back with REQUEST_SETTING.
                activity.startActivityForResult(intent, EzwayConstant.REQUEST_SETTING);
                return UnitSingleton.INSTANCE;
            }
            default: {
                ImageGridChildActivity activity = this.activity;
                return new PermissionHelper(activity);
            }
        }
    }
}
