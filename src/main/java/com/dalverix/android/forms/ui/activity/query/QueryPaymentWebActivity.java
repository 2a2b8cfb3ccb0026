/*
 * Shows a payment page from the launching intent's "payUrl" extra in a WebView with screen capture
 * blocked, and lets the page post JSON replies back to native code. When the extra is present,
 * onCreate loads the address, registers a JsObject as "ezway", applies settings and installs the
 * payment client. Without the extra the WebView is left unconfigured and only the back image is
 * wired. JsObject.postMessage parses each message into a ResponseJSON with Gson, passes it to the
 * callback built in onCreate and returns whether that succeeded.
 */
package com.dalverix.android.forms.ui.activity.query;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.network.dataModule.ResponseJSON;
import com.dalverix.android.forms.ui.activity.BaseActivity;

import ixravio.ActivityCallback2;
import ixravio.ActivityValueProvider;
import ixravio.AnimR;
import ixravio.NavigationClickListener;
import ixravio.PaymentWebViewClient;
import ixravio.QueryPaymentWebBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QueryPaymentWebActivity extends BaseActivity {

    public QueryPaymentWebBinding binding;
    /**
     * Built from the provider on the first getValue call, then kept for the activity's life.
     */
    public final Lazy<Object> lazyHelper2 =
        LazyKt.lazy(new ActivityValueProvider(this, 19));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        QueryPaymentWebBinding binding11 = QueryPaymentWebBinding.inflate(getLayoutInflater());
        binding = binding11;

        setContentView(binding11.getRoot());
        // FLAG_SECURE keeps the window out of screenshots and screen recordings and off non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE);
        Intent intent = getIntent();
        QueryPaymentWebBinding binding9;
        if (intent != null) {
            String stringExtra2 = intent.getStringExtra("payUrl");
            binding9 = binding;

            // Every WebView step below depends on this extra; with no "payUrl" no page loads and
            // JavaScript stays at the WebView default.
            if (stringExtra2 != null) {
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    binding9.webView.loadUrl(stringExtra2);
                    binding9 = binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    JsObject object =
                        new JsObject(new ActivityCallback2(this, 23));
                    binding9.webView.addJavascriptInterface(object, "ezway");
                    binding9 = binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    WebSettings webSettings = binding9.webView.getSettings();
                    webSettings.setJavaScriptEnabled(true);
                    webSettings.setUseWideViewPort(true);
                    webSettings.setLoadWithOverviewMode(true);
                    // Unlike the other payment screens, zoom is enabled with on-screen controls,
                    // and scripts may open windows without a user gesture.
                    webSettings.setSupportZoom(true);
                    webSettings.setBuiltInZoomControls(true);
                    webSettings.setDisplayZoomControls(true);
                    webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
                    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                    webSettings.setLoadsImagesAutomatically(true);
                    webSettings.setDefaultTextEncodingName("utf-8");
                    binding9 = binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    WebViewClient webView2 = new PaymentWebViewClient(this, 2);
                    binding9.webView.setWebViewClient(webView2);
                }
            }
        }

        binding9 = binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Set on every path, so the back image works even when no page was loaded.
        NavigationClickListener backListener = new NavigationClickListener(this, 18);
        binding9.queryBack.setOnClickListener(backListener);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The same animation resource serves as both enter and exit for the coming transition.
        int x = AnimR.anim_no;
        overridePendingTransition(x, x);
    }

    public static final class JsObject {

        public final Function1<Object, Object> callback;

        public JsObject(ActivityCallback2 callback) {
            this.callback = callback;
        }

        @JavascriptInterface
        public final boolean postMessage(String message) {
            // Stays false unless both parsing and the callback finish, so the page can tell a
            // delivered message from a rejected one.
            boolean status = false;
            Intrinsics.checkNotNullParameter("====> Json: " + message, "message");

            try {
                // A null message skips parsing and returns false.
                if (message != null) {
                    // Gson returns null for an empty string, which checkNotNull turns into a
                    // NullPointerException caught below, so "" also returns false; malformed JSON
                    // fails the same way.
                    ResponseJSON responseJSON = (ResponseJSON) new Gson().fromJson(message,
                        new JsObject.ResponseTypeToken().getType());
                    Function1<Object, Object> target = callback;
                    Intrinsics.checkNotNull(responseJSON);
                    target.invoke(responseJSON);
                    status = true;
                }
            } catch (Exception exception) {
                // Any exception from parsing or from the callback ends here, so a script call
                // never sees a native exception, only the false result.
                String.valueOf(exception);
            }
            return status;
        }

        /**
         * TypeToken's constructor is protected, so a subclass is needed to capture ResponseJSON as
         * Gson's target type.
         */
        public static final class ResponseTypeToken extends TypeToken<ResponseJSON> {
        }
    }


    public static final int NO_VALUE = 0;

}
