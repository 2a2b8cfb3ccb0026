/*
 * Supplies one string extra from the launching intent of a customs activity, chosen by branch: 0
 * reads declNo, 1 reads hawbNo, and any other value reads mawbNo.
 */
package ixravio;

import com.dalverix.android.forms.ui.activity.customs.CustomsProcessActivity;

import kotlin.jvm.internal.Lambda;

public final class CustomsIntentExtraGetter extends Lambda<Object> implements ValueSupplier {

    public final int branch;
    public final CustomsProcessActivity activity;

    public CustomsIntentExtraGetter(CustomsProcessActivity activity, int branch) {
        // Arity 0 matches the argument-less invoke.
        super(0);
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // A missing extra yields an empty string rather than null, so callers need no null check.
        switch (branch) {
            case 0: {
                String result = activity.getIntent().getStringExtra("declNo");
                return result == null ? "" : result;
            }
            case 1: {
                String result = activity.getIntent().getStringExtra("hawbNo");
                return result == null ? "" : result;
            }
            default: {
                String result = activity.getIntent().getStringExtra("mawbNo");
                return result == null ? "" : result;
            }
        }
    }
}
