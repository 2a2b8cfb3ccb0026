/*
 * Handles the result of a CameraX still capture for RecognitionCameraActivity. For a saved image
 * it builds a file URI in the app's files folder, fills an Intent for ClipImageActivity with
 * rotation, recognition mode and height extras, removes the image analyzer and launches the
 * clipping screen. On failure it clears the activity's captureRequested flag and posts a UiTask to
 * the UI thread. A save is handled only if the activity's busyFlag is false, and handling sets it.
 */
package ixravio;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import com.dalverix.mobile.recognition.activity.ClipImageActivity;

import java.io.File;

public final class ImageSaveCallback
implements ImageCapture.OnImageSavedCallback {
    public final RecognitionCameraActivity activity;

    @Override
    public final void onCaptureProcessProgressed(int n) {
        ImageCaptureCallbacks.notifyError(this, n);
    }

    @Override
    public final void onCaptureStarted() {
        ImageCaptureCallbacks.notifyCancelled(this);
    }

    @Override
    public final void onError(ImageCaptureException imageCaptureException) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageCaptureException, "");
        Log.e((String)ImageSaveCallback.class.getName(), (String)("takePicture: " + imageCaptureException.getMessage()), (Throwable)imageCaptureException);
        // Clears the pending-capture flag, then posts UiTask with code 1 on the UI thread; the
        // catch in onImageSaved uses code 2 instead.
        this.activity.captureRequested = false;
        this.activity.runOnUiThread(new UiTask(this.activity, 1));
    }

    @Override
    public final void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outputFileResults, "output");
        try {
            // Atomically claims the busy flag; if it is already set, this result is dropped.
            // Nothing in this class sets it back to false.
            boolean bl = this.activity.busyFlag.compareAndSet(false, true);
            if (!bl) {
                return;
            }
            int currentIndex = this.activity.currentIndex;
            File internalFolder = this.activity.getFilesDir();
            // Prefers an ocrapp subfolder; if it cannot be created, the files folder itself is
            // used.
            internalFolder = new File(internalFolder, "ocrapp");
            internalFolder.mkdirs();
            if (!internalFolder.exists()) {
                internalFolder = this.activity.getFilesDir();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(internalFolder, "filesDir");
            }
            // The name is the lazily built prefix, a dot and the current index; for example,
            // prefix p and index 3 give p.3.
            String fileName = (String)this.activity.fileNamePrefixLazy.getValue() + "." + currentIndex;
            Uri uri = Uri.fromFile((File)new File((File)internalFolder, fileName));
            Intent intent = new Intent(this.activity, ClipImageActivity.class);
            RecognitionCameraActivity recognitionActivity = this.activity;
            intent.setData(uri);
            // The clip_rotation extra carries the activity's captureCount.
            intent.putExtra("clip_rotation", recognitionActivity.captureCount);
            intent.putExtra("lari.recognition.type", recognitionActivity.getCurrentMode());
            Object object = recognitionActivity.spaceLazy.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(object, "<get-space>(...)");
            // Sends the space view's current height in pixels as a double.
            intent.putExtra("lari.recognition.limit.height", (double)((View)object).getHeight());
            RecognitionCameraActivity lockedActivity = this.activity;
            // Under the activity's lock, the analyzer is removed before the launch so frames stop
            // reaching it; a null imageAnalysis is skipped.
            synchronized (lockedActivity) {
                ImageAnalysis imageAnalysis = lockedActivity.imageAnalysis;
                if (imageAnalysis != null) {
                    imageAnalysis.clearAnalyzer();
                }
                lockedActivity.activityLauncher.launch(intent);
                return;
            }
        }
        catch (Exception exception) {
            // Any exception after the flag check ends up here: it is logged, captureRequested is
            // cleared and UiTask code 2 is posted.
            Log.e(ImageSaveCallback.class.getName(), "takePicture{0}: " + exception);
            this.activity.captureRequested = false;
            this.activity.runOnUiThread(new UiTask(this.activity, 2));
            return;
        }
    }

    @Override
    public final void onPostviewBitmapAvailable(Bitmap bitmap) {
        ImageCaptureCallbacks.notifySuccess(this, bitmap);
    }

    public ImageSaveCallback(RecognitionCameraActivity recognitionCameraActivity) {
        this.activity = recognitionCameraActivity;
    }
}
