/*
 * Handles the reply to a payment HTTP request sent from SplashActivity, with callbackKind choosing
 * one of four flows: 0 and 2 read a payment result and open QueryPaymentFinishActivity, while 1
 * and 3 read an update reply and on success go on to the matching result step. Each branch calls
 * resetUi first, passes non-success HTTP replies to handleLegacyLoginResponse with a FailCallback
 * of the same kind, and logs through handleUpdateFailure with a tag naming the kind. Kind 3 chains
 * into kind 2 by sending a new request answered by a fresh instance.
 */
package ixravio

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkInfo
import android.os.Build
import com.google.gson.Gson
import com.dalverix.android.forms.network.dataModule.RequestJkoResult
import com.dalverix.android.forms.network.dataModule.ResponseData
import com.dalverix.android.forms.network.dataModule.ResponseJkoResult
import com.dalverix.android.forms.ui.activity.query.QueryPaymentFinishActivity
import com.dalverix.android.forms.ui.activity.SplashActivity
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Handles the JKO Pay and Taiwan Pay result and update requests made from the splash screen.
 */
class PaymentResultCallback(val activity: SplashActivity, val orderId: String, val callbackKind: Int) : Callback {

    /**
     * Every branch resets the UI, shows the network error text and logs the exception message;
     * only the log tag differs, and any kind other than 0, 1 or 2 is logged as twUpdate.
     */
    override fun onFailure(call: Call, e: IOException) {
        when(callbackKind) {
            0 -> {
                activity.resetUi()
                val text = activity.getString(R.string.network_error)
                activity.showErrorMessage(text)
                val logMessage = "(jkoResult)fail :${e.message}"
                activity.handleUpdateFailure(logMessage)
            }
            1 -> {
                activity.resetUi()
                val text = activity.getString(R.string.network_error)
                activity.showErrorMessage(text)
                val logMessage = "(jkoUpdate)fail :${e.message}"
                activity.handleUpdateFailure(logMessage)
            }
            2 -> {
                activity.resetUi()
                val text = activity.getString(R.string.network_error)
                activity.showErrorMessage(text)
                val logMessage = "(twResult)fail :${e.message}"
                activity.handleUpdateFailure(logMessage)
            }
            else -> {
                activity.resetUi()
                val text = activity.getString(R.string.network_error)
                activity.showErrorMessage(text)
                val logMessage = "(twUpdate)fail :${e.message}"
                activity.handleUpdateFailure(logMessage)
            }
        }
    }


    /**
     * The else branch serves kind 3 and also any value other than 0, 1 or 2.
     */
    override fun onResponse(call: Call, response: Response) {
        val orderId = orderId
        val activity = activity
        when(callbackKind) {
            0 -> {
                activity.resetUi()
                if (!response.isSuccessful) {
                    // body?.string() reads the whole body and yields null when there is none; the
                    // FailCallback is built with this branch's kind.
                    val failedResponse = response.body?.string()
                    activity.handleLegacyLoginResponse(failedResponse, FailCallback(activity, orderId, 0))
                } else {
                    val bodyString = response.body?.string()
                    // The raw body is logged before parsing, so it is recorded even if fromJson
                    // throws.
                    activity.handleUpdateFailure("(jkoResult)success response: $bodyString")

                    val responseData = Gson().fromJson<ResponseData<*>>(bodyString, JkoResultResponseType().type)
                    // Only a status of exactly "Y" counts as success.
                    val isSuccess = responseData.status == "Y"

                    // On success the code is the order status code, falling back to an empty
                    // string when data or its code is null; on failure the server's msg serves as
                    // the code.
                    val code = if (isSuccess) {
                        (responseData.data as ResponseJkoResult?)?.orderStatusCode ?: ""
                    } else {
                        responseData.msg
                    }

                    // Known codes map to localized text, for example "101" to
                    // payment_receipt_order_status_code2; any other code, such as a failure msg,
                    // is shown unchanged.
                    val message = when(code) {
                        "0" -> activity.getString(R.string.payment_receipt_order_status_code0)
                        "1" -> activity.getString(R.string.payment_receipt_order_status_code1)
                        "101" -> activity.getString(R.string.payment_receipt_order_status_code2)
                        "102" -> activity.getString(R.string.payment_receipt_order_status_code3)
                        "400" -> activity.getString(R.string.payment_receipt_order_status_code4)
                        "401" -> activity.getString(R.string.payment_receipt_order_status_code5)
                        else -> code!!
                    }

                    // The finish screen gets the success flag, the message and the order id, and
                    // the splash screen finishes.
                    val startIntent = Intent(activity, QueryPaymentFinishActivity::class.java)
                    startIntent.putExtra("paymentResult", isSuccess)
                    startIntent.putExtra("paymentMessageResult", message)
                    startIntent.putExtra("paymentOrderId",  orderId)
                    activity.startActivityAndFinish(startIntent)
                }
            }
            1 -> {
                activity.resetUi()
                if (!response.isSuccessful) {
                    val failedResponse = response.body?.string()
                    activity.handleLegacyLoginResponse(failedResponse, FailCallback(activity, orderId, 1))
                } else {
                    val bodyString = response.body?.string()
                    activity.handleUpdateFailure("(jkoUpdate)success response: $bodyString")

                    // Update replies use a different type token, and only status and msg are read.
                    val responseData = Gson().fromJson<ResponseData<*>>(bodyString, ResponseStringTypeToken2().type)

                    if (responseData.status == "Y") {
                        // A successful update moves on to querying the result for the same order.
                        SplashActivity.queryJkoResult(activity, orderId)
                    } else {
                        activity.showErrorMessage(responseData.msg)
                    }
                }
            }

            2 -> {
                activity.resetUi()
                if (!response.isSuccessful) {
                    val failedResponse = response.body?.string()
                    activity.handleLegacyLoginResponse(failedResponse, FailCallback(activity, orderId, 2))
                } else {
                    val bodyString = response.body?.string()
                    activity.handleUpdateFailure("(twResult)success response: $bodyString")

                    val responseData = Gson().fromJson<ResponseData<*>>(bodyString, JkoResultResponseType().type)
                    val isSuccess = responseData.status == "Y"

                    val code = if (isSuccess) {
                        (responseData.data as ResponseJkoResult?)?.orderStatusCode ?: ""
                    } else {
                        responseData.msg
                    }

                    // This table covers only codes "0" to "3"; any other code, such as "101", is
                    // shown unchanged.
                    val message = when(code) {
                        "0" -> activity.getString(R.string.payment_twpay_code0)
                        "1" -> activity.getString(R.string.payment_twpay_code1)
                        "2" -> activity.getString(R.string.payment_twpay_code2)
                        "3" -> activity.getString(R.string.payment_twpay_code3)
                        else -> code!!
                    }

                    val startIntent = Intent(activity, QueryPaymentFinishActivity::class.java)
                    startIntent.putExtra("paymentResult", isSuccess)
                    startIntent.putExtra("paymentMessageResult", message)
                    startIntent.putExtra("paymentOrderId", orderId)
                    activity.startActivityAndFinish(startIntent)
                }
            }
            else -> {
                activity.resetUi()
                if (!response.isSuccessful) {
                    val failedResponse = response.body?.string()
                    activity.handleLegacyLoginResponse(failedResponse, FailCallback(activity, orderId, 3))
                } else {
                    val bodyString = response.body?.string()
                    activity.handleUpdateFailure("(twUpdate)success response: $bodyString")

                    val responseData = Gson().fromJson<ResponseData<*>>(bodyString, ResponseStringTypeToken2().type)

                    if (responseData.status == "Y") {
                        val connMgr = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        // From API 23 a network counts when an active network has capabilities;
                        // older versions accept only NetworkInfo types 0, 1 and 9, the
                        // ConnectivityManager TYPE_MOBILE, TYPE_WIFI and TYPE_ETHERNET constants.
                        val isNetworkAvailable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            val nWInfo: Network? = connMgr.activeNetwork
                            nWInfo != null && connMgr.getNetworkCapabilities(nWInfo) != null
                        } else {
                            val nwInfo: NetworkInfo? = connMgr.activeNetworkInfo
                            if (nwInfo == null) {
                                false
                            } else {
                                val type = nwInfo.type
                                if (type != 0 &&
                                    type != 1 &&
                                    type != 9) {
                                    false
                                } else {
                                    true
                                }
                            }
                        }

                        if (isNetworkAvailable) {
                            val url = "https://payment.example/api/v1/payment/taiwanpay-result"
                            val method = "POST"
                            // Token and account come from the activity's secure storage, and the
                            // body is built from the account and this order id.
                            val loginToken = activity.getSecureValue("loginToken", "")
                            val account = activity.getSecureValue("account", "")
                            val params = RequestJkoResult(account, orderId).toMap()

                            // Shown before sending; the kind 2 handler of the reply starts with
                            // resetUi.
                            activity.showLoadingMessage(activity, activity.getString(R.string.data_loading))
                            // The reply goes to a new callback of kind 2, so a successful update
                            // continues with the result flow above and ends on the finish screen.
                            HttpApi.sendRequest(loginToken, null, null, url, method, params, PaymentResultCallback(activity, orderId, 2), 6)
                        } else {
                            // Without a network no request is sent and only the error text is
                            // shown.
                            activity.showErrorMessage(activity.getString(R.string.network_error))
                        }
                    } else {
                        // A non-"Y" update status shows the server's msg and stops.
                        activity.showErrorMessage(responseData.msg)
                    }
                }
            }
        }
    }

}
