/*
 * Pauses and resumes the timed ad rotation that MainActivity runs on its banner pager, driven by
 * the pager's scroll state. A drag sets the activity's hasPendingAction flag and cancels the
 * pending rotate task. The next idle state either just reschedules rotation, or, after a drag,
 * does several things in turn: it records the landed page as adIndex, calls the pager's b with the
 * ad list, restores that page, reschedules rotation and logs a Firebase Analytics view event. The
 * listener keeps no state of its own; everything it reads and writes lives in MainActivity fields.
 */
package ixravio;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalverix.android.forms.network.dataModule.ResponseAds;
import com.dalverix.android.forms.ui.activity.MainActivity;
import com.zhpan.bannerview.BannerViewPager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainActivity mainActivity;

    public BannerPageChangeListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int i) {
        MainActivity mainActivity = this.mainActivity;
        // ViewPager states are 0 idle, 1 dragging and 2 settling; settling falls through with no
        // action.
        if (i != 0) {
            if (i == 1) {
                mainActivity.hasPendingAction = true;
                mainActivity.adHandler.removeCallbacks(mainActivity.adRotateTask);
                return;
            }
            return;
        }
        // Idle reached with no drag flagged since the last idle only schedules the next rotation.
        if (!mainActivity.hasPendingAction) {
            mainActivity.scheduleAdRotation();
            return;
        }
        mainActivity.hasPendingAction = false;
        List<ResponseAds> list = mainActivity.adList;
        if (list == null) {
            return;
        }
        BannerViewPager bannerViewPager = mainActivity.bannerPager;
        if (bannerViewPager == null) {
            return;
        }
        int currentItem = bannerViewPager.getCurrentItem();
        // Guards the list.get below: if the pager index is outside the ad list, nothing is
        // recorded, rescheduled or logged.
        if (currentItem < list.size()) {
            mainActivity.adIndex = currentItem;
            BannerViewPager bannerViewPager2 = mainActivity.bannerPager;
            if (bannerViewPager2 != null) {
                bannerViewPager2.b(list);
            }
            BannerViewPager bannerViewPager3 = mainActivity.bannerPager;
            if (bannerViewPager3 != null) {
                bannerViewPager3.setCurrentItem(currentItem);
            }
            mainActivity.scheduleAdRotation();
            FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) mainActivity.analytics.getValue();
            // The event name wraps the ad's transaction id, so id 42 gives ads42V. The bundle
            // carries a 17-digit local timestamp in yyyyMMddHHmmssSSS form and the type V.
            String eventName = "ads" + ((ResponseAds) list.get(currentItem)).getTransactionId() + "V";
            Bundle bundle = new Bundle();
            String format = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
            VerifyUtilsKt.checkNotNullNamed(format, "format(...)");
            bundle.putString("datetime", format);
            bundle.putString("type", "V");
            firebaseAnalytics.logEvent(eventName, bundle);
        }
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int position) {
    }
}
