package ixravio;

// The rest of CheckBoxClickListener (CheckBoxClickListener.java), not in the build: types 1 to 3, whose
// screen (QueryPaymentSelectAchActivity) is not compiled yet. They go back into its switch when it is.

import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectAchActivity;

final class CheckBoxClickListener {
    public final void onClick(android.widget.CheckBox checkBox) {
        switch (0) {
            case 1: {
                // Types 1 to 3 differ from type 4 and above only in which activity's static field
                // they read. The local variable is never used.
                int i = QueryPaymentSelectAchActivity.DEFAULT_FLAG;
                VerifyUtilsKt.checkParameterNotNull(checkBox, "$checkbox");
                checkBox.performClick();
                return;
            }
            case 2: {
                int i = QueryPaymentSelectAchActivity.DEFAULT_FLAG;
                VerifyUtilsKt.checkParameterNotNull(checkBox, "$checkbox");
                checkBox.performClick();
                return;
            }
            case 3: {
                int i = QueryPaymentSelectAchActivity.DEFAULT_FLAG;
                VerifyUtilsKt.checkParameterNotNull(checkBox, "$checkbox");
                checkBox.performClick();
                return;
            }
        }
    }
}
