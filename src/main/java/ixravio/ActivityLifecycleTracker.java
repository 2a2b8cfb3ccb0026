/*
 * Tracks the foreground FragmentActivity on the shared EzwayApplication through lifecycle
 * callbacks: each resume of a FragmentActivity stores it in currentActivity, and destroying that
 * same activity sets the field back to null, so it does not keep a destroyed screen.
 */
package ixravio;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dalverix.android.forms.ui.EzwayApplication;

/** Keeps the application's currentActivity: the screen in front, which the logout flow restarts from. */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final EzwayApplication application;

    public ActivityLifecycleTracker(EzwayApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Activities that are not FragmentActivity are skipped, so the previous foreground screen
        // stays recorded while one of them is in front.
        if (activity instanceof FragmentActivity) {
            application.currentActivity = (FragmentActivity) activity;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Identity check: if an older screen is destroyed after a newer one resumed, the newer one
        // stays recorded.
        if (application.currentActivity == activity) {
            application.currentActivity = null;
        }
    }

    /**
     * The remaining callbacks are empty because only resume and destroy change the recorded
     * screen.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
