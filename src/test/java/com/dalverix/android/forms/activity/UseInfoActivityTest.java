/*
 * Builds the tutorial screen and checks that its banner holds six pages and that the start view
 * closes the screen.
 */
package com.dalverix.android.forms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.parents.AttApplication;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = AttApplication.class)
public class UseInfoActivityTest {

    @Test
    public void tutorialShowsSixPagesAndStartCloses() {
        UseInfoActivity activity = Robolectric.buildActivity(UseInfoActivity.class).setup().get();
        Banner banner = activity.findViewById(R.id.banner);
        // The banner's first child is the ViewPager whose adapter holds the pages.
        assertEquals(6, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());

        activity.findViewById(R.id.tvStart).performClick();
        // Finishing is the only effect of the click that is checked.
        assertTrue(activity.isFinishing());
    }
}
