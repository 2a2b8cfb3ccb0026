/*
 * Page-change listener for the usage guide pager. It shows the start text view only while the last
 * page of the list is selected. The scroll callbacks are left empty.
 */
package ixravio;

import android.widget.TextView;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dalverix.android.forms.databinding.ActivityUseGuideBinding;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionGuideActivity;

import java.util.List;

// 操作說明頁面切換監聽器，最後一頁時顯示文字
public final class GuideIndicatorListener implements ViewPager.OnPageChangeListener {
    public final MoreFunctionGuideActivity activity;
    public final List pages;

    public GuideIndicatorListener(MoreFunctionGuideActivity moreFunctionGuideActivity, List list) {
        this.activity = moreFunctionGuideActivity;
        this.pages = list;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int i) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int position) {
        ActivityUseGuideBinding guideBinding = this.activity.binding;
        if (guideBinding != null) {
            // With 4 pages, position 3 equals size minus 1, so tvStart becomes VISIBLE. Positions
            // 0 to 2 set it to GONE, which also removes it from the layout.
            guideBinding.tvStart.setVisibility(position == this.pages.size() - 1 ? View.VISIBLE : View.GONE);
        } else {
            // A null binding is passed to throwUninitialized under the name binding. The throw
            // null after it ends the branch in case that call returns.
            VerifyUtilsKt.throwUninitialized("binding");
            throw null;
        }
    }
}
