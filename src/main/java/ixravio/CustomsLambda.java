package ixravio;

import com.dalverix.android.forms.ui.activity.customs.CustomsBaseActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Values a customs screen computes on demand: kind 0 the broker's name and kind 1 the broker's
 * phone from the opening intent ("" when absent); kind 2 is the NHI dialog's cancel, which only
 * closes that dialog.
 */
public final class CustomsLambda extends Lambda<Object> implements ValueSupplier {
    public final CustomsBaseActivity activity;
    public final int kind;

    public CustomsLambda(CustomsBaseActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
            case 1: {
                String value = activity.getIntent().getStringExtra(kind == 0 ? "brokerName" : "brokerTel");
                return value == null ? "" : value;
            }
            default:
                if (activity.dialogHolder.dialog != null) activity.dialogHolder.dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
