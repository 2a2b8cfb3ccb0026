/*
 * Base class for appointment screens that supplies shared back-key handling, an online check
 * followed by an authenticated GET of the attorney broker list, and navigation to
 * AppointmentInfoActivity with the chosen broker's details. The list arrives asynchronously
 * through a ResponseCallback that wraps the caller's ListInvoker.
 */
package com.dalverix.android.forms.ui.activity.appointment

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.view.KeyEvent

import com.dalverix.android.forms.network.dataModule.RequestBrokers
import com.dalverix.android.forms.ui.activity.BaseActivity

import ixravio.HttpApi
import ixravio.ListInvoker
import ixravio.ResponseCallback
import ixravio.StringIds2

abstract class AppointmentBrokerListParentActivity : BaseActivity() {
    /**
     * Final, so subclasses cannot change it: a back-key event with any action other than ACTION_UP
     * sends the user to the main screen and is consumed, while the release and all other keys go
     * to default dispatch.
     */
    final override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                super.dispatchKeyEvent(event)
            } else {
                goToMainActivity()
                true
            }
        } else {
            super.dispatchKeyEvent(event)
        }
    }

    fun fetchAttorneys(responseCallBack: ListInvoker) {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        // On API 23 and later, online means there is an active network and the manager returns
        // capabilities for it; earlier releases accept only an active Wi-Fi, mobile or Ethernet
        // network.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities = cm.activeNetwork
            isConnected = if (networkCapabilities == null || cm.getNetworkCapabilities(networkCapabilities) == null) {
                false
            } else {
                true
            }
        } else {
            val activeNetwork = cm.activeNetworkInfo
            if (activeNetwork != null) { // connected to the internet
                isConnected =
                    when (activeNetwork.type) {
                        ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_ETHERNET -> {
                            true
                        }
                        else -> false
                    }
            }
        }
        // When offline, only the error message is shown, no request is sent and the callback is
        // never invoked.
        if (!isConnected) {
            showErrorMessage(getString(StringIds2.network_error))
            return
        }
        val login_token = getSecureValue("loginToken", "")
        val requestData: Map<String, String> = RequestBrokers("A").toMap()
        showLoadingMessage(this@AppointmentBrokerListParentActivity, getString(StringIds2.data_loading))
        HttpApi.sendRequest(login_token, null, null, "https://portal.example/APECCS/ezway/v1/broker/attorney", "GET", requestData, ResponseCallback(this@AppointmentBrokerListParentActivity, responseCallBack, 0), 6)
    }

    fun openAppointmentInfo(transactionId: String, broker: String, brokerBan: String) {
        // Passes a one-line summary of the three values to handleUpdateFailure before the next
        // screen opens.
        handleUpdateFailure("transactionId: $transactionId  broker: $broker  brokerBan: $brokerBan")
        val intent = Intent(this@AppointmentBrokerListParentActivity, AppointmentInfoActivity::class.java)
        intent.putExtra("broker", broker)
        intent.putExtra("brokerBan", brokerBan)
        // The transaction id travels under the key brokerTransactionId, not transactionId.
        intent.putExtra("brokerTransactionId", transactionId)
        startActivityWithAnim(intent)
    }
}
