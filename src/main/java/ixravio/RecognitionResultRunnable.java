package ixravio;

import android.view.View;
import android.widget.ImageView;

import com.dalverix.android.forms.ui.activity.register.RegisterIdCardRecognizeActivity;

/**
 * Stores a recognized card photo for one side of the recognition screen and shows it: side 0 is
 * the front ("idCardFront"), any other the back ("idCardBack"). The side's photo prompt is hidden.
 */
public final class RecognitionResultRunnable implements Runnable {
    public final RegisterIdCardRecognizeActivity activity;
    public final String imagePath;
    public final int side;

    public RecognitionResultRunnable(RegisterIdCardRecognizeActivity activity, String imagePath, int side) {
        this.activity = activity;
        this.imagePath = imagePath;
        this.side = side;
    }

    @Override
    public void run() {
        boolean front = side == 0;
        activity.getImagePaths()[front ? 0 : 1] = imagePath;
        activity.putSecureValue(front ? "idCardFront" : "idCardBack", imagePath);
        ImageView image = front ? activity.binding.frontImage : activity.binding.backImage;
        activity.loadImage(image, imagePath);
        (front ? activity.binding.frontArea : activity.binding.backArea).setVisibility(View.INVISIBLE);
    }
}
