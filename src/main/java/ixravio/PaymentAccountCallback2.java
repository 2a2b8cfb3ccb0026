/*
 * One-argument callback for the payment account screen; its kind decides what happens to the
 * argument. Kinds 0 and 3 store a bank list in bankList2, and kind 0 also opens the bank list
 * dialog. Kinds 1 and 2 store the list in emptyBankList. Any other kind takes a chosen
 * ResponseBankId, resets the screen, closes the dialog and fills the text field. Every branch
 * returns Unit.
 */
package ixravio;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import android.widget.EditText;

import com.dalverix.android.forms.network.dataModule.ResponseBankId;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentAccountActivity;

import java.util.Arrays;
import java.util.List;

public final class PaymentAccountCallback2 extends Lambda<Object> implements ListInvoker {
    public final int kind;

    public final QueryPaymentAccountActivity activity;


    public PaymentAccountCallback2(QueryPaymentAccountActivity activity, int kind) {
        // Declares an arity of one to the Lambda base.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                List list = (List) object;


                // Each branch throws when its argument is null, naming that parameter in the
                // error.
                VerifyUtilsKt.checkParameterNotNull(list, "itemList");

                activity.bankList2 = list;
                activity.showBankListDialog();


                return Unit.INSTANCE;

            case 1:
                List it = (List) object;


                VerifyUtilsKt.checkParameterNotNull(it, "it");

                activity.emptyBankList = it;


                return Unit.INSTANCE;

            case 2:
                List it2 = (List) object;


                VerifyUtilsKt.checkParameterNotNull(it2, "it");

                activity.emptyBankList = it2;


                return Unit.INSTANCE;


            case 3:
                List itemList = (List) object;


                VerifyUtilsKt.checkParameterNotNull(itemList, "itemList");

                activity.bankList2 = itemList;


                return Unit.INSTANCE;


            default:
                ResponseBankId item = (ResponseBankId) object;
                VerifyUtilsKt.checkParameterNotNull(item, "item");

                QueryPaymentAccountActivity queryPaymentAccountActivity = this.activity;
                queryPaymentAccountActivity.resetUi();
                queryPaymentAccountActivity.dismissDialog();
                // The binding must be set or an uninitialized-property error is thrown; the text
                // field then gets the code and name joined by a space, so code 012 with name
                // Sample shows "012 Sample".
                FcmSender binding = queryPaymentAccountActivity.binding;
                if (binding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                }
                ((EditText) ((ContentBinding) binding.secondView).secondImageView).setText(String.format("%s %s",
                        Arrays.copyOf(new Object[]{item.getBankCode(), item.getBankName()}, 2)));
                return Unit.INSTANCE;
        }
    }
}
