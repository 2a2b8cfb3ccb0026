/*
 * Zero-argument function bound to a payment detail screen. Kind 0 yields the screen's collapse or
 * expand label, and any other kind yields the payment response passed in the launching intent.
 */
package ixravio;

import android.content.Intent;

import com.dalverix.android.forms.network.dataModule.ResponseQueryPayment;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentDetailActivity;

public final class ActivityPaymentTask extends kotlin.jvm.internal.Lambda<Object> implements ValueSupplier {

    public final int kind;
    public final QueryPaymentDetailActivity activity;

    public ActivityPaymentTask(QueryPaymentDetailActivity activity, int kind) {
        // Arity 0 for the Kotlin function base, so invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                QueryPaymentDetailActivity activity = this.activity;
                // shouldReload true picks the collapse text, and false picks the expand text.
                int stringId = activity.shouldReload
                        ? StringIds2.accessibility_customs_collapse
                        : StringIds2.accessibility_customs_expand;
                String string = activity.getString(stringId);
                VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                return string;
            }
            default: {
                // Returns null when there is no intent or when it carries no "paymentResponse"
                // extra.
                Intent intent = this.activity.getIntent();
                if (intent != null) {
                    return (ResponseQueryPayment)intent.getParcelableExtra("paymentResponse");
                }
                return null;
            }
        }
    }
}
