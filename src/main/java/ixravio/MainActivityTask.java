package ixravio;

import com.dalverix.android.forms.ui.activity.MainActivity;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

/**
 * Runnable whose behaviour depends on kind: 0 refreshes the header and notification badges (in
 * MainActivityTask.2.java until its parts are in the build), and any other value advances the ad
 * banner by one page.
 */
public final class MainActivityTask implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public MainActivityTask(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            default: {
                BannerViewPager bannerPager = mainActivity.bannerPager;
                if (bannerPager != null) {
                    // Wraps around the list: with 3 ads and adIndex 2, the next index is 3 % 3 =
                    // 0. adList must be non-empty, because a size of 0 makes the modulo throw
                    // ArithmeticException.
                    int next = mainActivity.adIndex + 1;
                    List adList = mainActivity.adList;
                    // adIndex is updated before the pager is asked to scroll.
                    bannerPager.setCurrentItem(mainActivity.adIndex = next % adList.size(), true);
                }
                return;
            }
        }
    }
}
