/*
 * Grants only the camera permission to the Robolectric application, then opens the permission
 * settings activity. It checks that each permission row shows the on or off string from resources,
 * and that the tip is visible. Clicking the permission button must start an intent with the
 * system's application details settings action.
 */
package com.dalverix.android.forms.ui.setting;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.ui.activity.setting.SettingPermissionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The permission settings: each permission's state, and the way to the system page to grant them. */
@RunWith(RobolectricTestRunner.class)
public class SettingPermissionTest {
    /**
     * Running both before and after each test clears any Firebase instances on either side of it.
     */
    @Before
    @After
    public void freshFirebase() {
        // Each test creates the application again in this JVM; its named Firebase app must be made anew.
        com.google.firebase.FirebaseApp.clearInstancesForTest();
    }

    @Test
    public void showsEachPermissionAndOpensTheSystemPage() {
        // Camera is granted and phone is not, so one row reads on and the other reads off.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SettingPermissionActivity activity = Robolectric.buildActivity(SettingPermissionActivity.class).setup().get();
        String on = activity.getString(R.string.setting_notify_on), off = activity.getString(R.string.setting_notify_off);
        assertEquals(on, ((TextView) activity.findViewById(R.id.camera_state)).getText().toString());
        assertEquals(off, ((TextView) activity.findViewById(R.id.phone_state)).getText().toString());
        // The tip is checked as visible in this state, with the phone permission not granted.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.text_permission_tip).getVisibility());

        activity.findViewById(R.id.btn_permission).performClick();
        // Only the action is compared; Robolectric records the intent without opening any system
        // page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Shadows.shadowOf(activity).getNextStartedActivity().getAction());
    }
}
