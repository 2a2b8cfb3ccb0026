/*
 * Shows an HTML page fetched from the server. onCreate sets up the toolbar and starts a fetch of
 * type "Q" with the saved token "sti", passing this activity as the callback. onResponse takes the
 * "context" HTML from the JSON reply and hands it to loadContent. loadContent loads it into the
 * bound WebView and installs a client that handles load errors and lets an SSL error through only
 * when the key matches the bundled certificate.
 */
package com.dalverix.android.forms.activity;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.api.QuestionFetchTask;
import com.dalverix.android.forms.api.ResponseCallback;
import com.dalverix.android.forms.parents.BaseActivity2;
import com.dalverix.android.forms.util.ErrorLogger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class QAActivity extends BaseActivity2 implements ResponseCallback {

    @BindView(R.id.tvHeadTitle)
    TextView tvHeadTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webview)
    WebView webview;

    /**
     * Same conversion as the terms screen: the saved X.509 bytes of the SslCertificate are parsed
     * into a Certificate, or null when absent or unparseable.
     */
    private Certificate getCertificate(android.net.http.SslCertificate sslCertificate) {
        android.os.Bundle bundle;
        byte[] bytes;
        bundle = android.net.http.SslCertificate.saveState(sslCertificate);
        bytes = bundle.getByteArray("x509-certificate");
        if (bytes == null) {
            return null;
        }
        try {
            CertificateFactory certFactory = CertificateFactory
                    .getInstance("X.509");
            return certFactory.generateCertificate(new ByteArrayInputStream(
                    bytes));
        } catch (CertificateException e) {
            return null;
        }
    }
    /**
     * Unlike the terms screen there is no new-window handling, and the page callbacks add nothing
     * to the defaults. The bundled "cert.cer" is read on every call, and a failure to open or
     * parse it goes back to onResponse, which prints the stack trace.
     */
    private void loadContent(String context) throws IOException, CertificateException {
        webview.loadDataWithBaseURL(null, context, "text/html", "UTF-8", null);
        WebSettings settings = webview.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            settings.setSavePassword(false);
        }
        CertificateFactory cf = CertificateFactory.getInstance("X.509");

        InputStream caInput = getAssets().open("cert.cer");
        Certificate cert = cf.generateCertificate(caInput);
        caInput.close();
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // ERROR_UNKNOWN retries the failing URL; any other code shows the bundled error
                // page instead.
                if (errorCode == WebViewClient.ERROR_UNKNOWN) {
                    view.loadUrl(failingUrl);
                } else {
                    view.loadUrl("file:///android_asset/page/error.page");
                }
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                // Only main-frame failures are passed on, so a failed image or script leaves the
                // page as it is.
                if (!req.isForMainFrame()) {
                    return;
                }
                // Redirect to deprecated method
                onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // When the keys differ or either certificate is null, the default handling cancels
                // the request.
                SslCertificate trustset = error.getCertificate();
                Certificate mycert = getCertificate(trustset);
                // Only proceed when the server key matches the bundled certificate's key
                if (mycert != null && cert != null && Arrays.equals(mycert.getPublicKey().getEncoded(), cert.getPublicKey().getEncoded())) {
                    handler.proceed();
                } else {
                    super.onReceivedSslError(view, handler, error);
                }
            }
        });
    }
    /**
     * Called by QuestionFetchTask with the reply body. A reply without a "context" key also lands
     * in the JSON branch and shows the response error.
     */
    @Override
    public void onResponse(String result) {
        try {
            JSONObject json = new JSONObject(result);
            String context = json.getString("context");
            loadContent(context);
        } catch (JSONException e) {
            // Reached when the body is not JSON. A "TIMEOUT" result shows the request error;
            // anything else shows the response error and is logged.
            switch (result) {
                case "TIMEOUT":
                    showError(getString(R.string.request_error));
                    break;
                default:
                    showError(getString(R.string.response_error));
                    ErrorLogger.log(e);
                    break;
            }
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Any failure the task reports shows the generic response error.
     */
    @Override
    public void onError() {
        showError(getString(R.string.response_error));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qa);
        ButterKnife.bind(this);

        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            assert tvHeadTitle != null;
            tvHeadTitle.setText(getString(R.string.action_QA));
        }
        String token = getStoredValue("sti", "");
        new QuestionFetchTask(this, QAActivity.this,"Q",token).execute();
    }
}
