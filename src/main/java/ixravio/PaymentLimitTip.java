/*
 * Builds the payment limit tip by formatting the stored count into a string resource, then shows
 * it on the query activity as an error message. It is a Kotlin no-argument lambda, so each invoke
 * repeats this and returns Unit.
 */
package ixravio;

import com.dalverix.android.forms.ui.activity.query.QueryPaymentMultipleActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the payment limit tip for the given count as an error message.
 */
public final class PaymentLimitTip extends Lambda<Object> implements ValueSupplier
{
  public final QueryPaymentMultipleActivity activity;
  public final int limitCount;
  
  public PaymentLimitTip(QueryPaymentMultipleActivity activity, int limitCount)
  {
    // Arity 0 marks this as a Kotlin lambda that takes no parameters.
    super(0);
    this.activity = activity;
    this.limitCount = limitCount;
  }

  @Override
  public final Object invoke()
  {
    // limitCount is the only format argument, filled into the resource's placeholder.
    String msg = activity.getString(StringIds2.payment_limit_count_tip, new Object[]{limitCount});
    VerifyUtilsKt.checkNotNullNamed(msg, "getString(...)");
    activity.showErrorMessage(msg);

    return Unit.INSTANCE;
  }
}
