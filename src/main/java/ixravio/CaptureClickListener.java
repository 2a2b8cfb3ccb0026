package ixravio;

import android.view.View;

/**
 * One listener class serves two buttons: mode 0 closes the flow, and any other mode takes a photo.
 */
public final class CaptureClickListener implements View.OnClickListener {

    public final RecognitionCameraActivity activity;
    public final int mode;

    public CaptureClickListener(RecognitionCameraActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RecognitionCameraActivity this$0 = this.activity;
        switch( this.mode) {
            case 0:
                java.lang.String[] permissions = RecognitionCameraActivity.PERMISSIONS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");

                ixravio.SyncCallback resultListener = ixravio.AppConstants.preferences;
                if (resultListener != null) {
                    // The listener is notified before finishAffinity closes every activity in this
                    // task.
                    resultListener.onStatusChanged(3);
                }
                androidx.core.app.ActivityCompat.finishAffinity(this$0);
                return;
            default:
                java.lang.String[] permissions2 = RecognitionCameraActivity.PERMISSIONS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Visibility 0 is View.VISIBLE; a visible progress bar means a capture is already
                // running, so the click is ignored.
                if (this$0.getProgressBar().getVisibility() != 0) {
                    java.lang.Object object = this$0.progressToolLazy.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(object, "<get-progressTool>(...)");
                    // A visible progress tool also blocks a new capture.
                    if (((android.widget.ProgressBar) object).getVisibility() == 0) {
                        return;
                    }
                    androidx.camera.lifecycle.ProcessCameraProvider processCameraProvider = this$0.cameraProvider;
                    // Without a camera provider with the ImageCapture use case bound, there is
                    // nothing to take a picture with.
                    if (processCameraProvider == null) {
                        return;
                    } else {
                        ixravio.LazyValue lazyValue = this$0.imageCaptureLazy;
                        if (!processCameraProvider.isBound((androidx.camera.core.ImageCapture) lazyValue.getValue())) {
                            return;
                        } else {
                            // The flag and progress bar are set before takePicture, so a second
                            // click while saving returns early.
                            this$0.captureRequested = true;
                            this$0.getProgressBar().setVisibility(View.VISIBLE);
                            int i = this$0.currentIndex;
                            java.io.File file = this$0.getFilesDir();
                            java.io.File file2 = new java.io.File(file, "ocrapp");
                            file2.mkdirs();
                            // If the ocrapp folder cannot be created, the photo goes straight into
                            // filesDir.
                            if (!file2.exists()) {
                                file2 = this$0.getFilesDir();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(file2, "filesDir");
                            }
                            ixravio.LazyValue lazyValue2 = this$0.fileNamePrefixLazy;
                            // The file name is prefix plus current index, e.g. prefix "scan" and
                            // index 2 give "scan.2".
                            file = new java.io.File(file2, (java.lang.String)lazyValue2.getValue() + "." + i);
                            androidx.camera.core.ImageCapture.OutputFileOptions options = new androidx.camera.core.ImageCapture.OutputFileOptions.Builder(file).build();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(options, "Builder(getPhotoFile()).build()");
                            ixravio.ImageSaveCallback imageSaveCallback = new ixravio.ImageSaveCallback(this$0);
                            lazyValue = this$0.imageCaptureLazy;
                            androidx.camera.core.ImageCapture imageCapture = (androidx.camera.core.ImageCapture) lazyValue.getValue();
                            lazyValue = this$0.cameraExecutorLazy;
                            java.lang.Object cameraExecutor = lazyValue.getValue();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cameraExecutor, "<get-cameraExecutor>(...)");
                            // The save callback runs on the camera executor, not on the UI thread.
                            imageCapture.takePicture(options, (java.util.concurrent.ExecutorService) cameraExecutor, imageSaveCallback);
                            return;
                        }
                    }

                }
                return;

        }
    }

}
