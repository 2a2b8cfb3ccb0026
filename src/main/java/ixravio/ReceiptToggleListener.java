package ixravio;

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
                NullChecks.checkNotNull(activity, "");
                NullChecks.checkNotNull(button, "checkbox");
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
                NullChecks.checkNotNull(activity, "");
                NullChecks.checkNotNull(button, "checkbox");
                if (isChecked) {
                    activity.selectCarrier();
                    button.setBackground(ContextCompat.getDrawable(activity, DrawableIds.check_active));
                } else {
                    ReceiptBinding binding = activity.receiptBinding;
                    if (binding == null) {
                        NullChecks.throwUninitialized("receiptBinding");
                        throw null;
                    }
                    ((Group) binding.codeDetailGroup).setVisibility(8);
                    ReceiptBinding binding2 = activity.receiptBinding;
                    if (binding2 == null) {
                        NullChecks.throwUninitialized("receiptBinding");
                        throw null;
                    }
                    binding2.carrierInputGroup.setVisibility(8);
                    button.setBackground(ContextCompat.getDrawable(activity, DrawableIds.check));
                }

                return;
            }
            case 2: {
                QueryPaymentSelectAchActivity activity = this.activity;
                NullChecks.checkNotNull(activity, "");
                NullChecks.checkNotNull(button, "checkbox");
                if (isChecked) {
                    activity.selectCert();
                    button.setBackground(ContextCompat.getDrawable(activity, DrawableIds.check_active));
                } else {
                    ReceiptBinding binding = activity.receiptBinding;
                    if (binding == null) {
                        NullChecks.throwUninitialized("receiptBinding");
                        throw null;
                    }
                    ((Group) binding.certDetailGroup).setVisibility(8);
                    ReceiptBinding binding2 = activity.receiptBinding;
                    if (binding2 == null) {
                        NullChecks.throwUninitialized("receiptBinding");
                        throw null;
                    }
                    binding2.carrierInputGroup.setVisibility(8);
                    button.setBackground(ContextCompat.getDrawable(activity, DrawableIds.check));
                }

                return;
            }
            default: {
                QueryPaymentSelectAchActivity activity = this.activity;
                NullChecks.checkNotNull(activity, "");
                NullChecks.checkNotNull(button, "<anonymous parameter 0>");
                activity.selectedPaymentMode.postValue(activity.paymentMode.value);
            }
        }
    }

}
