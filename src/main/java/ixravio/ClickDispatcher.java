/*
 * One OnClickListener class serves several screens: the constructor stores an int kind and two
 * untyped objects, and onClick switches on kind, casts target and arg to the types that branch
 * expects, checks them for null by name, then acts. Branches start activities (dialer, payment
 * query, appointment info), open a link, add a blank declaration row, pass a row item to an
 * adapter callback, dismiss dialogs, or validate the ID registration form. A kind with no case
 * returns without doing anything. The fields are final, so each instance repeats the same action
 * on every click.
 */
package ixravio;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.dalverix.android.forms.adapter.DeclarationNccAdapter;
import com.dalverix.android.forms.databinding.ActivityRegisterMrzCompareUpdateNameBinding;
import com.dalverix.android.forms.network.dataModule.ResponseBankId;
import com.dalverix.android.forms.network.dataModule.ResponseQueryAppointmentDetail;
import com.dalverix.android.forms.network.dataModule.ResponseQueryCustomsDetail;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.BrokersActivity;
import com.dalverix.android.forms.ui.activity.MainActivity;
import com.dalverix.android.forms.ui.activity.appointment.AppointmentInfoActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmBeforehandDetailActivity;
import com.dalverix.android.forms.ui.activity.declaration.DeclarationNccActivity;
import com.dalverix.android.forms.ui.activity.query.QueryAppointDetailActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity;
import com.dalverix.android.forms.util.EzwayConstant;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Ref;

/**
 * One click listener shared by many screens. kind picks the branch, and target and arg must be the
 * types that branch casts them to, or the click throws ClassCastException. Any kind above 16 falls
 * to the account-list branch. Kinds 2 (a broker's phone dialled), 4 (the beforehand detail's e-commerce link), 5 (the NCC declaration's new row), 6 (the home's payment tip), 7 (a bank row), 9 (the account
 * data's mobile-ID dialog closed), 10 (the appointment detail's data button) and 11 (an order row) are here; the other kinds wait in
 * ClickDispatcher.2.java until their screens are in the build.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the switch branch; cases exist for 2, 4, 5, 6, 7, 9, 10, 11 and 12, and the chosen
     * branch fixes which types target and arg must have.
     */
    public final int kind;
    /**
     * The screen or adapter the branch acts on; each branch checks it under the name "this$0"
     * before using it.
     */
    public final Object target;
    /**
     * The branch's data: a phone string, a response, an adapter, a row item, or a Ref.ObjectRef
     * whose element a branch reads or, in case 12, overwrites.
     */
    public final Object arg;

    public ClickDispatcher(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View v) {
        Object arg = this.arg;
        Object target = this.target;
        switch (this.kind) {
            // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call
            // to the user; for arg "0212345678" the data URI becomes "tel:0212345678".
            case 2:
                BrokersActivity brokersActivity = (BrokersActivity) target;
                VerifyUtilsKt.checkParameterNotNull(brokersActivity, "this$0");
                String tel = (String) arg;
                VerifyUtilsKt.checkParameterNotNull(tel, "$tel");
                String telUri = "tel:".concat(tel);
                Intent dialIntent = new Intent("android.intent.action.DIAL");
                dialIntent.setData(Uri.parse(telUri));
                brokersActivity.startActivity(dialIntent);
                return;
            // The main screen's dialog is dismissed before the payment query opens; the boolean
            // "isMulti" extra is true only when the holder's element matches "Y" by equalsSafe.
            case 6:
                MainActivity mainActivity = (MainActivity) target;
                VerifyUtilsKt.checkParameterNotNull(mainActivity, "this$0");
                Ref.ObjectRef isMulti = (Ref.ObjectRef) arg;
                VerifyUtilsKt.checkParameterNotNull(isMulti, "$isMulti");
                mainActivity.dismissDialog();
                Intent paymentIntent = new Intent(mainActivity, QueryPaymentActivity.class);
                paymentIntent.putExtra("isMulti", VerifyUtilsKt.equalsSafe(isMulti.element, "Y"));
                mainActivity.startActivity(paymentIntent);
                return;
            // Opens the e-commerce link of the customs response through the activity's openUri,
            // passing REQUEST_EC as the request code.
            case 4:
                BaseActivity customsActivity = (CustomsConfirmBeforehandDetailActivity) target;
                VerifyUtilsKt.checkParameterNotNull(customsActivity, "this$0");
                ResponseQueryCustomsDetail customsVerified = (ResponseQueryCustomsDetail) arg;
                VerifyUtilsKt.checkParameterNotNull(customsVerified, "$customsVerified");
                // The link comes from the response's ec URL.
                Uri ecUri = Uri.parse(customsVerified.getEcURL());
                VerifyUtilsKt.checkNotNullExpressionValue(ecUri, "parse(...)");
                Integer requestCode = EzwayConstant.REQUEST_EC;
                customsActivity.openUri(ecUri, requestCode);
                return;
            case 5:
                DeclarationNccActivity declarationActivity = (DeclarationNccActivity) target;
                VerifyUtilsKt.checkParameterNotNull(declarationActivity, "this$0");
                DeclarationNccAdapter declarationNonHumanAdapter = (DeclarationNccAdapter) arg;
                VerifyUtilsKt.checkParameterNotNull(declarationNonHumanAdapter, "$declarationNonHumanAdapter");
                // The empty row goes in at the index equal to the adapter's item count. That
                // appends it, as the adapter shows declarationItems itself.
                declarationActivity.declarationItems.add(declarationNonHumanAdapter.getItemCount(), new DeclarationNccItem("", "", "", "", "", ""));
                // Without the notify call the list would not redraw, and the new blank row would
                // stay hidden.
                declarationNonHumanAdapter.notifyDataSetChanged();
                return;
            // The adapter's callback decides what choosing a bank means; this branch only forwards
            // the clicked item.
            case 7:
                BankListAdapter bankListAdapter = (BankListAdapter) target;
                VerifyUtilsKt.checkParameterNotNull(bankListAdapter, "this$0");
                ResponseBankId item = (ResponseBankId) arg;
                VerifyUtilsKt.checkParameterNotNull(item, "$item");
                bankListAdapter.callback.invoke(item);
                return;
            // Closes the handler's dialog first, then the dialog stored in the holder; if the
            // holder's element is still null, only the first step happens.
            case 9:
                MultiHandler multiHandler = (MultiHandler) target;
                VerifyUtilsKt.checkParameterNotNull(multiHandler, "this$0");
                Ref.ObjectRef currentDialog = (Ref.ObjectRef) arg;
                VerifyUtilsKt.checkParameterNotNull(currentDialog, "$currentDialog");
                multiHandler.dismissDialog();
                Dialog dialog = (Dialog) currentDialog.element;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            // Same pattern as case 7, with the order adapter's listener receiving the clicked
            // OrderItem.
            case 11:
                OrderAdapter orderAdapter = (OrderAdapter) target;
                VerifyUtilsKt.checkParameterNotNull(orderAdapter, "this$0");
                OrderItem orderItem = (OrderItem) arg;
                VerifyUtilsKt.checkParameterNotNull(orderItem, "$item");
                orderAdapter.listener.invoke(orderItem);
                return;
            // The whole detail response travels as one JSON string in the "appointmentData" extra,
            // made with a new Gson instance, and the info screen starts through the animation
            // helper.
            case 10:
                BaseActivity appointDetailActivity = (QueryAppointDetailActivity) target;
                VerifyUtilsKt.checkParameterNotNull(appointDetailActivity, "this$0");
                ResponseQueryAppointmentDetail data = (ResponseQueryAppointmentDetail) arg;
                VerifyUtilsKt.checkParameterNotNull(data, "$data");
                Intent appointmentIntent = new Intent(appointDetailActivity, AppointmentInfoActivity.class);
                appointmentIntent.putExtra("appointmentData", new Gson().toJson(data));
                appointDetailActivity.startActivityWithAnim(appointmentIntent);
                return;
            // Validates the edited name and ID from the MRZ compare screen, then continues
            // registration, asks about values that differ from the recognised ones, or shows every
            // error at once.
            case 12:
                RegisterIdCardActivity registerActivity = (RegisterIdCardActivity) target;
                VerifyUtilsKt.checkParameterNotNull(registerActivity, "this$0");
                Ref.ObjectRef idNumber = (Ref.ObjectRef) arg;
                VerifyUtilsKt.checkParameterNotNull(idNumber, "$idNumber");
                // Collects one message per failed check; while it stays empty the compare step
                // runs, otherwise the joined messages are shown and nothing else happens.
                ArrayList errors = new ArrayList();
                ActivityRegisterMrzCompareUpdateNameBinding registryViewBinding = registerActivity.mrzCompareUpdateNameBinding;
                // The binding is read again and null-checked before each use; a null binding goes
                // to throwUninitialized with the field's name.
                if (registryViewBinding == null) {
                    VerifyUtilsKt.throwUninitialized("mrzCompareUpdateNameBinding");
                    throw null;
                }
                // The local name is only read here and passed on; none of the checks below looks
                // at it.
                String name = Strings.textOf((EditText) registryViewBinding.edRegisterName);
                ActivityRegisterMrzCompareUpdateNameBinding registryViewBinding2 = registerActivity.mrzCompareUpdateNameBinding;
                if (registryViewBinding2 == null) {
                    VerifyUtilsKt.throwUninitialized("mrzCompareUpdateNameBinding");
                    throw null;
                }
                String englishName = Strings.textOf((EditText) registryViewBinding2.edRegisterNameEn);
                ActivityRegisterMrzCompareUpdateNameBinding registryViewBinding3 = registerActivity.mrzCompareUpdateNameBinding;
                if (registryViewBinding3 == null) {
                    VerifyUtilsKt.throwUninitialized("mrzCompareUpdateNameBinding");
                    throw null;
                }
                String idText = Strings.textOf((EditText) registryViewBinding3.edRegisterIdNumber);
                // Locale.ROOT keeps the uppercasing the same whatever the device language, so for
                // example an "i" never turns into a dotted capital under a Turkish locale.
                Locale locale = Locale.ROOT;
                VerifyUtilsKt.checkNotNullExpressionValue(locale, "getDefault(...)");
                // The ID is uppercased with the root locale and stored back in the holder, so
                // the MRZ check and the comparison below use the uppercased value.
                String upperCase = idText.toUpperCase(locale);
                VerifyUtilsKt.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                idNumber.element = upperCase;
                // An empty English name adds hint_name_e but does not stop the ID check, so both
                // kinds of message can appear together.
                if (englishName.length() == 0) {
                    String hint = registerActivity.getString(StringIds2.hint_name_e);
                    VerifyUtilsKt.checkNotNull(hint);
                    errors.add(hint);
                }
                // The ID gets at most one message: hint_idCard when it is empty, else error_mrz
                // when isValidResidentId rejects it. Example: an empty English name plus an ID
                // that fails the check gives two lines, hint_name_e then error_mrz.
                if (((CharSequence) idNumber.element).length() == 0) {
                    String hint = registerActivity.getString(StringIds2.hint_idCard);
                    VerifyUtilsKt.checkNotNull(hint);
                    errors.add(hint);
                } else if (!Validators.isValidResidentId((String) idNumber.element)) {
                    String hint = registerActivity.getString(StringIds2.error_mrz);
                    VerifyUtilsKt.checkNotNull(hint);
                    errors.add(hint);
                }
                if (errors.isEmpty()) {
                    ActivityRegisterMrzCompareUpdateNameBinding registryViewBinding4 = registerActivity.mrzCompareUpdateNameBinding;
                    if (registryViewBinding4 == null) {
                        VerifyUtilsKt.throwUninitialized("mrzCompareUpdateNameBinding");
                        throw null;
                    }
                    // fields that differ from the recognized values get the compare highlight
                    Drawable nameBackground = !englishName.equals(registerActivity.recognizedNameEn)
                            ? ContextCompat.getDrawable(registerActivity, DrawableIds2.corners_ed_compare)
                            : ContextCompat.getDrawable(registerActivity, DrawableIds2.input_blue);
                    ((EditText) registryViewBinding4.edRegisterNameEn).setBackground(nameBackground);
                    ActivityRegisterMrzCompareUpdateNameBinding registryViewBinding5 = registerActivity.mrzCompareUpdateNameBinding;
                    if (registryViewBinding5 == null) {
                        VerifyUtilsKt.throwUninitialized("mrzCompareUpdateNameBinding");
                        throw null;
                    }
                    Drawable idBackground = !VerifyUtilsKt.equalsSafe(idNumber.element, registerActivity.recognizedMrzId)
                            ? ContextCompat.getDrawable(registerActivity, DrawableIds2.corners_ed_compare)
                            : ContextCompat.getDrawable(registerActivity, DrawableIds2.input_blue);
                    ((EditText) registryViewBinding5.edRegisterIdNumber).setBackground(idBackground);
                    // When both fields equal the recognised values, registration goes on straight
                    // away through checkPhoneAndContinue, which receives both names and a
                    // follow-up action.
                    if (englishName.equals(registerActivity.recognizedNameEn) && VerifyUtilsKt.equalsSafe(idNumber.element, registerActivity.recognizedMrzId)) {
                        RegisterIdCardAction registerIdCardAction = new RegisterIdCardAction(registerActivity, 1);
                        registerActivity.checkPhoneAndContinue(new ActivityActionHandler(registerActivity, name, englishName, registerIdCardAction, 3));
                        return;
                    }
                    // Otherwise a two-button question dialog shows register_compare_data_msg; of
                    // its two listeners, only the second carries both names.
                    int dialogViewQuestion = ResourceIdConstants.message_dialog_view_question;
                    String dialogTitle = registerActivity.getString(StringIds2.dialog_title);
                    String compareMessage = registerActivity.getString(StringIds2.register_compare_data_msg);
                    VerifyUtilsKt.checkNotNullExpressionValue(compareMessage, "getString(...)");
                    registerActivity.showTwoButtonDialog(registerActivity, dialogViewQuestion, dialogTitle, compareMessage, new RegisterClickListener(registerActivity, 8), new RegisterIdCardClickListener2(registerActivity, name, englishName, 0));
                    return;
                }
                // joinToString with separator "\n", empty prefix and suffix and limit -1 (no
                // truncation) puts each error on its own line, so two messages show as
                // "first\nsecond".
                registerActivity.showErrorMessage(kotlin.collections.CollectionsKt.joinToString(errors, "\n", "", "", -1, "...", null));
                return;
            default:
                // The other kinds wait in ClickDispatcher.2.java.
                return;
        }
    }
}
