/*
 * Runnable that, when run, shows the customs_process_empty text in the secondView of the
 * activity's binding; every containerWidth value leads to the same update.
 */
package ixravio;

import com.dalverix.android.forms.ui.activity.customs.CustomsProcessActivity;
import com.dalverix.android.forms.ui.view.BaselineDrawableTextView;

import kotlin.jvm.internal.Intrinsics;

public final class CustomsProcessEmptyRunnable implements Runnable {
    public final int containerWidth;
    public final CustomsProcessActivity activity;

    public CustomsProcessEmptyRunnable(CustomsProcessActivity customsProcessActivity, int n) {
        this.containerWidth = n;
        this.activity = customsProcessActivity;
    }

    @Override
    public final void run() {
        int n = this.containerWidth;
        Object object = this.activity;
        switch (n) {
            case 0: {
                Intrinsics.checkNotNullParameter(object, "this$0");
                FcmSender binding = ((CustomsProcessActivity)object).binding;
                // A null binding means the activity has not assigned it yet, so the Kotlin
                // uninitialized-property exception is thrown. That intrinsic always throws, so the
                // throw null after it is not reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The text is read from the activity's string resources each time the runnable
                // runs, so it follows the current configuration.
                object = ((CustomsProcessActivity)object).getString(StringIds2.customs_process_empty);
                ((BaselineDrawableTextView)binding.secondView).setText((CharSequence)object);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(object, "this$0");
                // Same check and update as the selector-0 branch.
                FcmSender binding = ((CustomsProcessActivity)object).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                object = ((CustomsProcessActivity)object).getString(StringIds2.customs_process_empty);
                ((BaselineDrawableTextView)binding.secondView).setText((CharSequence)object);
            }
        }
    }
}
