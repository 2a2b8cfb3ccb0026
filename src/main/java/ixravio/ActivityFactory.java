/*
 * Packages nine small actions on one BaseActivity behind a single argument-less invoke. The mode
 * fixed at construction picks the action. Some modes build helper objects around the activity, two
 * report an authentication outcome to its listener, one reads a stored list and one opens the
 * system app-details screen.
 */
package ixravio;

import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.dalverix.android.forms.ui.activity.BaseActivity;

import java.util.List;

public final class ActivityFactory extends LambdaBase implements ValueSupplier {
    public final int mode;
    public final BaseActivity activity;

    public ActivityFactory(BaseActivity baseActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = baseActivity;
    }

    @Override // ixravio.ValueSupplier
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return new ActivityDelegate(this.activity);
            case 1:
                VerifyUtilsKt.checkParameterNotNull(this.activity, "context");
                return new ComponentFactory3(8);
            case 2:
                // Reads the secure value stored under whiteListName, falling back to "[]", and
                // parses it as JSON using the list type from WhiteListType. With nothing stored,
                // the result is an empty list.
                return (List) new Gson().fromJson(this.activity.getSecureValue("whiteListName", "[]"), new WhiteListType().getType());
            case 3:
                BooleanListener authResultListener = this.activity.authResultListener;
                // The listener may be unset; the outcome is then dropped and only Unit is
                // returned.
                if (authResultListener != null) {
                    authResultListener.onChanged(true);
                }
                return UnitSingleton.INSTANCE;
            case 4:
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                BaseActivity baseActivity = this.activity;
                intent.setData(Uri.fromParts("package", baseActivity.getPackageName(), null));
                // Request code 1031 is what the activity's onActivityResult receives when the
                // settings screen closes. The package URI opens that screen for this app.
                baseActivity.startActivityForResult(intent, 1031);
                return UnitSingleton.INSTANCE;
            case 5:
                BooleanListener authResultListener2 = this.activity.authResultListener;
                if (authResultListener2 != null) {
                    authResultListener2.onChanged(false);
                }
                return UnitSingleton.INSTANCE;
            case 6:
                return new PermissionHelper(this.activity);
            case 7:
                return new ScreenCaptureListener(this.activity);
            // Mode 8 and any value outside 0 to 7 end here.
            default:
                return new TextDetector(this.activity);
        }
    }
}
