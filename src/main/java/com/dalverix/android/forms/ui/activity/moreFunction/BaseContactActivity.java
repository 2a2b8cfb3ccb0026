/*
 * Shared helpers for subclasses. requestContact sends a GET request built from three required
 * strings and the stored client token; it shows a loading message first and passes the same
 * strings and the caller's ListInvoker to an ApiCallback. sendEmail opens a mail app with address,
 * copy and subject filled in, or shows an error when none can handle it.
 */
package com.dalverix.android.forms.ui.activity.moreFunction;

import android.content.Intent;
import android.net.Uri;

import com.dalverix.android.forms.network.dataModule.ReqeustContact;
import com.dalverix.android.forms.ui.activity.BaseActivity;

import java.util.Map;

import ixravio.ApiCallback;
import ixravio.HttpApi;
import ixravio.ListInvoker;
import ixravio.PaymentEndpoints;
import ixravio.StringIds2;
import ixravio.VerifyUtilsKt;

import okhttp3.OkHttpClient;

public abstract class BaseContactActivity extends BaseActivity {

    public final void requestContact(final String type, final String brokerBan, final String ieType, final ListInvoker listInvoker) {
        VerifyUtilsKt.checkParameterNotNull(type, "type");
        VerifyUtilsKt.checkParameterNotNull(brokerBan, "brokerBan");
        VerifyUtilsKt.checkParameterNotNull(ieType, "ieType");
        String token = getSecureValue("clientToken", "");

        ReqeustContact request = new ReqeustContact(type, brokerBan, ieType);
        Map<String, String> map = request.toMap();

        String loadingText = getString(StringIds2.data_loading);
        VerifyUtilsKt.checkNotNullNamed(loadingText, "getString(...)");
        showLoadingMessage(this, loadingText);

        // The callback is given the same three strings and listInvoker, which is not null-checked
        // and is passed on as is.
        final ApiCallback callback = new ApiCallback(this, type, brokerBan, ieType, listInvoker, 0);
        VerifyUtilsKt.checkParameterNotNull(map, "params");
        OkHttpClient httpClient = PaymentEndpoints.HTTP_CLIENT;


        HttpApi.sendRequest(token, null, null, "https://service.example/APECCS/ezway/v1/setting/contact", "GET", map, callback, 6);

    }

    public final void sendEmail(String email, String cc, String subject) {
        VerifyUtilsKt.checkParameterNotNull(email, "eMail");
        VerifyUtilsKt.checkParameterNotNull(subject, "subject");
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        intent.putExtra(Intent.EXTRA_CC, new String[]{cc});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // The SENDTO selector with a mailto: URI limits matching apps to mail handlers, while the
        // SEND intent still carries the extras.
        Intent selector = new Intent(Intent.ACTION_SENDTO);
        selector.setData(Uri.parse("mailto:"));
        intent.setSelector(selector);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            showErrorMessage("There are no email clients installed.");
        }
    }


}
