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

import ixravio.BitmapUtils;
import ixravio.NavigationClickListener;
import ixravio.PaymentWebViewClient;
import ixravio.QueryPaymentWebBinding;
import ixravio.ko;
import ixravio.nl0;

public final class QueryPaymentTwPayWebActivity extends BaseActivity {

    public QueryPaymentWebBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        QueryPaymentWebBinding binding2 = QueryPaymentWebBinding.inflate(getLayoutInflater());
        binding = binding2;

        setContentView(binding2.root);

        QueryPaymentWebBinding binding3 = binding;
        if (binding3 == null) {
            nl0.Q("binding");
            throw null;
        }
        WebView webView2 = binding3.webView;
        nl0.h(webView2, "webView");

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
                    FileOutputStream openFileOutput =
                        openFileOutput("tw.html", MODE_PRIVATE);

                    try {
                        byte[] bytes = stringExtra.getBytes(ko.a);

                        nl0.h(bytes, "getBytes(...)");
                        openFileOutput.write(bytes);

                    } catch (Throwable th) {
                        BitmapUtils.closeWithSuppressed(openFileOutput, th);
                        throw th;
                    }
                    BitmapUtils.closeWithSuppressed(openFileOutput, null);

                    File file = new File(getFilesDir(), "tw.html");
                    webView2.loadUrl(FileProvider.getUriForFile(this,
                        getPackageName() + ".fileprovider", file).toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        QueryPaymentWebBinding binding4 = binding;
        if (binding4 == null) {
            nl0.Q("binding");
            throw null;
        }
        binding4.backButton.setOnClickListener(new NavigationClickListener(this, 16));

    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        nl0.i(keyEvent, "event");

        int keyCode = keyEvent.getKeyCode();

        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() != 1) {
            goToMainActivity();
            return true;
        }

        return super.dispatchKeyEvent(keyEvent);
    }

    public static final int NO_VALUE = 0;

}
