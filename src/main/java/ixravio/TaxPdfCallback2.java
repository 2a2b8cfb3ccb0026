/*
 * OkHttp callback for the customs tax PDF requests, with classId choosing between two modes:
 * downloading the PDF for preview, or asking the server to mail it. Both modes reset the UI first
 * and log the outcome through handleUpdateFailure. Error responses are parsed as
 * ResponseData<String>. Status "O" with a token stores it under "loginToken" and repeats the same
 * request with the stored pdf. "L" starts the login-expired flow, and any other status shows the
 * server's message. The download keeps a single preview file in the app's files directory and
 * opens it in PreviewCustomsPdfActivity.
 */
package ixravio;

import android.content.Intent;

import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseTaxPDF;
import com.dalverix.android.forms.network.dataModule.ResponseTaxpdfMailData;
import com.dalverix.android.forms.ui.activity.customs.CustomsBaseActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmBeforehandDetailActivity;
import com.dalverix.android.forms.ui.activity.customs.PreviewCustomsPdfActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TaxPdfCallback2 implements Callback {

    /** 0 handles the tax PDF download, any other value the tax PDF mail request. */
    public final int classId;
    public final CustomsBaseActivity activity;
    /**
     * The request data, kept only so that a token refresh can repeat the same request.
     */
    public final ResponseTaxPDF pdf;

    public TaxPdfCallback2(CustomsBaseActivity customsConfirmBeforehandDetailActivity, ResponseTaxPDF responseTaxPDF, int classId) {
        this.classId = classId;
        this.activity = customsConfirmBeforehandDetailActivity;
        this.pdf = responseTaxPDF;
    }

    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException iOException) {
        int i = this.classId;
        CustomsBaseActivity customsConfirmBeforehandDetailActivity = this.activity;
        // Both modes handle a transport failure the same way and differ only in the tag of the
        // logged message.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(iOException, "e");
                customsConfirmBeforehandDetailActivity.resetUi();
                String string = customsConfirmBeforehandDetailActivity.getString(StringIds2.network_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                customsConfirmBeforehandDetailActivity.showErrorMessage(string);
                // The log line carries the exception message; a null message appears as "null"
                // through string concatenation.
                customsConfirmBeforehandDetailActivity.handleUpdateFailure("(downloadTaxPDF)fail :" + iOException.getMessage());
                break;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(iOException, "e");
                customsConfirmBeforehandDetailActivity.resetUi();
                String string2 = customsConfirmBeforehandDetailActivity.getString(StringIds2.network_error);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                customsConfirmBeforehandDetailActivity.showErrorMessage(string2);
                customsConfirmBeforehandDetailActivity.handleUpdateFailure("(getTaxPDFMail)fail :" + iOException.getMessage());
                break;
        }
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) throws IOException {
        Object result;
        int i = this.classId;
        // Shared by all branches; it stays null when a response has no body.
        String bodyText = null;
        CustomsBaseActivity customsConfirmBeforehandDetailActivity = this.activity;
        ResponseTaxPDF responseTaxPDF = this.pdf;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                customsConfirmBeforehandDetailActivity.resetUi();
                ResponseBody body = response.body();
                if (response.isSuccessful()) {
                    // The file name is fixed, so each download replaces the previous preview;
                    // FileOutputStream truncates an existing file.
                    File file = new File(customsConfirmBeforehandDetailActivity.getFilesDir().getAbsolutePath(), "PreviewPDFs.pdf");
                    String path = file.getPath();
                    // Returns false without error when the file already exists; the stream below
                    // opens it either way.
                    file.createNewFile();
                    FileOutputStream fileOutputStream = new FileOutputStream(path);
                    try {
                        // A null body throws here, and the finally block still closes the stream.
                        Intrinsics.checkNotNull(body);
                        // bytes() reads the whole PDF into memory before writing it.
                        fileOutputStream.write(body.bytes());
                    } finally {
                        // An IOException from reading or writing still closes the file, then
                        // leaves onResponse and skips the preview launch.
                        fileOutputStream.close();
                    }
                    customsConfirmBeforehandDetailActivity.handleUpdateFailure("filepath: " + path);
                    Intent intent = new Intent(customsConfirmBeforehandDetailActivity, PreviewCustomsPdfActivity.class);
                    intent.putExtra("filePath", path);
                    // Request code 1036 comes back with the preview's result in the activity's
                    // onActivityResult.
                    customsConfirmBeforehandDetailActivity.startActivityForResult(intent, 1036);
                } else {
                    if (body != null) {
                        // With no body, bodyText stays null and Gson returns null. The dereference
                        // below then throws, and the catch turns that into the response-error
                        // message.
                        bodyText = body.string();
                    }
                    // The raw error text is logged before parsing, so it is recorded even when
                    // parsing fails.
                    customsConfirmBeforehandDetailActivity.handleUpdateFailure("(downloadTaxPDF) response: " + bodyText);
                    try {
                        ResponseData responseData = (ResponseData) new Gson().fromJson(bodyText, new ResponseStringTypeToken2().getType());
                        // Status "O" carries a refreshed login token; store it and retry the download
                        if (Intrinsics.areEqual(responseData.getStatus(), "O")) {
                            // The data must be a non-empty string; null or "" skips the retry.
                            CharSequence loginToken = (CharSequence) responseData.getData();
                            if (!(loginToken == null || loginToken.length() == 0)) {
                                customsConfirmBeforehandDetailActivity.putSecureValue("loginToken", (String) responseData.getData());
                                CustomsConfirmBeforehandDetailActivity.downloadTaxPdf(customsConfirmBeforehandDetailActivity, responseTaxPDF);
                                // This break leaves the whole switch from inside the try, so no
                                // message is shown once the retry has been started.
                                break;
                            }
                        }
                        // An "O" status with empty data falls through to here and, since it is not
                        // "L", shows the server message.
                        if (Intrinsics.areEqual(responseData.getStatus(), "L")) {
                            customsConfirmBeforehandDetailActivity.handleLoginExpired();
                        } else {
                            customsConfirmBeforehandDetailActivity.showErrorMessage(responseData.getMsg());
                        }
                    } catch (Exception e) {
                        // Any failure in the parse or the status handling, including a null parse
                        // result, ends here with the generic response-error text.
                        String string2 = customsConfirmBeforehandDetailActivity.getString(StringIds2.response_error);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        customsConfirmBeforehandDetailActivity.showErrorMessage(string2);
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                customsConfirmBeforehandDetailActivity.resetUi();
                if (!response.isSuccessful()) {
                    // Same handling as the download branch, except that a refreshed token resends
                    // the mail request.
                    ResponseBody body2 = response.body();
                    if (body2 != null) {
                        bodyText = body2.string();
                    }
                    customsConfirmBeforehandDetailActivity.handleUpdateFailure("(getTaxPDFMail) response: " + bodyText);
                    try {
                        ResponseData responseData2 = (ResponseData) new Gson().fromJson(bodyText, new ResponseStringTypeToken2().getType());
                        // Status "O" carries a refreshed login token; store it and resend the mail request
                        if (Intrinsics.areEqual(responseData2.getStatus(), "O")) {
                            CharSequence loginToken = (CharSequence) responseData2.getData();
                            if (!(loginToken == null || loginToken.length() == 0)) {
                                customsConfirmBeforehandDetailActivity.putSecureValue("loginToken", (String) responseData2.getData());
                                CustomsConfirmBeforehandDetailActivity.sendTaxPdfMail(customsConfirmBeforehandDetailActivity, responseTaxPDF);
                                break;
                            }
                        }
                        if (Intrinsics.areEqual(responseData2.getStatus(), "L")) {
                            customsConfirmBeforehandDetailActivity.handleLoginExpired();
                        } else {
                            customsConfirmBeforehandDetailActivity.showErrorMessage(responseData2.getMsg());
                        }
                    } catch (Exception e2) {
                        String string3 = customsConfirmBeforehandDetailActivity.getString(StringIds2.response_error);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        customsConfirmBeforehandDetailActivity.showErrorMessage(string3);
                    }
                } else {
                    ResponseBody body3 = response.body();
                    if (body3 != null) {
                        bodyText = body3.string();
                    }
                    // The success body is logged in full before parsing.
                    customsConfirmBeforehandDetailActivity.handleUpdateFailure("(getTaxPDFMail)success response: " + bodyText);
                    // Unlike the error branch, nothing here catches a parse failure or a null
                    // result, so either one makes onResponse throw.
                    ResponseData responseData3 = (ResponseData) new Gson().fromJson(bodyText, new ResponseTaxpdfMailToken().getType());
                    // "Y" is the only success status; any other status shows the server's message.
                    if (Intrinsics.areEqual(responseData3.getStatus(), "Y")) {
                        ResponseTaxpdfMailData responseTaxpdfMailData = (ResponseTaxpdfMailData) responseData3.getData();
                        if (responseTaxpdfMailData != null) {
                            // Example: data carrying an email fills it into the
                            // customs_tax_pdf_view_send_msg text; null data skips this and shows
                            // the fixed message instead.
                            String string4 = customsConfirmBeforehandDetailActivity.getString(StringIds2.customs_tax_pdf_view_send_msg, responseTaxpdfMailData.getUserEmail());
                            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                            customsConfirmBeforehandDetailActivity.showErrorMessage(string4);
                            // result records whether the personalised message was shown; null
                            // selects the fixed fallback below.
                            result = Unit.INSTANCE;
                        } else {
                            result = null;
                        }
                        if (result == null) {
                            // Fixed text used when the mail response carries no data.
                            customsConfirmBeforehandDetailActivity.showErrorMessage("\u60a8\u7684\u7a05\u55ae\u6536\u64da\u5df2\u6210\u529f\u5bc4\u9001\u5230\u60a8\u7684EMAIL\uff0c\u8acb\u5230\u4fe1\u7bb1\u5167\u6536\u53d6");
                        }
                    } else {
                        customsConfirmBeforehandDetailActivity.showErrorMessage(responseData3.getMsg());
                    }
                }
                break;
        }
    }
}
