package com.dalverix.android.forms.ui.activity.query;

import android.content.Intent;

import com.dalverix.android.forms.network.EccsConfig;
import com.dalverix.android.forms.network.dataModule.RequestPayPayment;
import com.dalverix.android.forms.ui.activity.BaseActivity;

import ixravio.ApiCallback2;
import ixravio.HttpApi;
import ixravio.ListInvoker;

/**
 * Base of the payment screens (detail, method choice, accounts, multiple confirm): the hosted
 * payment page of a bill, and the screens' two steps: onPaymentConfirmed (also when a payment
 * announcement is accepted, request 1026) and onVerificationPassed.
 */
public abstract class QueryPaymentParentActivity extends BaseActivity {
    public static final int RESULT_NONE = 0;

    /** The user went on past the payment announcement (or the screen's own confirmation). */
    public abstract void onPaymentConfirmed();

    /** The identity check passed: the payment goes out. */
    public abstract void onVerificationPassed();

    /** The hosted payment page of the payment orderNo (ezway/v1/payment/TSPG-payment); its URL goes to callback. */
    public void requestPayment(String orderNo, ListInvoker callback) {
        showLoadingOverlay(this);
        HttpApi.sendRequest(getSecureValue("loginToken", ""), null, null, EccsConfig.Companion.getPayUrl(), "POST",
                new RequestPayPayment(getSecureValue("account", ""), orderNo).toMap(),
                new ApiCallback2(this, orderNo, 15, callback), 6);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1026) {
            onPaymentConfirmed();
        }
    }
}
