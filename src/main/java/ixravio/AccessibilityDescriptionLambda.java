/*
 * Supplies the accessibility text for one control of a customs confirm screen, chosen by the id
 * fixed at construction. Id 0 returns an expand or collapse label depending on whether the
 * activity is submitting. Ids 1 to 5 and every other id pair a reason label with the activity's
 * login id. A login id that matches the code tied to that reason gives the "check" message. Any
 * other login id gives the "check close" message, with the reason label filled into either one.
 */
package ixravio;

import com.dalverix.android.forms.ui.activity.customs.CustomsMultipleConfirmNoActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Takes no arguments (arity 0 passed to Lambda), so callers obtain the text through invoke() and
 * it is re-read from the activity on every call.
 */
public final class AccessibilityDescriptionLambda extends kotlin.jvm.internal.Lambda<Object> implements ValueSupplier {
    /**
     * Selects the branch in invoke(); values outside 0 to 5 all fall into the default branch.
     */
    public final int id;
    public final CustomsMultipleConfirmNoActivity activity;

    public AccessibilityDescriptionLambda(CustomsMultipleConfirmNoActivity activity, int id) {
        super(0);
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Each call re-reads getSubmitting() and getLoginId(), so the returned text follows the
        // activity's current state rather than its state at construction.
        switch(this.id) {
            case 0: {
                // True submitting state maps to the expand label, false to the collapse label.
                String v0 = this.activity.getString((this.activity.getSubmitting()?R.string.accessibility_customs_expand:R.string.accessibility_customs_collapse));
                Intrinsics.checkNotNullExpressionValue(v0, "getString(...)");
                return v0;
            }
            case 1: {
                // Each reason is paired with its own login code: id 1 with "02", 2 with "03", 3
                // with "04", 4 with "05", 5 with "01", and the default with "06". For example,
                // with id 3 and login id "04", accessibility_check_msg is formatted with the
                // amount label; with login id "02", accessibility_check_close_msg is used instead.
                if(Intrinsics.areEqual(this.activity.getLoginId(), "02")) {
                    String v2 = this.activity.getString(R.string.accessibility_check_msg, this.activity.getString(R.string.confirm_no_reason_goods));
                    Intrinsics.checkNotNullExpressionValue(v2, "getString(...)");
                    return v2;
                }

                String v0_1 = this.activity.getString(R.string.accessibility_check_close_msg, this.activity.getString(R.string.confirm_no_reason_goods));
                Intrinsics.checkNotNullExpressionValue(v0_1, "getString(...)");
                return v0_1;
            }
            case 2: {
                if(Intrinsics.areEqual(this.activity.getLoginId(), "03")) {
                    String v0_2 = this.activity.getString(R.string.accessibility_check_msg, this.activity.getString(R.string.confirm_no_reason_price));
                    Intrinsics.checkNotNullExpressionValue(v0_2, "getString(...)");
                    return v0_2;
                }

                String v0_3 = this.activity.getString(R.string.accessibility_check_close_msg, this.activity.getString(R.string.confirm_no_reason_price));
                Intrinsics.checkNotNullExpressionValue(v0_3, "getString(...)");
                return v0_3;
            }
            case 3: {
                if(Intrinsics.areEqual(this.activity.getLoginId(), "04")) {
                    String v0_4 = this.activity.getString(R.string.accessibility_check_msg, this.activity.getString(R.string.confirm_no_reason_amount));
                    Intrinsics.checkNotNullExpressionValue(v0_4, "getString(...)");
                    return v0_4;
                }

                String v0_5 = this.activity.getString(R.string.accessibility_check_close_msg, this.activity.getString(R.string.confirm_no_reason_amount));
                Intrinsics.checkNotNullExpressionValue(v0_5, "getString(...)");
                return v0_5;
            }
            case 4: {
                if(Intrinsics.areEqual(this.activity.getLoginId(), "05")) {
                    String v0_6 = this.activity.getString(R.string.accessibility_check_msg, this.activity.getString(R.string.confirm_no_reason_paper));
                    Intrinsics.checkNotNullExpressionValue(v0_6, "getString(...)");
                    return v0_6;
                }

                String v0_7 = this.activity.getString(R.string.accessibility_check_close_msg, this.activity.getString(R.string.confirm_no_reason_paper));
                Intrinsics.checkNotNullExpressionValue(v0_7, "getString(...)");
                return v0_7;
            }
            case 5: {
                if(Intrinsics.areEqual(this.activity.getLoginId(), "01")) {
                    String v0_8 = this.activity.getString(R.string.accessibility_check_msg, this.activity.getString(R.string.confirm_no_reason_buy));
                    Intrinsics.checkNotNullExpressionValue(v0_8, "getString(...)");
                    return v0_8;
                }

                String v0_9 = this.activity.getString(R.string.accessibility_check_close_msg, this.activity.getString(R.string.confirm_no_reason_buy));
                Intrinsics.checkNotNullExpressionValue(v0_9, "getString(...)");
                return v0_9;
            }
            // Covers the "other" reason for any id not matched above, including negative ids.
            default: {
                if(Intrinsics.areEqual(this.activity.getLoginId(), "06")) {
                    String v0_10 = this.activity.getString(R.string.accessibility_check_msg, this.activity.getString(R.string.confirm_no_reason_other));
                    Intrinsics.checkNotNullExpressionValue(v0_10, "getString(...)");
                    return v0_10;
                }

                String v0_11 = this.activity.getString(R.string.accessibility_check_close_msg, this.activity.getString(R.string.confirm_no_reason_other));
                Intrinsics.checkNotNullExpressionValue(v0_11, "getString(...)");
                return v0_11;
            }
        }
    }
}
