/*
 * Supplies WebViewClient behaviour for three payment web activities, with each callback switching
 * on type and using the WebViewClient default for the other types. Failures that end a payment
 * start QueryPaymentFinishActivity through startActivityAndFinish, with paymentResult false and a
 * message taken from the error. SSL errors cancel the load for types 0 and 1, and type 1 hands
 * twqrp links and Play Store pages to another app through ACTION_VIEW before finishing its
 * activity. Several type 0 branches build a text describing the event and pass it only to
 * checkParameterNotNull.
 */
package ixravio;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentDalverixPayWebActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentFinishActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentTwPayWebActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentWebActivity;

/**
 * type selects the activity this client drives: 0 Dalverix pay, 1 TW pay, 2 generic payment web.
 * Other values fall back to WebViewClient defaults. The activity must match type, or the cast
 * throws.
 */
public final class PaymentWebViewClient extends WebViewClient {
    public final int type;
    /**
     * Cast to the activity class for type only inside the branches that use it, so a mismatch
     * surfaces only when such a branch runs.
     */
    public final BaseActivity activity;

    public PaymentWebViewClient(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        switch (this.type) {
            case 2:
                VerifyUtilsKt.checkParameterNotNull(webView, "view");
                VerifyUtilsKt.checkParameterNotNull(description, "description");
                VerifyUtilsKt.checkParameterNotNull(failingUrl, "failingUrl");
                QueryPaymentWebActivity queryPaymentWebActivity = (QueryPaymentWebActivity) this.activity;
                Intent intent = new Intent(queryPaymentWebActivity, QueryPaymentFinishActivity.class);
                intent.putExtra("paymentResult", false);
                intent.putExtra("paymentMessageResult", description);
                // The extra is sent as an empty string rather than left out.
                intent.putExtra("paymentOrderId", "");
                queryPaymentWebActivity.startActivityAndFinish(intent);
                return;
            default:
                super.onReceivedError(webView, errorCode, description, failingUrl);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        switch (this.type) {
            case 0:
                StringBuilder sb = new StringBuilder("onReceivedHttpError: ");
                sb.append(webResourceResponse != null ? Integer.valueOf(webResourceResponse.getStatusCode()) : null);
                VerifyUtilsKt.checkParameterNotNull(sb.toString(), "message");
                return;
            default:
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        switch (this.type) {
            case 0:
                StringBuilder sb = new StringBuilder("onReceivedSslError: ");
                sb.append(sslError != null ? Integer.valueOf(sslError.getPrimaryError()) : null);
                VerifyUtilsKt.checkParameterNotNull(sb.toString(), "message");
                sslErrorHandler.cancel();
                return;
            case 1:
                StringBuilder sb2 = new StringBuilder("onReceivedSslError: ");
                sb2.append(sslError != null ? Integer.valueOf(sslError.getPrimaryError()) : null);
                VerifyUtilsKt.checkParameterNotNull(sb2.toString(), "message");
                sslErrorHandler.cancel();
                return;
            default:
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.type) {
            case 0:
                StringBuilder sb = new StringBuilder("shouldInterceptRequest: ");
                sb.append(webResourceRequest != null ? webResourceRequest.getUrl() : null);
                VerifyUtilsKt.checkParameterNotNull(sb.toString(), "message");
                return super.shouldInterceptRequest(webView, webResourceRequest);
            default:
                return super.shouldInterceptRequest(webView, webResourceRequest);
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.type) {
            case 0:
                VerifyUtilsKt.checkParameterNotNull(webView, "view");
                VerifyUtilsKt.checkParameterNotNull(webResourceRequest, "request");
                VerifyUtilsKt.checkParameterNotNull("shouldOverrideUrlLoading: " + webResourceRequest.getUrl(), "message");
                return false;
            case 1:
                VerifyUtilsKt.checkParameterNotNull(webView, "view");
                VerifyUtilsKt.checkParameterNotNull(webResourceRequest, "request");
                VerifyUtilsKt.checkParameterNotNull("shouldOverrideUrlLoading: " + webResourceRequest.getUrl(), "message");
                String uri = webResourceRequest.getUrl().toString();
                VerifyUtilsKt.checkNotNullNamed(uri, "toString(...)");
                // The prefix test is case-sensitive, so only lowercase twqrp URLs take this path.
                boolean isTwqrp = kotlin.text.StringsKt.startsWith(uri, "twqrp", false);
                QueryPaymentTwPayWebActivity queryPaymentTwPayWebActivity = (QueryPaymentTwPayWebActivity) this.activity;
                if (isTwqrp) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(webResourceRequest.getUrl());
                        queryPaymentTwPayWebActivity.startActivity(intent);
                        queryPaymentTwPayWebActivity.finish();
                        return true;
                    } catch (Exception unused) {
                        String string = queryPaymentTwPayWebActivity.getString(StringIds2.data_loading);
                        VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                        queryPaymentTwPayWebActivity.showLoadingMessage(queryPaymentTwPayWebActivity, string);
                        return true;
                    }
                }
                String uri2 = webResourceRequest.getUrl().toString();
                VerifyUtilsKt.checkNotNullNamed(uri2, "toString(...)");
                // Play Store pages open outside the WebView after the activity's UI is reset, and
                // the activity then finishes.
                if (kotlin.text.StringsKt.startsWith(uri2, "https://play.google.com", false)) {
                    queryPaymentTwPayWebActivity.resetUi();
                    Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    intent2.setData(webResourceRequest.getUrl());
                    queryPaymentTwPayWebActivity.startActivity(intent2);
                    queryPaymentTwPayWebActivity.finish();
                    return true;
                }
                // Every other URL loads inside the WebView.
                return false;
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (this.type) {
            case 0:
                VerifyUtilsKt.checkParameterNotNull(webView, "view");
                VerifyUtilsKt.checkParameterNotNull(webResourceRequest, "request");
                VerifyUtilsKt.checkParameterNotNull(webResourceError, "error");
                // getDescription exists only from API 23, so on older levels type 0 ignores the
                // error entirely.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    return;
                }
                CharSequence description = webResourceError.getDescription();
                VerifyUtilsKt.checkNotNullNamed(description, "getDescription(...)");
                // A case-sensitive substring match on the description picks out the tunnel
                // failure.
                if (kotlin.text.StringsKt.contains(description, "ERR_TUNNEL_CONNECTION_FAILED", false)) {
                    QueryPaymentDalverixPayWebActivity queryPaymentDalverixPayWebActivity = (QueryPaymentDalverixPayWebActivity) this.activity;
                    // Unlike the type 2 finish intents, this one carries no paymentOrderId extra.
                    Intent intent = new Intent(queryPaymentDalverixPayWebActivity, QueryPaymentFinishActivity.class);
                    intent.putExtra("paymentResult", false);
                    intent.putExtra("paymentMessageResult", webResourceError.getDescription());
                    queryPaymentDalverixPayWebActivity.startActivityAndFinish(intent);
                    return;
                }
                return;
            case 2:
                // This callback also fires for failing subresources, so for type 2 only a failed
                // main frame ends the payment. The description is attached only from API 23.
                VerifyUtilsKt.checkParameterNotNull(webView, "view");
                VerifyUtilsKt.checkParameterNotNull(webResourceRequest, "request");
                VerifyUtilsKt.checkParameterNotNull(webResourceError, "error");
                if (!webResourceRequest.isForMainFrame()) {
                    return;
                }
                QueryPaymentWebActivity queryPaymentWebActivity = (QueryPaymentWebActivity) this.activity;
                Intent intent2 = new Intent(queryPaymentWebActivity, QueryPaymentFinishActivity.class);
                intent2.putExtra("paymentResult", false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    intent2.putExtra("paymentMessageResult", webResourceError.getDescription());
                }
                intent2.putExtra("paymentOrderId", "");
                queryPaymentWebActivity.startActivityAndFinish(intent2);
                return;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
        }
    }
}
