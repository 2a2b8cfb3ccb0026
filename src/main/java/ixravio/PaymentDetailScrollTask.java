/*
 * Runnable that updates a QueryPaymentDetailActivity's view binding, with actionId choosing the
 * update. Ids 0 and 1 both scroll scrollView with fullScroll. Any other id gives layoutPay the
 * corners_confirm_bottom background and hides the tip layout. The activity's binding must be
 * assigned before run; otherwise each branch throws the uninitialized-property error naming
 * binding.
 */
package ixravio;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dalverix.android.forms.ui.activity.query.QueryPaymentDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentDetailScrollTask implements Runnable {
    /**
     * Fixed at construction; cases 0 and 1 run the same code, so only a value other than 0 or 1
     * selects the restyle.
     */
    public final int actionId;
    public final QueryPaymentDetailActivity activity;

    public PaymentDetailScrollTask(QueryPaymentDetailActivity queryPaymentDetailActivity, int actionId) {
        this.actionId = actionId;
        this.activity = queryPaymentDetailActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.actionId) {
            case 0:
                QueryPaymentDetailActivity queryPaymentDetailActivity = this.activity;
                Intrinsics.checkNotNullParameter(queryPaymentDetailActivity, "this$0");
                PaymentDetailBinding paymentDetailBinding = queryPaymentDetailActivity.binding;
                if (paymentDetailBinding != null) {
                    paymentDetailBinding.scrollView.fullScroll(130);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // throwUninitializedPropertyAccessException always throws, so throw null is
                    // never reached; it only lets Java see that the branch ends.
                    throw null;
                }
            case 1:
                QueryPaymentDetailActivity queryPaymentDetailActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(queryPaymentDetailActivity2, "this$0");
                PaymentDetailBinding paymentDetailBinding2 = queryPaymentDetailActivity2.binding;
                if (paymentDetailBinding2 != null) {
                    paymentDetailBinding2.scrollView.fullScroll(130);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                QueryPaymentDetailActivity queryPaymentDetailActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(queryPaymentDetailActivity3, "this$0");
                PaymentDetailBinding paymentDetailBinding3 = queryPaymentDetailActivity3.binding;
                if (paymentDetailBinding3 != null) {
                    paymentDetailBinding3.layoutPay.setBackground(ContextCompat.getDrawable(queryPaymentDetailActivity3, R.drawable.corners_confirm_bottom));
                    // The binding field is read and checked again before the second update, so a
                    // null found there still stops with the same error after the background has
                    // been set.
                    PaymentDetailBinding paymentDetailBinding4 = queryPaymentDetailActivity3.binding;
                    if (paymentDetailBinding4 != null) {
                        paymentDetailBinding4.tipLayout.getRoot().setVisibility(View.GONE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
