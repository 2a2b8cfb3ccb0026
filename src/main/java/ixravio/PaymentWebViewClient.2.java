// The rest of PaymentWebViewClient (PaymentWebViewClient.java), not in the build: the branches of the
// Taiwan Pay page (type 1, shouldOverrideUrlLoading) and of the Dalverix Pay page (type 0,
// onReceivedError with a WebResourceError), whose screens are not compiled yet. Each goes back into
// its method's switch in PaymentWebViewClient when its screen is in the build.
import android.content.Intent;
import android.os.Build;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentDalverixPayWebActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentFinishActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentTwPayWebActivity;

    // shouldOverrideUrlLoading: switch (this.type) {
            case 1:
                VerifyUtilsKt.checkParameterNotNull(webView, "view");
                VerifyUtilsKt.checkParameterNotNull(webResourceRequest, "request");
                VerifyUtilsKt.checkParameterNotNull("shouldOverrideUrlLoading: " + webResourceRequest.getUrl(), "message");
                String uri = webResourceRequest.getUrl().toString();
                VerifyUtilsKt.checkNotNullNamed(uri, "toString(...)");
                // twqrp URLs go to an external app through ACTION_VIEW and the page finishes. If
                // startActivity throws, a loading message is shown instead, and the load is still
                // blocked by returning true.
                boolean isTwqrp = TextUtilsKt.startsWith(uri, "twqrp", false);
                QueryPaymentTwPayWebActivity queryPaymentTwPayWebActivity = (QueryPaymentTwPayWebActivity) this.activity;
                if (isTwqrp) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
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
                // Play Store links reset the UI first, then open externally and finish the
                // activity.
                if (TextUtilsKt.startsWith(uri2, "https://play.google.com", false)) {
                    queryPaymentTwPayWebActivity.resetUi();
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(webResourceRequest.getUrl());
                    queryPaymentTwPayWebActivity.startActivity(intent2);
                    queryPaymentTwPayWebActivity.finish();
                    return true;
                }
                // Any other URL loads inside the WebView.
                return false;

    // onReceivedError(WebView, WebResourceRequest, WebResourceError): switch (this.type) {
            case 0:
                VerifyUtilsKt.checkParameterNotNull(webView, "view");
                VerifyUtilsKt.checkParameterNotNull(webResourceRequest, "request");
                VerifyUtilsKt.checkParameterNotNull(webResourceError, "error");
                // Below API 23, type 0 ignores errors, because WebResourceError.getDescription
                // needs API 23.
                if (Build.VERSION.SDK_INT < 23) {
                    return;
                }
                CharSequence description = webResourceError.getDescription();
                VerifyUtilsKt.checkNotNullNamed(description, "getDescription(...)");
                // Only a tunnel connection failure ends the payment. Other errors are ignored.
                if (StringTrimmer.contains(description, "ERR_TUNNEL_CONNECTION_FAILED", false)) {
                    QueryPaymentDalverixPayWebActivity queryPaymentDalverixPayWebActivity = (QueryPaymentDalverixPayWebActivity) this.activity;
                    Intent intent = new Intent(queryPaymentDalverixPayWebActivity, QueryPaymentFinishActivity.class);
                    intent.putExtra("paymentResult", false);
                    intent.putExtra("paymentMessageResult", webResourceError.getDescription());
                    queryPaymentDalverixPayWebActivity.startActivityAndFinish(intent);
                    return;
                }
                return;
