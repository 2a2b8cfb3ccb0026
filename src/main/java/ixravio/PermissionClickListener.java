package ixravio;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.dalverix.android.forms.ui.activity.setting.SettingPermissionActivity;

/**
 * Click handler of the permission settings screen: 0 goes back, 1 opens the system page of this
 * app's permissions, where the user grants what the screen shows as off.
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final SettingPermissionActivity activity;
    public final int action;

    public PermissionClickListener(SettingPermissionActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            activity.finish();
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
