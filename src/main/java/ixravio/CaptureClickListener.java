/*
 * Handles clicks on the recognition camera screen, with mode picking the action. Mode 0 reports
 * status 3 to the listener held in AppConstants.preferences, if there is one. It then closes the
 * activity together with the activities below it that share its affinity. Any other mode takes a
 * photo only when both progress indicators are hidden, a camera provider exists and the lazily
 * built ImageCapture is bound to it. It then marks the capture, shows progress and saves the
 * picture to a file through the camera executor, with ImageSaveCallback handling the result.
 */
package ixravio;

import android.view.View;

public final class CaptureClickListener implements View.OnClickListener {

    public final RecognitionCameraActivity activity;
    public final int mode;

    public CaptureClickListener(RecognitionCameraActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RecognitionCameraActivity activity = this.activity;
        switch( this.mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");

                ixravio.SyncCallback resultListener = ixravio.AppConstants.preferences;
                if (resultListener != null) {
                    resultListener.onStatusChanged(3);
                }
                androidx.core.app.ActivityCompat.finishAffinity(activity);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // A visible progress bar means a capture is already
                // running, so the click is ignored.
                if (activity.getProgressBar().getVisibility() != View.VISIBLE) {
                    java.lang.Object progressTool = activity.progressToolLazy.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressTool, "<get-progressTool>(...)");
                    // The second indicator is checked too; if either one is visible, the click
                    // ends without effect.
                    if (((android.widget.ProgressBar) progressTool).getVisibility() == View.VISIBLE) {
                        return;
                    }
                    androidx.camera.lifecycle.ProcessCameraProvider processCameraProvider = activity.cameraProvider;
                    // With no camera provider yet, or with the capture use case not bound to it,
                    // there is nothing to shoot with, so the click is dropped.
                    if (processCameraProvider == null) {
                        return;
                    } else {
                        ixravio.LazyValue lazyValue = activity.imageCaptureLazy;
                        if (!processCameraProvider.isBound((androidx.camera.core.ImageCapture) lazyValue.getValue())) {
                            return;
                        } else {
                            activity.captureRequested = true;
                            // The flag and the progress bar are set before takePicture, so a click
                            // that arrives while the save is pending is turned away by the
                            // visibility check above.
                            activity.getProgressBar().setVisibility(View.VISIBLE);
                            int photoIndex = activity.currentIndex;
                            java.io.File file = activity.getFilesDir();
                            java.io.File photoDir = new java.io.File(file, "ocrapp");
                            // If the ocrapp folder cannot be created, the app's files directory
                            // itself is used instead.
                            photoDir.mkdirs();
                            if (!photoDir.exists()) {
                                photoDir = activity.getFilesDir();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(photoDir, "filesDir");
                            }
                            ixravio.LazyValue lazyValue2 = activity.fileNamePrefixLazy;
                            // The file name is the prefix, a dot, then the current index: prefix p
                            // with index 2 gives p.2.
                            file = new java.io.File(photoDir, (java.lang.String)lazyValue2.getValue() + "." + photoIndex);
                            androidx.camera.core.ImageCapture.OutputFileOptions options = new androidx.camera.core.ImageCapture.OutputFileOptions.Builder(file).build();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(options, "Builder(getPhotoFile()).build()");
                            ixravio.ImageSaveCallback imageSaveCallback = new ixravio.ImageSaveCallback(activity);
                            lazyValue = activity.imageCaptureLazy;
                            androidx.camera.core.ImageCapture imageCapture = (androidx.camera.core.ImageCapture) lazyValue.getValue();
                            lazyValue = activity.cameraExecutorLazy;
                            java.lang.Object cameraExecutor = lazyValue.getValue();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cameraExecutor, "<get-cameraExecutor>(...)");
                            // ImageSaveCallback is invoked on the camera executor with the outcome
                            // of the save.
                            imageCapture.takePicture(options, (java.util.concurrent.ExecutorService) cameraExecutor, imageSaveCallback);
                            return;
                        }
                    }

                }
                return;

        }
    }

}
