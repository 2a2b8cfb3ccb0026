// The rest of DeclarationPersonInfoActivity (DeclarationPersonInfoActivity.kt), not in the build:
// sending a non-human declaration and its update. They take AffidavitCallback and answer through
// ApiCallback2 kinds 8 and 9 (ApiCallback2.2.kt), which are not compiled yet; their only caller is
// PersonInfoClickListener's ACTION_APPOINT_SIGNATURE (PersonInfoClickListener.2.kt). Both methods go
// back into the class, before validateField, when those are in the build.

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import com.dalverix.android.forms.network.dataModule.RequestAffidavitHuman
import com.dalverix.android.forms.network.dataModule.RequestUpdateAffidavitHuman
import com.dalverix.android.forms.util.LogType
import ixravio.AffidavitCallback
import ixravio.ApiCallback2
import ixravio.HttpApi
import ixravio.StringIds2

    fun sendAffidavitHuman(request: RequestAffidavitHuman, transactionEvent: AffidavitCallback) {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On M and above, any active network that reports capabilities counts as connected;
        // internet validation is not checked. Below M, only mobile, wifi and ethernet types count.
        val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            network != null && connectivityManager.getNetworkCapabilities(network) != null
        } else {
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager.activeNetworkInfo
            @Suppress("DEPRECATION")
            networkInfo != null && when (networkInfo.type) {
                ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_ETHERNET -> true
                else -> false
            }
        }

        // When offline, the method returns after showing the error, so transactionEvent is never
        // handed to a callback.
        if (!isConnected) {
            showErrorMessage(getString(StringIds2.network_error))
            return
        }

        // If no token is stored, an empty token is sent, because the default value is an empty
        // string.
        val token = getSecureValue("loginToken", "")
        val status = LogType.APPOINT_CONFIRM_SUCCESS
        // The event is recorded before the loading message and request, so it is logged even if
        // the request later fails.
        logTransaction("A03", "")
        showLoadingMessage(this@DeclarationPersonInfoActivity, getString(StringIds2.data_loading))
        val map = request.toMap()
        // Code 8 marks this as a create request; updateAffidavitHuman passes 9 to the same
        // callback type.
        val callback = ApiCallback2(this, request, 8, transactionEvent)
        HttpApi.sendRequest(
            token,
            null,
            null,
            "https://api.example/APECCS/ezway/v1/affidavit/affidavit-human",
            "POST",
            map,
            callback,
            6
        )
    }

    /**
     * This follows the same connectivity check and token handling as sendAffidavitHuman, but
     * records no event.
     */
    fun updateAffidavitHuman(request: RequestUpdateAffidavitHuman, transactionEvent: AffidavitCallback) {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            network != null && connectivityManager.getNetworkCapabilities(network) != null
        } else {
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager.activeNetworkInfo
            @Suppress("DEPRECATION")
            networkInfo != null && when (networkInfo.type) {
                ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_ETHERNET -> true
                else -> false
            }
        }

        if (!isConnected) {
            showErrorMessage(getString(StringIds2.network_error))
            return
        }

        val token = getSecureValue("loginToken", "")
        showLoadingMessage(this@DeclarationPersonInfoActivity, getString(StringIds2.data_loading))
        val map = request.toMap()
        val callback = ApiCallback2(this, request, 9, transactionEvent)
        HttpApi.sendRequest(
            token,
            null,
            null,
            "https://api.example/APECCS/ezway/v1/affidavit/update/affidavit-human",
            "POST",
            map,
            callback,
            6
        )
    }

