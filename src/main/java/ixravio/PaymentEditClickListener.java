package ixravio;

import android.view.View;
import android.widget.EditText;

import com.dalverix.android.forms.network.dataModule.RequestPayAccount;
import com.dalverix.android.forms.network.dataModule.ResponsePaymentAccount;
import com.dalverix.android.forms.ui.activity.setting.SettingPaymentEditActivity;

import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * One listener class serves every button on the payment edit screen, picked by action code. Codes
 * 3, 4 and 5 open a question dialog whose two buttons reuse this class with codes 10/1, 6/7 and
 * 8/9.
 */
public final class PaymentEditClickListener implements View.OnClickListener {
    public final int action;
    public final SettingPaymentEditActivity activity;

    public PaymentEditClickListener(SettingPaymentEditActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str;
        SettingPaymentEditActivity activity = this.activity;
        // Each case checks that the activity reference is not null before using it.
        switch (this.action) {
            case 0:
                Checks.checkParameterNotNull(activity, "this$0");
                activity.finish();
                return;
            case 1:
                Checks.checkParameterNotNull(activity, "this$0");
                activity.dismissDialog();
                activity.addPaymentAccount();
                return;
            case 2:
                Checks.checkParameterNotNull(activity, "this$0");
                activity.performAction(new PaymentEditAction(activity));
                return;
            case 3:
                Checks.checkParameterNotNull(activity, "this$0");
                // The confirmation is shown only when validateInput returns true; otherwise the
                // click does nothing.
                if (activity.validateInput()) {
                    String title = activity.getString(StringResources.message_system);
                    String message = activity.getString(StringResources.setting_need_to_add);
                    Checks.checkNotNullExpressionValue(message, "getString(...)");
                    // First button only closes the dialog, second one confirms
                    activity.showTwoButtonDialog(activity, LayoutResources.message_dialog_view_question, title, message, new PaymentEditClickListener(activity, 10), new PaymentEditClickListener(activity, 1));
                }
                return;
            case 4:
                Checks.checkParameterNotNull(activity, "this$0");
                if (activity.validateInput()) {
                    String title = activity.getString(StringResources.message_system);
                    String message = activity.getString(StringResources.setting_need_to_edit);
                    Checks.checkNotNullExpressionValue(message, "getString(...)");
                    // Code 6 only closes the dialog, and code 7 sends the update.
                    activity.showTwoButtonDialog(activity, LayoutResources.message_dialog_view_question, title, message, new PaymentEditClickListener(activity, 6), new PaymentEditClickListener(activity, 7));
                }
                return;
            case 5:
                Checks.checkParameterNotNull(activity, "this$0");
                String deleteTitle = activity.getString(StringResources.message_system);
                String deleteMessage = activity.getString(StringResources.setting_need_to_del);
                Checks.checkNotNullExpressionValue(deleteMessage, "getString(...)");
                // Deleting skips validateInput. Code 8 only closes the dialog, and code 9 sends
                // the delete.
                activity.showTwoButtonDialog(activity, LayoutResources.message_dialog_view_question, deleteTitle, deleteMessage, new PaymentEditClickListener(activity, 8), new PaymentEditClickListener(activity, 9));
                return;
            case 6:
                Checks.checkParameterNotNull(activity, "this$0");
                activity.dismissDialog();
                return;
            case 7:
                Checks.checkParameterNotNull(activity, "this$0");
                // The question dialog is closed before the loading message is shown.
                activity.dismissDialog();
                String secureValue = activity.getSecureValue("loginToken", "");
                ContentBinding contentBinding = activity.binding;
                if (contentBinding == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String text = StringFormatter.getText((EditText) contentBinding.editBank);


                // Only the text before the first space in the bank field is sent. For example,
                // "123 Name" sends "123".
                String str2 = (String) StringTrimmer.split(text, new String[]{" "}).get(0);

                ContentBinding contentBinding2 = activity.binding;
                if (contentBinding2 == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String content = StringFormatter.getText((EditText) contentBinding2.editAccountName);
                ContentBinding contentBinding3 = activity.binding;
                if (contentBinding3 == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String text2 = StringFormatter.getText((EditText) contentBinding3.editAccountNumber);
                // "U" marks this as an update. Case 9 sends the same fields to the same endpoint
                // with "D".
                Map<String, String> map = new RequestPayAccount(activity.getSecureValue("account", ""), str2, content, text2, "U").toMap();
                String string = activity.getString(StringResources.data_loading);
                Checks.checkNotNullExpressionValue(string, "getString(...)");
                // The loading message goes up before the request is sent; the callback is what
                // ends it.
                activity.showLoadingMessage(activity, string);
                ResponsePaymentAccount responsePaymentAccount = activity.paymentAccount;
                // If no account is loaded or it has no transaction id, an empty string is sent, so
                // the transactionId key is always present.
                if (responsePaymentAccount == null || (str = responsePaymentAccount.getTransactionId()) == null) {
                    str = "";
                }
                // Kind 2 handles the update result, and kind 0 in case 9 handles the delete
                // result.
                PaymentAccountCallback callback = new PaymentAccountCallback(activity, 2);
                Checks.checkParameterNotNull(map, "params");
                OkHttpClient client = HttpClientHolder.client;
                // The parameters are copied into a mutable map so transactionId can be added to
                // them.
                Map params = MapHelpers.toMutableMap(map);
                params.put("transactionId", str);
                HttpRequests.sendRequest(secureValue, null, null, "https://service.example/APECCS/ezway/v1/user/account/update", "POST", params, callback, 6);
                return;
            case 8:
                Checks.checkParameterNotNull(activity, "this$0");
                activity.dismissDialog();
                return;
            case 9:
                Checks.checkParameterNotNull(activity, "this$0");
                activity.dismissDialog();
                String secureValue2 = activity.getSecureValue("loginToken", "");
                ContentBinding contentBinding4 = activity.binding;
                if (contentBinding4 == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String text3 = StringFormatter.getText((EditText) contentBinding4.editBank);


                // Only the text before the first space in the bank field is sent, the same as in
                // case 7.
                String str3 = (String) StringTrimmer.split(text3, new String[]{" "}).get(0);

                ContentBinding contentBinding5 = activity.binding;
                if (contentBinding5 == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String content2 = StringFormatter.getText((EditText) contentBinding5.editAccountName);
                ContentBinding contentBinding6 = activity.binding;
                if (contentBinding6 == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String text4 = StringFormatter.getText((EditText) contentBinding6.editAccountNumber);
                // "D" makes this request a delete. Apart from that and the callback kind, it
                // matches case 7.
                Map<String, String> map2 = new RequestPayAccount(activity.getSecureValue("account", ""), str3, content2, text4, "D").toMap();
                String string2 = activity.getString(StringResources.data_loading);
                Checks.checkNotNullExpressionValue(string2, "getString(...)");
                activity.showLoadingMessage(activity, string2);
                ResponsePaymentAccount responsePaymentAccount2 = activity.paymentAccount;
                if (responsePaymentAccount2 == null || (str = responsePaymentAccount2.getTransactionId()) == null) {
                    str = "";
                }
                PaymentAccountCallback callback2 = new PaymentAccountCallback(activity, 0);
                Checks.checkParameterNotNull(map2, "params");
                OkHttpClient client2 = HttpClientHolder.client;
                Map params2 = MapHelpers.toMutableMap(map2);
                params2.put("transactionId", str);
                HttpRequests.sendRequest(secureValue2, null, null, "https://service.example/APECCS/ezway/v1/user/account/update", "POST", params2, callback2, 6);
                return;
            case 10:
                Checks.checkParameterNotNull(activity, "this$0");
                activity.dismissDialog();
                return;
            // Any unlisted code resets the UI and closes the dialog.
            default:
                Checks.checkParameterNotNull(activity, "this$0");
                activity.resetUi();
                activity.dismissDialog();
                return;
        }
    }
}
