package ixravio

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import com.dalverix.android.forms.ui.activity.BiometricVerifyActivity
import java.io.Serializable

/**
 * Action 0 (the biometric verify screen) is in the build; the other actions wait in
 * ActivityActionHandler.2.kt. One handler serves several callbacks. In each branch, target, extra, payload and p1 must have
 * the types cast there, or a ClassCastException is thrown.
 */
internal class ActivityActionHandler(
    private val target: Any,
    private val param: String,
    private val extra: Serializable?,
    private val payload: Any?,
    private val action: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (action) {
            ACTION_VERIFY_BIO -> {
                val name = p1 as String
                val activity = target as BiometricVerifyActivity
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                var networkOk = true
                // API 23 and up needs an active network with capabilities. Older versions accept
                // only mobile, Wi-Fi or Ethernet types.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val network = cm.activeNetwork
                    if (network == null || cm.getNetworkCapabilities(network) == null) {
                        activity.showErrorMessage(activity.getString(R.string.network_error))
                        networkOk = false
                    }
                } else {
                    val info = cm.activeNetworkInfo
                    if (info == null) {
                        activity.showErrorMessage(activity.getString(R.string.network_error))
                        networkOk = false
                    } else {
                        val type = info.type
                        if (type != ConnectivityManager.TYPE_MOBILE
                            && type != ConnectivityManager.TYPE_WIFI
                            && type != ConnectivityManager.TYPE_ETHERNET
                        ) {
                            activity.showErrorMessage(activity.getString(R.string.network_error))
                            networkOk = false
                        }
                    }
                }
                // Verification starts only if the check passed. The error has already been shown
                // otherwise.
                if (networkOk) {
                    activity.getLoginViewModel().startVerifyProcess(
                        param, extra as String, payload as String, activity.biometricHelper.value, name
                    )
                }
            }
            else -> throw IllegalStateException("ActivityActionHandler action $action waits in ActivityActionHandler.2.kt")
        }
    }

    companion object {
        const val ACTION_VERIFY_BIO = 0
        const val ACTION_LOGIN_BIO = 1
        const val ACTION_BROKER_TYPES = 2
        const val ACTION_ID_VALIDATION = 3
    }
}
