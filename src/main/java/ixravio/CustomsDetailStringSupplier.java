/*
 * Supplies one of three strings for the customs detail activity, chosen by the kind fixed at
 * construction. Kind 0 returns the declType intent extra, kind 1 returns an accessibility label,
 * and any other kind returns the authorizeDocTransactionId extra.
 */
package ixravio;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmBeforehandDetailActivity;

import kotlin.jvm.internal.Lambda;

public final class CustomsDetailStringSupplier extends Lambda<Object> implements ValueSupplier {
    public final int kind;
    public final CustomsConfirmBeforehandDetailActivity activity;

    public CustomsDetailStringSupplier(CustomsConfirmBeforehandDetailActivity customsConfirmBeforehandDetailActivity, int kind) {
        // Arity zero, so invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.activity = customsConfirmBeforehandDetailActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String stringExtra = this.activity.getIntent().getStringExtra("declType");
                // A missing extra yields an empty string instead of null.
                return stringExtra == null ? "" : stringExtra;
            case 1:
                // hasLoaded is read on each call, so the label follows the activity's current
                // state.
                return this.activity.getString((this.activity.hasLoaded) ? R.string.accessibility_customs_expand : R.string.accessibility_customs_collapse);
            default:
                String stringExtra2 = this.activity.getIntent().getStringExtra("authorizeDocTransactionId");
                return stringExtra2 == null ? "" : stringExtra2;
        }
    }
}
