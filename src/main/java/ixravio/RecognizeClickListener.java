package ixravio;

import android.view.View;

import com.dalverix.android.forms.ui.activity.register.RegisterIdCardRecognizeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The card recognition screen's buttons, by kind: 0 next, 1 cancel, 2 and 3 the front's photo area
 * and image, 4 and 5 the back's. A photo is taken after the camera permission: an ID card or
 * resident card goes through the card detection of its side, any other document through the
 * camera app (its picture is only stored, as handleOtherIdType does).
 */
public final class RecognizeClickListener implements View.OnClickListener {
    public final RegisterIdCardRecognizeActivity activity;
    public final int kind;

    public RecognizeClickListener(RegisterIdCardRecognizeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // Both sides must be stored before the recognized values are handed on.
                List<String> messages = new ArrayList<>();
                if (activity.getSecureValue("idCardFront", "").isEmpty()) {
                    messages.add(activity.getString(StringIds2.dialog_appoint_front_empty));
                }
                if (activity.getSecureValue("idCardBack", "").isEmpty()) {
                    messages.add(activity.getString(StringIds2.dialog_appoint_back_empty));
                }
                if (messages.isEmpty()) {
                    activity.setupRegisterViews();
                } else {
                    activity.showErrorMessage(String.join("\n", messages));
                }
                return;
            }
            case 1:
                activity.finish();
                return;
            case 2:
            case 3:
                activity.isFrontSide = true;
                takePhoto();
                return;
            default:
                activity.isFrontSide = false;
                takePhoto();
        }
    }

    private void takePhoto() {
        boolean front = activity.isFrontSide;
        boolean mrz = "MRZ".equals(activity.getIdType());
        boolean detect = mrz || "IDCARD".equals(activity.getIdType());
        activity.requestCameraPermission(detect, () -> {
            if (front) {
                if (mrz) RegisterIdCardRecognizeActivity.captureMrzFront(activity);
                else RegisterIdCardRecognizeActivity.captureIdCardFront(activity);
            } else {
                if (mrz) RegisterIdCardRecognizeActivity.captureMrzBack(activity);
                else RegisterIdCardRecognizeActivity.captureIdCardBack(activity);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
