/*
 * Builds the accessibility text for the customs "confirm no" screen, and the index given at
 * construction picks which text. invoke() reads the activity's pending flag and reply code each
 * time it runs, so the text follows the screen's current state rather than the state when this
 * object was made. Index 0 chooses between the expand and collapse labels. Every other index pairs
 * one reason string with one reply code. The reason is formatted into the "check" message when the
 * activity's reply code equals that code, and into the "check close" message otherwise.
 */
package ixravio;

import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmNoActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extends Lambda with arity 0 (super(0)) and also implements ValueSupplier, so a single class can
 * serve all the label sources, told apart by index.
 */
public final class CustomsAccessibilityText extends kotlin.jvm.internal.Lambda<Object> implements ValueSupplier {

    /**
     * Chooses the branch in invoke(). Values 0 to 5 have their own cases, and any other value,
     * including a negative one, falls to the default branch for the "other" reason.
     */
    public final int index;
    public final CustomsConfirmNoActivity activity;

    public CustomsAccessibilityText(CustomsConfirmNoActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CustomsConfirmNoActivity activity = this.activity;
        switch (index) {
            case 0:
                // Index 0 labels the expand/collapse control, and the text follows
                // activity.getPending() at the time of the call.
                String string = activity.getString(activity.getPending() ? StringIds2.accessibility_customs_expand : StringIds2.accessibility_customs_collapse);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            // Cases 1 to 5 and the default share one pattern that differs only in the reason
            // string and the code it is compared with. Example: with reply code "02", index 1
            // returns the check message for the goods reason, while index 2 returns the close
            // message for the price reason.
            case 1:
                String string2;
                // Intrinsics.areEqual accepts null, so a null reply code does not throw here; it
                // just selects the close message.
                if (Intrinsics.areEqual(activity.getReplyCode(), "02")) {
                    string2 = activity.getString(StringIds2.accessibility_check_msg, activity.getString(StringIds2.confirm_no_reason_goods));
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                } else {
                    string2 = activity.getString(StringIds2.accessibility_check_close_msg, activity.getString(StringIds2.confirm_no_reason_goods));
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                }
                return string2;
            case 2:
                String string3;
                if (Intrinsics.areEqual(activity.getReplyCode(), "03")) {
                    string3 = activity.getString(StringIds2.accessibility_check_msg, activity.getString(StringIds2.confirm_no_reason_price));
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                } else {
                    string3 = activity.getString(StringIds2.accessibility_check_close_msg, activity.getString(StringIds2.confirm_no_reason_price));
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                }
                return string3;
            case 3:
                String string4;
                if (Intrinsics.areEqual(activity.getReplyCode(), "04")) {
                    string4 = activity.getString(StringIds2.accessibility_check_msg, activity.getString(StringIds2.confirm_no_reason_amount));
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                } else {
                    string4 = activity.getString(StringIds2.accessibility_check_close_msg, activity.getString(StringIds2.confirm_no_reason_amount));
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                }
                return string4;
            case 4:
                String string5;
                if (Intrinsics.areEqual(activity.getReplyCode(), "05")) {
                    string5 = activity.getString(StringIds2.accessibility_check_msg, activity.getString(StringIds2.confirm_no_reason_paper));
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                } else {
                    string5 = activity.getString(StringIds2.accessibility_check_close_msg, activity.getString(StringIds2.confirm_no_reason_paper));
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                }
                return string5;
            // The codes do not follow the index order. The pairs are 1→"02", 2→"03", 3→"04",
            // 4→"05", 5→"01" and default→"06", and this pairing must be kept when a case is
            // changed.
            case 5:
                String string6;
                if (Intrinsics.areEqual(activity.getReplyCode(), "01")) {
                    string6 = activity.getString(StringIds2.accessibility_check_msg, activity.getString(StringIds2.confirm_no_reason_buy));
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                } else {
                    string6 = activity.getString(StringIds2.accessibility_check_close_msg, activity.getString(StringIds2.confirm_no_reason_buy));
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                }
                return string6;
            // Reached for index 6 and for any other value outside 0 to 5.
            default:
                String string7;
                if (Intrinsics.areEqual(activity.getReplyCode(), "06")) {
                    string7 = activity.getString(StringIds2.accessibility_check_msg, activity.getString(StringIds2.confirm_no_reason_other));
                    Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                } else {
                    string7 = activity.getString(StringIds2.accessibility_check_close_msg, activity.getString(StringIds2.confirm_no_reason_other));
                    Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                }
                return string7;
        }
    }
}
