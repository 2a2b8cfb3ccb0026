/*
 * Reacts to each state of an account-deletion request on the verify screen it holds, and returns
 * Unit to its Kotlin caller. Each call first resets the screen's UI. A progress state then shows
 * the loading overlay, a success state moves on to the completion screen, and a failure shows the
 * error as text.
 */
package ixravio;

import com.dalverix.android.forms.model.ServerApiResponse;
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDeleteCompleteActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDeleteVerifyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccountDeleteResponseHandler extends Lambda implements Function1, ListInvoker {
    public final SettingAccountDeleteVerifyActivity activity;

    public AccountDeleteResponseHandler(SettingAccountDeleteVerifyActivity settingAccountDeleteVerifyActivity) {
        super(1);
        this.activity = settingAccountDeleteVerifyActivity;
    }

    @Override
    public final Object invoke(Object arg) {
        // A null argument passes the cast, matches no branch and only resets the UI; any other
        // type throws ClassCastException.
        ServerApiResponse serverApiResponse = (ServerApiResponse) arg;
        SettingAccountDeleteVerifyActivity settingAccountDeleteVerifyActivity = this.activity;
        settingAccountDeleteVerifyActivity.resetUi();
        if (serverApiResponse instanceof ServerApiResponse.Progress) {
            settingAccountDeleteVerifyActivity.showLoadingOverlay(settingAccountDeleteVerifyActivity);
        } else if (serverApiResponse instanceof ServerApiResponse.Success) {
            // The screen's own intent is retargeted rather than a new one built, so its extras go
            // along to the completion screen; finish then closes the verify screen.
            settingAccountDeleteVerifyActivity.getIntent().setClass(settingAccountDeleteVerifyActivity, SettingAccountDeleteCompleteActivity.class);
            settingAccountDeleteVerifyActivity.startActivity(settingAccountDeleteVerifyActivity.getIntent());
            settingAccountDeleteVerifyActivity.finish();
        } else if (serverApiResponse instanceof ServerApiResponse.Fail) {
            settingAccountDeleteVerifyActivity.showErrorMessage(((ServerApiResponse.Fail) serverApiResponse).getError().asString(settingAccountDeleteVerifyActivity));
        }
        return Unit.INSTANCE;
    }
}
