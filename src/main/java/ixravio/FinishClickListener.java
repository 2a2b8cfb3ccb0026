/*
 * Closes a CustomsProcessActivity when a view is clicked. caseId picks a branch, and both branches
 * check that the activity is non-null and then call finish.
 */
package ixravio;

import android.view.View;

import com.dalverix.android.forms.ui.activity.customs.CustomsProcessActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishClickListener implements View.OnClickListener {
    public final int caseId;
    public final CustomsProcessActivity activity;

    public FinishClickListener(CustomsProcessActivity customsProcessActivity, int caseId) {
        this.caseId = caseId;
        this.activity = customsProcessActivity;
    }

    /**
     * Case 0 and every other caseId run the same steps, so any caseId gives the same result.
     */
    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0: {
                CustomsProcessActivity customsProcessActivity = this.activity;
                Intrinsics.checkNotNullParameter(customsProcessActivity, "this$0");
                customsProcessActivity.finish();
                return;
            }
            default: {
                CustomsProcessActivity customsProcessActivity = this.activity;
                Intrinsics.checkNotNullParameter(customsProcessActivity, "this$0");
                customsProcessActivity.finish();
                return;
            }
        }
    }
}
