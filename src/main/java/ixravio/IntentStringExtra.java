/*
 * Zero-argument supplier for the customs process diagram activity that reads one string extra from
 * the activity's intent. Variant 0 reads declNo, 1 reads hawbNo, and any other value reads mawbNo.
 */
package ixravio;

import kotlin.jvm.internal.Lambda;

import com.dalverix.android.forms.ui.activity.customs.CustomsProcessDiagramActivity;

// 從Intent取得額外String
public final class IntentStringExtra extends Lambda<Object> implements ValueSupplier {
    public final int variant;
    public final CustomsProcessDiagramActivity activity;

    public IntentStringExtra(CustomsProcessDiagramActivity customsProcessDiagramActivity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = customsProcessDiagramActivity;
    }

    @Override // ixravio.ValueSupplier
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The intent is read on each invoke rather than at construction, so the value
                // reflects the activity's current intent.
                String stringExtra = this.activity.getIntent().getStringExtra("declNo");
                // A missing extra becomes an empty string, so these branches never return null.
                return stringExtra == null ? "" : stringExtra;
            case 1:
                String stringExtra2 = this.activity.getIntent().getStringExtra("hawbNo");
                return stringExtra2 == null ? "" : stringExtra2;
            default:
                String stringExtra3 = this.activity.getIntent().getStringExtra("mawbNo");
                return stringExtra3 == null ? "" : stringExtra3;
        }
    }
}
