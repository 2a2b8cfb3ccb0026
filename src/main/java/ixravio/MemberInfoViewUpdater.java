package ixravio;

import com.dalverix.android.forms.ui.activity.register.RegisterMemberInfoActivity;

/**
 * Switches between the loading and content views and shows or hides the hint. Every binding access
 * throws through throwUninitialized while binding is unset.
 */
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
        VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
        // 8 is View.GONE and 0 is View.VISIBLE. While loading, content is hidden and the loading
        // view shown; otherwise the reverse.
        if (this.isLoading) {
            BindingHolder base = activity.binding;
            if(base != null) {
                ((FormLayoutBinding) base.value).contentView.setVisibility(8);
                BindingHolder base1 = activity.binding;
                if(base1 != null) {
                    ((FormLayoutBinding) base1.value).loadingView.setVisibility(0);
                } else {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
            } else {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }

        } else {
            BindingHolder base = activity.binding;
            if(base != null) {
                ((FormLayoutBinding) base.value).contentView.setVisibility(0);
                BindingHolder base1 = activity.binding;
                if(base1 != null) {
                    ((FormLayoutBinding) base1.value).loadingView.setVisibility(8);
                } else {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
            } else {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }

        }

        // Agreeing is enabled exactly when the hint is not hidden; ^ true negates.
        activity.isAgreeEnabled = this.isHidden ^ true;
        if (this.isHidden) {
            BindingHolder base = activity.binding;
            if(base != null) {
                ((FormLayoutBinding) base.value).hintView.setVisibility(8);
            } else {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }

        } else {
            BindingHolder base = activity.binding;
            if(base != null) {
                ((FormLayoutBinding) base.value).hintView.setVisibility(0);
            } else {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }

        }

        // Requesting layout after the visibility changes makes the root re-measure with the new
        // set of visible views.
        BindingHolder base = activity.binding;
        if(base != null) {
            ((FormLayoutBinding) base.value).rootLayout.requestLayout();
        } else {
            VerifyUtilsKt.throwUninitialized("binding");
            throw null;
        }


    }

}
