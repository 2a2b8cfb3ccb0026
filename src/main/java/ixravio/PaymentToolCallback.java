/*
 * Handles one pick from a list of payment tools. It writes the chosen tool into the activity, then
 * reshapes views that the activity owns. The dialog is dismissed and activePayment set before any
 * view changes. Each branch attaches its checkbox listeners before posting to paymentTypeLiveData,
 * so the boxes are wired before the new type is posted.
 */
package ixravio;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.Group;

import com.dalverix.android.forms.databinding.ActivityQueryPaymentSelect2Binding;
import com.dalverix.android.forms.network.dataModule.ResponseQueryPaymentTool;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectActivity;

import java.util.List;

/**
 * The payment method menu's pick (kind 4, QueryPaymentSelectActivity): the tool at the picked
 * position becomes activePayment and the screen shows it with what paying by it asks. A tool that
 * issues an invoice through the screen (invoiceYN "Y", code "04") shows the invoice section and its
 * terms box (checkJkosAgree); any other shows the account terms box. The chosen box's group
 * (ntAmountLazy) then decides whether pay is enabled.
 */
public final class PaymentToolCallback extends kotlin.jvm.internal.Lambda<Object> implements ListInvoker {
    public final int kind;
    public final QueryPaymentSelectActivity activity;
    public final List<ResponseQueryPaymentTool> tools;

    public PaymentToolCallback(int kind, QueryPaymentSelectActivity activity, List<ResponseQueryPaymentTool> tools) {
        // super(1) gives the Kotlin Lambda base one parameter, the list position.
        super(1);
        this.kind = kind;
        this.activity = activity;
        this.tools = tools;
    }

    @Override
    public Object invoke(Object position) {
        QueryPaymentSelectActivity activity = this.activity;
        // position arrives as a boxed Number. An index outside tools throws
        // IndexOutOfBoundsException before any activity state changes.
        ResponseQueryPaymentTool tool = tools.get(((Number) position).intValue());
        activity.activePayment = tool;
        activity.dismissDialog();
        ActivityQueryPaymentSelect2Binding binding = activity.binding;
        binding.textPaymentType.setText(tool.getName());
        // A non-null activity description wins even when it is empty, unlike the fee memo below,
        // which also skips empty strings. With activityDesc "" and desc "x" the memo shows "", but
        // with activityFeeMemo "" and feeMemo "y" the terms box shows "y".
        String desc = tool.getActivityDesc() != null ? tool.getActivityDesc() : tool.getDesc();
        binding.textTip.setVisibility(View.VISIBLE);
        // When both descriptions are null, the memo format gets an empty string instead of the
        // text "null".
        binding.textTip.setText(activity.getString(StringIds2.payment_memo, desc == null ? "" : desc));
        // contentBinding's second and third entries are cast to a CheckBox and a View; an entry of
        // another type throws ClassCastException.
        CheckBox accountCheck = (CheckBox) activity.contentBinding.second;
        View accountRow = (View) activity.contentBinding.third;
        // Both checks call equals on the constant, so a null invoiceYN or paymentCode just falls
        // to the else branch.
        if ("Y".equals(tool.getInvoiceYN()) && "04".equals(tool.getPaymentCode())) {
            accountRow.setVisibility(View.GONE);
            binding.layoutCheckJkosAgree.setVisibility(View.VISIBLE);
            String feeMemo = tool.getActivityFeeMemo() != null && tool.getActivityFeeMemo().length() != 0 ? tool.getActivityFeeMemo() : tool.getFeeMemo();
            binding.textCheckJkosAgree.setText(feeMemo);
            activity.receiptBinding.groupReceipt.setVisibility(View.VISIBLE);
            activity.setupReceiptUi();
            binding.layoutCheckJkosAgree.setOnClickListener(new CheckBoxClickListener(binding.checkJkosAgree, 4));
            binding.checkJkosAgree.setOnClickListener(new AccessibilityCheckListener(binding.checkJkosAgree, activity, 0));
            binding.checkJkosAgree.setOnCheckedChangeListener(new QueryPaymentCheckListener(activity, 0));
            // This re-posts paymentType's current value, which is null if it was never set, while
            // the else branch posts a fixed name.
            activity.paymentTypeLiveData.postValue(activity.paymentType.getValue());
        } else {
            binding.layoutCheckJkosAgree.setVisibility(View.GONE);
            // Each receipt group is hidden, so switching away from an invoicing tool leaves no
            // receipt section showing.
            for (Group group : activity.receiptGroups) {
                group.setVisibility(View.GONE);
            }
            accountRow.setVisibility(View.VISIBLE);
            accountRow.setOnClickListener(new CheckBoxClickListener(accountCheck, 4));
            accountCheck.setOnClickListener(new AccessibilityCheckListener(accountCheck, activity, 1));
            accountCheck.setOnCheckedChangeListener(new QueryPaymentCheckListener(activity, 1));
            activity.paymentTypeLiveData.postValue("Account");
        }
        // Both branches end here: the type and pay groups show and the picker group hides.
        binding.groupPaymentType.setVisibility(View.VISIBLE);
        binding.groupPay.setVisibility(View.VISIBLE);
        binding.groupSelectPay.setVisibility(View.GONE);
        return kotlin.Unit.INSTANCE;
    }
}
