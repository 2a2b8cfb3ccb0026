/*
 * Builds the tutorial screen on its own and clicks Next through every page, checking the page
 * index after each click. It then clicks Start and checks that the screen finishes with the result
 * code that StartApp.follow hands back to the screen that started the tutorial.
 */
package com.dalverix.android.forms.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionTeachActivity;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The tutorial of the first start: its pages, Next, and Start that hands back OK. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {
    @After
    public void forgetFirebaseApps() {
        FirebaseApp.clearInstancesForTest();
    }

    @Test
    public void nextTurnsThePagesAndStartFinishesWithOk() {
        MoreFunctionTeachActivity activity = Robolectric.buildActivity(MoreFunctionTeachActivity.class).setup().get();
        assertEquals(10, activity.bannerPager.d.getAdapter().getCount());
        // There are ten pages with indices 0 to 9. Nine clicks of Next move currentPage to 1, 2
        // and so on up to 9.
        for (int page = 1; page < 10; page++) {
            activity.binding.tvNext.performClick();
            // Idling after each click lets the posted page change land before currentPage is read.
            ShadowLooper.idleMainLooper();
            assertEquals(page, activity.currentPage);
        }
        // The last page shows only Start.
        assertEquals(View.GONE, activity.binding.tvNext.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.tvStart.getVisibility());
        activity.binding.tvStart.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }
}
