/*
 * Runs the start-up chain. onCreate shows the layout and asks for missing permissions, then init
 * sets the language, refreshes the push token, expires a stale session and handles any push action
 * from the intent. checkNetworkConnection then sends the connect check, whose answer leads to
 * checkVersion, then to requestAnnouncement and continueLaunch, and finally goToMain. Each server
 * answer comes back on an OkHttp thread and is moved to the UI thread before the next step runs.
 * Screens opened for a result return through onActivityResult, which resumes the chain at the
 * matching step.
 */
package com.dalverix.android.forms.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import com.dalverix.android.forms.Config
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.firebase.messaging.FirebaseMessaging
import com.dalverix.android.forms.databinding.ActivityLaunchBinding
import com.dalverix.android.forms.network.dataModule.RequestCheckVersion
import com.dalverix.android.forms.network.dataModule.ResponseData
import com.dalverix.android.forms.util.EzwayConstant
import java.io.IOException
import java.util.Calendar
import ixravio.BiometricVerifyCallback
import ixravio.PaymentEndpoints
import ixravio.ResourceIdConstants
import ixravio.LaunchExitClickAction
import ixravio.CallbackClickListener
import ixravio.StringIds2
import ixravio.PublishCheckAction
import ixravio.LaunchLifecycleCoroutine
import ixravio.TokenRequestType
import ixravio.ValueSupplier
import ixravio.ViewIds2
import ixravio.getSavedLanguage
import ixravio.sendRequest
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class LaunchActivity : BaseActivity() {
    private lateinit var binding: ActivityLaunchBinding
    @JvmField
    var launchHandled = false

    companion object {
        const val NO_REQUEST_CODE = 0

        /**
         * Sends the stored client token (empty when none is stored) with the RequestCheckVersion
         * parameters, and the answer goes to onVersionChecked. The overlay stays until
         * launchCallback calls resetUi. It sits in the companion object, so onVersionChecked can
         * call it again after a token refresh.
         */
        fun checkVersion(activity: LaunchActivity) {
            val token = activity.getSecureValue("clientToken", "")

            RequestCheckVersion("3.1.67").toMap().also { params ->
                //show loading message
                activity.showLoadingOverlay(activity)

                PaymentEndpoints.HTTP_CLIENT.sendRequest(token,
                    requestPath = "https://eccs.example/APECCS/ezway/v1/system/ezway-version/",
                    params = params,
                    reqMethod = "GET",
                    callback = activity.launchCallback("checkVersion", activity::onVersionChecked)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated by hand and checked for its web view before binding, so a layout
        // without that view fails at once with the view's resource name.
        val view = layoutInflater.inflate(ResourceIdConstants.activity_launch, null, false)
        val layout = view as ConstraintLayout
        val webViewId = ViewIds2.web_view
        val webView = ViewBindings.findChildViewById<WebView>(view, webViewId)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(webViewId)
            )
        binding = ActivityLaunchBinding.bind(layout)
        setContentView(layout)

        // Set to "0" on every creation of this screen, whatever an earlier run left.
        putSecureValue("notificationLastTime", "0")

        requestPermissions()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            EzwayConstant.REQUEST_ALL_PERMISSION -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    init()
                } else {
                    requestPermissions()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Collects only the permissions not yet granted and asks for all of them in one dialog under
     * REQUEST_ALL_PERMISSION. When none is missing, or below Android 6.0 where permissions are
     * granted at install, it goes straight to init. Example: with the camera granted and phone
     * state not, the dialog asks for phone state alone.
     */
    fun requestPermissions() {
        // 需要新增的權限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            init()
        } else {
            val permissionsNeeded = ArrayList<String>()

            //若無權限則添加當前權限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.READ_PHONE_STATE)
            }

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.CAMERA)
            }

            // From Android 13 on, this storage check is skipped.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            //有權限則執行對應動作,無權限向使用者請求
            if (permissionsNeeded.isNotEmpty()) {
                logFileMessage("permission: $permissionsNeeded")
                ActivityCompat.requestPermissions(this, permissionsNeeded.toTypedArray(), EzwayConstant.REQUEST_ALL_PERMISSION)
            } else {
                init()
            }
        }

    }

    fun init() {
        //區域設定
        Config.language = getSavedLanguage(this)

        //init FirebaseCloudMessage
        val token = getSecureValue("fcmToken", "")
        logFileMessage("(initialFCMToken)token : $token")

        // The current push token arrives later in the listener, which is also given the token read
        // above. The topic subscription is sent whatever that result is.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(BiometricVerifyCallback(10, this, token))
        FirebaseMessaging.getInstance().subscribeToTopic("ezwayAndroid")

        val cal = Calendar.getInstance()
        // A session is expired only when the secure store exists and a user is logged in.
        // expireTime holds milliseconds, and when it is missing the default "0" is below any
        // current time, so the session counts as expired. A stored value that is not a number
        // makes toLong throw.
        if (secureStorage != null && isLoggedIn()) {
            if (cal.timeInMillis > getSecureValue("expireTime", "0").toLong()) {
                val account = getSecureValue("com.dalverix.android.forms.b.a", "")
                val bioLogin = getSecureValue("com.dalverix.android.forms.bio.login", "")

                // Clearing wipes every secure value, so the account and biometric-login entries
                // are read first and written back. Nothing else survives.
                secureStorage?.clear()
                putSecureValue("com.dalverix.android.forms.b.a", account)
                putSecureValue("com.dalverix.android.forms.bio.login", bioLogin)
                synchronized(this) {}
            }
        }

        //解析通知內容
        handleFcmAction { checkNetworkConnection() }

        binding.root.setBackgroundColor(Color.BLACK)
        binding.root.alpha = 0f

    }

    /**
     * Reads the push action from the launch intent. For "0", a dialog shows the pushed title and
     * message, and its listener receives onContinue. For "1" (the pushed web address) and "2" (the
     * store page), another app opens under REQUEST_WEB, and onActivityResult then runs
     * checkNetworkConnection in place of onContinue. For no action or any other value, onContinue
     * runs at once. The extras stay in the intent, so a later call, as after REQUEST_PUBLISH, sees
     * the same action again.
     */
    fun handleFcmAction(onContinue: () -> Unit) {
        // handle FCM
        val action = intent.getStringExtra("fcmAction")
        logFileMessage("action: $action")
        if (action != null) {
            when (action) {
                "0" -> {
                    // Open Message Dialog
                    showDialogWithMessage(
                        this, ResourceIdConstants.message_dialog_view_ok,
                        intent.getStringExtra("fcmTitleAction") ?: "",
                        intent.getStringExtra("fcmMsgAction") ?: "",
                        CallbackClickListener(0, onContinue)
                    )

                    return
                }
                "1" -> {
                    // Open Web page
                    Intent(Intent.ACTION_VIEW)
                        .setData(Uri.parse(getIntent().getStringExtra("fcmWeb")))
                        .also {
                            startActivityForResult(it, EzwayConstant.REQUEST_WEB)
                        }
                    return
                }
                "2" -> {
                    // Open Google Play
                    Intent(Intent.ACTION_VIEW)
                        .setData(Uri.parse("market://details?id=com.dalverix.android.forms"))
                        .also {
                            startActivityForResult(it, EzwayConstant.REQUEST_WEB)
                        }
                    return
                }
                else -> {
                }
            }
        }
        onContinue()
    }


    /**
     * On Android 6.0 and later, any active network with capabilities counts as usable. On older
     * releases, only mobile, Wi-Fi or Ethernet connections count. When usable, the connect check
     * is sent and its answer goes to onConnectChecked.
     */
    fun checkNetworkConnection() {
        (this@LaunchActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).run {

            val isAvailable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activeNetwork?.let {
                    getNetworkCapabilities(it) != null
                } ?: false
            } else {
                //noinspection deprecation
               when (activeNetworkInfo?.type) {
                   ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_ETHERNET -> true
                   else -> false
               }
            }

            if (isAvailable) {
                showLoadingOverlay(this@LaunchActivity)
                //check ECCS connection
                PaymentEndpoints.HTTP_CLIENT.sendRequest(
                    requestPath = "https://eccs.example/APECCS/op/connect",
                    reqMethod = "GET",
                    params = emptyMap<String, String>(),
                    callback = launchCallback("checkConnect", ::onConnectChecked)
                )
            } else {
                showMessageWithCallback(
                    getString(StringIds2.network_error),
                    LaunchExitClickAction(this@LaunchActivity, 0)
                )
            }
        }
    }

    /**
     * Hands the launch intent itself to MainActivity, so every push extra it carries goes along.
     * Assigning FLAG_ACTIVITY_CLEAR_TOP replaces its earlier flags. The login page extra is added
     * only when auth says a login is needed.
     */
    fun goToMain() {
        intent.also { intent ->
            intent.setClass(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            if (auth.requiresLogin()) {
                intent.putExtra("com.dalverix.android.forms.page", "login")
            }
            startActivityAndFinish(intent)
            finish()
        }
    }

    /**
     * REQUEST_PUBLISH re-runs the push action and then continueLaunch only on RESULT_OK, and
     * otherwise closes this screen. A returning browser or store reruns the network check, and
     * code 1037 asks for the announcements again. Other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            EzwayConstant.REQUEST_PUBLISH -> {
                super.onActivityResult(requestCode, resultCode, intent)

                if (resultCode == Activity.RESULT_OK) {
                    handleFcmAction { continueLaunch() }
                } else {
                    finish()
                }
            }
            EzwayConstant.REQUEST_WEB -> {
                checkNetworkConnection()
            }
            1037 -> {
                super.onActivityResult(requestCode, resultCode, intent)

                requestAnnouncement(
                    "A",
                    { continueLaunch() },
                    PublishCheckAction(this, 0)
                )
            }
            1043 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The launch intent is reused with its class changed, so its extras reach
                    // CustomsActivity.
                    getIntent().setClassName(applicationContext, "com.dalverix.android.forms.ui.activity.customs.CustomsActivity")
                    startActivity(getIntent())
                } else {
                    goToMain()
                }
            }

            else -> {
            }
        }
    }

    /** After the announcements: LaunchAuthCoroutine routes the screen once it is resumed (a guest to goToMain). */
    fun continueLaunch() {
        lifecycleScope.launch { LaunchLifecycleCoroutine(this@LaunchActivity, ValueSupplier { goToMain() }).invoke(this) }
    }

    /**
     * A start-up check's answer {status, msg, data}, handed to onAnswer on the UI thread (null when it
     * can't be read). No answer shows the network error, whose button closes the app.
     */
    fun launchCallback(name: String, onAnswer: (ResponseData<Any>?) -> Unit) = object : Callback {
        // OkHttp calls both methods on a background thread. A failed call logs the step name with
        // the error and shows the network error, and onAnswer is not called.
        override fun onFailure(call: Call, e: IOException) {
            resetUi()
            handleUpdateFailure("($name)fail :${e.message}")
            showMessageWithCallback(getString(StringIds2.network_error), LaunchExitClickAction(this@LaunchActivity, 1))
        }

        override fun onResponse(call: Call, response: Response) {
            resetUi()
            // A body can be read only once, so it is kept for both the log line and the parsing.
            val body = response.body?.string()
            handleUpdateFailure("($name) response: $body")
            // Malformed JSON makes Gson throw, and a missing body makes fromJson return null.
            // Either way onAnswer gets null and takes its fallback branch.
            val answer = try {
                Gson().fromJson<ResponseData<Any>>(body, object : TypeToken<ResponseData<Any>>() {}.type)
            } catch (e: RuntimeException) {
                null
            }
            runOnUiThread { onAnswer(answer) }
        }
    }

    /** op/connect: Y goes on to the version check; else the message's button closes the app. */
    fun onConnectChecked(answer: ResponseData<Any>?) {
        // A null answer or any status other than Y takes the else branch. With no server message,
        // the generic response error is shown.
        if (answer?.status == "Y") {
            checkVersion(this)
        } else {
            showMessageWithCallback(answer?.msg ?: getString(StringIds2.response_error), LaunchExitClickAction(this, 2))
        }
    }

    /**
     * The version check: Y goes on to the announcements, T gets a client token and asks again, N is a
     * forced update (the button opens the store link), anything else closes the app after its message.
     */
    fun onVersionChecked(answer: ResponseData<Any>?) {
        // The T branch loops: after the refresh, checkVersion runs again and its answer returns
        // here. A null answer falls to the else branch, so the N branch reads msg only from an
        // existing answer.
        when (answer?.status) {
            "Y" -> requestAnnouncement("A", { continueLaunch() }, PublishCheckAction(this, 0))
            "T" -> requestAuthToken(TokenRequestType.REFRESH) { checkVersion(this) }
            "N" -> showMessageWithCallback(answer.msg, LaunchExitClickAction(this, 3))
            else -> showMessageWithCallback(answer?.msg ?: getString(StringIds2.response_error), LaunchExitClickAction(this, 4))
        }
    }
}
