package ixravio;

import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred call that forwards its stored arguments to recognizeTvIdCard on the activity and
 * returns Unit: RecognizeResponseCallback's repeat of an upload after a new client token.
 */
public final class SettingAccountExportAction extends Lambda<Object> implements ValueSupplier {
    public final SettingAccountDataActivity activity;
    public final File file;
    public final String title;
    public final int requestCode;
    public final String message;
    public final ValueSupplier callback;

    /**
     * The argument order differs from the field order: requestCode comes first.
     */
    public SettingAccountExportAction(int requestCode, SettingAccountDataActivity activity, File file, String title, String message, ValueSupplier callback) {
        super(0);
        this.activity = activity;
        this.file = file;
        this.title = title;
        this.requestCode = requestCode;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        SettingAccountDataActivity activity = this.activity;
        activity.recognizeTvIdCard(this.file, this.title, this.requestCode, this.message, this.callback);
        return Unit.INSTANCE;
    }
}
