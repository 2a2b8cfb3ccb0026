// The rest of ClickDispatcher (ClickDispatcher.java), not in the build: every kind but 2 (a broker's phone dialled), 4 (the beforehand detail's e-commerce link),
// 12 (the ID card screen's change-name comparison),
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
