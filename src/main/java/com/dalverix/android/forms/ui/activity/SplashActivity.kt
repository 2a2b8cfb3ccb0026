/*
 * Starts the app and handles the results of screens it opens. onCreate shows the splash layout and
 * starts a background data task through the application. A returning payment app gives a
 * transaction ID in its result URI, and that ID is posted with the stored login token and account
 * to the endpoint for that request code. Each of these requests hands its answer to
 * PaymentResultCallback with its own code. Once the teaching screen ends with RESULT_OK,
 * buildLaunchBundle rewrites the launch intent's push payload into the extras LaunchActivity
 * reads, and LaunchActivity takes over.
 */
package com.dalverix.android.forms.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import com.dalverix.android.forms.network.dataModule.RequestJkoResult
import com.dalverix.android.forms.ui.EzwayApplication
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionTeachActivity
import com.dalverix.android.forms.util.EzwayConstant
import ixravio.PreferenceStore
import ixravio.PaymentEndpoints
import ixravio.PaymentResultCallback
import ixravio.ResourceIdConstants
import ixravio.StringIds2
import ixravio.TargetActionHandler
import ixravio.sendRequest

class SplashActivity : BaseActivity() {
    /**
     * Every queued message is removed in onDestroy, so nothing posted through it runs after the
     * screen is gone.
     */
    val handler = Handler()

    /** The plain preferences whose values move into the secure store once it is open. */
    val appInfo by lazy { PreferenceStore(this, 0) }

    companion object {
        const val NO_ACTION = 0

        /**
         * Asks for a payment's result by transaction ID. It uses the same network check as
         * updateJkoPayment, but posts to another endpoint and gives PaymentResultCallback code 0.
         * Offline, only the error message is shown and nothing is sent.
         */
        fun queryJkoResult(activity: SplashActivity, transactionId: String) {
            (activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).run {
                val isAvailable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activeNetwork?.let {
                        getNetworkCapabilities(it) != null
                    } ?: false
                } else {
                    when (activeNetworkInfo?.type) {
                        ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_ETHERNET -> true
                        else -> false
                    }
                }

                if (isAvailable) {
                    // Both values default to empty when not stored, and the request is still sent
                    // with them.
                    val token = activity.getSecureValue("loginToken", "")
                    val loginId = activity.getSecureValue("account", "")
                    RequestJkoResult(loginId, transactionId).toMap()
                        .also { params ->
                            //show loading message
                            activity.showLoadingMessage(
                                activity,
                                activity.getString(StringIds2.data_loading)
                            )

                            PaymentEndpoints.HTTP_CLIENT.sendRequest(
                                token,
                                requestPath = "https://eccs.example/APECCS/ezway/v2/payment/jko/result",
                                params = params,
                                reqMethod = "POST",
                                callback = PaymentResultCallback(
                                    activity,
                                    transactionId,
                                    0
                                )
                            )
                        }
                } else {
                    activity.showErrorMessage(
                        activity.getString(StringIds2.network_error)
                    )
                }
            }
        }

        /**
         * Rewrites a push payload into the extras LaunchActivity reads. fcmAction always carries
         * the action, null when absent. Action "0" adds the title and body, and action "1" adds
         * androidUrl as fcmWeb. Action "3" with a known api adds that api and the IDs taken from
         * the keyName/key pairs. Example: action "3", api "payment", keyName1 "transactionId" and
         * key1 "P1" give fcmAPIAction "payment" and payTransId "P1".
         */
        fun buildLaunchBundle(bundle: Bundle): Bundle {
            val action = bundle.getString("action")
            val api = bundle.getString("api")
            val fcmBundle = Bundle().apply {
                putString("fcmAction", action)
            }

            when {
                (action == "3" && api == "customsVerify") -> {
                    // FCM Customs Verify

                    extractTransactionParams(bundle).let { params ->
                        fcmBundle.apply {
                            putString("fcmAPIAction", api)
                            putString(
                                "customsTransId",
                                params["transactionId"]
                            )
                            putString(
                                "customsAuthTransId",
                                params["authorizeDocTransactionId"]
                            )
                            putString(
                                "customsDeclType",
                                params["declType"]
                            )
                        }
                    }
                }
                (action == "3" && api == "payment") -> {
                    // FCM Payment

                    extractTransactionParams(bundle).let { params ->
                        fcmBundle.apply {
                            putString(
                                "fcmAPIAction",
                                api
                            )
                            putString(
                                "payTransId",
                                params["transactionId"]
                            )
                        }
                    }
                }
                (action == "3" && api == "poaVerify") -> {
                    // FCM poa Verify

                    extractTransactionParams(bundle).let { params ->
                        fcmBundle.apply {
                            putString("fcmAPIAction", api)
                            putString(
                                "appointTransactionId",
                                params["transactionId"]
                            )
                        }
                    }
                }
                (action == "1") -> {
                    // FCM Web
                    fcmBundle.putString("fcmWeb", bundle.getString("androidUrl"))
                }
                (action == "0") -> {
                    // FCM Message
                    fcmBundle.apply {
                        putString(
                            "fcmTitleAction",
                            bundle.getString("title")
                        )
                        putString(
                            "fcmMsgAction",
                            bundle.getString("body")
                        )
                    }
                }
                else -> {
                    // Any other action, including "3" with an unknown api, keeps only the api
                    // name.
                    fcmBundle.putString("fcmAPIAction", api)
                }
            }

            return fcmBundle
        }

        /**
         * Builds a map from numbered pairs. The value under keyNameN becomes a map key and the
         * value under keyN its value, where N is the last character of the key name. Example:
         * keyName2 "declType" with key2 "X" adds declType to X. A missing keyN gives an empty
         * value, and a null keyNameN value gives an empty map key. A repeated name keeps the pair
         * visited last, and the map keeps the order of first insertion.
         */
        fun extractTransactionParams(bundle: Bundle): LinkedHashMap<String, String> {
            return LinkedHashMap<String, String>().also { result ->
                for (keyName in bundle.keySet()) {
                    (bundle.get(keyName) ?: "").let {
                        if (keyName.startsWith("keyName")) {
                            // "keyNameN" pairs with "keyN"
                            keyName.substring(keyName.lastIndex).let { id ->
                                result.put(
                                    it.toString(),
                                    bundle.getString("key$id") ?: ""
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is set before the background task starts. The handler passed to that task
        // holds this activity.
        setContentView(ResourceIdConstants.activity_splash)

        (application as EzwayApplication).startSeDataThread(TargetActionHandler(
            this,
            2
        ))
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        when (requestCode) {
            EzwayConstant.REQUEST_JKO_PAY -> {
                // jko pay result callback
                val transactionId = intent.let { data ->
                    if (data != null && data.data != null) {
                        data.data!!.getQueryParameter("transactionId")
                    } else null
                }
                if (transactionId != null) {
                    updateJkoPayment(transactionId)
                }
            }
            // Same extraction as above. Here the POST goes to the update endpoint for this request
            // code, and PaymentResultCallback gets code 3.
            EzwayConstant.REQUEST_TW_PAY -> {
                val transactionId = intent.let { data ->
                    if (data != null && data.data != null) {
                        data.data!!.getQueryParameter("transactionId")
                    } else null
                }
                if (transactionId != null) {
                    (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).run {
                        val isAvailable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            activeNetwork?.let {
                                getNetworkCapabilities(it) != null
                            } ?: false
                        } else {
                            when (activeNetworkInfo?.type) {
                                ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_ETHERNET -> true
                                else -> false
                            }
                        }

                        if (isAvailable) {
                            val token = getSecureValue("loginToken", "")
                            val loginId = getSecureValue("account", "")

                            RequestJkoResult(loginId, transactionId).toMap().also { params ->
                                //show loading message
                                showLoadingMessage(this@SplashActivity, getString(StringIds2.data_loading))

                                PaymentEndpoints.HTTP_CLIENT.sendRequest(token,
                                    requestPath = "https://eccs.example/APECCS/ezway/v1/payment/taiwanpay-update",
                                    params = params,
                                    reqMethod = "POST",
                                    callback = PaymentResultCallback(
                                        this@SplashActivity,
                                        transactionId,
                                        3
                                    )
                                )
                            }
                        } else {
                            showErrorMessage(
                                getString(StringIds2.network_error)
                            )
                        }
                    }
                }
            }
            // On RESULT_OK, the first-open flag is set to Y and LaunchActivity starts with the
            // converted push payload. A non-empty action is logged as N01 before the conversion.
            // This screen finishes in both branches.
            EzwayConstant.REQUEST_TEACH -> {
                if (resultCode == Activity.RESULT_OK) {
                    putSecureValue("appFirstOpen", "Y")
                    Intent(this, LaunchActivity::class.java).also { intent ->
                        getIntent().also {
                            if (it != null) {
                                it.extras?.let { args ->
                                    (args.getString("action")).let { action ->
                                        if (!action.isNullOrEmpty()) {
                                            logTransaction("N01", "")
                                        }
                                        intent.putExtras(buildLaunchBundle(args))
                                    }
                                }
                            }
                        }
                        startActivityAndFinish(intent)
                    }

                    finish()
                } else {
                    finish()
                }
            }
            // Code 1034 opens the teaching screen only on RESULT_OK, and that screen's result
            // comes back under REQUEST_TEACH.
            1034 -> {
                if (resultCode == Activity.RESULT_OK) {
                    Intent(this, MoreFunctionTeachActivity::class.java).also { intent ->
                        startActivityForResult(intent, EzwayConstant.REQUEST_TEACH)
                    }
                } else {
                    finish()
                }
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        logFileMessage("SplashActivity onDestroy ${applicationContext}")
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Posts the transaction ID returned by the payment app to the update endpoint, with
     * PaymentResultCallback code 1. The network check counts the same connections as in
     * LaunchActivity, and offline only the error message is shown.
     */
    fun updateJkoPayment(transactionId: String) {
        // update JkoPay payment
        (this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).run {
            val isAvailable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activeNetwork?.let {
                    getNetworkCapabilities(it) != null
                } ?: false
            } else {
                when (activeNetworkInfo?.type) {
                    ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_ETHERNET -> true
                    else -> false
                }
            }

            if (isAvailable) {
                val token = getSecureValue("loginToken", "")
                val loginId = getSecureValue("account", "")

                RequestJkoResult(loginId, transactionId).toMap().also { params ->
                    //show loading message
                    showLoadingMessage(this@SplashActivity, getString(StringIds2.data_loading))

                    PaymentEndpoints.HTTP_CLIENT.sendRequest(token,
                        requestPath = "https://eccs.example/APECCS/ezway/v1/payment/jko-update",
                        params = params,
                        reqMethod = "POST",
                        callback = (PaymentResultCallback(
                            this@SplashActivity,
                            transactionId,
                            1
                        ))
                    )
                }
            } else {
                showErrorMessage(
                    getString(StringIds2.network_error)
                )
            }
        }
    }
}
