/*
 * One-argument callback whose variant picks both the type the untyped target is cast to and the
 * action taken with the argument. Variant 1 fills a payment edit screen's bank field from a chosen
 * bank. Variant 2 stores the SecureAppInfo argument on the splash screen, applies the saved
 * language and posts further work to the UI thread. Variant 5 passes a chosen value from an
 * account picker sheet to its callback and dismisses the sheet. Any other variant does nothing and
 * returns Unit.
 */
package ixravio;

import com.dalverix.android.forms.Config;
import android.widget.EditText;

import com.dalverix.android.forms.network.dataModule.ResponseBankId;
import com.dalverix.android.forms.ui.activity.SplashActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingPaymentEditActivity;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TargetActionHandler extends Lambda implements Function1, ListInvoker {
    public final int variant;
    public final Object target;

    public TargetActionHandler(Object target, int variant) {
        super(1);
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.variant) {
            case 1:
                ResponseBankId responseBankId = (ResponseBankId) obj;
                VerifyUtilsKt.checkParameterNotNull(responseBankId, "item");
                // The target must match the variant's type; a mismatch throws ClassCastException
                // after the argument check passes.
                SettingPaymentEditActivity settingPaymentEditActivity = (SettingPaymentEditActivity) target;
                settingPaymentEditActivity.resetUi();
                settingPaymentEditActivity.dismissDialog();
                ContentBinding contentBinding = settingPaymentEditActivity.binding;
                if (contentBinding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                // Code and name are joined by one space, so code 004 with name Sample Bank gives
                // 004 Sample Bank.
                String str = String.format("%s %s", Arrays.copyOf(new Object[]{responseBankId.getBankCode(), responseBankId.getBankName()}, 2));
                ((EditText) contentBinding.contentView).setText(str);
                return unit;
            case 2:
                SecureAppInfo secureAppInfo = (SecureAppInfo) obj;
                Intrinsics.checkNotNullParameter(secureAppInfo, "preferences");
                SplashActivity splashActivity = (SplashActivity) target;
                splashActivity.secureStorage = secureAppInfo;
                String previousRegion = Config.Companion.getLanguage();
                Config.Companion.setLanguage(Validators.getSavedLanguage(splashActivity));
                splashActivity.getResources();
                // The runnable is posted only after the language is set, so it runs with the new
                // language in place.
                splashActivity.runOnUiThread(new ActionRunnable(splashActivity, 11));
                return unit;
            case 5:
                String value = (String) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                AccountPickerSheet accountPickerSheet = (AccountPickerSheet) target;
                // dismissed is set before the callback runs, and the sheet closes only after the
                // callback returns.
                accountPickerSheet.dismissed = true;
                Pair buttonPanel = accountPickerSheet.dismissCallback;
                // Only the first element of the stored pair is invoked; with no pair set, the
                // value is dropped but the sheet still closes.
                if (buttonPanel != null) {
                    ((Function1) buttonPanel.getFirst()).invoke(value);
                }
                accountPickerSheet.dismiss();
                return unit;
        }
        return unit;
    }
}
