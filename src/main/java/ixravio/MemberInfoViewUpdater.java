/*
 * Runnable that updates the member info screen's layout from two flags captured when it is built.
 * isLoading chooses which of the ID tip and auth tip groups is visible. isHidden hides or shows
 * the pre-confirm group and sets the activity's isAgreeEnabled to its inverse. A final
 * requestLayout makes the layout take up the changes. Any binding access throws through
 * throwUninitialized if the activity's binding is still null.
 */
package ixravio;

import android.view.View;
import com.dalverix.android.forms.databinding.ActivityRegisterMemberInfoBinding;
import com.dalverix.android.forms.ui.activity.register.RegisterMemberInfoActivity;

public final class MemberInfoViewUpdater implements Runnable {
    public final boolean isLoading;
    public final RegisterMemberInfoActivity activity;
    public final boolean isHidden;

    public MemberInfoViewUpdater(boolean isLoading, RegisterMemberInfoActivity activity, boolean isHidden) {
        this.isLoading = isLoading;
        this.activity = activity;
        this.isHidden = isHidden;
    }

    @Override
    public final void run() {
        RegisterMemberInfoActivity activity = this.activity;
        // this$0 is the name reported if the captured activity is null.
        VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
        // True shows the auth tip and hides the ID tip; false does the reverse, so exactly one of
        // the two groups ends up visible.
        if (this.isLoading) {
            ActivityRegisterMemberInfoBinding base = activity.binding;
            if(base != null) {
                base.layoutInfo.groupIdTip.setVisibility(View.GONE);
                // The binding is read and null-checked again for each access instead of reusing
                // the reference read above.
                ActivityRegisterMemberInfoBinding base1 = activity.binding;
                if(base1 != null) {
                    base1.layoutInfo.groupAuthTip.setVisibility(View.VISIBLE);
                } else {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
            } else {
                VerifyUtilsKt.throwUninitialized("binding");
                // throw null stops this branch from continuing even if the call above returns.
                throw null;
            }

        } else {
            ActivityRegisterMemberInfoBinding base = activity.binding;
            if(base != null) {
                base.layoutInfo.groupIdTip.setVisibility(View.VISIBLE);
                ActivityRegisterMemberInfoBinding base1 = activity.binding;
                if(base1 != null) {
                    base1.layoutInfo.groupAuthTip.setVisibility(View.GONE);
                } else {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
            } else {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }

        }

        // XOR with true negates the flag: isHidden true gives isAgreeEnabled false, and isHidden
        // false gives true.
        activity.isAgreeEnabled = this.isHidden ^ true;
        if (this.isHidden) {
            ActivityRegisterMemberInfoBinding base = activity.binding;
            if(base != null) {
                base.layoutInfo.groupPreConfirm.setVisibility(View.GONE);
            } else {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }

        } else {
            ActivityRegisterMemberInfoBinding base = activity.binding;
            if(base != null) {
                base.layoutInfo.groupPreConfirm.setVisibility(View.VISIBLE);
            } else {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }

        }

        ActivityRegisterMemberInfoBinding base = activity.binding;
        if(base != null) {
            // requestLayout runs last, after all the visibility changes above, so the layout pass
            // sees the final state.
            base.layoutInfo.getRoot().requestLayout();
        } else {
            VerifyUtilsKt.throwUninitialized("binding");
            throw null;
        }


    }

}
