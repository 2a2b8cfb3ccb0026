package ixravio;

// The rest of ActivityCallback: its cases wait here until their screens are in the build.

import android.widget.EditText;

import com.dalverix.android.forms.network.dataModule.ResponsePaymentAccount;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentAccountActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentParentActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterMemberInfoActivity;

/**
 * Two-argument callback whose behaviour depends on caseId. Each case casts the held activity to
 * one specific subclass, so a caseId paired with the wrong activity type throws
 * ClassCastException. The meaning of obj and obj2 also changes per case.
 */
public final class ActivityCallback extends LambdaBase implements Function2 {
    public final int caseId;
    public final BaseActivity activity;

    /**
     * caseId 0 to 5 pick a named case. Any other value falls to the default branch, which expects
     * a SettingAccountDataActivity.
     */
    public ActivityCallback(BaseActivity baseActivity, int i) {
        super(2);
        this.caseId = i;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case returns Unit, so the result carries nothing.
        Unit unit = Unit.INSTANCE;
        BaseActivity baseActivity = this.activity;
        switch (this.caseId) {
            case 4: {
                String nhiStr = (String) obj;
                String birthStr = (String) obj2;
                Intrinsics.checkNotNullParameter(nhiStr, "nhiStr");
                Intrinsics.checkNotNullParameter(birthStr, "birthStr");
                RegisterIdCardActivity registerIdCardActivity = (RegisterIdCardActivity) baseActivity;
                registerIdCardActivity.dismissDialog();
                // The permanent and temp keys get the same two values, and both are also put on
                // the intent, before showIdCardCompareView is called.
                registerIdCardActivity.putSecureValue("birth", birthStr);
                registerIdCardActivity.putSecureValue("accountNnhiCard", nhiStr);
                registerIdCardActivity.putSecureValue("tempBirth", birthStr);
                registerIdCardActivity.putSecureValue("tempNHI", nhiStr);
                registerIdCardActivity.getIntent().putExtra("updateAccountBirth", birthStr);
                registerIdCardActivity.getIntent().putExtra("updateAccountNHI", nhiStr);
                registerIdCardActivity.showIdCardCompareView();
                break;
            }
        }
        return unit;
    }
}
