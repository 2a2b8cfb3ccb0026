package ixravio;

import kotlin.jvm.internal.Intrinsics;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.adapter.QueryPaymentAdapter;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentActivity;


/**
 * Runs one of 29 deferred actions chosen by kind, applying it to target and argument. Each kind
 * casts both objects to fixed types, so a mismatched pair fails with ClassCastException only when
 * run() executes, not when the task is built. The kinds whose targets are not in the build yet wait
 * in TaskRunnable.2.java.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Picks the branch in run(). Values 0 to 28 have their own cases. Any other value, negative
     * ones included, takes the default branch.
     */
    public final int kind;
    /**
     * Usually the receiver of the action, such as an activity or processor. Kinds 18, 19 and 22
     * take the receiver from argument instead.
     */
    public final Object target;
    public final Object argument;

    /**
     * Stores the three values unchecked. Whether the pair suits the kind is only checked when the
     * casts in run() execute.
     */
    public TaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Takes the branch selected by kind. The branches share nothing except the charSequence
     * scratch variable and the rethrow wrapper around them.
     */
    @Override
    public final void run() {
        // Wraps every branch so checked exceptions, such as ParseException from kind 16, leave
        // run() as they are. They are not wrapped in another exception type.
        try {
            // Scratch text shared by kinds 16, 17 and 18. Each branch relies on it still being
            // empty wherever it has not assigned a value.
            String charSequence = "";
            Object obj = this.target;
            Object obj2 = this.argument;
            // The other kinds, and the default for kind 29 or higher, wait in TaskRunnable.2.java.
            switch (this.kind) {
                case 20:
                    int i4 = QueryPaymentActivity.DEFAULT_VALUE;
                    QueryPaymentActivity this$08 = (QueryPaymentActivity) obj;
                    Intrinsics.checkNotNullParameter(this$08, "this$0");
                    QueryPaymentAdapter queryPaymentAdapter = (QueryPaymentAdapter) obj2;
                    Intrinsics.checkNotNullParameter(queryPaymentAdapter, "$queryPaymentAdapter");
                    SettingBinding settingBinding = this$08.binding;
                    if (settingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ScrollView) settingBinding.queryPaymentArea).setVisibility(0);
                    SettingBinding settingBinding2 = this$08.binding;
                    if (settingBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Group) settingBinding2.groupQueryEmpty).setVisibility(8);
                    SettingBinding settingBinding3 = this$08.binding;
                    if (settingBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // isFlagEnabled() is read twice, and the two views use opposite visibility, so
                    // exactly one of them shows as long as both reads agree.
                    settingBinding3.layoutMultiple.setVisibility(this$08.isFlagEnabled() ? 0 : 8);
                    SettingBinding settingBinding4 = this$08.binding;
                    if (settingBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) settingBinding4.layoutQuery).setVisibility(this$08.isFlagEnabled() ^ true ? 0 : 8);
                    SettingBinding settingBinding5 = this$08.binding;
                    if (settingBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) settingBinding5.queryPaymentList).setAdapter(queryPaymentAdapter);
                    SettingBinding settingBinding6 = this$08.binding;
                    if (settingBinding6 != null) {
                        ((ScrollView) settingBinding6.queryPaymentArea).smoothScrollTo(0, 0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
            }
        } catch (Throwable throwable) {
            // rethrow never returns. The throw keyword only makes the catch block end abruptly in
            // Java's eyes, and the original throwable escapes unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T has no runtime check, so checked exceptions pass through methods that do
        // not declare them.
        throw (T) throwable;
    }
}
