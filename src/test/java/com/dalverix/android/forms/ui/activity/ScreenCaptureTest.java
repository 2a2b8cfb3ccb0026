/*
 * Checks the screen-capture warning of a real activity under Robolectric by reaching the
 * activity's capture observer through its private fields, firing it as the system would, and
 * reading the dialog Robolectric last recorded. The first report, made while the screen is
 * resumed, must open a dialog showing the capture text. After that dialog is dismissed and the
 * screen is paused and stopped, a second report must leave the same dialog as the latest one.
 */
package com.dalverix.android.forms.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Dialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionTeachActivity;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** A screen capture while a screen is in front shows the capture warning; once it is stopped, none. */
@RunWith(RobolectricTestRunner.class)
public class ScreenCaptureTest {
    @After
    public void forgetFirebaseApps() {
        // FirebaseApp keeps its instances in a static registry, so they are cleared after each
        // test to let the next application start afresh.
        FirebaseApp.clearInstancesForTest();
    }

    /** The system tells the screen's capture observer that the screen was captured. */
    private static void systemReportsCapture(BaseActivity activity) throws Exception {
        // The fields are looked up by name as strings, so renaming mScreenCaptureCallbackHandler
        // or its mObserver breaks this helper only at run time.
        Object handler = ReflectionHelpers.getField(activity, "mScreenCaptureCallbackHandler");
        Object observer = ReflectionHelpers.getField(handler, "mObserver");
        observer.getClass().getMethod("onScreenCaptured").invoke(observer);
        // Runs whatever the observer posted to the main thread, such as showing the dialog, before
        // the caller inspects it.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void captureInFrontShowsTheWarning() throws Exception {
        // setup() takes the activity through create, start and resume, so it is in front when the
        // capture is reported.
        ActivityController<MoreFunctionTeachActivity> controller = Robolectric.buildActivity(MoreFunctionTeachActivity.class).setup();
        MoreFunctionTeachActivity activity = controller.get();
        systemReportsCapture(activity);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.screen_capture_event), ((MaterialDialog) warning).getContentView().getText().toString());
        ((MaterialDialog) warning).getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();

        controller.pause().stop();
        systemReportsCapture(activity);
        // assertSame compares identity, so any dialog opened by the second report would fail this.
        assertSame(warning, ShadowDialog.getLatestDialog());
    }
}
