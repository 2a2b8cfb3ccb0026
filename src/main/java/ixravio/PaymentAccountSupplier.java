/*
 * Serves QueryPaymentAccountActivity with one fixed request per instance, chosen by the index
 * passed to the constructor. Action indexes call into the activity and return Unit. The other
 * indexes read intent extras or binding views. When an intent extra is absent, the result falls
 * back to an empty list, an empty string or the text "TWD $0".
 */
package ixravio;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalverix.android.forms.network.dataModule.ResponseQueryPaymentTool;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentAccountActivity;

import java.util.List;

/**
 * Returns one value or performs one action for the activity, chosen by index. Actions return
 * Unit. Other cases return a Boolean, String or List.
 */
public final class PaymentAccountSupplier extends Lambda<Object> implements ValueSupplier {
  /**
   * Indexes 0 and 1 both open ACH selection, 3 and 10 both dismiss the dialog, and 4 and 5 both
   * start payment. Any value outside 0 to 12, negatives included, reads transactionIds.
   */
  public final int index;
  public final QueryPaymentAccountActivity activity;

  @Override
  public final Object invoke() {
    // Shared empty default for the two list cases; it is replaced only when the string-array extra
    // exists.
    List tempList = CollectionsKt.emptyList();
    switch (index) {
      case 0: {
        activity.openSelectAch();
        return Unit.INSTANCE;
      }
      case 1: {
        activity.openSelectAch();
        return Unit.INSTANCE;
      }
      case 2: {
        Intent intent = activity.getIntent();
        // A missing intent counts as a missing extra, so the result is true only when a
        // paymentTool extra is present.
        ResponseQueryPaymentTool paymentTool = intent != null ? (ResponseQueryPaymentTool)intent.getParcelableExtra("paymentTool") : null;
        return paymentTool != null;
      }
      case 3: {
        activity.dismissDialog();
        return Unit.INSTANCE;
      }
      case 4: {
        QueryPaymentAccountActivity.startPayment(activity);
        return Unit.INSTANCE;
      }
      case 5: {
        QueryPaymentAccountActivity.startPayment(activity);
        return Unit.INSTANCE;
      }
      case 6: {
        Intent intent = activity.getIntent();
        if (intent != null) {
          String[] stringArr = intent.getStringArrayExtra("paymentNo");
          if (stringArr != null) {
            tempList = ArraysKt.toList(stringArr);
          }
        }
        return tempList;
      }
      case 7: {
        // binding must be initialised before cases 7 to 9 run, or they throw.
        FcmSender binding = activity.binding;
        if (binding == null) {
          VerifyUtilsKt.throwUninitialized("binding");
          throw null;
        }
        String string;
        // Checked picks accessibility_check_msg and unchecked picks accessibility_check_close_msg;
        // both wrap the payment_add_account_tip text.
        if (((CheckBox)((ContentBinding)binding.secondView).frameView).isChecked()) {
          string = activity.getString(StringIds2.accessibility_check_msg, activity.getString(StringIds2.payment_add_account_tip));
          VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
        } else {
          string = activity.getString(StringIds2.accessibility_check_close_msg, activity.getString(StringIds2.payment_add_account_tip));
          VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
        }
        return string;
      }
      case 8: {
        String string;
        // Cases 8 and 9 test isNormalMode in opposite ways. When it is true, case 8 wraps
        // fifthView's text in accessibility_selected and case 9 returns sixthView's plain text;
        // when it is false, the roles swap. So exactly one of the two returns the selected wording
        // at any time.
        if (activity.isNormalMode) {
          int accessibilitySelected = StringIds2.accessibility_selected;
          FcmSender binding = activity.binding;
          if (binding == null) {
            VerifyUtilsKt.throwUninitialized("binding");
            throw null;
          }
          string = activity.getString(accessibilitySelected, ((TextView)binding.fifthView).getText());
          VerifyUtilsKt.checkNotNull(string);
        } else {
          FcmSender binding = activity.binding;
          if (binding == null) {
            VerifyUtilsKt.throwUninitialized("binding");
            throw null;
          }
          string = ((TextView)binding.fifthView).getText().toString();
        }
        return string;
      }
      case 9: {
        String string;
        if (!activity.isNormalMode) {
          int accessibilitySelected = StringIds2.accessibility_selected;
          FcmSender binding = activity.binding;
          if (binding == null) {
            VerifyUtilsKt.throwUninitialized("binding");
            throw null;
          }
          string = activity.getString(accessibilitySelected, ((TextView)binding.sixthView).getText());
          VerifyUtilsKt.checkNotNull(string);
        } else {
          FcmSender binding = activity.binding;
          if (binding == null) {
            VerifyUtilsKt.throwUninitialized("binding");
            throw null;
          }
          string = ((TextView)binding.sixthView).getText().toString();
        }
        return string;
      }
      case 10: {
        activity.dismissDialog();
        return Unit.INSTANCE;
      }
      case 11: {
        Intent intent = activity.getIntent();
        if (intent != null) {
          String tip = intent.getStringExtra("tip");
          if (tip != null) {
            return tip;
          }
        }
        // An empty string, not null, is returned when there is no intent or no tip extra.
        return "";
      }
      case 12: {
        Intent intent = activity.getIntent();
        if (intent != null) {
          String totalAmount = intent.getStringExtra("totalAmount");
          if (totalAmount != null) {
            return totalAmount;
          }
        }
        // The fallback amount text is used when there is no intent or no totalAmount extra.
        return "TWD $0";
      }
      default: {
        Intent intent = activity.getIntent();
        if (intent != null) {
          String[] stringArr = intent.getStringArrayExtra("transactionIds");
          if (stringArr != null) {
            tempList = ArraysKt.toList(stringArr);
          }
        }
        return tempList;
      }
    }
  }

  public PaymentAccountSupplier(QueryPaymentAccountActivity activity, int i) {
    // Arity 0 matches the parameterless invoke.
    super(0);
    index = i;
    this.activity = activity;
  }

}
