/*
 * Base for declaration screens that list brokers: it turns any back key event other than a key
 * release into a jump to the main screen, opens the person-info screen with the chosen broker's
 * values, and requests the broker attorney list. loadBrokerAttorneys first checks connectivity and
 * stops with an error message when offline. Otherwise it shows a loading message and sends an
 * authenticated GET whose reply goes to a ResponseCallback built with the given ListInvoker.
 */
package com.dalverix.android.forms.ui.activity.declaration

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.view.KeyEvent

import com.dalverix.android.forms.R
import com.dalverix.android.forms.network.dataModule.RequestBrokers
import com.dalverix.android.forms.ui.activity.BaseActivity

import ixravio.HttpApi
import ixravio.ListInvoker
import ixravio.ResponseCallback

abstract class DeclarationBrokerListParentActivity : BaseActivity() {

    // The back key is handled on key down; the key up is left to the default handling
    final override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            // The test is for "not up" rather than for ACTION_DOWN, so a repeated-key
            // ACTION_MULTIPLE event also triggers the navigation.
            if (event.action != KeyEvent.ACTION_UP) {
                goToMainActivity()
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    fun openPersonInfo(transactionId: String, broker: String, brokerBan: String) {
        handleUpdateFailure("transactionId: $transactionId  broker: $broker  brokerBan: $brokerBan")
        // The three values travel as extras under broker, brokerBan and brokerTransactionId, so
        // the receiving activity must read those exact keys.
        val intent = Intent(this, DeclarationPersonInfoActivity::class.java).apply {
            putExtra("broker", broker)
            putExtra("brokerBan", brokerBan)
            putExtra("brokerTransactionId", transactionId)
        }
        startActivityWithAnim(intent)
    }

    fun loadBrokerAttorneys(activity: ListInvoker?) {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API 23 and up, any active network whose capabilities can be read counts as online,
        // whatever transport it uses. Older versions accept only mobile, Wi-Fi or Ethernet
        // connections.
        val hasInternet = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                connectivityManager.activeNetwork?.let { network ->
                    connectivityManager.getNetworkCapabilities(network)
                } != null
            }
            else -> {
                @Suppress("DEPRECATION")
                when (connectivityManager.activeNetworkInfo?.type) {
                    ConnectivityManager.TYPE_MOBILE,
                    ConnectivityManager.TYPE_WIFI,
                    ConnectivityManager.TYPE_ETHERNET -> true
                    else -> false
                }
            }
        }
        if (!hasInternet) {
            showErrorMessage(getString(R.string.network_error))
            return
        }
        val authToken = getSecureValue("loginToken", "")
        val request = RequestBrokers("C")
        val params = request.toMap()

        showLoadingMessage(this, getString(R.string.data_loading))
        HttpApi.sendRequest(
            authToken,
            null,
            null,
            "https://forms-api.example/APECCS/ezway/v1/broker/attorney",
            "GET",
            params,
            ResponseCallback(this, activity, 8),
            6
        )
    }

}
