/*
 * Screen-capture callback that, when a screenshot of the activity is taken, shows the
 * screen_capture_event string through the activity's showErrorMessage; it works only once
 * registered with the activity, which needs API level 34.
 */
package ixravio;

import android.app.Activity;

import com.dalverix.android.forms.ui.activity.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenCaptureListener implements Activity.ScreenCaptureCallback {
    public final BaseActivity activity;

    public ScreenCaptureListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScreenCaptured() {
        BaseActivity baseActivity = this.activity;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        String string2 = baseActivity.getString(StringIds2.screen_capture_event);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        baseActivity.showErrorMessage(string2);
    }
}
