/*
 * One listener class drives the payment-account edit screen, with action choosing what a click
 * does. It can close the screen, submit a new account, load the bank list, open a confirm dialog
 * for add, edit or delete, dismiss a dialog, or send an update or delete request. The add, edit
 * and delete actions create two more listeners of this class for the dialog's buttons: confirming
 * runs action 1, 7 or 9, while 10, 6 or 8 only dismiss the dialog. Update and delete requests send
 * the stored login token and the loaded account's transactionId.
 */
package ixravio;

import android.view.View;
import android.widget.EditText;

import com.dalverix.android.forms.network.dataModule.RequestPayAccount;
import com.dalverix.android.forms.network.dataModule.ResponsePaymentAccount;
import com.dalverix.android.forms.ui.activity.setting.SettingPaymentEditActivity;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import okhttp3.OkHttpClient;

public final class PaymentEditClickListener implements View.OnClickListener {
    public final int action;
    public final SettingPaymentEditActivity activity;

    public PaymentEditClickListener(SettingPaymentEditActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String transactionId;
        SettingPaymentEditActivity activity = this.activity;
        switch (this.action) {
            case 0:
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                activity.finish();
                return;
            case 1:
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                // Action 1 is the confirm button of the add dialog opened by action 3; it closes
                // that dialog and then submits.
                activity.dismissDialog();
                activity.submitAccount();
                return;
            case 2:
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                // Action 2 asks for the bank list and hands the result to a PaymentItemListHandler
                // bound to this screen.
                activity.requestPaymentBanks(new PaymentItemListHandler(activity));
                return;
            case 3:
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                // If validateInput returns false, this click does nothing more.
                if (activity.validateInput()) {
                    String title = activity.getString(StringResources.message_system);
                    String message = activity.getString(StringResources.setting_need_to_add);
                    VerifyUtilsKt.checkNotNullExpressionValue(message, "getString(...)");
                    // First button only closes the dialog, second one confirms
                    activity.showTwoButtonDialog(activity, LayoutIds.message_dialog_view_question, title, message, new PaymentEditClickListener(activity, 10), new PaymentEditClickListener(activity, 1));
                }
                return;
            case 4:
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                // Editing uses the same check; its dialog's first button (6) only dismisses, and
                // its second (7) sends the update.
                if (activity.validateInput()) {
                    String title = activity.getString(StringResources.message_system);
                    String message = activity.getString(StringResources.setting_need_to_edit);
                    VerifyUtilsKt.checkNotNullExpressionValue(message, "getString(...)");
                    activity.showTwoButtonDialog(activity, LayoutIds.message_dialog_view_question, title, message, new PaymentEditClickListener(activity, 6), new PaymentEditClickListener(activity, 7));
                }
                return;
            case 5:
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                // Delete skips validateInput, so its dialog opens whatever the fields hold; 8
                // dismisses and 9 sends the delete.
                String deleteTitle = activity.getString(StringResources.message_system);
                String deleteMessage = activity.getString(StringResources.setting_need_to_del);
                VerifyUtilsKt.checkNotNullExpressionValue(deleteMessage, "getString(...)");
                activity.showTwoButtonDialog(activity, LayoutIds.message_dialog_view_question, deleteTitle, deleteMessage, new PaymentEditClickListener(activity, 8), new PaymentEditClickListener(activity, 9));
                return;
            case 6:
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                activity.dismissDialog();
                return;
            case 7:
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                activity.dismissDialog();
                // Login token from secure storage, or an empty string when none is stored.
                String secureValue = activity.getSecureValue("loginToken", "");
                ContentBinding contentBinding = activity.binding;
                if (contentBinding == null) {
                    // If the binding was never set, throwUninitialized is called, and the throw
                    // null after it ends the branch with a NullPointerException should that call
                    // return.
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                String text = Strings.textOf((EditText) contentBinding.contentView);


                // The bank field holds a code and then a description, and only the text before the
                // first space is sent. For example, "004 Example Bank" gives "004"; text with no
                // space goes whole, and empty text gives an empty string.
                String bankCode = (String) StringsKt.split(text, new String[]{" "}, false, 0).get(0);

                ContentBinding contentBinding2 = activity.binding;
                if (contentBinding2 == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                String content = Strings.textOf((EditText) contentBinding2.extraView);
                ContentBinding contentBinding3 = activity.binding;
                if (contentBinding3 == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                String text2 = Strings.textOf((EditText) contentBinding3.inputView);
                // "U" marks this as an update. Case 9 sends the same fields to the same endpoint
                // with "D". The account number goes as bankAccount and the name as accountDesc,
                // in RequestPayAccount's order.
                Map<String, String> map = new RequestPayAccount(activity.getSecureValue("account", ""), bankCode, text2, content, "U").toMap();
                // A loading message is shown before sending. The reply goes to a
                // PaymentAccountCallback built with kind 2 here and kind 0 in the delete branch.
                String string = activity.getString(StringResources.data_loading);
                VerifyUtilsKt.checkNotNullExpressionValue(string, "getString(...)");
                activity.showLoadingMessage(activity, string);
                ResponsePaymentAccount responsePaymentAccount = activity.paymentAccount;
                // With no account loaded, or one without an id, an empty transactionId is sent.
                if (responsePaymentAccount == null || (transactionId = responsePaymentAccount.getTransactionId()) == null) {
                    transactionId = "";
                }
                PaymentAccountCallback callback = new PaymentAccountCallback(activity, 2);
                VerifyUtilsKt.checkParameterNotNull(map, "params");
                OkHttpClient client = PaymentEndpoints.HTTP_CLIENT;
                // The map is copied into a mutable one so that transactionId can be added to the
                // fields from RequestPayAccount.
                Map params = MapsKt.toMutableMap(map);
                params.put("transactionId", transactionId);
                // Same endpoint and method as the delete branch; only the flag inside the map and
                // the callback kind differ.
                HttpApi.sendRequest(secureValue, null, null, "https://service.example/APECCS/ezway/v1/user/account/update", "POST", params, callback, 6);
                return;
            case 8:
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                activity.dismissDialog();
                return;
            case 9:
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                activity.dismissDialog();
                // Same steps as action 7: the same fields are read in the same order, with the
                // same token and transactionId lookup, and the flag is D instead of U.
                String secureValue2 = activity.getSecureValue("loginToken", "");
                ContentBinding contentBinding4 = activity.binding;
                if (contentBinding4 == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                String text3 = Strings.textOf((EditText) contentBinding4.contentView);


                // The bank code is again the text before the first space of the bank field.
                String bankCode2 = (String) StringsKt.split(text3, new String[]{" "}, false, 0).get(0);

                ContentBinding contentBinding5 = activity.binding;
                if (contentBinding5 == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                String content2 = Strings.textOf((EditText) contentBinding5.extraView);
                ContentBinding contentBinding6 = activity.binding;
                if (contentBinding6 == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                String text4 = Strings.textOf((EditText) contentBinding6.inputView);
                Map<String, String> map2 = new RequestPayAccount(activity.getSecureValue("account", ""), bankCode2, text4, content2, "D").toMap();
                String string2 = activity.getString(StringResources.data_loading);
                VerifyUtilsKt.checkNotNullExpressionValue(string2, "getString(...)");
                activity.showLoadingMessage(activity, string2);
                ResponsePaymentAccount responsePaymentAccount2 = activity.paymentAccount;
                if (responsePaymentAccount2 == null || (transactionId = responsePaymentAccount2.getTransactionId()) == null) {
                    transactionId = "";
                }
                PaymentAccountCallback callback2 = new PaymentAccountCallback(activity, 0);
                VerifyUtilsKt.checkParameterNotNull(map2, "params");
                OkHttpClient client2 = PaymentEndpoints.HTTP_CLIENT;
                Map params2 = MapsKt.toMutableMap(map2);
                params2.put("transactionId", transactionId);
                HttpApi.sendRequest(secureValue2, null, null, "https://service.example/APECCS/ezway/v1/user/account/update", "POST", params2, callback2, 6);
                return;
            case 10:
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                activity.dismissDialog();
                return;
            default:
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                // Any action outside 0 to 10 resets the screen as well as dismissing the dialog.
                activity.resetUi();
                activity.dismissDialog();
                return;
        }
    }
}
