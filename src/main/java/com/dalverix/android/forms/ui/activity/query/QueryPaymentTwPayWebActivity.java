/*
 * Shows a payment page whose HTML arrives in the launching intent's "htmlContent" extra. onCreate
 * writes that HTML to the app-private file "tw.html" and loads it through a FileProvider content
 * URI. The WebView uses the same settings as QueryPaymentDalverixPayWebActivity but has no script
 * interface. The back key returns through goToMainActivity rather than just closing this screen.
 */
package com.dalverix.android.forms.ui.activity.query;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.dalverix.android.forms.ui.activity.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import ixravio.NavigationClickListener;
import ixravio.PaymentWebViewClient;
import ixravio.QueryPaymentWebBinding;
import kotlin.jvm.internal.Intrinsics;

public final class QueryPaymentTwPayWebActivity extends BaseActivity {

    public QueryPaymentWebBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The generated inflate call replaces the view-by-view checks used on the other screens,
        // so the binding is set before anything else reads it.
        QueryPaymentWebBinding binding2 = QueryPaymentWebBinding.inflate(getLayoutInflater());
        binding = binding2;

        setContentView(binding2.getRoot());

        QueryPaymentWebBinding binding3 = binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebView webView2 = binding3.webView;
        Intrinsics.checkNotNullExpressionValue(webView2, "webView");

        WebSettings settings = webView2.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setDefaultTextEncodingName("utf-8");
        webView2.setWebChromeClient(new WebChromeClient());
        webView2.setWebViewClient(new PaymentWebViewClient(this, 1));
        Intent intent = getIntent();
        if (intent != null) {
            String stringExtra = intent.getStringExtra("htmlContent");
            if (stringExtra != null) {
                // Write the HTML to a private file and load it through the FileProvider
                try {
                    // MODE_PRIVATE replaces any earlier tw.html, so each launch shows only the
                    // HTML it was given.
                    FileOutputStream openFileOutput =
                        openFileOutput("tw.html", MODE_PRIVATE);

                    // closeFinally closes the stream on both paths: after a failed write it closes
                    // and rethrows the original error, otherwise it closes normally just after the
                    // block.
                    try {
                        byte[] bytes = stringExtra.getBytes(kotlin.text.Charsets.UTF_8);

                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        openFileOutput.write(bytes);

                    } catch (Throwable th) {
                        kotlin.io.CloseableKt.closeFinally(openFileOutput, th);
                        throw th;
                    }
                    kotlin.io.CloseableKt.closeFinally(openFileOutput, null);

                    File file = new File(getFilesDir(), "tw.html");
                    // The authority is the package name plus ".fileprovider" and has to match a
                    // provider declared for this app that covers the files directory, otherwise
                    // getUriForFile throws.
                    webView2.loadUrl(FileProvider.getUriForFile(this,
                        getPackageName() + ".fileprovider", file).toString());
                } catch (IOException e) {
                    // A write failure is only logged; the WebView stays empty while the back image
                    // is still wired below.
                    e.printStackTrace();
                }
            }
        }

        QueryPaymentWebBinding binding4 = binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.queryBack.setOnClickListener(new NavigationClickListener(this, 16));

    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");

        int keyCode = keyEvent.getKeyCode();

        // Every back event except the release is consumed and leads to goToMainActivity, so super
        // never sees it.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() != KeyEvent.ACTION_UP) {
            goToMainActivity();
            return true;
        }

        return super.dispatchKeyEvent(keyEvent);
    }

    public static final int NO_VALUE = 0;

}
