/*
 * Runnable that saves a captured ID-card photo and hands it on for recognition. The variant picks
 * the activity type: 0 calls RegisterIdCardActivity.recognizeCard, and any other value calls
 * uploadForRecognition on a RegisterIdCardRecognizeActivity. In both cases the activity's
 * isFrontSide flag selects the saved-file tag "A" with side "front", or "B" with side "back", and
 * the two extra ints pass through unchanged.
 */
package ixravio;

import android.graphics.Bitmap;

import com.dalverix.android.forms.ui.activity.register.RegisterBaseActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardRecognizeActivity;

public final class IdCardImageTask implements Runnable {
    public final int variant;

    public final RegisterBaseActivity activity;

    public final int firstExtra;

    public final int secondExtra;

    public final Bitmap bitmap;

    /**
     * The last int is the variant and the first two become firstExtra and secondExtra; the
     * activity must be the subclass that the variant expects.
     */
    public IdCardImageTask(RegisterBaseActivity registerBaseActivity, Bitmap bitmap, int i, int i2, int i3) {
        this.variant = i3;
        this.activity = registerBaseActivity;
        this.bitmap = bitmap;
        this.firstExtra = i;
        this.secondExtra = i2;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                // Casting to the wrong subclass here throws ClassCastException when the task runs,
                // not when it is built.
                RegisterIdCardActivity registerIdCardActivity = (RegisterIdCardActivity) this.activity;
                Bitmap bitmap = this.bitmap;
                int i = this.firstExtra;
                int i2 = this.secondExtra;
                VerifyUtilsKt.checkParameterNotNull(registerIdCardActivity, "this$0");
                if (registerIdCardActivity.isFrontSide) {
                    // The bitmap is checked before saving, and isFrontSide is read when the task
                    // runs rather than when it is built.
                    VerifyUtilsKt.checkNotNull(bitmap);
                    RegisterIdCardActivity.recognizeCard(registerIdCardActivity, ComponentFactory3.saveSignatureBitmap(registerIdCardActivity, bitmap, "A"), "front", i, i2);
                    return;
                }
                VerifyUtilsKt.checkNotNull(bitmap);
                RegisterIdCardActivity.recognizeCard(registerIdCardActivity, ComponentFactory3.saveSignatureBitmap(registerIdCardActivity, bitmap, "B"), "back", i, i2);
                return;
            default:
                // Same flow as case 0, but the saved file goes to uploadForRecognition on the
                // recognize activity.
                RegisterIdCardRecognizeActivity registerIdCardRecognizeActivity = (RegisterIdCardRecognizeActivity) this.activity;
                Bitmap bitmap2 = this.bitmap;
                int i3 = this.firstExtra;
                int i4 = this.secondExtra;
                VerifyUtilsKt.checkParameterNotNull(registerIdCardRecognizeActivity, "this$0");
                if (registerIdCardRecognizeActivity.isFrontSide) {
                    VerifyUtilsKt.checkNotNull(bitmap2);
                    registerIdCardRecognizeActivity.uploadForRecognition(ComponentFactory3.saveSignatureBitmap(registerIdCardRecognizeActivity, bitmap2, "A"), "front", i3, i4);
                    return;
                }
                VerifyUtilsKt.checkNotNull(bitmap2);
                registerIdCardRecognizeActivity.uploadForRecognition(ComponentFactory3.saveSignatureBitmap(registerIdCardRecognizeActivity, bitmap2, "B"), "back", i3, i4);
                return;
        }
    }
}
