/*
 * Takes each scanned code and either opens a matching sign link inside this app or sends the
 * scanned text to the order-info service. onCreate sets the content view, points the inherited
 * camera binding at its sub-layout, and starts the camera provider or asks for permission.
 * handleScanResult receives the scanned text and uses isMultipleRequest so that only one scan is
 * handled at a time. requestOrderInfo checks connectivity before it sends a GET, and every failure
 * it reports goes back through the caller's onError lambda. The companion handleResponse parses a
 * response string, stores a token when the request succeeds, and routes every other outcome
 * through the activity.
 */
package com.dalverix.android.forms.ui.activity.query

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBindings

import com.google.gson.Gson
import com.dalverix.android.forms.network.dataModule.ResponseData
import com.dalverix.android.forms.ui.activity.BaseScanActivity

import ixravio.ActivityResponseCallback
import ixravio.DataBindingBase
import ixravio.DispatchRunnable5
import ixravio.DispatchTask2
import ixravio.HttpApi
import ixravio.QueryOrderScanClickListener
import ixravio.ResourceIdConstants
import ixravio.ResponseStringTypeTokenCopy
import ixravio.ScanIncludedBinding
import ixravio.StringIds2
import ixravio.ViewIds2

class QueryOrderScanActivity : BaseScanActivity() {

    private lateinit var binding2: DataBindingBase
    /**
     * Starts false, so the first scan is handled; handleScanResult sets it before doing any work.
     */
    private var isMultipleRequest = false

    companion object {
        const val defaultIntValue = 0

        @JvmStatic
        fun handleResponse(activity: QueryOrderScanActivity, response: String, onError: () -> Unit, onSuccess: () -> Unit) {
            val gson = Gson()
            val responseData: ResponseData<String> = gson.fromJson(response, ResponseStringTypeTokenCopy().type)
            if (responseData.status == "O" && !responseData.data.isNullOrEmpty()) {
                activity.putSecureValue("loginToken", responseData.data)
                onSuccess()
            } else if (responseData.status == "L") {
                activity.handleLoginExpired()
            } else {
                activity.showMessageWithCallback(responseData.msg) { onError() }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set first, because the next line reads the camera layout out of
        // binding2.
        binding2 = DataBindingUtil.setContentView(this, ResourceIdConstants.activity_query_order_scan)
        binding = getCameraLayout()

        // Only PERMISSIONS[0] is checked here. If it is granted, the provider future's listener
        // runs on the main executor; otherwise the full PERMISSIONS array is requested.
        val cameraPermissionState = ContextCompat.checkSelfPermission(this, PERMISSIONS[0])
        if (cameraPermissionState == PackageManager.PERMISSION_GRANTED) {
            val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
            cameraProviderFuture.addListener(DispatchTask2(9, this, cameraProviderFuture), ContextCompat.getMainExecutor(this))
        } else {
            permissionLauncher.launch(PERMISSIONS)
        }

        // Posting queues DispatchRunnable5 on the UI thread, so it runs after onCreate returns
        // rather than inside it.
        binding.root.post(DispatchRunnable5(this, 2))
        binding2.button.setOnClickListener(QueryOrderScanClickListener(this, 0))
    }

    override fun getScanContainer(): LinearLayout {
        // Each child is required, and a missing one throws NullPointerException naming its
        // resource. The layout root must be a LinearLayout, or the cast below fails. Only the
        // button gets a listener.
        val v = getLayoutInflater().inflate(ResourceIdConstants.layout_order_scan_tip, null, false)
        val btnTip = ViewIds2.btn_tip
        val btn: Button = ViewBindings.findChildViewById(v, btnTip) ?: throw java.lang.NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(btnTip))

        val textTip1 = ViewIds2.text_tip1
        val view = ViewBindings.findChildViewById<TextView>(v, textTip1) ?: throw java.lang.NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(textTip1))

        val textTip2 = ViewIds2.text_tip2
        val view2 = ViewBindings.findChildViewById<TextView>(v, textTip2) ?: throw java.lang.NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(textTip2))

        val linearLayout = v as LinearLayout
        btn.setOnClickListener(QueryOrderScanClickListener(this, 1))
        return linearLayout
    }

    override fun handleScanResult(responseText: String) {
        // Drops repeated scans while one is in progress. In this file the flag is cleared after a
        // sign link is handled, or by the onError lambda given to requestOrderInfo, which also
        // drops the dialog reference.
        if (isMultipleRequest) {
            return
        }
        isMultipleRequest = true

        // runCatching turns a parse exception into null, so malformed text falls through to
        // requestOrderInfo.
        val parsedResponseText = runCatching { Uri.parse(responseText) }.getOrNull()
        val parsedUrl = runCatching { Uri.parse("https://service.example/APECCS/") }.getOrNull()

        // The sign-link case needs an https scheme, the same host as the service base, and a path
        // of exactly /affSign.html. Anything else is sent to requestOrderInfo.
        if (parsedResponseText != null && parsedResponseText.scheme == "https" && parsedResponseText.host == parsedUrl?.host && parsedResponseText.path == "/affSign.html") {
            // A missing msg becomes empty. Uri.encode escapes the value, so "a b" becomes "a%20b"
            // in the deep link.
            val msg = parsedResponseText.getQueryParameter("msg") ?: ""
            val ezwayUrl = "ezway://affSign?msg=${Uri.encode(msg)}"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(ezwayUrl))
            // Only activities in this app's own package can receive the link. If none matches, the
            // exception is printed and the flag is still cleared below.
            intent.setPackage(packageName)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
            isMultipleRequest = false
        } else {
            requestOrderInfo(responseText) {
                isMultipleRequest = false
                dialog = null
            }
        }
    }


    private fun getCameraLayout(): ScanIncludedBinding = binding2.cameraLayout
    fun requestOrderInfo(responseText: String, onError: () -> Unit) {
        // onError2 is given to every connectivity message and to the callback. The raw onError is
        // also passed to the callback.
        val onError2: () -> Unit = {
            onError()
        }
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API 23 and later, connected means an active network with non-null capabilities. Below
        // API 23, it means an active network of type mobile, Wi-Fi or Ethernet. Every other branch
        // shows the network error.
        val isNetworkConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            if (network != null) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                if (networkCapabilities != null) {
                    true
                } else {
                    showMessageWithCallback(getString(StringIds2.network_error), onError2)
                    false
                }
            } else {
                showMessageWithCallback(getString(StringIds2.network_error), onError2)
                false
            }
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo != null) {
                when(networkInfo.type) {
                    ConnectivityManager.TYPE_MOBILE,
                    ConnectivityManager.TYPE_WIFI,
                    ConnectivityManager.TYPE_ETHERNET -> true
                    else -> {
                        showMessageWithCallback(getString(StringIds2.network_error), onError2)
                        false
                    }
                }
            } else {
                showMessageWithCallback(getString(StringIds2.network_error), onError2)
                false
            }
        }

        if (isNetworkConnected) {
            // A missing stored value reads as an empty string, and that empty value is still sent.
            val loginToken = getSecureValue("loginToken", "")
            val userIdAccount = getSecureValue("account", "")
            // The whole scanned text is sent as orderUrl, even when it is not a URL.
            val params: MutableMap<String, Any?> = mutableMapOf(
                Pair("userId", userIdAccount),
                Pair("orderUrl", responseText)
            )

            handleUpdateFailure("Params: $params")
            showLoadingOverlay(this)

            val callback = ActivityResponseCallback(this, onError2, onError, responseText)
            HttpApi.sendRequest(loginToken, null, null,
                "https://service.example/APECCS/ezway/v1/other/orderinfo-mapping-dtl",
                "GET",
                params,
                callback, 6)
        }
    }
}
