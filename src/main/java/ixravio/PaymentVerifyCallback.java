/*
 * Carries a QueryPaymentParentActivity and a transaction id through a verify flow. onChanged, when
 * granted, builds a login request from values the activity keeps, adds the transaction id, and
 * posts it with a new callback of this class. onLoginResult then either stores the returned app id
 * and starts biometric verification, or shows the message on failure. onDismissed asks the
 * activity for a refreshed token.
 */
package ixravio;

import com.dalverix.android.forms.network.dataModule.RequestTWIDLogin;
import com.dalverix.android.forms.util.DeviceUtil2;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentParentActivity;
import com.welnotix.mid.MidProxy;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PaymentVerifyCallback implements ResultCallback4, BooleanListener {

    public final QueryPaymentParentActivity activity;

    public final String transactionId;

    public PaymentVerifyCallback(QueryPaymentParentActivity queryPaymentParentActivity, String transactionId) {
        this.activity = queryPaymentParentActivity;
        this.transactionId = transactionId;
    }

    @Override
    public void onChanged(boolean granted) {
        if (granted) {
            QueryPaymentParentActivity queryPaymentParentActivity = this.activity;
            String secureValue = queryPaymentParentActivity.getSecureValue("clientToken", "");
            // The request map takes "3" as its first field, plus the device UUID and the account,
            // ID number, name and phone stored by the activity.
            Map<String, String> map = new RequestTWIDLogin(String.valueOf(3), "", DeviceUtil2.getUuid(queryPaymentParentActivity), queryPaymentParentActivity.getSecureValue("account", ""), queryPaymentParentActivity.getSecureValue("idNumber", ""), queryPaymentParentActivity.getSecureValue("name", ""), queryPaymentParentActivity.getSecureValue("phone", "")).toMap();
            String transactionId = this.transactionId;
            // MapsKt.plus returns a new map with transactionId added and leaves the request map as
            // it was.
            Map<String, String> s = MapsKt.plus(map, new Pair<>("transactionId", transactionId));
            // A fresh instance carrying the same activity and transaction id is passed as the
            // callback for this request.
            VerifyUtilsKt.postTelecomRequest(queryPaymentParentActivity, (MidProxy) queryPaymentParentActivity.lazyNetworkState.getValue(), secureValue, s, new PaymentVerifyCallback(queryPaymentParentActivity, transactionId));
        }
    }

    @Override
    public void onLoginResult(String msg, String appid, boolean z) {
        VerifyUtilsKt.checkParameterNotNull(msg, "msg");
        VerifyUtilsKt.checkParameterNotNull(appid, "appid");
        if (z) {
            // The app id is stored before biometric verification starts.
            this.activity.putSecureValue("appverifyid", appid);
            this.activity.startBiometricVerify(this.transactionId);
        } else {
            this.activity.showErrorMessage(msg);
        }
    }

    @Override
    public void onDismissed() {
        QueryPaymentParentActivity queryPaymentParentActivity = this.activity;
        String transactionId = this.transactionId;
        queryPaymentParentActivity.requestAuthToken(TokenRequestType.REFRESH, new ConfirmClickListener(7, (Object) queryPaymentParentActivity, (Object) transactionId));
    }
}
