/*
 * Single-argument callback for the payment settings screen, with its branch fixed by the mode
 * given at construction. Mode 0 takes a list of accounts and serialises it to JSON with Gson. It
 * stores that JSON under "settingPaymentAccount" and then posts a PaymentViewRunnable to the UI
 * thread. Any other mode takes one ResponsePaymentAccount and opens SettingPaymentEditActivity
 * with it as the "paymentAccountData" extra. Both branches return Unit.
 */
package ixravio;

import android.content.Intent;

import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponsePaymentAccount;
import com.dalverix.android.forms.ui.activity.setting.SettingPaymentActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingPaymentEditActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaymentAccountHandler extends Lambda implements ListInvoker, Function1 {
    public final int mode;
    public final SettingPaymentActivity activity;

    @Override
    public final Object invoke(Object t) {
        switch (mode) {
            case 0:
                // The argument is cast to the type this branch expects, so handing it the other
                // kind throws ClassCastException.
                List it = (List) t;
                VerifyUtilsKt.checkParameterNotNull(it, "it");
                String data = new Gson().toJson(it);
                VerifyUtilsKt.checkNotNullExpressionValue(data, "toJson(...)");
                SettingPaymentActivity settingPaymentActivity = this.activity;
                settingPaymentActivity.putSecureValue("settingPaymentAccount", data);
                settingPaymentActivity.runOnUiThread(new PaymentViewRunnable(settingPaymentActivity, 0));
                break;
            default:
                ResponsePaymentAccount it2 = (ResponsePaymentAccount) t;
                VerifyUtilsKt.checkParameterNotNull(it2, "it");
                SettingPaymentActivity paymentActivity = this.activity;
                Intent intent = new Intent(paymentActivity, SettingPaymentEditActivity.class);
                intent.putExtra("paymentAccountData", it2);
                paymentActivity.startActivity(intent);
                break;
        }
        return Unit.INSTANCE;
    }

    public PaymentAccountHandler(SettingPaymentActivity activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }
}
