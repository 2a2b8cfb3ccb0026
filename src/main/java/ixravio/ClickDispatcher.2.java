// The rest of ClickDispatcher (ClickDispatcher.java), not in the build: every kind but 4 (the beforehand detail's e-commerce link),
// 5 (the NCC declaration's new row), 6 (the home's payment tip), 7 (a bank row), 9 (the mobile-ID dialog closed), 10 (the appointment
// detail's data button) and 11 (an order row), whose screens or adapters are not compiled yet. Move a kind's case into
// ClickDispatcher.java's switch when its target is in the build; the imports are the first commit's.
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import androidx.core.content.ContextCompat;
import com.dalverix.android.forms.network.dataModule.CouponResult;
import com.dalverix.android.forms.network.dataModule.ResponseAds;
import com.dalverix.android.forms.network.dataModule.ResponseBankId;
import com.dalverix.android.forms.network.dataModule.ResponsePaymentAccount;
import com.dalverix.android.forms.network.dataModule.ResponseQueryCustomsDetail;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.BrokersActivity;
import com.dalverix.android.forms.ui.activity.MainActivity;
import com.dalverix.android.forms.ui.activity.coupon.CouponListActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmBeforehandDetailActivity;
import com.dalverix.android.forms.ui.activity.declaration.DeclarationNccActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity;
import java.util.ArrayList;
import java.util.Locale;

            case 0:
                BaseActivity baseActivity = (BaseActivity) target;
                // Each branch null-checks its casts before use, so a null target or arg fails here
                // with the captured name and not deeper in the handler.
                VerifyUtilsKt.checkParameterNotNull(baseActivity, "$this_checkIdNoWarnFlow");
                ValueSupplier onCancel = (ValueSupplier) arg;
                VerifyUtilsKt.checkParameterNotNull(onCancel, "$onCancel");
                // The dialog is closed before the cancel callback runs, so the callback can open a
                // new dialog without it being dismissed right after.
                baseActivity.dismissDialog();
                onCancel.invoke();
                return;
            case 1:
                GaloisPoly adsHolder = (GaloisPoly) target;
                VerifyUtilsKt.checkParameterNotNull(adsHolder, "this$0");
                ResponseAds response = (ResponseAds) arg;
                VerifyUtilsKt.checkParameterNotNull(response, "$data");
                ((ListInvoker) adsHolder.callback).invoke(response);
                return;
            case 2:
                BrokersActivity brokersActivity = (BrokersActivity) target;
                VerifyUtilsKt.checkParameterNotNull(brokersActivity, "this$0");
                String tel = (String) arg;
                VerifyUtilsKt.checkParameterNotNull(tel, "$tel");
                // ACTION_DIAL only fills in the dialer, so no call permission is needed. For
                // example, "123" becomes "tel:123".
                String telUri = "tel:".concat(tel);
                int brokersIndex = BrokersActivity.DEFAULT_INDEX;
                Intent dialIntent = new Intent("android.intent.action.DIAL");
                dialIntent.setData(Uri.parse(telUri));
                brokersActivity.startActivity(dialIntent);
                return;
            case 3:
                CouponAdapter couponAdapter = (CouponAdapter) target;
                VerifyUtilsKt.checkParameterNotNull(couponAdapter, "this$0");
                CouponResult couponData = (CouponResult) arg;
                VerifyUtilsKt.checkParameterNotNull(couponData, "$couponData");
                CameraPermissionCallback couponClickHandler = couponAdapter.couponClickHandler;
                // Throws NullPointerException here if the adapter has no click handler, before its
                // activity is read.
                couponClickHandler.getClass();
                int inputLayout = ResourceIdConstants.message_dialog_view_input;
                int couponTitle = StringIds.message_coupon_title;
                CouponListActivity couponListActivity = (CouponListActivity) couponClickHandler.activity;
                // Both buttons use CouponBackClickListener on the same activity and differ only by
                // the int argument, 0 or 1.
                couponListActivity.showTwoButtonDialog(couponListActivity, inputLayout, couponListActivity.getString(couponTitle), couponData.getMsg(),
                        new CouponBackClickListener(couponListActivity, 0), new CouponBackClickListener(couponListActivity, 1));
                return;
            case 8:
                ListInvoker rightCallback = (ListInvoker) arg;
                VerifyUtilsKt.checkParameterNotNull(rightCallback, "$rightCallback");
                // The text is read when the button is pressed, so the callback gets whatever is
                // typed then, possibly an empty string.
                String inputText = ((EditText) target).getText().toString();
                rightCallback.invoke(inputText);
                return;
            case 12:
                int registerFlag = RegisterIdCardActivity.DEFAULT_FLAG;
                RegisterIdCardActivity registerActivity = (RegisterIdCardActivity) target;
                VerifyUtilsKt.checkParameterNotNull(registerActivity, "this$0");
                MutableStringHolder idNumber = (MutableStringHolder) arg;
                VerifyUtilsKt.checkParameterNotNull(idNumber, "$idNumber");
                // Every failed check is collected, so all messages are shown at once.
                ArrayList errors = new ArrayList();
                RegistryViewBinding registryViewBinding = registerActivity.mrzCompareUpdateNameBinding;
                if (registryViewBinding == null) {
                    // Reading the binding before it is set throws here. The same check guards
                    // every later read.
                    VerifyUtilsKt.throwUninitialized("mrzCompareUpdateNameBinding");
                    throw null;
                }
                String name = Strings.getText((EditText) registryViewBinding.fifthView);
                RegistryViewBinding registryViewBinding2 = registerActivity.mrzCompareUpdateNameBinding;
                if (registryViewBinding2 == null) {
                    VerifyUtilsKt.throwUninitialized("mrzCompareUpdateNameBinding");
                    throw null;
                }
                String englishName = Strings.getText((EditText) registryViewBinding2.sixthView);
                RegistryViewBinding registryViewBinding3 = registerActivity.mrzCompareUpdateNameBinding;
                if (registryViewBinding3 == null) {
                    VerifyUtilsKt.throwUninitialized("mrzCompareUpdateNameBinding");
                    throw null;
                }
                String idText = Strings.getText((EditText) registryViewBinding3.fourthView);
                Locale locale = Locale.getDefault();
                VerifyUtilsKt.checkNotNullExpressionValue(locale, "getDefault(...)");
                // The ID is uppercased with the default locale and stored back in the holder, so
                // the MRZ check and the comparison below use the uppercased value.
                String upperCase = idText.toUpperCase(locale);
                VerifyUtilsKt.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                idNumber.value = upperCase;
                // Only the English name and the ID are required. The name from fifthView is never
                // checked.
                if (englishName.length() == 0) {
                    String hint = registerActivity.getString(StringIds.hint_name_e);
                    VerifyUtilsKt.checkNotNull(hint);
                    errors.add(hint);
                }
                // An empty ID gets only the required hint. Format validation runs only on
                // non-empty input, so at most one ID message is added.
                if (((CharSequence) idNumber.value).length() == 0) {
                    String hint = registerActivity.getString(StringIds.hint_idCard);
                    VerifyUtilsKt.checkNotNull(hint);
                    errors.add(hint);
                } else if (!Validators.isValidMrz((String) idNumber.value)) {
                    String hint = registerActivity.getString(StringIds.error_mrz);
                    VerifyUtilsKt.checkNotNull(hint);
                    errors.add(hint);
                }
                if (errors.isEmpty()) {
                    RegistryViewBinding registryViewBinding4 = registerActivity.mrzCompareUpdateNameBinding;
                    if (registryViewBinding4 == null) {
                        VerifyUtilsKt.throwUninitialized("mrzCompareUpdateNameBinding");
                        throw null;
                    }
                    // fields that differ from the recognized values get the compare highlight
                    Drawable nameBackground = !englishName.equals(registerActivity.recognizedNameEn)
                            ? ContextCompat.getDrawable(registerActivity, DrawableIds.corners_ed_compare)
                            : ContextCompat.getDrawable(registerActivity, DrawableIds.input_blue);
                    ((EditText) registryViewBinding4.sixthView).setBackground(nameBackground);
                    RegistryViewBinding registryViewBinding5 = registerActivity.mrzCompareUpdateNameBinding;
                    if (registryViewBinding5 == null) {
                        VerifyUtilsKt.throwUninitialized("mrzCompareUpdateNameBinding");
                        throw null;
                    }
                    Drawable idBackground = !VerifyUtilsKt.equalsSafe(idNumber.value, registerActivity.recognizedMrzId)
                            ? ContextCompat.getDrawable(registerActivity, DrawableIds.corners_ed_compare)
                            : ContextCompat.getDrawable(registerActivity, DrawableIds.input_blue);
                    ((EditText) registryViewBinding5.fourthView).setBackground(idBackground);
                    // If both fields match the recognized values, registration goes straight on
                    // through the phone check. Otherwise the user must confirm the edited data in
                    // a two-button dialog.
                    if (englishName.equals(registerActivity.recognizedNameEn) && VerifyUtilsKt.equalsSafe(idNumber.value, registerActivity.recognizedMrzId)) {
                        RegisterIdCardAction registerIdCardAction = new RegisterIdCardAction(registerActivity, 1);
                        registerActivity.checkPhone(new ActivityActionHandler(registerActivity, name, englishName, registerIdCardAction, 3));
                        return;
                    }
                    int dialogViewQuestion = ResourceIdConstants.message_dialog_view_question;
                    String dialogTitle = registerActivity.getString(StringIds.dialog_title);
                    String compareMessage = registerActivity.getString(StringIds.register_compare_data_msg);
                    VerifyUtilsKt.checkNotNullExpressionValue(compareMessage, "getString(...)");
                    registerActivity.showTwoButtonDialog(registerActivity, dialogViewQuestion, dialogTitle, compareMessage, new RegisterClickListener(registerActivity, 8), new RegisterIdCardClickListener2(registerActivity, name, englishName, 0));
                    return;
                }
                // The messages are joined with newlines, so two errors show on two lines.
                registerActivity.showErrorMessage(CollectionJoiner.join(errors, "\n", null, null, null, 62));
                return;
            case 13:
                BaseActivity idCardActivity = (RegisterIdCardActivity) target;
                VerifyUtilsKt.checkParameterNotNull(idCardActivity, "this$0");
                ListInvoker callback = (ListInvoker) arg;
                VerifyUtilsKt.checkParameterNotNull(callback, "$callback");
                idCardActivity.dismissDialog();
                // Always passes "Y", and only after the dialog is closed.
                callback.invoke("Y");
                return;
            case 14:
                PaymentAccountAdapter paymentAccountAdapter = (PaymentAccountAdapter) target;
                VerifyUtilsKt.checkParameterNotNull(paymentAccountAdapter, "this$0");
                ResponsePaymentAccount paymentAccount = (ResponsePaymentAccount) arg;
                VerifyUtilsKt.checkParameterNotNull(paymentAccount, "$item");
                paymentAccountAdapter.callback.invoke(paymentAccount);
                return;
            case 15:
                MessageSystemAdapter messageAdapter = (MessageSystemAdapter) target;
                VerifyUtilsKt.checkParameterNotNull(messageAdapter, "this$0");
                SystemMessage systemMessage = (SystemMessage) arg;
                VerifyUtilsKt.checkParameterNotNull(systemMessage, "$message");
                messageAdapter.listener.invoke(systemMessage);
                return;
            case 16:
                ((com.welnotix.mid.lock.b) target).a((Context) arg, v);
                return;
            default:
                AccountListAdapter accountListAdapter = (AccountListAdapter) target;
                VerifyUtilsKt.checkParameterNotNull(accountListAdapter, "this$0");
                String account = (String) arg;
                VerifyUtilsKt.checkParameterNotNull(account, "$account");
                accountListAdapter.itemClickListener.invoke(account);
                return;
