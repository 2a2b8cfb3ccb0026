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
import ixravio.BitmapUtils;
import ixravio.BooleanCallback;
import ixravio.LazyValue;
import ixravio.NavigationClickListener;
import ixravio.PaymentWebViewClient;
import ixravio.QueryPaymentWebBinding;
import ixravio.nl0;

public final class QueryPaymentWebActivity extends BaseActivity {

    public QueryPaymentWebBinding binding;
    public final LazyValue lazyHelper2 =
        BitmapUtils.createLazyValue(new ActivityValueProvider(this, 19));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        QueryPaymentWebBinding binding11 = QueryPaymentWebBinding.inflate(getLayoutInflater());
        binding = binding11;

        setContentView(binding11.root);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE);
        Intent intent = getIntent();
        QueryPaymentWebBinding binding9;
        if (intent != null) {
            String stringExtra2 = intent.getStringExtra("payUrl");
            binding9 = binding;

            if (stringExtra2 != null) {
                if (binding9 == null) {
                    nl0.Q("binding");
                    throw null;
                } else {
                    binding9.webView.loadUrl(stringExtra2);
                    binding9 = binding;
                    if (binding9 == null) {
                        nl0.Q("binding");
                        throw null;
                    }
                    JsObject object =
                        new JsObject(new ActivityCallback2(this, 23));
                    binding9.webView.addJavascriptInterface(object, "ezway");
                    binding9 = binding;
                    if (binding9 == null) {
                        nl0.Q("binding");
                        throw null;
                    }
                    WebSettings webSettings = binding9.webView.getSettings();
                    webSettings.setJavaScriptEnabled(true);
                    webSettings.setUseWideViewPort(true);
                    webSettings.setLoadWithOverviewMode(true);
                    webSettings.setSupportZoom(true);
                    webSettings.setBuiltInZoomControls(true);
                    webSettings.setDisplayZoomControls(true);
                    webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                    webSettings.setLoadsImagesAutomatically(true);
                    webSettings.setDefaultTextEncodingName("utf-8");
                    binding9 = binding;
                    if (binding9 == null) {
                        nl0.Q("binding");
                        throw null;
                    }
                    WebViewClient webView2 = new PaymentWebViewClient(this, 2);
                    binding9.webView.setWebViewClient(webView2);
                }
            }
        }

        binding9 = binding;
        if (binding9 == null) {
            nl0.Q("binding");
            throw null;
        }

        NavigationClickListener backListener = new NavigationClickListener(this, 18);
        binding9.backButton.setOnClickListener(backListener);
    }

    @Override
    public final void onPause() {
        super.onPause();
        int x = AnimR.anim_no;
        overridePendingTransition(x, x);
    }

    public static final class JsObject {

        public final BooleanCallback callback;

        public JsObject(ActivityCallback2 callback) {
            this.callback = callback;
        }

        @JavascriptInterface
        public final boolean postMessage(String message) {
            boolean status = false;
            nl0.i("====> Json: " + message, "message");

            try {
                if (message != null) {
                    ResponseJSON responseJSON = (ResponseJSON) new Gson().fromJson(message,
                        new JsObject.ResponseTypeToken().getType());
                    BooleanCallback target = callback;
                    nl0.f(responseJSON);
                    target.invoke(responseJSON);
                    status = true;
                }
            } catch (Exception exception) {
                String.valueOf(exception);
            }
            return status;
        }

        public static final class ResponseTypeToken extends TypeToken<ResponseJSON> {
        }
    }


    public static final int NO_VALUE = 0;

}
