/*
 * Supplies a value or runs an action for one screen or view each time invoke is called with no
 * arguments, with caseId choosing the branch. Both fields are fixed at construction. Each branch
 * casts target to its own screen type. It then either reads an intent extra, a resource string, a
 * view binding or a stored secure value, or calls one method on the screen and returns
 * Unit.INSTANCE. Branches that read a binding need it set first, and a null binding ends the
 * branch in an exception instead of a value.
 */
package ixravio;

import com.dalverix.android.forms.ui.activity.BaseScanActivity;
import com.dalverix.android.forms.ui.view.RoundMaskView;

import com.dalverix.android.forms.ui.activity.viewmodel.SeExpiredConfirmViewModel;
import com.dalverix.android.forms.ui.activity.SeExpiredConfirmActivity;
import android.content.res.Resources;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import com.dalverix.android.forms.databinding.ActivityMessageCenterBinding;
import com.dalverix.android.forms.network.dataModule.ResponseQueryDecl;
import com.dalverix.android.forms.ui.activity.messageCenter.MessageCenterActivity;
import com.dalverix.android.forms.ui.activity.appointment.AppointmentFavoriteActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmFinishActivity;
import com.dalverix.android.forms.ui.activity.declaration.DeclarationFavoriteActivity;
import com.dalverix.android.forms.ui.activity.declaration.DeclarationFinishActivity;
import com.dalverix.android.forms.ui.activity.login.LoginSetPasswordActivity;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionActivity;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionQAActivity;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionTeachActivity;
import com.dalverix.android.forms.ui.activity.query.QueryDeclDetailActivity;
import com.dalverix.android.forms.ui.activity.query.QueryOrderActivity;
import com.dalverix.android.forms.ui.activity.query.QueryOrderDetailActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentScanActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentWebActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDeleteActivity.DeleteAccountType;
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDeleteCompleteActivity;
import android.widget.CheckBox;
import com.dalverix.android.forms.ui.activity.setting.SettingActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingAutoPayActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingNotifyActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingNotifyAlertActivity;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

/**
 * One class serves many lazily supplied values. caseId picks the branch, and target must be the
 * type that branch casts to, or invoke throws ClassCastException. The branches whose screens are
 * not in the build yet wait in ActivityValueProvider.2.java.
 */
public final class ActivityValueProvider extends Lambda<Object> implements ValueSupplier {

    /**
     * The object each branch casts and reads from; it is set once in the constructor and never
     * reassigned.
     */
    public final Object target;

    /**
     * super(0) gives the Lambda an arity of zero, matching the argument-free invoke.
     */
    public ActivityValueProvider(Object target, int caseId) {
        super(0);
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Selects the switch branch in invoke; any value without its own case runs the default branch.
     */
    public final int caseId;

    /**
     * Computes the result again on every call, since nothing is cached here; repeated calls
     * re-read intents and bindings and repeat any side effect.
     */
    @Override
    public final Object invoke() {
        switch (this.caseId) {
            // Returns the switch_brokers label; checkNotNullNamed guards the platform getString
            // result before it is returned.
            case 0: {
                AppointmentFavoriteActivity appointmentFavoriteActivity = (AppointmentFavoriteActivity) this.target;
                String string = appointmentFavoriteActivity.getString(StringIds2.switch_brokers);
                VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                return string;
            }
            // Reads the login token and account from secure storage, with "" as the fallback for
            // both. It wraps the account in a one-entry map under "userId", hands both to the view
            // model's userSeReuse, and returns Unit.
            case 21:
                SeExpiredConfirmActivity seExpiredConfirmActivity = (SeExpiredConfirmActivity) this.target;
                String secureValue = seExpiredConfirmActivity.getSecureValue("loginToken", "");
                String secureValue2 = seExpiredConfirmActivity.getSecureValue("account", "");
                Map params = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("userId", secureValue2));
                ((SeExpiredConfirmViewModel) seExpiredConfirmActivity.viewModel.getValue()).userSeReuse(secureValue, params);
                return Unit.INSTANCE;
            // Side-effect branch: asks the order screen to fetch its list again.
            case 14:
                QueryOrderActivity queryOrderActivity = (QueryOrderActivity) this.target;
                queryOrderActivity.requestOrderList();
                return Unit.INSTANCE;
            // Returns null when the intent carries no "goodSource" extra.
            case 15:
                QueryOrderDetailActivity queryOrderDetailActivity = (QueryOrderDetailActivity) this.target;
                return queryOrderDetailActivity.getIntent().getStringExtra("goodSource");
            // Yields an empty list when either the intent or its "transactionIds" array is
            // missing. Otherwise it returns the array as a list.
            case 19:
                Intent intent2 = ((QueryPaymentWebActivity) this.target).getIntent();
                if (intent2 != null) {
                    String[] stringArrayExtra = intent2.getStringArrayExtra("transactionIds");
                    if (stringArrayExtra != null) {
                        return ArraysKt.asList(stringArrayExtra);
                    }
                }
                return CollectionsKt.emptyList();
            // When the system tab is selected, the toggle text is formatted into
            // accessibility_selected; otherwise the raw toggle text is returned.
            case 8:
                MessageCenterActivity messageCenterActivity = (MessageCenterActivity) this.target;
                if (messageCenterActivity.isSystemMessageSelected()) {
                    int selectedResId = StringIds2.accessibility_selected;
                    ActivityMessageCenterBinding binding = messageCenterActivity.binding;
                    if (binding != null) {
                        String string = messageCenterActivity.getString(selectedResId, binding.toggleMessageSystem.getText());
                        VerifyUtilsKt.checkNotNull(string);
                        return string;
                    }
                    // This path always ends in an exception: if throwUninitialized returns, throw
                    // null raises NullPointerException.
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                ActivityMessageCenterBinding messageCenterBinding = messageCenterActivity.binding;
                if (messageCenterBinding != null) {
                    return messageCenterBinding.toggleMessageSystem.getText().toString();
                }
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            // A missing "customConfirmPage" extra reads as false.
            case 3:
                return Boolean.valueOf(((CustomsConfirmFinishActivity) this.target).getIntent().getBooleanExtra("customConfirmPage", false));
            case 4:
                DeclarationFavoriteActivity declarationFavoriteActivity = (DeclarationFavoriteActivity) this.target;
                String string2 = declarationFavoriteActivity.getString(StringIds2.switch_brokers);
                VerifyUtilsKt.checkNotNullNamed(string2, "getString(...)");
                return string2;
            // Same lookup as case 0, but made on the declaration favorites screen.
            case 5:
                DeclarationFinishActivity declarationFinishActivity = (DeclarationFinishActivity) this.target;
                String stringExtra = declarationFinishActivity.getIntent().getStringExtra("broker");
                return stringExtra != null ? stringExtra : "";
            // A missing "broker" extra is mapped to "", so this branch never returns null.
            case 7:
                LoginSetPasswordActivity loginSetPasswordActivity = (LoginSetPasswordActivity) this.target;
                loginSetPasswordActivity.sendResetPassword();
                return Unit.INSTANCE;
            // Closes the screen and returns Unit.
            case 9:
                MoreFunctionActivity moreFunctionActivity = (MoreFunctionActivity) this.target;
                moreFunctionActivity.finish();
                return Unit.INSTANCE;
            // Side-effect branch that starts loading the FAQ content.
            case 10:
                MoreFunctionQAActivity moreFunctionQAActivity = (MoreFunctionQAActivity) this.target;
                moreFunctionQAActivity.loadFaq();
                return Unit.INSTANCE;
            // Yields null if no "response" parcelable was attached.
            case 13:
                QueryDeclDetailActivity queryDeclDetailActivity = (QueryDeclDetailActivity) this.target;
                return (ResponseQueryDecl) queryDeclDetailActivity.getIntent().getParcelableExtra("response");
            // Any extra that is absent or not a DeleteAccountType falls back to DELETE, so the
            // result is never null.
            case 23:
                SettingAccountDeleteCompleteActivity settingAccountDeleteCompleteActivity = (SettingAccountDeleteCompleteActivity) this.target;
                Intent intent3 = settingAccountDeleteCompleteActivity.getIntent();
                java.io.Serializable serializableExtra = intent3.getSerializableExtra("com.dalverix.android.forms.type");
                if (!(serializableExtra instanceof DeleteAccountType)) {
                    serializableExtra = null;
                }
                DeleteAccountType declarationVerifyState = (DeleteAccountType) serializableExtra;
                return declarationVerifyState == null ? DeleteAccountType.DELETE : declarationVerifyState;
            // isForeignUser true selects the English language label; false selects the Chinese
            // one.
            case 24:
                SettingActivity settingActivity = (SettingActivity) this.target;
                boolean isForeign = settingActivity.isForeignUser;
                String lang;
                if (!isForeign) {
                    lang = settingActivity.getString(StringIds2.accessibility_lang_chinese);
                    VerifyUtilsKt.checkNotNull(lang);
                } else {
                    lang = settingActivity.getString(StringIds2.accessibility_lang_english);
                    VerifyUtilsKt.checkNotNull(lang);
                }
                return lang;
            // Yields null when the "transactionId" extra is missing.
            case 25:
                SettingAutoPayActivity settingAutoPayActivity = (SettingAutoPayActivity) this.target;
                return settingAutoPayActivity.getIntent().getStringExtra("transactionId");
            case 26:
                SettingNotifyActivity settingNotifyActivity = (SettingNotifyActivity) this.target;
                settingNotifyActivity.sendTestNotification();
                return Unit.INSTANCE;
            // frameView is cast to CheckBox. Both messages embed the setting_notify_check label,
            // and the checked state picks between accessibility_check_msg and
            // accessibility_check_close_msg.
            case 27:
                SettingNotifyAlertActivity settingNotifyAlertActivity = (SettingNotifyAlertActivity) this.target;
                ContentBinding contentBinding2 = settingNotifyAlertActivity.alertBinding;
                if (contentBinding2 != null) {
                    String expression = "getString(...)";
                    String string;
                    if (((CheckBox) contentBinding2.frameView).isChecked()) {
                        string = settingNotifyAlertActivity.getString(StringIds2.accessibility_check_msg, settingNotifyAlertActivity.getString(StringIds2.setting_notify_check));
                        VerifyUtilsKt.checkNotNullNamed(string, expression);
                    } else {
                        string = settingNotifyAlertActivity.getString(StringIds2.accessibility_check_close_msg, settingNotifyAlertActivity.getString(StringIds2.setting_notify_check));
                        VerifyUtilsKt.checkNotNullNamed(string, expression);
                    }
                    return string;
                }
                VerifyUtilsKt.throwUninitialized("alertBinding");
                throw null;
            // Falls back to an empty ArrayList when the arguments or the "accounts" list are
            // missing, so the adapter always gets a non-null list.
            case 28:
                Fragment fragment = (AccountPickerSheet) this.target;
                Bundle arguments = fragment.getArguments();
                ArrayList<String> stringArrayList = arguments != null ? arguments.getStringArrayList("accounts") : null;
                if (stringArrayList == null) {
                    stringArrayList = new ArrayList<>();
                }
                return new AccountListAdapter(stringArrayList, new TargetActionHandler(fragment, 5));
            // Classifies the preview's shape. The long side is divided by the short side and the
            // result compared with 4:3 and 16:9.
            case 2:
                BaseScanActivity activity = (BaseScanActivity) this.target;
                ScanIncludedBinding scanIncludedBinding = activity.binding;
                if (scanIncludedBinding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                // The binding is read and null-checked twice, once for width and once for height.
                int width = scanIncludedBinding.previewView.getWidth();
                ScanIncludedBinding scanIncludedBinding2 = activity.binding;
                if (scanIncludedBinding2 == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                int height = scanIncludedBinding2.previewView.getHeight();
                // For example, 1080x1920 gives 1.777…, which is 0.444 from 4:3 and 0 from 16:9, so
                // the result is 1; 1080x1440 gives 0. Ties go to 0. A zero side gives Infinity,
                // which returns 0. A 0x0 preview gives NaN, and because both comparisons are false
                // it returns 1.
                double max = ((double) Math.max(width, height)) / ((double) Math.min(width, height));
                // 0 when the aspect ratio is closer to 4:3, 1 when closer to 16:9
                return Math.abs(max - 1.3333333333333333d) <= Math.abs(max - 1.7777777777777777d) ? 0 : 1;
            // The barcode view is taken from the binding's moreSystem field and wrapped in a
            // controller that is tied to this activity.
            case 18:
                QueryPaymentScanActivity queryPaymentScanActivity = (QueryPaymentScanActivity) this.target;
                ByteBufferKey queryPaymentScanBinding = queryPaymentScanActivity.binding;
                if (queryPaymentScanBinding != null) {
                    DecoratedBarcodeView queryPaymentBarcode = (DecoratedBarcodeView) queryPaymentScanBinding.moreSystem;
                    VerifyUtilsKt.checkNotNullNamed(queryPaymentBarcode, "queryPaymentBarcode");
                    return new BarcodeScannerController(queryPaymentScanActivity, queryPaymentBarcode);
                }
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            // Converts 10 dp to pixels, rounding half up. With density 2.75, 27.5 + 0.5 gives 28;
            // with density 1.5, 15 + 0.5 truncates to 15.
            case 20:
                RoundMaskView roundMaskView = (RoundMaskView) this.target;
                return (int) ((10 * roundMaskView.getResources().getDisplayMetrics().density) + 0.5f);
            // Builds a resource name from currentPage + 1 and looks it up as a string in this
            // package. If getIdentifier finds nothing it returns 0, and getString(0) then throws
            // Resources.NotFoundException.
            default:
                MoreFunctionTeachActivity moreFunctionTeachActivity = (MoreFunctionTeachActivity) this.target;
                String packageName = moreFunctionTeachActivity.getPackageName();
                Resources resources = moreFunctionTeachActivity.getResources();
                int currentPage = moreFunctionTeachActivity.currentPage;
                int identifier = resources.getIdentifier(Strings.concatIndex(currentPage + 1, "accessibility_teach"), "string", packageName);
                String string3 = moreFunctionTeachActivity.getString(identifier);
                VerifyUtilsKt.checkNotNullNamed(string3, "getString(...)");
                return string3;
        }
    }
}
