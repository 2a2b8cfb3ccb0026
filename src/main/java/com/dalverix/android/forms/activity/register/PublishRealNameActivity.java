/*
 * Shows a terms page for the real-name verification step and, once the user agrees, sends the
 * identity data from the starting Intent for verification. onCreate reads the "status" extra, sets
 * up the views and calls fetchTerms, which downloads JSON whose "context" field is HTML that
 * loadTermsPage puts into the WebView. The WebView clients keep the agree button disabled while a
 * page loads and enable it only when a page other than the local error page finishes. Tapping
 * agree runs submitVerification. The request parameters and the handling after success both depend
 * on status "1", "2" or "3", which is also read again inside the async callback.
 */
package com.dalverix.android.forms.activity.register;

import io.reactivex.disposables.Disposable;
import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.api.ContentFetchTask;
import com.dalverix.android.forms.api.EventLogTask;
import com.dalverix.android.forms.api.ResponseCallback;
import com.dalverix.android.forms.activity.BaseActivity;
import com.dalverix.android.forms.util.AppInfo;
import com.dalverix.android.forms.util.DeviceUtil2;
import com.dalverix.android.forms.util.ErrorLogger;
import com.dalverix.android.forms.util.VerifyRequest;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishRealNameActivity extends BaseActivity {

    @BindView(R.id.tvHeadTitle) TextView tvHeadTitle;

    private WebView webView;
    private LinearLayout agreeLayout;
    /**
     * Set from the "status" extra in onCreate. It is sent as msgFuncCode, decides which identity
     * fields go into the request and decides what happens after a successful verification.
     */
    private String status = "";

    /**
     * Rebuilds a java.security certificate from the WebView's SslCertificate by reading the
     * encoded bytes that saveState stores under "x509-certificate". Returns null when the bundle
     * has no such bytes or the factory rejects them, and the SSL callback treats null as no match.
     */
    private Certificate toX509Certificate(final SslCertificate sslCertificate) {

        final Bundle bundle = SslCertificate.saveState(sslCertificate);
        final byte[] bytes = bundle.getByteArray("x509-certificate");
        if (bytes == null) {
            return null;
        } else {
            try {
                final CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
                Certificate cert = certFactory.generateCertificate(new ByteArrayInputStream(bytes));
                return cert;
            } catch (final CertificateException e) {
                return null;
            }
        }
    }

    /**
     * True only when cert's signature verifies with the issuer's public key. Any
     * GeneralSecurityException, such as a wrong key or an unsupported algorithm, becomes false
     * instead of propagating.
     */
    private boolean isSignedBy(final Certificate cert, final Certificate issuer) {
        try {
            cert.verify(issuer.getPublicKey());
            return true;
        } catch (final GeneralSecurityException e) {
            return false;
        }
    }

    /**
     * Loads the terms HTML and installs the popup, error and SSL clients. The certificate in the
     * "cert.cer" asset is parsed once here and captured by the SSL callback. If the asset cannot
     * be opened or parsed, the method throws before any client is set.
     */
    private void loadTermsPage(String html) throws IOException, CertificateException {
        webView.loadDataWithBaseURL(null,html, "text/html", "UTF-8", null);

        WebSettings setting = webView.getSettings();
        setting.setDefaultTextEncodingName("utf-8");
        // The password-saving switch is only turned off on API levels above JELLY_BEAN_MR2.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setting.setSavePassword(false);
        }

        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        InputStream caInput = getAssets().open("cert.cer");
        Certificate ca = cf.generateCertificate(caInput);
        caInput.close();

        // With multiple windows enabled, links that ask for a new window reach onCreateWindow
        // below instead of navigating inside the terms view.
        webView.getSettings().setSupportMultipleWindows(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog,
                                          boolean isUserGesture, Message resultMsg) {
                // The hit-test extra holds the tapped link's URL, and the request is refused when
                // there is none. Each path returns false, so the WebView never opens a window of
                // its own. A found link is handed to another app through ACTION_VIEW, and if no
                // app can take it the exception is only printed.
                WebView.HitTestResult result = view.getHitTestResult();
                String data = result.getExtra();
                if (data == null) {
                    return false;
                }
                Context context = view.getContext();
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
                try {
                    context.startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return false;
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageStarted disables agree at the start of every navigation, including the
                // switch to the error page. Only a finished page other than the error page enables
                // it again, so the user can't agree while the terms are loading or after a
                // failure.
                if (!"file:///android_asset/page/error.page".equals(url)) {
                    PublishRealNameActivity.this.agreeLayout.setEnabled(true);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                PublishRealNameActivity.this.agreeLayout.setEnabled(false);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                // ERROR_UNKNOWN retries the same URL. Every other error code replaces the content
                // with the bundled error page.
                if (errorCode == WebViewClient.ERROR_UNKNOWN) {
                    view.loadUrl(failingUrl);
                } else {
                    view.loadUrl("file:///android_asset/page/error.page"); //自行設計提示連線失敗頁面
                }
            }

            // On API 23 and up, errors come through this overload and include subresource
            // failures. Only main-frame failures are passed on to the older overload, so a single
            // failed resource doesn't replace the whole page.
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                if (req.isForMainFrame()) {
                    onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
                }
            }

            // The load continues past the SSL error only when the server certificate parses, its
            // subject DN equals the bundled certificate's subject DN, and its signature verifies
            // with that certificate's key. Otherwise the default WebViewClient handling runs,
            // which cancels the load.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                SslCertificate cert = error.getCertificate();
                Certificate serverCert = toX509Certificate(cert);
                if(serverCert != null && ca != null &&
                        ((X509Certificate)serverCert).getSubjectDN().
                                equals(((X509Certificate)ca).getSubjectDN()) &&
                        isSignedBy(serverCert, ca)) {
                    handler.proceed();
                    return;
                }
                super.onReceivedSslError(view, handler, error);
            }
        });
    }

    /**
     * Has to run before fetchTerms, because webView and agreeLayout are only looked up here and
     * the response callback uses them.
     */
    private void initFields() {
        setContentView(R.layout.layout_terms);
        ButterKnife.bind(this);

        webView = findViewById(R.id.webview_terms);
        agreeLayout = findViewById(R.id.ll_agree);
        agreeLayout.setEnabled(false);
        tvHeadTitle.setText(getString(R.string.register_terms));
    }

    private void fetchTerms() {
        // Sends event code "P00" in the background. Each executeOnExecutor call here creates a new
        // cached thread pool.
        new EventLogTask(AppInfo.createEventLog(this, "", "P00")).executeOnExecutor(Executors.newCachedThreadPool());

        // The session token comes from preference "sti" (empty if unset) and is sent with program
        // code "R" to request the terms content.
        String token = getPref("sti", "");
        String program = "R";
        new ContentFetchTask(PublishRealNameActivity.this, new ResponseCallback() {
            @Override public void onResponse(String content) {
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // The value of "version" is discarded. Its only effect is that a response
                    // without it throws JSONException and shows the response error instead of
                    // loading the page.
                    jsonObject.getString("version");
                    String context = jsonObject.getString("context");
                    loadTermsPage(context);
                } catch (JSONException e) {
                    ErrorLogger.log(e);
                    showMessage(getString(R.string.response_error));
                } catch (CertificateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override public void onError() {
                showMessage(getString(R.string.response_error));
            }
        }, token, program).executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Builds the signed verification request from the Intent extras and preferences, shows a
     * loading indicator and routes the result by status.
     */
    private void submitVerification() {
        Intent i = getIntent();
        String custId = i.getStringExtra("custId");
        // Upper-casing with Locale.ROOT gives the same ID letters on any device locale, for
        // example "a123" becomes "A123".
        String idNo = i.getStringExtra("idNo").toUpperCase(Locale.ROOT);
        String tel = i.getStringExtra("tel");
        String nameC = i.getStringExtra("nameC");
        String nameE = i.getStringExtra("nameE");

        // auth is the hex MD5 of the timestamp in seconds (milliseconds divided by 1000) joined
        // with a fixed string. The same timestamp is sent as a parameter beside it.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String auth = new String(Hex.encodeHex(DigestUtils.md5(timestamp + "YOUR_API_SALT")));

        String token = getPref("sti", "");
        String lang = getPref("sl", "TW");

        HashMap<String, String> params = new HashMap<>();
        params.put("lang", lang);
        params.put("token", token);
        params.put("deviceType", "A");
        params.put("timestamp", timestamp);
        params.put("auth", auth);
        params.put("msgFuncCode", this.status);

        VerifyRequest verifyRequest = new VerifyRequest();
        showLoading(getString(R.string.register_loading));

        // fill params based on user's status
        switch (this.status) {

            // Status "1" adds only ID and phone. Statuses "2" and "3" also add both names. Any
            // other value sends only the common fields.
            case "1": {

                params.put("idNo", idNo);
                params.put("tel", tel);

                break;
            }
            case "2":
            case "3": {

                params.put("idNo", idNo);
                params.put("tel", tel);
                params.put("nameC", nameC);
                params.put("nameE", nameE);

                break;
            }
        }

        // custId, idNo and tel are passed as separate arguments as well as through the params map.
        verifyRequest.send(
        this,
        params,
        custId,
        idNo,
        tel,
        new VerifyRequest.VerifyCallback() {

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onVerified(Boolean isVerified, String errorMsg) {
                PublishRealNameActivity.this.hideLoading();

                // Status "1" marks the user verified with type "C" and moves on to
                // RegisterDetailActivity. Status "2" stores the device id and phone, marks the
                // user verified and returns RESULT_OK to the caller. Status "3" stores only the
                // device id and phone before returning RESULT_OK and leaves "sverf"/"sverft"
                // untouched.
                if (isVerified) {

                    switch (PublishRealNameActivity.this.status) {
                        case "1": {
                            PublishRealNameActivity.this.putPref("sverft", "C");
                            PublishRealNameActivity.this.putPref("sverf", "Y");
                            PublishRealNameActivity.this.closeActivity();
                            Intent intent = new Intent().setClass(PublishRealNameActivity.this.context, RegisterDetailActivity.class);
                            startWithAnim(intent);

                            break;
                        }
                        case "2": {
                            PublishRealNameActivity.this.putPref("suuid", DeviceUtil2.getUuid(PublishRealNameActivity.this));
                            PublishRealNameActivity.this.putPref("stel", tel);
                            PublishRealNameActivity.this.putPref("sverft", "C");
                            PublishRealNameActivity.this.putPref("sverf", "Y");

                            setResult(RESULT_OK);
                            finish();

                            break;
                        }
                        case "3": {
                            PublishRealNameActivity.this.putPref("suuid", DeviceUtil2.getUuid(PublishRealNameActivity.this));
                            PublishRealNameActivity.this.putPref("stel", tel);

                            setResult(RESULT_OK);
                            finish();

                            break;
                        }
                    }
                }
                else {
                    // On failure the returned message is shown and the screen stays open, so agree
                    // can be tapped again.
                    showMessage(errorMsg);
                }
            }

            @Override public void onError(Throwable e) {
                handleError(e);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A null savedInstanceState is replaced with an empty Bundle, so the superclass never
        // receives null.
        super.onCreate(savedInstanceState == null ? new Bundle() : savedInstanceState);

        Intent i = getIntent();
        // Without an Intent or a status there is nothing to verify, so the screen backs out before
        // any layout is inflated or any request is made.
        if (i == null) {
            onBackPressed();
            return;
        }

        status = i.getStringExtra("status");

        if (status.isEmpty()) {
            onBackPressed();
            return;
        }

        initFields();
        fetchTerms();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.ll_agree, R.id.ll_donotagree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_agree: {
                // The agree view's tag is stored under "PPV" before verification starts. The cast
                // means the tag has to be a String or null.
                saveValue("PPV", (String) view.getTag());
                new EventLogTask(AppInfo.createEventLog(this, "", "P01")).executeOnExecutor(Executors.newCachedThreadPool());
                submitVerification();
                break;
            }
            case R.id.ll_donotagree: {
                new EventLogTask(AppInfo.createEventLog(this, "", "P02")).executeOnExecutor(Executors.newCachedThreadPool());
                finish();
                break;
            }
        }
    }
}
