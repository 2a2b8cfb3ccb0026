package ixravio;

import com.dalverix.android.forms.ui.activity.register.RegisterBaseActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity;

import java.io.File;

/**
 * Defers one card recognition call. kind records which constructor was used and selects the
 * activity and payload casts in invoke.
 */
public final class DeferredSaveTask extends LambdaBase
        implements ValueSupplier {
    public final int kind;

    public final RegisterBaseActivity activity;
    public final String value;
    public final Object payload;
    public final int mode;
    public final int type;

    /**
     * kind 0: payload is a String and is passed after value.
     */
    public DeferredSaveTask(final RegisterIdCardActivity activity, final String value, final String payload, final int mode, final int type) {
        super(0);
        kind = 0;
        this.activity = activity;
        this.value = value;
        this.payload = payload;
        this.mode = mode;
        this.type = type;
    }
    /**
     * kind 1: payload is a File and is passed before value, the reverse of kind 0.
     */
    public DeferredSaveTask(final SettingAccountDataActivity activity, final File payload, final String value, final int mode, final int type) {
        super(0);
        kind = 1;
        this.activity = activity;
        this.payload = payload;
        this.value = value;
        this.mode = mode;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (kind){
            case 0:
                RegisterIdCardActivity.recognizeCard(
                        (RegisterIdCardActivity) activity, this.value, (String) this.payload,
                        this.mode, this.type
			    );
                break;
            default:
                SettingAccountDataActivity.recognizeCard(
                        (SettingAccountDataActivity) activity, (File) this.payload, this.value,
                        this.mode, this.type
                );
        }


        // Always returns the shared UnitSingleton instance.
        return UnitSingleton.instance;
    }

}
