/*
 * Requests a verification code for a forgotten password. Login screens inherit this from a shared
 * base class. The method first checks connectivity. It then builds the request from the device
 * UUID, the user id and the chosen delivery channel, and shows a loading dialog. Finally it hands
 * a POST to HttpApi with a LoginForgetCallback that carries the user id, listener and channel, so
 * the response is handled by that callback and not here.
 */
package com.dalverix.android.forms.ui.activity.login

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

import com.dalverix.android.forms.network.dataModule.RequestForgetAccount
import com.dalverix.android.forms.network.dataModule.RequestForgetSecret
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.util.DeviceUtil2

import ixravio.HttpApi
import ixravio.LoginForgetCallback
import ixravio.PaymentEndpoints
import ixravio.StringIds2

abstract class LoginForgetBaseActivity: BaseActivity() {

    // 寄送忘記密碼驗證碼
    fun sendForgetCode(userId:String, isSMS: Boolean, listener: (Any?) -> Any?) {

        // 網路未連線不執行請求
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API 23 and up, the network counts as available when there is an active network and it
        // reports capabilities. Older releases accept only an active Wi-Fi, mobile or Ethernet
        // connection, so any other connection type counts as offline.
        val networkAvailable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = manager.activeNetwork
            activeNetwork != null && manager.getNetworkCapabilities(activeNetwork) != null
        } else {
            val networkInfo = manager.activeNetworkInfo
            networkInfo != null && (networkInfo.type == ConnectivityManager.TYPE_WIFI
                    || networkInfo.type == ConnectivityManager.TYPE_MOBILE
                    || networkInfo.type == ConnectivityManager.TYPE_ETHERNET)
        }
        // When offline the method returns right after the error message. No loading dialog is
        // shown, no request is sent, and the listener is not passed on to any callback.
        if (!networkAvailable) {
            showErrorMessage(getString(StringIds2.network_error))
            return
        }

        val clientToken = getSecureValue("clientToken", "")

        // Create data object
        val deviceID = DeviceUtil2.getUuid(this)
        val sendType = if (isSMS) {RequestForgetAccount.SendType.SMS} else {RequestForgetAccount.SendType.Email}
        val dto = RequestForgetSecret(deviceID, userId, sendType).toMap()

        // show waiting dialog
        showLoadingMessage(this, getString(StringIds2.login_forget_secret_code_loading))

        // 取得 HTTP_CLIENT
        val HTTP_CLIENT = PaymentEndpoints.HTTP_CLIENT
        HttpApi.sendRequest(clientToken, null, null,
                            "https://api.example/APECCS/ezway/v2/user/secret/ver-code",
                            "POST",
                            dto,
                            LoginForgetCallback(this, userId, listener, isSMS), 6)
    }
}
