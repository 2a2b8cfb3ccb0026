/*
 * Bridges JavaScript in a WebView to native certificate, signing and crypto work. attach registers
 * this object under two JS interface names. Most bridge methods then set the processing flag, wrap
 * the page's callback name in a result handler and queue a task on crypto.worker, so the JS thread
 * returns at once. sendCallback posts a JS call back to the page on the UI thread, but only for
 * callback names that look like dotted identifiers. Exit, cert-done and permission requests go to
 * listeners the host sets, and launchBrowser sends return URLs to a chooser dialog, a view intent
 * or a source app. crypto must be set before any bridge call, and detach or destroy tears the
 * shared state down on the UI thread.
 */
package com.welnotix.twid.client;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.UiThread;
import androidx.fragment.app.FragmentActivity;

import com.welnotix.mid.core.EnumCodes;
import com.welnotix.twid.cert.CertDeleteEvent;
import com.welnotix.twid.cert.CertEvent;
import com.welnotix.twid.core.R;
import com.welnotix.twid.data.entity.CertBase;
import com.welnotix.twid.data.entity.MyWebCert;
import com.welnotix.twid.data.entity.CertEntity;
import com.welnotix.twid.util.EventBusHolder;
import androidx.core.content.ContextCompat;
import com.welnotix.twid.util.TextUtil;
import com.welnotix.twid.view.BrowserChooserDialog;

import java.util.HashSet;
import java.util.regex.Pattern;

import de.greenrobot.event.EventBus;
import ixravio.HandlerThreadQueue;
import ixravio.Logger2;
import ixravio.LoggerFactory;
import ixravio.Strings;
import ixravio.TaskResult;

import org.json.JSONObject;

public class TwidBrowserClient {
    public static final Logger2 logger = LoggerFactory.getLogger(TwidBrowserClient.class);
    /**
     * A callback name must start with a letter, $ or _, may hold dots in the middle and must not
     * end in a dot. So "app.onDone" passes, while "app.onDone." or "alert(1)" fail. Only such
     * names are ever spliced into posted JS.
     */
    public static final Pattern jsIdentifierPattern = Pattern.compile("^[$A-Za-z_](?:[$0-9A-Za-z_.]*[$0-9A-Za-z_])?$");

    /**
     * Both names expose the same object, so a page can call either mobile.GetVersion or
     * twidMobile.GetVersion. detach removes both registrations.
     */
    public static final String mobileInterfaceName = "mobile";
    public static final String twidInterfaceName = "twidMobile";

    /**
     * attach sets context and webView, and detach sets both to null. Bridge calls that arrive
     * after detach see null and mostly skip their UI work.
     */
    public Context context;
    public WebView webView;
    public com.welnotix.twid.config.AppConfig config;

    public String lastUrl;

    public int errorCount;
    public int retryCount;

    public com.welnotix.twid.cert.CertCache certManager;
    public com.welnotix.twid.cert.CertService certStore;

    public OnExitWebviewListener exitWebviewListener;
    public OnChangeWebListener changeWebListener;
    public CertProcessListener certProcessListener;
    public OnRequestPermissionListener requestPermissionListener;

    /**
     * Bridge methods set this flag on the WebView's JS thread and sendCallback clears it, while
     * isProcessing may read it from another thread. The volatile modifier makes each write visible
     * to those readers.
     */
    public volatile boolean processing;

    /**
     * Every chooser dialog shown by launchBrowser is recorded here so that detach can dismiss
     * whatever is still open.
     */
    public final HashSet<DialogInterface> openDialogs = new HashSet<>();

    /**
     * onEventMainThread casts this to SessionCache to look certs up by id, so it must hold that
     * type whenever a signer can be selected.
     */
    public SessionCacheHolder dataStore;

    public TwidCrypto crypto;
    public SelectorHolder cryptoHelper;
    public com.welnotix.twid.data.entity.WebInfo webInfo;

    public TimeSyncClient certHelper;
    public ContextHelper uiHelper;

    public void setExitWebviewListener(OnExitWebviewListener exitWebviewListener) { this.exitWebviewListener = exitWebviewListener; }

    public void setCertProcessListener(CertProcessListener certProcessListener) {
        this.certProcessListener = certProcessListener;
    }

    /**
     * A non-null listener also installs a BrowserClientChecker on crypto. Passing null clears only
     * the listener field and leaves any checker installed earlier in place.
     */
    public void setRequestPermissionListener(OnRequestPermissionListener requestPermissionListener) {
        this.requestPermissionListener = requestPermissionListener;
        if (this.requestPermissionListener != null) {
            this.crypto.permissionHandler = new BrowserClientChecker(this);
        }
    }

    public void setChangeWebListener(OnChangeWebListener changeWebListener) {
        this.changeWebListener = changeWebListener;
    }

    /**
     * Blocks on the crypto worker until CertProcessDoneHandler yields a Boolean. It returns false
     * when there is no listener, no WebView, or any exception occurs.
     */
    public static boolean checkCertProcessDone(TwidBrowserClient client) {
        logger.debug(client.certProcessListener != null, "CertProcessDoneDefaultCall in ImportCert end, has listener: {}");
        boolean done = false;
        try {
            if(client.certProcessListener != null && client.webView != null) {
                // A returned value that is not a Boolean, or a failed wait, throws here; the catch
                // below logs it and the method returns false.
                done = (Boolean) client.crypto.worker.invokeAndWait(null, new CertProcessDoneHandler(client), 0).value;
            }
        } catch (Exception ex) {
            logger.error("onDoneChecking Exception !", ex);
        }
        return done;
    }

    @JavascriptInterface
    public void CertProcessDone() {
        logger.debug(certProcessListener != null, "CertProcessDone, has listener: {}");
        // Reads webView into a local once, so a detach on the UI thread between the null check and
        // the post cannot null it out under this JS-thread call.
        WebView view = webView;
        // With a listener, the done check runs as a queued task on the crypto worker. Without one,
        // a default runnable is posted to the UI thread instead, and with no WebView nothing
        // happens.
        if(certProcessListener != null && view != null) {
            crypto.worker.runOnQueue(new ResultCheckTask(this, crypto, new CertProcessResultHandler()));
        } else if (view != null) {
            view.post(new CertProcessDoneRunnable(this));
        }
    }

    public boolean isDestroyed() {
        return crypto.isDestroyed();
    }

    /**
     * Sends a result back to the page as a call to callbackFuncName with the error code, message
     * and return value, posted to the WebView's thread.
     */
    public final void sendCallback(String callbackFuncName, String errorCode, String errorMsg, String ret) {
        // The flag is cleared before validation, so a call with an empty or rejected name still
        // ends the processing state even though no JS runs.
        processing = false;
        if (!TextUtils.isEmpty(callbackFuncName) && webView != null && jsIdentifierPattern.matcher(callbackFuncName).matches()) {
            webView.post(new JsCallbackRunnable(this, ret, callbackFuncName, errorCode, errorMsg));
        }
    }

    /**
     * EventBus delivers CertEvent here on the main thread after attach registers this object. The
     * method clears the selected signer when a matching Other-type web cert is deleted.
     */
    public void onEventMainThread(CertEvent event) {
        CertEntity signer = crypto.selectedSigner;
        if(signer != null) {
            int certType = signer.type;
            int[] types = EnumCodes.values(2);
            int length = types.length;
            int type = 0;
            for (int index = 0; index < length && EnumCodes.ordinal(types[index]) != certType; index++) {}
            // Maps the signer's stored type to the EnumCodes value of group 2 whose ordinal equals
            // it. If no value matches, type stays 0 and the delete check below is skipped.
            int selectedType = crypto.selectedSigner.type;
            for (int candidate : EnumCodes.values(2)) {
                if (EnumCodes.ordinal(candidate) == selectedType) {
                    type = candidate;
                    break;
                }
            }
            // a deleted cert of type 2 that matches the selected signer clears the selection
            if(type == 2 && event instanceof CertDeleteEvent) {
                // Looks up the full cert record by the selected signer's id. Only MyWebCert
                // entries carry the comNo needed for the match.
                CertBase certInfo = ((SessionCache) dataStore).certsById.get(crypto.selectedSigner.id);
                if(certInfo != null && certInfo instanceof MyWebCert) {
                    String comNo = ((MyWebCert) certInfo).comNo;
                    CertDeleteEvent deleteEvent = (CertDeleteEvent) event;
                    // Both must match. For example, a selected cert with cn "ABCD-01" and comNo
                    // "X1" is cleared by a delete event with comNo "X1" and cnPrefix "ABCD", but
                    // not by comNo "X2".
                    if(comNo.equals(deleteEvent.comNo) && certInfo.cn.startsWith(deleteEvent.cnPrefix)) {
                        logger.trace(certInfo, "reset deleted cert of type Other, certInfo: {}");
                        crypto.selectedSigner = null;
                    }
                }
            }
        }
    }

    /**
     * Reads shared data on the crypto worker. Unlike the cert methods, it does not set the
     * processing flag.
     */
    @JavascriptInterface
    public void GetData(String callbackFuncName) {
        logger.info("GetData.");

        if (TextUtils.isEmpty(callbackFuncName)) {
            logger.info("GetData. JS callback function is not provided");
        }

        // An empty callback name is only logged. The task still runs, and its result has nowhere
        // to go because sendCallback drops empty names.
        crypto.worker.runOnQueue(new GetSharedDataTask(crypto, new BrowserResultHandler(this, callbackFuncName)));
    }

    @JavascriptInterface
    public void SetData(String data, String callbackFuncName) {
        logger.debug(data, "SetData. data: {}");

        if (TextUtils.isEmpty(callbackFuncName)) {
            logger.info("SetData. JS callback function is not provided");
        }

        crypto.worker.runOnQueue(new SetSharedDataTask(crypto, new BrowserResultHandler(this, callbackFuncName), data));
    }

    @JavascriptInterface
    public void LoadItemByBio(String alias, String callbackFuncName) {
        logger.info("LoadItemByBio.");

        if (TextUtils.isEmpty(callbackFuncName)) {
            logger.info("LoadItemByBio. JS callback function is not provided");
        }

        // Biometric prompts need a FragmentActivity. Any other context, including the null left by
        // detach, gets an immediate INVALID_PARAM callback.
        if(!(context instanceof FragmentActivity)) {
            sendCallback(callbackFuncName, ErrorCode.INVALID_PARAM.code(), ErrorCode.INVALID_PARAM.msg(), "");
            return;
        }
        crypto.loadItemByBio((FragmentActivity) context, alias, new BrowserResultHandler(this, callbackFuncName));
    }

    @JavascriptInterface
    public void SaveItemByBio(String alias, String data, String callbackFuncName) {
        logger.info("SaveItemByBio.");

        if (TextUtils.isEmpty(callbackFuncName)) {
            logger.info("SaveItemByBio. JS callback function is not provided");
        }

        if(!(context instanceof FragmentActivity)) {
            sendCallback(callbackFuncName, ErrorCode.INVALID_PARAM.code(), ErrorCode.INVALID_PARAM.msg(), "");
            return;
        }
        crypto.saveItemByBio((FragmentActivity) context, alias, data, new BrowserResultHandler(this, callbackFuncName));
    }

    /**
     * Builds a CSR on the worker. The same handler fills both handler slots of MakeCsrTask, and
     * the null passed for the alias is what sets this apart from MakeCSREx.
     */
    @JavascriptInterface
    public void MakeCSR(int cryptoTypeId, String webBn, String dnCn, String dnSn, int pinForLocalPattern, String callbackFuncName) {
        processing = true;

        if (TextUtils.isEmpty(callbackFuncName)) {
            logger.info("MakeCSR: JS callback function is not provided");
        }

        BrowserResultHandler handler = new BrowserResultHandler(this, callbackFuncName);
        crypto.worker.runOnQueue(new MakeCsrTask(this, crypto, handler,
            cryptoTypeId, webBn, dnCn, dnSn, pinForLocalPattern, null, handler));
    }

    /**
     * Same as MakeCSR except that newAlias is passed through to the task.
     */
    @JavascriptInterface
    public void MakeCSREx(int cryptoTypeId, String webBn, String dnCn, String dnSn, int pinForLocalPattern, String newAlias, String callbackFuncName) {
        processing = true;
        if (TextUtils.isEmpty(callbackFuncName)) {
            logger.info("MakeCSR: JS callback function is not provided");
        }

        BrowserResultHandler handler = new BrowserResultHandler(this, callbackFuncName);
        crypto.worker.runOnQueue(new MakeCsrTask(this, crypto, handler,
                cryptoTypeId, webBn, dnCn, dnSn, pinForLocalPattern, newAlias, handler));
    }

    @JavascriptInterface
    public void ImportCert(String comNo, String userId, String cert, String certHash, String callbackFuncName) {
        processing = true;

        if (TextUtils.isEmpty(callbackFuncName)) {
            logger.info("ImportCert: JS callback function is not provided");
        }

        // The task takes certHash before cert, the reverse of the JS argument order.
        crypto.worker.runOnQueue(new ImportCertTask(this, crypto, new BrowserResultHandler(this, callbackFuncName),
            comNo, userId, certHash, cert));
    }

    @JavascriptInterface
    public void ListCerts(String comNo, String mobilePhone, String callbackFuncName) {
        processing = true;

        if (TextUtils.isEmpty(callbackFuncName)) {
            logger.info("ListCerts: JS callback function is not provided");
        }

        // ListCerts is the one method that wraps its callback in a BrowserResultCallback rather
        // than a BrowserResultHandler.
        BrowserResultCallback callback = new BrowserResultCallback(this, callbackFuncName);
        crypto.worker.runOnQueue(new ListCertsTask(this, crypto, callback, comNo, mobilePhone));
    }

    @JavascriptInterface
    public void SelectSignerEx(String comNo, String cn, String sn, String userId, String cryptoTypeId, long isShowSubject, long unSupportCryptoType, String rsaMinKeySize, String callbackFuncName) {
        processing = true;

        if (TextUtils.isEmpty(callbackFuncName)) {
            logger.info("SelectSignerEx: JS callback function is not provided");
        }

        BrowserResultHandler handler = new BrowserResultHandler(this, callbackFuncName);
        // The JS argument order is reshuffled for the task constructor, and the handler appears
        // twice, so check positions carefully when changing parameters.
        crypto.worker.runOnQueue(new SelectSignerTask(this, crypto,
                handler,
                rsaMinKeySize, isShowSubject, comNo, cryptoTypeId, unSupportCryptoType, handler, userId));
    }

    @JavascriptInterface
    public void OpenBrowser(String backUrl) {

        logger.trace(backUrl, "OpenBrowser backUrl: {}");

        crypto.worker.runOnQueue(new OpenBrowserTask2(this, crypto, new OpenBrowserResultHandler2(), backUrl));
    }

    @JavascriptInterface
    public void OpenBrowser(String backUrl, String force) {

        logger.debugFormat("OpenBrowser backUrl: {}, isForce: {}", backUrl, force);

        // Only the exact string "Y" forces the chooser; "y", "yes" or null all mean false.
        boolean isForce = "Y".equals(force);
        crypto.worker.runOnQueue(new OpenBrowserTask(this, crypto, new OpenBrowserResultLogger(), backUrl,isForce));
    }

    @JavascriptInterface
    public void OpenBrowser2(String backUrl, String backApp) {

        logger.debugFormat("OpenBrowser2 backUrlBrowser: {}, backUrlApp: {}", backUrl, backApp);

        crypto.worker.runOnQueue(new OpenUrlTask(this, crypto, new OpenBrowserResultHandler(), backUrl, backApp));
    }

    /**
     * Decides how to open uri, in order. An http or https link with no source app, or with
     * isForce, gets a chooser dialog. A link with no source app gets a plain view intent. A fixed
     * app scheme is used for the tpe values. A non-browser source app gets a wrapped scheme, and a
     * browser package gets the uri directly.
     */
    public static void launchBrowser(TwidBrowserClient client, Uri uri, String srcApp, boolean isForce) {
        logger.traceFormat("opemBrowser openUri: {}, srcApp: {}, isForce: {}", uri, srcApp, isForce);
        // A line: uri is tied to a fixed package name. Because it is not http and srcApp is now
        // set, it skips the first two branches.
        if ("line".equalsIgnoreCase(uri.getScheme())) {
            srcApp = "jp.naver.line.android";
        }
        boolean isHttp = "http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme());
        if (isHttp && (srcApp == null || isForce)) {
            // let the user pick a browser for web links
            BrowserChooserDialog dialog = new BrowserChooserDialog(client.context, SupportedBrowsers.packageNames,
                    R.string.twid_title_dialog_browser_chooser, R.string.twid_msg_browser_not_selected);
            // The listener opens the chosen browser with the same uri. The dialog is tracked so
            // that detach can dismiss it.
            dialog.selectListener = new BrowserChooserListener(client, uri);
            client.openDialogs.add(dialog);
            dialog.show();
            return;
        }
        if (srcApp == null) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // FLAG_ACTIVITY_NEW_TASK is needed because the stored context may not be an
                // Activity, and Android requires this flag to start an activity from a
                // non-Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                client.context.startActivity(intent);
            } catch (Exception ex) {
                logger.warn(uri, "openBrowser error. urlScheme: ");
                logger.error("openBrowser error.", ex);
            }
            return;
        }
        if ("tpetest".equalsIgnoreCase(srcApp) || "tpe".equalsIgnoreCase(srcApp)) {
            try {
                // "tpetest" and "tpe" each open their own fixed app scheme instead of the uri, so
                // the uri itself is not passed on.
                Uri appUri = Uri.parse("tpetest".equalsIgnoreCase(srcApp) ? "LedgerTaipeiTestGo://" : "LedgerTaipeiGo://");
                Intent intent = new Intent(Intent.ACTION_VIEW, appUri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                client.context.startActivity(intent);
            } catch (Exception ex) {
                logger.error("openBrowser error. tpe", ex);
            }
            return;
        }
        // Taken when srcApp names no browser, judged only by the three substrings, or when the uri
        // is not http.
        if ((!srcApp.contains("chrome") && !srcApp.contains("firefox") && !srcApp.contains("browser")) || !isHttp) {
            // hand the uri to the source app through its own scheme
            try {
                Uri appUri = Uri.parse(srcApp + "://" + uri.toString());
                Intent intent = new Intent(Intent.ACTION_VIEW, appUri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                client.context.startActivity(intent);
            } catch (Exception ex) {
                logger.warn(srcApp, "openBrowser error. srcApp: {}");
                logger.error("DeployDelegate return to mobile browser error: ", ex);
            }
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // setPackage limits the intent to the given browser package. If that package is
            // missing, the start fails and only a warning is logged.
            intent.setPackage(srcApp);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            client.context.startActivity(intent);
        } catch (Exception ex) {
            logger.warn(srcApp, "openBrowser error. srcApp: {}");
        }
    }

    /**
     * Opens openUriBrowser with a plain view intent. Any start failure is logged, not thrown.
     */
    public static void launchBrowserApp(TwidBrowserClient client, Uri openUriBrowser, Uri openUriApp) {
        logger.traceFormat("opemBrowser2 openUriBrowser: {}, openUriApp: {}, srcApp: {}", openUriBrowser, openUriApp, null);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, openUriBrowser);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            client.context.startActivity(intent);
        } catch (Exception ex) {
            logger.error("openBrowser2 error.", ex);
        }
    }

    @JavascriptInterface
    public void ExitWebview() {
        logger.debug(exitWebviewListener != null, "ExitWebview, has listener: {}");
        // The exit listener touches the view, so the call is posted to the UI thread. It is a
        // no-op without a listener or a WebView.
        if(exitWebviewListener!=null && webView != null) {
            this.webView.post(new ExitWebviewRunnable(this, null));
        }
    }
    @JavascriptInterface
    public void ExitWebview2(String statusJson) {
        logger.debug(exitWebviewListener != null, "ExitWebview, has listener: {}");
        if(exitWebviewListener!=null && webView != null) {
            // Same as ExitWebview, but it hands statusJson to the runnable as the exit data.
            this.webView.post(new ExitWebviewRunnable(this, statusJson));
        }
    }

    @JavascriptInterface
    public void ChangeWeb(long certSN, String URL, String webAppID) {
        logger.infoFormat("ChangeWeb: webSn: {}, url: {}", certSN, URL);

        processing = true;

        if (TextUtils.isEmpty(webAppID)) {
            logger.info("ChangeWeb: JS callback function is not provided");
        }

        // The result goes to the JS function named by webAppID, which is the value checked above.
        crypto.worker.runOnQueue(new ChangeWebTask(this, crypto, new BrowserResultHandler(this, webAppID), certSN, URL));
    }

    @JavascriptInterface
    public void ChangePIN(String logonSign, String oldPass, String newPass, String comNo, String userId, String chineseName) {
        processing = true;

        if (TextUtils.isEmpty(chineseName)) {
            logger.info("ChangePIN: JS callback function is not provided");
        }

        // chineseName is the value checked above and bound as the JS callback name.
        BrowserResultHandler handler = new BrowserResultHandler(this, chineseName);
        crypto.worker.runOnQueue(new ChangePinTask(this, crypto, handler, logonSign, oldPass, newPass,
                comNo, userId, handler));
    }

    @JavascriptInterface
    public void SetErrorCode(String errorCode, String errorMsg, String callbackFuncName) {
        // Reports an error to the host and, in general mode, also to the page. The exit request is
        // posted first, then the idle task is queued.
        logger.traceFormat("SetErrorCode code: {}, msg: {}, callbackFuncName: {}", errorCode, errorMsg, callbackFuncName);

        processing = true;

        if (TextUtils.isEmpty(callbackFuncName)) {
            logger.info("SetErrorCode: JS callback function is not provided");
        }

        ClientSingleton.getInstance();

        try {
            // Packs the pair as JSON. For example, code "E01" and msg "fail" give
            // {"code":"E01","msg":"fail"}, which is passed as the exit data.
            JSONObject json = new JSONObject();
            json.put("code", errorCode);
            json.put("msg", errorMsg);
            String data = json.toString();
            if (this.exitWebviewListener != null && this.webView != null) {
                this.webView.post(new ExitWebviewRunnable(this, data));
            }
        }catch (Exception ex){
            // If building the JSON throws, the WebView still exits, but with null data.
            logger.error("handle SetErrorCode to exitWebview failed.", ex);
            if (this.exitWebviewListener != null && this.webView != null) {
                this.webView.post(new ExitWebviewRunnable(this, null));
            }
        }
        // Only the exact name "WebCA" skips the queued callback; any other name, including an
        // empty one, queues the IdleTask.
        if("WebCA".equals(callbackFuncName)) {
            logger.info("SetErrorCode: WebCA mode");
            ClientSingleton.getInstance();
        } else {
            logger.info("SetErrorCode: general mode");
            crypto.worker.runOnQueue(new IdleTask(crypto, new BrowserResultHandler(this, callbackFuncName), errorCode, errorMsg));
        }
    }

    @JavascriptInterface
    public void QueryDeviceID(String comNo, String userId, String callbackFuncName) {
        processing = true;

        if (TextUtils.isEmpty(callbackFuncName)) {
            logger.info("QueryDeviceID: JS callback function is not provided");
        }

        BrowserResultHandler handler = new BrowserResultHandler(this, callbackFuncName);
        // Queues the device id query. Like the other cert calls, it leaves processing true until
        // sendCallback clears it.
        crypto.worker.runOnQueue(new QueryDeviceIdTask2(this, crypto, handler, comNo, userId));
    }

    @JavascriptInterface
    public void SignPkcs1(String data, long options, String callbackFuncName) {
        processing = true;

        if (TextUtils.isEmpty(callbackFuncName)) {
            logger.info("SignPkcs1: JS callback function is not provided");
        }

        BrowserResultHandler handler = new BrowserResultHandler(this, callbackFuncName);
        // options comes first in the signing task constructors, and the handler again fills two
        // slots.
        crypto.worker.runOnQueue(new SignPkcs1Task(options, handler, handler, this, crypto, data));
    }

    @JavascriptInterface
    public void SignPkcs1Batch(String data, long options, String callbackFuncName) {
        processing = true;

        if (TextUtils.isEmpty(callbackFuncName)) {
            logger.info("SignPkcs1Batch: JS callback function is not provided");
        }

        BrowserResultHandler handler = new BrowserResultHandler(this, callbackFuncName);
        // Batch form of SignPkcs1. The same data string is handed to SignBatchTask.
        crypto.worker.runOnQueue(new SignBatchTask(options, handler, handler, this, crypto, data));
    }

    @JavascriptInterface
    public void SignPkcs1FromHash(String dataHash, String callbackFuncName) {

        processing = true;

        if (TextUtils.isEmpty(callbackFuncName)) {
            logger.info("SignPkcs1FromHash: JS callback function is not provided");
        }

        BrowserResultHandler handler = new BrowserResultHandler(this, callbackFuncName);
        // Signs a precomputed hash rather than raw data. The handler fills both handler slots.
        crypto.worker.runOnQueue(new SignHashTask(this, crypto, handler, dataHash, handler));
    }

    @JavascriptInterface
    public void SignPkcs1FromHashBatch(String dataHashes, String callbackFuncName) {

        processing = true;

        if (TextUtils.isEmpty(callbackFuncName)) {
            logger.info("SignPkcs1FromHashBatch: JS callback function is not provided");
        }

        BrowserResultHandler handler = new BrowserResultHandler(this, callbackFuncName);
        crypto.worker.runOnQueue(new SignHashBatchTask(this, crypto, handler, dataHashes, handler));
    }

    @JavascriptInterface
    public void SignPkcs7(String data, long ignorePIN, String logonSignData) {
        processing = true;

        if (TextUtils.isEmpty(logonSignData)) {
            logger.info("SignPkcs7: JS callback function is not provided");
        }

        BrowserResultHandler handler = new BrowserResultHandler(this, logonSignData);
        // ignorePIN fills the options slot, and logonSignData is the value bound as the JS
        // callback name.
        crypto.worker.runOnQueue(new SignPkcs7Request(ignorePIN, handler, handler, this, crypto, data));
    }

    @Deprecated
    @JavascriptInterface
    public void SignPkcs7Utf8(String data, long options, String callbackFuncName) {
        processing = true;

        if (TextUtils.isEmpty(callbackFuncName)) {
            logger.info("SignPkcs7Utf8: JS callback function is not provided");
        }

        BrowserResultHandler handler = new BrowserResultHandler(this, callbackFuncName);
        // Kept for existing pages. It queues SignPkcs7Task2 with the same argument layout as the
        // other signing calls.
        crypto.worker.runOnQueue(new SignPkcs7Task2(options, handler, handler, this, crypto, data));
    }

    @JavascriptInterface
    public void SignPkcs7Batch(String data, long options, String callbackFuncName) {
        processing = true;

        if (TextUtils.isEmpty(callbackFuncName)) {
            logger.info("SignPkcs7Batch: JS callback function is not provided");
        }

        BrowserResultHandler handler = new BrowserResultHandler(this, callbackFuncName);
        // Batch PKCS#7 signing goes through DomainSignTask.
        crypto.worker.runOnQueue(new DomainSignTask(options, handler, handler, this, crypto, data));
    }

    @JavascriptInterface
    public void VerifyServerResponse(String data, String callbackFuncName) {
        processing = true;

        if(TextUtils.isEmpty(callbackFuncName)) {
            logger.info("VerifyServerResponse: JS callback function is not provided");
        }

        // Verification runs on the worker, and the result is sent to callbackFuncName.
        crypto.worker.runOnQueue(new VerifyServerTask(this, crypto, new BrowserResultHandler(this, callbackFuncName), data));
    }

    @JavascriptInterface
    public void CheckCert(String bsic, String mid, String callbackName) {
        processing = true;

        if(TextUtils.isEmpty(callbackName)) {
            logger.info("CheckCert: JS callback function is not provided");
        }

        // The cert check is queued with bsic and mid in the order JS passes them.
        crypto.worker.runOnQueue(new CheckCertTask(this, crypto, new BrowserResultHandler(this, callbackName), bsic, mid));
    }

    @JavascriptInterface
    public void GetServerAuth(String callbackName) {
        processing = true;

        if(TextUtils.isEmpty(callbackName)) {
            logger.info("GetServerAuth: JS callback function is not provided");
        }

        crypto.worker.runOnQueue(new ServerAuthTask(this, crypto, new BrowserResultHandler(this, callbackName)));
    }

    @JavascriptInterface
    public void DeleteCert(String bsic, String mid, String callbackName) {
        processing = true;

        if(TextUtils.isEmpty(callbackName)) {
            logger.info("DeleteCert: JS callback function is not provided");
        }

        // Deletion is queued like CheckCert. DeleteCertTask2 receives bsic and mid in the same
        // order.
        crypto.worker.runOnQueue(new DeleteCertTask2(this, crypto, new BrowserResultHandler(this, callbackName), bsic, mid));
    }

    @JavascriptInterface
    public void ResetKey(String callbackName) {
        processing = true;

        if(TextUtils.isEmpty(callbackName)) {
            logger.info("ResetKey: JS callback function is not provided");
        }

        crypto.worker.runOnQueue(new ResetKeyTask(this, crypto, new BrowserResultHandler(this, callbackName)));
    }

    @JavascriptInterface
    public void GetVersion(String callbackFuncName) {
        processing = true;

        if (TextUtils.isEmpty(callbackFuncName)) {
            logger.info("GetVersion: JS callback function is not provided");
        }

        // Calls crypto directly instead of queuing a task here.
        crypto.getVersion(new BrowserResultHandler(this, callbackFuncName));
    }

    @JavascriptInterface
    public void Hash(String hashAlgorithm, int encoding, String data) {
        processing = true;

        if (TextUtils.isEmpty(data)) {
            logger.info("Hash: JS callback function is not provided");
        }

        // The last argument, data, is what gets checked and bound as the callback name. Hash,
        // SymEncrypt, SymDecrypt and CertEncryptPkcs7 all follow this pattern.
        crypto.hash(hashAlgorithm, encoding, new BrowserResultHandler(this, data));
    }

    @JavascriptInterface
    public void SymEncrypt(String keyInfo, String sessionKey, String initVector, long partialEncryption, String data) {
        processing = true;

        if (TextUtils.isEmpty(data)) {
            logger.info("SymEncrypt: JS callback function is not provided");
        }

        // Hands the key, vector and partial flag straight to crypto.
        crypto.symEncrypt(keyInfo, sessionKey, initVector, partialEncryption, new BrowserResultHandler(this, data));
    }

    @JavascriptInterface
    public void SymDecrypt(String keyInfo, String sessionKey, String initVector, long partialDecryption, String data) {
        processing = true;

        if (TextUtils.isEmpty(data)) {
            logger.info("SymDecrypt: JS callback function is not provided");
        }

        crypto.symDecrypt(keyInfo, sessionKey, initVector, partialDecryption, new BrowserResultHandler(this, data));
    }

    @JavascriptInterface
    public void CertEncryptPkcs7(String certInfo, String sessionKey, long encodeFlag, String data) {
        processing = true;

        if (TextUtils.isEmpty(data)) {
            logger.info("CertEncryptPkcs7: JS callback function is not provided");
        }

        // Encrypts to the given cert through crypto directly, with the encode flag.
        crypto.certEncryptPkcs7(certInfo, sessionKey, encodeFlag, new BrowserResultHandler(this, data));
    }

    /**
     * Must run before any bridge call that needs context or webView. Calling it again re-registers
     * the interfaces but leaves the user agent and the EventBus registration unchanged.
     */
    public void attach(Context context, WebView webView) {
        logger.debug(Boolean.FALSE, "attach. isTWID: {}");

        this.context = context;
        this.webView = webView;

        webView.addJavascriptInterface(this, mobileInterfaceName);
        this.webView.addJavascriptInterface(this, twidInterfaceName);

        String userAgent = this.webView.getSettings().getUserAgentString();
        // The contains check appends the marker only once. For example, "Mozilla/5.0 ..." with
        // config version 3.1 becomes "Mozilla/5.0 ... TWID/3.1", and a second attach leaves it as
        // is.
        if(!userAgent.contains("TWID/")) {
            this.webView.getSettings().setUserAgentString(Strings.newBuilder(userAgent, " TWID/")
                    .append(((com.welnotix.twid.config.ConfigStore) this.config).version)
                    .toString());
        }

        EventBus eventBus = EventBusHolder.bus;
        // Guarded so that repeated attach calls register this subscriber only once, which
        // onEventMainThread depends on.
        boolean registered = eventBus.isRegistered(this);
        if (!registered) {
            eventBus.register(this);
        }
    }

    public void setWebInfo(com.welnotix.twid.data.entity.WebInfo webInfo) {
        logger.trace(webInfo, "set webinfo: {}");
        this.webInfo = webInfo;
        // Keeps crypto's selected cert info in step with this client's copy.
        this.crypto.selectedCertInfo = webInfo;
    }

    public final Uri queryUri() {
        // Runs UrlQueryInvoker against the WebView and waits for it. Any error yields null instead
        // of throwing.
        TaskResult result = crypto.worker.invokeAndWait(webView, new UrlQueryInvoker(this), 0);
        if(result.error != null) {
            return null;
        }
        return (Uri) result.value;
    }

    /**
     * Treats missing and literal "null" text as empty. For example, null and " NULL " give "", and
     * " abc " gives "abc".
     */
    public static String normalizeString(String str) {
        if(str == null) {
            return "";
        }
        str = str.trim();
        if("null".equalsIgnoreCase(str)) {
            return "";
        }
        return str;
    }

    /**
     * Builds a display name from Build fields. A model "Maker X1" from maker "Maker" gives the
     * capitalized model. Maker "htc" with model "One" gives "HTC One". Otherwise the result is the
     * capitalized maker, a space and the model; startsWith here is case-sensitive.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return TextUtil.capitalize(model);
        }
        if (manufacturer.equalsIgnoreCase("HTC")) {
            return "HTC ".concat(model);
        }
        return TextUtil.capitalize(manufacturer) + " " + model;
    }

    @UiThread
    public void destroy() {
        // Detaches first, so the JS interfaces are gone before crypto is torn down.
        detach();
        crypto.destroy();
        lastUrl = null;
    }

    @UiThread
    public void detach() {
        // Unregisters from EventBus before the references are nulled, so no CertEvent arrives on a
        // half-detached client.
        EventBusHolder.bus.unregister(this);
        for (DialogInterface dialog : this.openDialogs) {
            // Every dialog opened through launchBrowser is dismissed, then the set is cleared so
            // that a later attach starts empty.
            dialog.dismiss();
        }

        this.openDialogs.clear();

        if(this.webView != null) {
            this.webView.removeJavascriptInterface(mobileInterfaceName);
            this.webView.removeJavascriptInterface(twidInterfaceName);
        }
        this.webView = null;
        this.context = null;
    }

    /**
     * Returns OK at once if READ_PHONE_STATE is already granted. With no permission listener it
     * reports not granted without asking. Otherwise it must run on the crypto worker thread and
     * waits there for the user's answer.
     */
    public final ErrorCode checkPhonePermission() {

        if(context != null && ContextCompat.checkSelfPermission(
                context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            return ErrorCode.OK;
        }

        if(requestPermissionListener == null) {
            return ErrorCode.PHONE_PERMISSION_NOT_GRANTED;
        }

        HandlerThreadQueue worker = crypto.worker;
        // This thread check runs only after the two quick exits, so a granted or listener-less
        // call may come from any thread.
        if (Thread.currentThread() != worker.thread) {
            throw new IllegalThreadStateException("Method must be called on TwidCryptoThread");
        }

        // Waits with a limit of 60 for PhonePermissionHandler. An error, or a false answer, maps
        // to PHONE_PERMISSION_NOT_GRANTED.
        TaskResult result = crypto.worker.invokeAndWait(null, new PhonePermissionHandler(this), 60);
        return result.error == null && (Boolean) result.value ? ErrorCode.OK : ErrorCode.PHONE_PERMISSION_NOT_GRANTED;
    }

    /**
     * True from the start of most bridge calls until sendCallback runs.
     */
    public boolean isProcessing() {
        return this.processing;
    }

    public interface OnChangeWebListener {
        /**
         * Receives the target cert serial and URL, plus a session id. Its boolean return reports
         * whether the change was handled.
         */
        boolean onChangeWeb(TwidBrowserClient client, com.welnotix.twid.data.entity.WebInfo webInfo, long certSN, String URL, int sessionId);
    }

    /**
     * Adds a variant that receives the exit data, such as the JSON built by SetErrorCode or the
     * status passed to ExitWebview2.
     */
    public interface OnExitWebviewListener2 extends OnExitWebviewListener {
        void onExitWebview(TwidBrowserClient client, WebView webView, String data);
    }

    public interface OnExitWebviewListener {
        void onExitWebview(TwidBrowserClient client, WebView webView);
    }

    public interface CertProcessListener {
        /**
         * Called when the page signals that cert processing is done. isSelectItem and the boolean
         * result pass through the done handlers.
         */
        boolean onDone(TwidBrowserClient client, WebView webView, boolean isSelectItem);
    }

    public interface OnRequestPermissionListener {
        /**
         * The host asks the user for permission and reports the answer through callback.
         */
        void onRequestPermission(String permission, ValueCallback<Boolean> callback);
    }
}
