/*
 * Adapts several screen callbacks to one two-argument function: the constructor fixes the host
 * activity, a payload and a kind, and invoke switches on kind to run that branch against the host.
 * Every branch returns Unit.INSTANCE, and so does any kind other than 0, 1 or 2, which does
 * nothing at all. The only effects are on the host activity.
 */
package ixravio;

import androidx.appcompat.app.AppCompatActivity;

import com.dalverix.android.forms.network.dataModule.ResponseUserInfo;
import com.dalverix.android.forms.ui.activity.customs.CustomsBaseActivity;
import com.dalverix.android.forms.ui.activity.login.LoginActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentFinishActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectAchActivity;
import com.dalverix.android.forms.network.dataModule.ResponseEACHResult;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A two-argument callback whose behaviour depends on kind (the kinds whose screens are not in the
 * build yet wait in ActivityActionHandler2.2.java). The casts of activity, arguments and
 * payload must match that kind, or a ClassCastException is thrown.
 */
public final class ActivityActionHandler2 extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final int kind;
    public final AppCompatActivity activity;
    /**
     * Its meaning depends on kind: a ValueSupplier for 0, the fetched ResponseUserInfo for 1, and
     * the payment order id String for 2.
     */
    public final Object payload;

    public ActivityActionHandler2(AppCompatActivity activity, Object payload, int kind) {
        super(2);
        this.kind = kind;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        AppCompatActivity hostActivity = this.activity;
        switch (this.kind) {
            case 0:
                String nhiStr = (String) obj;
                String birthStr = (String) obj2;
                Intrinsics.checkNotNullParameter(nhiStr, "nhiStr");
                Intrinsics.checkNotNullParameter(birthStr, "birthStr");
                CustomsBaseActivity customsActivity = (CustomsBaseActivity) hostActivity;
                // The activity's own dialog and the holder's dialog are both closed before the
                // user info update starts.
                customsActivity.dismissDialog();
                // The NHI dialog (DialogShowTask type 1) is held by the dialog holder.
                customsActivity.dialogHolder.dialog.dismiss();
                // updateUserInfo takes birthStr before nhiStr, the reverse of invoke's argument
                // order. The release flag is read through getSecureValue, with "" as its default.
                customsActivity.updateUserInfo(birthStr, nhiStr, customsActivity.getSecureValue("releaseFlag", ""), (ValueSupplier) payload);
                return unit;
            // Kind 1: the login's device check answer; the payload is the fetched user.
            case 1:
                Boolean success = (Boolean) obj;
                success.booleanValue();
                // The second argument is only checked for null; its value is not used.
                Intrinsics.checkNotNullParameter((String) obj2, "<anonymous parameter 1>");
                String userId = ((ResponseUserInfo) payload).getUserId();
                LoginActivity loginActivity = (LoginActivity) hostActivity;
                // A token is requested for the user's id before the verification result is
                // checked, in that order.
                LoginActivity.requestTokenIfMissing(loginActivity, userId);
                loginActivity.checkVerificationResult();
                return unit;
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ResponseEACHResult responseEACHResult = (ResponseEACHResult) obj2;
                QueryPaymentSelectAchActivity queryPaymentSelectAchActivity = (QueryPaymentSelectAchActivity) hostActivity;
                Intent intent = new Intent(queryPaymentSelectAchActivity, QueryPaymentFinishActivity.class);
                String string = null;
                // A null response and a response with a null status both leave the message null,
                // so paymentMessageResult carries null to the finish screen.
                String status = responseEACHResult != null ? responseEACHResult.getStatus() : null;
                if (status != null) {
                    // Only the three known codes become string resources, and any other status is
                    // passed on as it is. For example, "02" becomes the text of
                    // payment_each_code02, while "99" stays "99".
                    switch (status) {
                        case "01":
                            string = queryPaymentSelectAchActivity.getString(StringResources.payment_each_code01);
                            break;
                        case "02":
                            string = queryPaymentSelectAchActivity.getString(StringResources.payment_each_code02);
                            break;
                        case "03":
                            string = queryPaymentSelectAchActivity.getString(StringResources.payment_each_code03);
                            break;
                        default:
                            string = responseEACHResult.getStatus();
                            break;
                    }
                } else {
                    string = responseEACHResult != null ? responseEACHResult.getStatus() : null;
                }
                // paymentResult carries the first argument's boolean unchanged, and paymentOrderId
                // carries the payload cast to String.
                intent.putExtra("paymentResult", booleanValue);
                intent.putExtra("paymentMessageResult", string);
                intent.putExtra("paymentOrderId", (String) payload);
                queryPaymentSelectAchActivity.startActivityAndFinish(intent);
                return unit;
        }
        return unit;
    }
}
