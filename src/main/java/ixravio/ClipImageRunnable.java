/*
 * Runs one of two steps of the image-clipping screen for a ClipImageActivity, picked by mode. Mode
 * 0 crops the activity's original bitmap to its camera mask and saves the result. Mode 1 forwards
 * the activity's own intent to ConfirmImageActivity with the mask size. Any other mode does
 * nothing.
 */
package ixravio;

import android.content.Intent;
import android.graphics.Bitmap;

import com.dalverix.mobile.recognition.activity.ClipImageActivity;
import com.dalverix.mobile.recognition.activity.ConfirmImageActivity;
import com.dalverix.mobile.recognition.view.RoundMaskView;


public final class ClipImageRunnable implements Runnable {
    public final int mode;
    public final ClipImageActivity activity;

    public ClipImageRunnable(ClipImageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intent intent = null;
        ClipImageActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                // Throws if the activity is null, before any of its state is read.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "");

                RoundMaskView view = activity.getCameraMask();
                Bitmap bitmap = (Bitmap) activity.originBitmap.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bitmap, "originBitmap");
                // A null result from perspectiveCrop ends the run without saving anything.
                Bitmap croppedBitmap = view.perspectiveCrop(bitmap);

                if (croppedBitmap == null) {
                    return;
                }
                // The photo's checks (its text by OpenCV's detectors, then the model, up to maxCount
                // tries) wait in ClipImageRunnable.2.java: their text detectors exist nowhere. The crop
                // is saved as after the last try.
                activity.saveBitmap(croppedBitmap);
                break;
            }

            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "");
                Intent activityIntent = activity.getIntent();
                if (activityIntent != null) {
                    // The incoming intent is reused, so its existing extras travel on to
                    // ConfirmImageActivity alongside the mask size and a detect mode of 0.
                    activityIntent.setClass(activity, ConfirmImageActivity.class);
                    activityIntent.putExtra("clip_image_mask_width", activity.getCameraMask().getMaskWidth());
                    activityIntent.putExtra("clip_image_mask_height", activity.getCameraMask().getMaskHeight());
                    activityIntent.putExtra("lari.recognition.detectmode", 0);
                    intent = activityIntent;
                }
                activity.launcher.launch(intent);
                break;
            }

            default:
                // The debug text of the photo's checks waits in ClipImageRunnable.2.java.
                break;
        }
    }
}
