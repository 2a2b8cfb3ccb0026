package ixravio;

import com.dalverix.android.forms.network.dataModule.ResponseData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument action; kind picks what it does with owner. Kind 4: a refused answer of the
 * telecom mobile-ID portal request reaches the verification's ResultCallback4 (status "T": the
 * client token is renewed through onDismissed; otherwise the server's message, as a failure).
 * Kinds 8 and 9: the card detection screen's rotation and its model's load.
 */
public final class ActivityActionHandler3 implements Function1<Object, Object> {
    public final Object owner;
    public final int kind;

    public ActivityActionHandler3(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 4: {
                ResponseData result = (ResponseData) value;
                ResultCallback4 callback = (ResultCallback4) this.owner;
                if ("T".equals(result.getStatus())) {
                    callback.onDismissed();
                } else {
                    callback.onLoginResult(result.getMsg(), "", false);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // The card detection screen turns its texts and buttons with the device: the
                // rotation (Surface.ROTATION_*) is also the one its photos are clipped at.
                RecognitionCameraActivity activity = (RecognitionCameraActivity) this.owner;
                int rotation = (Integer) value;
                if (rotation == 1 || rotation == 3) {
                    activity.captureCount = rotation;
                    activity.applyRotation(rotation);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // The card detection screen's model is loaded (LoaderState): detection runs.
                RecognitionCameraActivity activity = (RecognitionCameraActivity) this.owner;
                ((android.widget.ProgressBar) activity.progressToolLazy.getValue()).setVisibility(android.view.View.GONE);
                return Unit.INSTANCE;
            }
            default:
                // The other kinds' owners (bank list, ID card checker, account list) are not in the
                // build yet.
                throw new IllegalStateException("ActivityActionHandler3 kind " + this.kind + " is not in the build");
        }
    }
}
