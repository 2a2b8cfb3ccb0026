/*
 * Shows a payment page in a WebView, loading the address from the launching intent's "htmlURL"
 * extra. onCreate inflates the layout and stops with an exception naming the first required child
 * view it cannot find. It then builds the binding, configures the WebView, loads the address,
 * exposes a JsObject to page scripts under the name "showPointsAction" and wires the back image.
 * Page scripts reach native code only through JsObject, which forwards each string to the callback
 * built in onCreate. The hardware back key closes the screen through dispatchKeyEvent.
 */
package com.dalverix.android.forms.ui.activity.query;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalverix.android.forms.ui.activity.BaseActivity;

import ixravio.ActivityCallback2;
import ixravio.LayoutIds;
import ixravio.NavigationClickListener;
import ixravio.PaymentWebViewClient;
import ixravio.QueryPaymentWebBinding;
import ixravio.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class QueryPaymentDalverixPayWebActivity extends BaseActivity {

    /**
     * Null until onCreate assigns it; each later read checks it and throws an
     * uninitialized-property error, so nothing may use it before onCreate runs.
     */
    public QueryPaymentWebBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(LayoutIds.activity_query_payment_tv_web, null, false);
        // missingId is set to the ID being looked up before each lookup, so a null result drops to
        // the end of the method and the exception names that exact view.
        int missingId = ViewIds.btn_pay;
        if ((ImageView) ViewBindings.findChildViewById(view, missingId) != null) {
            missingId = ViewIds.constraintLayout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                missingId = ViewIds.layout_pay;
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                    missingId = ViewIds.query_back;
                    ImageView backView = (ImageView) ViewBindings.findChildViewById(view, missingId);
                    if (backView != null) {
                        missingId = ViewIds.query_title;
                        if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
                            missingId = ViewIds.text_pay;
                            if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
                                missingId = ViewIds.web_view;
                                WebView webView = (WebView) ViewBindings.findChildViewById(view, missingId);
                                if (webView != null) {
                                    // Every required view was found, so the inflated root is the
                                    // ConstraintLayout the binding wraps; only the back image and
                                    // the WebView are kept as references, and the rest are checked
                                    // for presence only.
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    binding = new QueryPaymentWebBinding(layout, backView, webView, 0);
                                    setContentView(layout);

                                    QueryPaymentWebBinding binding3 = binding;
                                    if (binding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    WebView webView2 = binding3.webView;
                                    Intrinsics.checkNotNullExpressionValue(webView2, "webView");

                                    // The wide viewport with overview mode scales the page to the
                                    // screen width with zoom controls off; JavaScript must be on
                                    // for the page to call the interface added below.
                                    WebSettings settings = webView2.getSettings();
                                    settings.setJavaScriptEnabled(true);
                                    settings.setUseWideViewPort(true);
                                    settings.setLoadWithOverviewMode(true);
                                    settings.setBuiltInZoomControls(false);
                                    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                                    settings.setDefaultTextEncodingName("utf-8");
                                    webView2.setWebChromeClient(new WebChromeClient());
                                    webView2.setWebViewClient(new PaymentWebViewClient(this, 0));

                                    Intent intent = getIntent();
                                    // Without an intent or without the "htmlURL" extra nothing is
                                    // loaded and the WebView stays blank, but the rest of the
                                    // setup still runs.
                                    if (intent != null) {
                                        String stringExtra = intent.getStringExtra("htmlURL");
                                        if (stringExtra != null) {
                                            webView2.loadUrl(stringExtra);
                                        }
                                    }
                                    // Page scripts call
                                    // showPointsAction.showMessageInNative(text), and the wrapped
                                    // callback receives that text.
                                    webView2.addJavascriptInterface(new JsObject(
                                        new ActivityCallback2(this, 22)), "showPointsAction");

                                    QueryPaymentWebBinding binding4 = binding;
                                    if (binding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding4.queryBack.setOnClickListener(
                                        new NavigationClickListener(this, 15));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // A required child view is missing from the inflated layout
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");

        int keyCode = keyEvent.getKeyCode();

        // Acts on every back event except the release, so the screen closes on the key press;
        // returning true consumes the event and super never handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() != KeyEvent.ACTION_UP) {
            finish();
            return true;
        }

        // Other keys, and the back release, follow normal dispatch.
        return super.dispatchKeyEvent(keyEvent);
    }

    public static final int NO_VALUE = 0;

    public static final class JsObject {

        /**
         * Held as a general Function1, so invoke receives the message as its single argument and
         * its return value is ignored.
         */
        public final kotlin.jvm.functions.Function1 callback;

        public JsObject(ActivityCallback2 callback) {
            this.callback = callback;
        }

        /**
         * The annotation is what makes this method callable from page JavaScript; WebView delivers
         * these calls on a background thread, so work on views done by the callback needs the UI
         * thread.
         */
        @JavascriptInterface
        public final void showMessageInNative(String message) {
            callback.invoke(message);
        }
    }
}
