package com.dalverix.android.forms.ui.activity.query;

import android.content.Intent;

import com.dalverix.android.forms.network.EccsConfig;
import com.dalverix.android.forms.network.dataModule.RequestPayPayment;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.BiometricVerifyActivity;
import com.dalverix.android.forms.util.EzwayConstant;

import ixravio.ActivityCallback;
import ixravio.ApiCallback2;
import ixravio.CallbackLambda;
import ixravio.ConfirmClickListener;
import ixravio.HttpApi;
import ixravio.ListInvoker;
import ixravio.ServiceFactory;

/**
 * Base of the payment screens (detail, method choice, accounts, multiple confirm): the identity
 * check a payment takes before it goes out, and the hosted payment page of a bill.
 * A screen calls verifyIfRequired with the bill's transaction id: the device check
 * (ezway/v1/system/device) answers whether this device is the one the user verified, and
 * ActivityCallback kind 3 routes on the user's verify type to startVerification. A known device goes
 * on to startBiometricVerify; another one takes the telecom mobile-ID check: the "R" announcement
 * (CallbackLambda kind 3, request 1044), then the phone-state permission and PaymentVerifyCallback
 * (ConfirmClickListener kind 7), whose success also ends in startBiometricVerify. There the
 * biometric unlock, when the user has it on, is asked (BiometricVerifyActivity, request 1043);
 * then onVerificationPassed runs. A payment announcement accepted (request 1026) runs
 * onPaymentConfirmed.
 */
public abstract class QueryPaymentParentActivity extends BaseActivity {
    public static final int RESULT_NONE = 0;

    /** The device check's answer, kept while the announcement before the telecom check is shown. */
    public String pendingTransactionId = "";

    /** The user went on past the payment announcement (or the screen's own confirmation). */
    public abstract void onPaymentConfirmed();

    /** The identity check passed: the payment goes out. */
    public abstract void onVerificationPassed();

    /** Starts the identity check of a payment of the bill transactionId. */
    public void verifyIfRequired(String transactionId) {
        checkDevice(transactionId, new ActivityCallback(this, 3));
    }

    /** After the device check: a known device is unlocked, another one takes the telecom check. */
    public static void startVerification(QueryPaymentParentActivity activity, String flowId, boolean knownDevice) {
        if (knownDevice) {
            activity.startBiometricVerify(flowId);
        } else {
            activity.requestAnnouncement("R", ServiceFactory.PLACEHOLDER_4, new CallbackLambda(3, activity, flowId)::invoke);
        }
    }

    /** The last step: the biometric unlock when the user has it on, then onVerificationPassed. */
    public void startBiometricVerify(String transactionId) {
        handleUpdateFailure("(startBiometricVerify) transactionId: " + transactionId);
        if (isBioStateEnabled()) {
            startActivityForResult(new Intent(this, BiometricVerifyActivity.class), 1043);
        } else {
            onVerificationPassed();
        }
    }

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
        if (requestCode == EzwayConstant.REQUEST_PUBLISH) {
            onPaymentConfirmed();
        } else if (requestCode == 1044) {
            new ConfirmClickListener(7, this, pendingTransactionId).invoke();
        } else if (requestCode == 1043) {
            onVerificationPassed();
        }
    }
}
