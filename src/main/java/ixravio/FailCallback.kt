package ixravio

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.dalverix.android.forms.network.dataModule.RequestJkoResult
import com.dalverix.android.forms.ui.activity.SplashActivity
import com.dalverix.android.forms.util.EzwayConstant

/**
 * Sends a payment request of the splash screen again once a new login token is stored (status "O").
 * kind: 0 JKO result, 1 JKO update, 2 Taiwan Pay result, 3 Taiwan Pay update (request code 1040).
 */
class FailCallback(val activity: SplashActivity, val orderId: String, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> SplashActivity.queryJkoResult(activity, orderId)
            1 -> activity.updateJkoPayment(orderId)
            2 -> {
                val params = RequestJkoResult(activity.getSecureValue("account", ""), orderId).toMap()
                activity.showLoadingMessage(activity, activity.getString(StringIds2.data_loading))
                HttpApi.sendRequest(activity.getSecureValue("loginToken", ""), null, null,
                    "https://payment.example/api/v1/payment/taiwanpay-result", "POST", params,
                    PaymentResultCallback(activity, orderId, 2), 6)
            }
            else -> activity.onActivityResult(EzwayConstant.REQUEST_TW_PAY, Activity.RESULT_OK,
                Intent().setData(Uri.parse("ezway://payment?transactionId=$orderId")))
        }
    }
}
