/*
 * One listener class serves several buttons, and the action number picks the behavior. Actions 0
 * and 1 finish the activity with RESULT_OK, and 1 first logs a manual-cancel event. Action 2
 * advances the banner pager one page and moves accessibility focus onto it. Any other value
 * requests a customs URL with a callback built around the activity.
 */
package ixravio;

import android.app.Activity;
import android.view.View;

import android.view.accessibility.AccessibilityNodeInfo;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionTeachActivity;
import com.dalverix.android.forms.util.AnalysisLogType;
import com.zhpan.bannerview.BannerViewPager;

public final class MoreFunctionTeachClickListener implements View.OnClickListener {
    public final int action;
    public final MoreFunctionTeachActivity activity;

    public MoreFunctionTeachClickListener(MoreFunctionTeachActivity moreFunctionTeachActivity, int action) {
        this.action = action;
        this.activity = moreFunctionTeachActivity;
    }

    @Override
    public final void onClick(View view) {
        MoreFunctionTeachActivity moreFunctionTeachActivity = this.activity;
        switch (this.action) {
            case 0:
                VerifyUtilsKt.checkParameterNotNull(moreFunctionTeachActivity, "this$0");
                // Both finishing actions report the same RESULT_OK, so the caller cannot tell a
                // close from a cancel by the result code.
                moreFunctionTeachActivity.setResult(Activity.RESULT_OK);
                moreFunctionTeachActivity.finish();
                break;
            case 1:
                VerifyUtilsKt.checkParameterNotNull(moreFunctionTeachActivity, "this$0");
                // The event is logged before finish so it is recorded while the activity is still
                // active.
                moreFunctionTeachActivity.logButtonEvent(AnalysisLogType.MANAUAL_CANCEL);
                moreFunctionTeachActivity.setResult(Activity.RESULT_OK);
                moreFunctionTeachActivity.finish();
                break;
            case 2:
                VerifyUtilsKt.checkParameterNotNull(moreFunctionTeachActivity, "this$0");
                BannerViewPager bannerViewPager = moreFunctionTeachActivity.bannerPager;
                if (bannerViewPager != null) {
                    // Moves to currentPage + 1 with smooth scrolling, so from page 2 it goes to
                    // page 3. The pager field may be null, so each use is guarded.
                    bannerViewPager.setCurrentItem(moreFunctionTeachActivity.currentPage + 1, true);
                }
                View bannerPager = moreFunctionTeachActivity.bannerPager;
                if (bannerPager != null) {
                    // Requesting accessibility focus on the pager moves an active screen reader
                    // onto the newly shown page.
                    bannerPager.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
                }
                break;
            default:
                VerifyUtilsKt.checkParameterNotNull(moreFunctionTeachActivity, "this$0");
                moreFunctionTeachActivity.requestCustomsUrl(new ActivityCallback2(moreFunctionTeachActivity, 17));
                break;
        }
    }
}
