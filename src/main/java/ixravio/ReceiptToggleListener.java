/*
 * Checkbox listener for the receipt options of QueryPaymentSelectAchActivity. The mode fixed at
 * construction picks the option. Checking the box in mode 0, 1 or 2 calls selectMember,
 * selectCarrier or selectCert and shows the active check drawable. Unchecking shows the plain
 * drawable. In modes 1 and 2, unchecking also hides that option's detail group and the shared
 * carrier input group through the activity's receiptBinding. Any other mode ignores the checked
 * state and republishes the current paymentMode value.
 */
package ixravio;

import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectAchActivity;

public final class ReceiptToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;

    public final QueryPaymentSelectAchActivity activity;

    public ReceiptToggleListener(QueryPaymentSelectAchActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (mode) {
            case 0: {
                QueryPaymentSelectAchActivity activity = this.activity;
                VerifyUtilsKt.checkParameterNotNull(activity, "");
                VerifyUtilsKt.checkParameterNotNull(button, "checkbox");
                if (isChecked) {
                    activity.selectMember();
                    button.setBackground(ContextCompat.getDrawable(activity, DrawableIds.check_active));
                } else {
                    button.setBackground(ContextCompat.getDrawable(activity, DrawableIds.check));
                }

                return;
            }
            case 1: {
                QueryPaymentSelectAchActivity activity = this.activity;
                VerifyUtilsKt.checkParameterNotNull(activity, "");
                VerifyUtilsKt.checkParameterNotNull(button, "checkbox");
                if (isChecked) {
                    activity.selectCarrier();
                    button.setBackground(ContextCompat.getDrawable(activity, DrawableIds.check_active));
                } else {
                    // receiptBinding is read again before each use. If it is null,
                    // throwUninitialized is called, and the throw null after it means control
                    // never falls through to the setVisibility call.
                    com.dalverix.android.forms.databinding.LayoutPaymentSelectReceiptBinding binding = activity.receiptBinding;
                    if (binding == null) {
                        VerifyUtilsKt.throwUninitialized("receiptBinding");
                        throw null;
                    }
                    binding.groupPaymentCodeDetail.setVisibility(View.GONE);
                    com.dalverix.android.forms.databinding.LayoutPaymentSelectReceiptBinding binding2 = activity.receiptBinding;
                    if (binding2 == null) {
                        VerifyUtilsKt.throwUninitialized("receiptBinding");
                        throw null;
                    }
                    // groupCarrierInput is hidden here and in mode 2, so unchecking either box
                    // hides that shared input.
                    binding2.groupCarrierInput.setVisibility(View.GONE);
                    button.setBackground(ContextCompat.getDrawable(activity, DrawableIds.check));
                }

                return;
            }
            case 2: {
                QueryPaymentSelectAchActivity activity = this.activity;
                VerifyUtilsKt.checkParameterNotNull(activity, "");
                VerifyUtilsKt.checkParameterNotNull(button, "checkbox");
                if (isChecked) {
                    activity.selectCert();
                    button.setBackground(ContextCompat.getDrawable(activity, DrawableIds.check_active));
                } else {
                    com.dalverix.android.forms.databinding.LayoutPaymentSelectReceiptBinding binding = activity.receiptBinding;
                    if (binding == null) {
                        VerifyUtilsKt.throwUninitialized("receiptBinding");
                        throw null;
                    }
                    // Mode 2 hides the cert detail group, while mode 1 hides the payment code
                    // group; each mode touches only its own detail group plus the carrier input.
                    binding.groupPaymentCertDetail.setVisibility(View.GONE);
                    com.dalverix.android.forms.databinding.LayoutPaymentSelectReceiptBinding binding2 = activity.receiptBinding;
                    if (binding2 == null) {
                        VerifyUtilsKt.throwUninitialized("receiptBinding");
                        throw null;
                    }
                    binding2.groupCarrierInput.setVisibility(View.GONE);
                    button.setBackground(ContextCompat.getDrawable(activity, DrawableIds.check));
                }

                return;
            }
            default: {
                QueryPaymentSelectAchActivity activity = this.activity;
                VerifyUtilsKt.checkParameterNotNull(activity, "");
                VerifyUtilsKt.checkParameterNotNull(button, "<anonymous parameter 0>");
                // postValue hands the value to LiveData to deliver later on the main thread rather
                // than setting it at once. Observers of modeLiveData get the current paymentMode
                // again even though nothing changed.
                activity.modeLiveData.postValue(activity.paymentMode.getValue());
            }
        }
    }

}
