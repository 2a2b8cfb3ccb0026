/*
 * Acts as a two-argument callback shared by several screens: caseId picks which screen's handler
 * runs, and the stored BaseActivity is cast to that screen's class. Cases 0, 1 and 3 take a
 * boolean and an id, then start verification according to the screen's verify type. Case 2 applies
 * a chosen account to a form field, and case 4 saves card and birth values and then shows a
 * comparison view. Case 5 and the default record a flag and post a UI update. Every branch returns
 * Unit, and a caseId that does not match the activity's real class makes the cast throw
 * ClassCastException.
 */
package ixravio;

import android.widget.EditText;

import com.dalverix.android.forms.network.dataModule.ResponsePaymentAccount;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentAccountActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterMemberInfoActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsMultipleConfirmActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentParentActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityCallback extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Fixed at construction, so one instance always runs the same branch of invoke.
     */
    public final int caseId;
    /**
     * Held as the base type and cast inside each case, so callers must pass the subclass that
     * their caseId expects.
     */
    public final BaseActivity activity;

    public ActivityCallback(BaseActivity activity, int caseId) {
        // Arity 2 tells the Kotlin Lambda base that invoke takes two arguments.
        super(2);
        this.caseId = caseId;
        this.activity = activity;
    }

    /**
     * Arguments arrive as Object and are cast per case: Boolean and String for 0, 1 and 3, String
     * and Number for 2, String and String for 4, and Boolean and Boolean otherwise. A wrong type
     * throws ClassCastException, and a null required string fails checkNotNullParameter before the
     * activity is touched.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        BaseActivity baseActivity = this.activity;
        switch (this.caseId) {
            case 0: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String transactionId = (String) obj2;
                Intrinsics.checkNotNullParameter(transactionId, "transactionId");
                CustomsConfirmActivity customsConfirmActivity = (CustomsConfirmActivity) baseActivity;
                // The id is saved on the activity before branching, so it stays set even when the
                // verify type matches none of the three letters below.
                customsConfirmActivity.transactionId = transactionId;
                // A null verify type here would throw NullPointerException at hashCode.
                String verifyType = (String) customsConfirmActivity.verifyTypeLazy.getValue();
                // A one-letter string's hashCode is its character code, so 67, 78 and 83 select
                // "C", "N" and "S". equals then confirms the match, and any other verify type
                // falls through and does nothing.
                switch (verifyType.hashCode()) {
                    case 67:
                        if (verifyType.equals("C")) {
                            // String.valueOf(3) is "3". For "C" a verify type is requested first,
                            // and ActivityResultHandler continues with the boolean. "N" and "S" start
                            // verification directly with their own type.
                            String valueOf = String.valueOf(3);
                            customsConfirmActivity.requestVerifyType(valueOf, new ActivityResultHandler(customsConfirmActivity, booleanValue, 0));
                            break;
                        }
                        break;
                    case 78:
                        if (verifyType.equals("N")) {
                            customsConfirmActivity.startVerification((String) customsConfirmActivity.verifyTypeLazy.getValue(), booleanValue);
                            break;
                        }
                        break;
                    case 83:
                        if (verifyType.equals("S")) {
                            customsConfirmActivity.startVerification((String) customsConfirmActivity.verifyTypeLazy.getValue(), booleanValue);
                            break;
                        }
                        break;
                }
                break;
            }
            // Same flow as case 0 for the multiple-confirm screen. ActivityResultHandler is given type 1
            // here.
            case 1: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String transactionId = (String) obj2;
                Intrinsics.checkNotNullParameter(transactionId, "transactionId");
                CustomsMultipleConfirmActivity customsMultipleConfirmActivity = (CustomsMultipleConfirmActivity) baseActivity;
                customsMultipleConfirmActivity.transactionId = transactionId;
                String verifyType = (String) customsMultipleConfirmActivity.verifyType.getValue();
                switch (verifyType.hashCode()) {
                    case 67:
                        if (verifyType.equals("C")) {
                            String valueOf = String.valueOf(3);
                            customsMultipleConfirmActivity.requestVerifyType(valueOf, new ActivityResultHandler(customsMultipleConfirmActivity, booleanValue, 1));
                            break;
                        }
                        break;
                    case 78:
                        if (verifyType.equals("N")) {
                            customsMultipleConfirmActivity.startVerification((String) customsMultipleConfirmActivity.verifyType.getValue(), booleanValue);
                            break;
                        }
                        break;
                    case 83:
                        if (verifyType.equals("S")) {
                            customsMultipleConfirmActivity.startVerification((String) customsMultipleConfirmActivity.verifyType.getValue(), booleanValue);
                            break;
                        }
                        break;
                }
                break;
            }
            // Unlike cases 0 and 1, the id is not stored on the activity. The verify type comes
            // from secure storage with "" as the fallback, which matches no case and so does
            // nothing.
            case 3: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String flowId = (String) obj2;
                Intrinsics.checkNotNullParameter(flowId, "flowId");
                QueryPaymentParentActivity queryPaymentParentActivity = (QueryPaymentParentActivity) baseActivity;
                String secureValue = queryPaymentParentActivity.getSecureValue("verifyType", "");
                switch (secureValue.hashCode()) {
                    case 67:
                        if (secureValue.equals("C")) {
                                        // flowId and the boolean travel inside
                                        // PaymentVerifyRunnable on this path, and go straight into
                                        // the static startVerification for "N" and "S".
                                        String valueOf = String.valueOf(3);
                            queryPaymentParentActivity.requestVerifyType(valueOf, new PaymentVerifyRunnable(queryPaymentParentActivity, flowId, booleanValue));
                            break;
                        }
                        break;
                    case 78:
                        if (secureValue.equals("N")) {
                            QueryPaymentParentActivity.startVerification(queryPaymentParentActivity, flowId, booleanValue);
                            break;
                        }
                        break;
                    case 83:
                        if (secureValue.equals("S")) {
                            QueryPaymentParentActivity.startVerification(queryPaymentParentActivity, flowId, booleanValue);
                            break;
                        }
                        break;
                }
                break;
            }
            case 2: {
                // obj is the text to show and obj2 is the list index of the chosen account.
                String displayAccount = (String) obj;
                int intValue = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(displayAccount, "displayAccount");
                QueryPaymentAccountActivity queryPaymentAccountActivity = (QueryPaymentAccountActivity) baseActivity;
                queryPaymentAccountActivity.dismissDialog();
                // The dialog is dismissed first, so an index outside emptyBankList throws after
                // the dialog has closed but before any field changes.
                queryPaymentAccountActivity.paymentAccount = (ResponsePaymentAccount) queryPaymentAccountActivity.emptyBankList.get(intValue);
                FcmSender binding = queryPaymentAccountActivity.binding;
                // An unset binding throws UninitializedPropertyAccessException naming "binding",
                // and the same check repeats before the second read.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((EditText) ((FcmSender) binding.fourthView).fourthView).setText(displayAccount);
                FcmSender currentBinding = queryPaymentAccountActivity.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText editText = (EditText) ((FcmSender) currentBinding.fourthView).fourthView;
                ResponsePaymentAccount responsePaymentAccount = queryPaymentAccountActivity.paymentAccount;
                // The field's tag holds the bank code of the account just stored, or null when
                // that list entry was null.
                editText.setTag(responsePaymentAccount != null ? responsePaymentAccount.getBankCode() : null);
                break;
            }
            case 5: {
                boolean flagValue = ((Boolean) obj).booleanValue();
                boolean resultValue = ((Boolean) obj2).booleanValue();
                // AppFlags.flag is written on the calling thread before the update is posted, so
                // it already holds flagValue when the Runnable runs.
                AppFlags.flag = flagValue;
                RegisterMemberInfoActivity registerMemberInfoActivity = (RegisterMemberInfoActivity) baseActivity;
                // runOnUiThread runs the updater at once when called on the main thread, and
                // otherwise queues it there.
                registerMemberInfoActivity.runOnUiThread(new MemberInfoViewUpdater(flagValue, registerMemberInfoActivity, resultValue));
                break;
            }
            case 4: {
                // obj is nhiStr and obj2 is birthStr, and both must be non-null.
                String nhiStr = (String) obj;
                String birthStr = (String) obj2;
                Intrinsics.checkNotNullParameter(nhiStr, "nhiStr");
                Intrinsics.checkNotNullParameter(birthStr, "birthStr");
                RegisterIdCardActivity registerIdCardActivity = (RegisterIdCardActivity) baseActivity;
                registerIdCardActivity.dismissDialog();
                // Each value is written to two secure keys and to the intent's extras, so all six
                // copies exist before showIdCardCompareView is called.
                registerIdCardActivity.putSecureValue("birth", birthStr);
                registerIdCardActivity.putSecureValue("accountNnhiCard", nhiStr);
                registerIdCardActivity.putSecureValue("tempBirth", birthStr);
                registerIdCardActivity.putSecureValue("tempNHI", nhiStr);
                registerIdCardActivity.getIntent().putExtra("updateAccountBirth", birthStr);
                registerIdCardActivity.getIntent().putExtra("updateAccountNHI", nhiStr);
                registerIdCardActivity.showIdCardCompareView();
                break;
            }
            // The account data screen's user-verifiedType answer, as the constructor's comment says.
            default: {
                // Mirrors case 5 for SettingAccountDataActivity, except that only resultValue
                // reaches the posted Runnable, while flagValue goes only to AppFlags.
                boolean flagValue = ((Boolean) obj).booleanValue();
                boolean resultValue = ((Boolean) obj2).booleanValue();
                AppFlags.flag = flagValue;
                com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity settingAccountDataActivity = (com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity) baseActivity;
                settingAccountDataActivity.runOnUiThread(new AccountDataUpdateRunnable(settingAccountDataActivity, resultValue));
                break;
            }
        }
        return unit;
    }
}
