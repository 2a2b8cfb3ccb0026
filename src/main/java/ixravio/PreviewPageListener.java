/*
 * On each page change, writes the page index into the activity's d and sets e's text from the
 * ip_preview_image_count string.
 */
package ixravio;

import androidx.viewpager.widget.ViewPager;

import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

public final class PreviewPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final ImagePreviewDelActivity activity;

    public PreviewPageListener(ImagePreviewDelActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onPageSelected(int i) {
        ImagePreviewDelActivity activity2 = this.activity;
        activity2.d = i;
        // Shows a 1-based position with c.size(): page 0 of 5 gives 1 and 5.
        activity2.e.setText(this.activity.getString(StringResourceIds.ip_preview_image_count, Integer.valueOf(i + 1), Integer.valueOf(this.activity.c.size())));
    }
}
