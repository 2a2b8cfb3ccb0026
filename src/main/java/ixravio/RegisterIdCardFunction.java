/*
 * Argument-less Kotlin lambda that starts recognition work on the ID-card registration activity
 * for one file path and file type, chosen by mode. It always returns Unit.
 */
package ixravio;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.dalverix.android.forms.ui.activity.register.RegisterIdCardRecognizeActivity;

public final class RegisterIdCardFunction extends Lambda<Object> implements ValueSupplier {
    public final int mode;
    public final RegisterIdCardRecognizeActivity activity;
    public final String path;
    public final String fileType;

    public RegisterIdCardFunction(RegisterIdCardRecognizeActivity registerIdCardRecognizeActivity, String path, String fileType, int mode) {
        // Arity 0 matches the argument-less invoke.
        super(0);
        this.mode = mode;
        this.activity = registerIdCardRecognizeActivity;
        this.path = path;
        this.fileType = fileType;
    }

    @Override // ixravio.ValueSupplier
    public final Object invoke() {
        Unit unitSingleton = Unit.INSTANCE;
        RegisterIdCardRecognizeActivity registerIdCardRecognizeActivity = this.activity;
        String fileType = this.fileType;
        switch (this.mode) {
            case 0:
                // Mode 0 goes through the activity's instance upload method with fixed arguments 0
                // and 1. Every other mode calls the static recognizeImage with the same path and
                // type.
                registerIdCardRecognizeActivity.uploadForRecognition(this.path, fileType, 0, 1);
                return unitSingleton;
            default:
                String path = this.path;
                RegisterIdCardRecognizeActivity.recognizeImage(registerIdCardRecognizeActivity, path, fileType);
                return unitSingleton;
        }
    }
}
