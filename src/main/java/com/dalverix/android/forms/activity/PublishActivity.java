/*
 * Walks the user through a chain of steps that ends in MainActivity: it checks a stored trial
 * time, verifies the phone with the server, shows an optional announcement, then shows the terms
 * and records acceptance. Each step starts the next from its network callback, so the chain runs
 * verifyPhone, loadAnnouncement, checkTermsVersion, then either loadTermsPage or an automatic
 * agree when the stored terms version already matches. Values from the verify reply are saved with
 * setStoredValue, and later requests read them back, such as the token "sti". The announcement
 * dialog and the fetch tasks are kept in fields so onDestroy can dismiss and cancel them.
 */
package com.dalverix.android.forms.activity;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.AsyncTask;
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

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.api.ContentFetchTask;
import com.dalverix.android.forms.api.EventLogTask;
import com.dalverix.android.forms.api.PhoneVerifyTask;
import com.dalverix.android.forms.api.ResponseCallback;
import com.dalverix.android.forms.config.AppConfig;
import com.dalverix.android.forms.parents.BaseActivity2;
import com.dalverix.android.forms.services.FInstanceIDService;
import com.dalverix.android.forms.util.AppInfo;
import com.dalverix.android.forms.util.ErrorLogger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishActivity extends BaseActivity2 {
    private WebView webview;
    private LinearLayout agreeButton;
    /**
     * The announcement dialog currently on screen, if any; it is replaced on each announcement and
     * dismissed in onDestroy.
     */
    private MaterialDialog dialog;
    /**
     * Kept only so onDestroy can cancel them. The event-log tasks are not tracked.
     */
    private AsyncTask verifyTask;
    private AsyncTask announcementTask;
    private AsyncTask termsTask;

    /**
     * Sends the app instance id and the stored phone id "slpi" (empty by default) and branches on
     * the reply's status. "Y" saves the returned values and moves on to the announcement, "I" and
     * "N" show the server message first, and any other status does nothing further. With no
     * network it only shows the network error.
     */
    private void verifyPhone() {
        if (!isNetworkAvailable()) {
            showError(getString(R.string.network_error));
            return;
        }
        // Each event log runs on a new cached thread pool, and nothing waits for its result.
        new EventLogTask(AppInfo.buildLogData(this,"","V02")).executeOnExecutor(Executors.newCachedThreadPool());
        String appInstanceId = AppInfo.getAppInstanceId(this);
        String phoneId = getStoredValue("slpi", "");

        verifyTask = new PhoneVerifyTask(this, new ResponseCallback() {
            @Override
            public void onResponse(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    // msg and status are both read before the branch, so a reply without a msg key
                    // fails as a JSON error even when the status is "Y".
                    String msg = json.getString("msg");
                    String status = json.getString("status");
                    if ("Y".equals(status)) {
                        new EventLogTask(AppInfo.buildLogData(PublishActivity.this,"","V04")).executeOnExecutor(Executors.newCachedThreadPool());
                        String token = json.getString("token");
                        String phoneId = json.getString("phoneId");
                        String logTransactionId = json.getString("logTransactionId");
                        String verifiedType = json.getString("verifiedType");
                        // All four reads come before any store, so if one key is missing getString
                        // throws and nothing is saved. "sti" then becomes the token for the
                        // announcement and terms requests.
                        setStoredValue("sti", token);
                        setStoredValue("slpi", phoneId);
                        setStoredValue("sltri", logTransactionId);
                        setStoredValue("slvt", verifiedType);
                        loadAnnouncement();
                    }
                    else if ("I".equals(status)){
                        showMessageDialog(msg,new MaterialDialog.SingleButtonCallback(){
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                                handleUnverified();
                            }
                        });
                    }
                    else if ("N".equals(status)) {
                        // A blank message is treated as a bad response rather than shown in an
                        // empty dialog.
                        if(msg==null || "".equals(msg.trim())){
                            showError(getString(R.string.response_error));
                            return;
                        }
                        new EventLogTask(AppInfo.buildLogData(PublishActivity.this,"","V03")).executeOnExecutor(Executors.newCachedThreadPool());
                        showMessageDialog(msg,new MaterialDialog.SingleButtonCallback(){
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                                // Opens the store listing through the market scheme; if no app
                                // handles that scheme, the same listing is opened over http
                                // instead, and the activity then finishes.
                                try {
                                    startActivity(new Intent(
                                            Intent.ACTION_VIEW)
                                            .setData(Uri.parse("market://details?id=com.dalverix.android.forms")));
                                } catch (ActivityNotFoundException e) {
                                    startActivity(new Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("http://play.google.com/store/apps/details?id=com.dalverix.android.forms")));
                                }
                                finish();
                            }
                        });
                    }
                } catch (JSONException e) {
                    ErrorLogger.log(e);
                    showError(getString(R.string.response_error));
                }
            }

            @Override
            public void onError() {
                showError(getString(R.string.response_error));
            }
        },appInstanceId,phoneId).execute();
    }

    /**
     * Fetches content of type "A" with the saved token. A non-empty "context" is HTML shown in a
     * WebView inside a dialog the user must confirm, while an empty one skips straight to
     * checkTermsVersion, so both paths reach the terms check.
     */
    private void loadAnnouncement(){
        if(!isNetworkAvailable()){
            showError(getString(R.string.network_error));
            return;
        }
        String sti  = getStoredValue("sti", "");
        announcementTask = new ContentFetchTask(this, new ResponseCallback() {
            @Override
            public void onResponse(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    String context = json.getString("context");
                    if(!context.isEmpty()) {
                        WebView view = new WebView(PublishActivity.this);
                        view.loadDataWithBaseURL(null, context, "text/html", "UTF-8", null);
                        view.getSettings().setDefaultTextEncodingName("utf-8");
                        // Any earlier dialog is dismissed first, so only one stays on screen and
                        // the field always holds the one onDestroy must dismiss.
                        if(dialog!=null && dialog.isShowing()){
                            dialog.dismiss();
                        }
                        // Not cancelable, so the positive button is the only way out, and it is
                        // what continues the flow.
                        dialog = new MaterialDialog.Builder(PublishActivity.this)
                                .title(R.string.dialog_title_anncmnt)
                                .titleGravity(GravityEnum.CENTER)
                                .customView(view,true)
                                .positiveText(R.string.dialog_yes)
                                .cancelable(false)
                                .onPositive(new MaterialDialog.SingleButtonCallback(){
                                    @Override
                                    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                                        materialDialog.dismiss();
                                        checkTermsVersion();
                                    }
                                })
                                .show();
                    } else{
                        checkTermsVersion();
                    }
                } catch (JSONException e) {
                    ErrorLogger.log(e);
                    showError(getString(R.string.response_error));
                }
            }

            @Override
            public void onError() {
                showError(getString(R.string.response_error));
            }
        },sti,"A");
        announcementTask.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Fetches the terms of type "P" and compares its "version" with the locally accepted "PPV"
     * preference. A different version, e.g. server "3" against the empty default on first run,
     * loads the terms page. An equal version calls onViewClicked with the agree button as if it
     * were tapped, which opens MainActivity without showing the terms.
     */
    private void checkTermsVersion() {
        new EventLogTask(AppInfo.buildLogData(this,"","P00")).executeOnExecutor(Executors.newCachedThreadPool());
        String sti  = getStoredValue("sti", "");
        termsTask = new ContentFetchTask(this, new ResponseCallback() {
            @Override
            public void onResponse(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    String version = json.getString("version");
                    String context = json.getString("context");
                    // The version rides on the agree button as its tag; onViewClicked reads it
                    // back and saves it as "PPV".
                    agreeButton.setTag(version);
                    String localVersion = getPreference("PPV","");
                    if(!localVersion.equals(version)){
                        loadTermsPage(context);
                    } else{
                        onViewClicked(agreeButton);
                    }
                } catch (JSONException e) {
                    ErrorLogger.log(e);
                    showError(getString(R.string.response_error));
                } catch (CertificateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError() {
                showError(getString(R.string.response_error));
            }
        },sti,"P").executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Turns the WebView's SslCertificate into a java.security Certificate by saving it to a Bundle
     * and parsing the bytes stored under "x509-certificate" as X.509. It returns null when there
     * are no bytes or they fail to parse, and the SSL handler treats that as a mismatch.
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
            return  certFactory.generateCertificate(new ByteArrayInputStream(
                    bytes));
        } catch (CertificateException e) {
            return null;
        }
    }

    /**
     * Shows the terms HTML in the layout's WebView, then installs clients that drive the agree
     * button, outside links, load errors and SSL errors. The bundled "cert.cer" asset is read on
     * every call; if opening or parsing it throws, the exception reaches checkTermsVersion's
     * callback before any client is set.
     */
    private void loadTermsPage(String context) throws IOException, CertificateException {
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
        WebSettings webSettings = webview.getSettings ();
        // With multiple-window support on, links that ask for a new window reach onCreateWindow
        // below, which hands them to an outside app.
        webSettings.setSupportMultipleWindows(true);

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog,
                                          boolean isUserGesture, Message resultMsg) {
                // The hit test gives the URL of the tapped link; with none, nothing is opened.
                // Returning false means no new WebView window is ever created.
                WebView.HitTestResult result = view.getHitTestResult();
                String url = result.getExtra();
                if (url == null) {
                    return false;
                }
                Context context = view.getContext();
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    context.startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                    ErrorLogger.log(e);
                }

                return false;
            }
        });
        webview.setWebViewClient(new WebViewClient() {
            // The agree button is disabled while a page loads and enabled when it finishes, so the
            // user cannot tap agree before the terms have loaded.
            @Override
            public void onPageFinished(WebView view, String url) {
                agreeButton.setEnabled(true);
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                agreeButton.setEnabled(false);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // An unknown error retries the same URL; any other code replaces the page with the
                // bundled error page.
                if (errorCode == WebViewClient.ERROR_UNKNOWN) {
                    view.loadUrl(failingUrl);
                } else {
                    view.loadUrl("file:///android_asset/page/error.page");
                }
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                // Subresource errors, such as a failed image, are ignored, so only a failed main
                // page leads to the retry or error page.
                if (!req.isForMainFrame()) {
                    return;
                }
                // Redirect to deprecated method
                onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Only the public keys are compared. For example, a new server certificate with
                // the same key still passes, while a null from getCertificate or a different key
                // gets the default handling, which cancels the load.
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
     * The views must exist before verifyPhone, because its later steps use webview and
     * agreeButton. verifyPhone starts whatever checkTrialExpired decides.
     */
    private void initialize() {
        startTokenService();
        initViews();
        checkTrialExpired();
        verifyPhone();
    }

    /**
     * Compares the current time in milliseconds with the stored value parsed as a long. With the
     * default "0" (nothing stored), any current time is later, so handleExpired runs. A stored
     * value that is not a number makes Long.valueOf throw NumberFormatException.
     */
    private void checkTrialExpired() {
        Calendar calendar = Calendar.getInstance();
        long trial = Long.valueOf(getStoredValue("VkFMVUVfRVhQSVJFX1RJTUU","0"));
        if(calendar.getTimeInMillis()>trial){
            handleExpired();
        }
    }

    /**
     * Starts FInstanceIDService on every launch until an "ftoken" preference has been saved.
     */
    private void startTokenService() {
        String token = getPreference("ftoken",null);
        if(token==null){
            Intent intent = new Intent(this, FInstanceIDService.class);
            startService(intent);
        }
    }
    /**
     * The agree button starts disabled; the terms WebViewClient enables it. The automatic agree in
     * checkTermsVersion calls onViewClicked directly, so it does not depend on that state.
     */
    private void initViews(){
        setContentView(R.layout.layout_terms);
        ButterKnife.bind(this);
        TextView tv = findViewById(R.id.tvHeadTitle);
        webview = (WebView) findViewById(R.id.webview_terms);
        agreeButton = (LinearLayout) findViewById(R.id.ll_agree);
        agreeButton.setEnabled(false);
        tv.setText(getString(R.string.register_terms));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        AppConfig.initialized = true;
        initialize();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(announcementTask!=null){
            announcementTask.cancel(true);
        }
        if(verifyTask!=null){
            verifyTask.cancel(true);
        }
        if(termsTask!=null){
            termsTask.cancel(true);
        }
        if(dialog!=null){
            dialog.dismiss();
            dialog = null;
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
    }

    @OnClick({R.id.ll_agree, R.id.ll_donotagree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_agree:
                String ppv = (String) view.getTag();
                setPreference("PPV",ppv);
                new EventLogTask(AppInfo.buildLogData(this,"","P01")).executeOnExecutor(Executors.newCachedThreadPool());
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.ll_donotagree:
                new EventLogTask(AppInfo.buildLogData(this,"","P02")).executeOnExecutor(Executors.newCachedThreadPool());
                finish();
                break;
        }
    }
}
