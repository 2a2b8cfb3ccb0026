package ixravio;

import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The account data screen's answer to fetchUserVerifiedType before an edit that needs the holder
 * checked: the first flag is kept in AppFlags, the second picks the mobile-ID dialog (true) or the
 * holder question (false) of IdVerificationRunnable, for the edited phone, name and ID number.
 */
public final class VerifyCallback2 extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final SettingAccountDataActivity activity;
    public final String phone;
    public final String name;
    public final String idNumber;
    public final boolean skipVerify;

    public VerifyCallback2(SettingAccountDataActivity activity, String phone, String name, String idNumber, boolean skipVerify) {
        super(2);
        this.activity = activity;
        this.phone = phone;
        this.name = name;
        this.idNumber = idNumber;
        this.skipVerify = skipVerify;
    }

    @Override
    public Object invoke(Object flag, Object result) {
        AppFlags.flag = (Boolean) flag;
        activity.runOnUiThread(new IdVerificationRunnable((Boolean) result, activity, phone, name, idNumber, skipVerify));
        return Unit.INSTANCE;
    }
}
