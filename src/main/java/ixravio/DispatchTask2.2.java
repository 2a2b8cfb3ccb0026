package ixravio;

// The rest of DispatchTask2: its kinds wait here until their screens are in the build.

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.StrictMode;
import android.util.Log;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.biometric.BiometricFragment;
import androidx.biometric.BiometricPrompt;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.UseCaseGroup;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.view.CameraController;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.DispatchQueue;
import androidx.recyclerview.widget.RecyclerView;

import com.miterio.cgimagerecognitionsdk.sdk.DetectCallBack;
import com.dalverix.android.forms.network.dataModule.AptryResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseCustomsUrl;
import com.dalverix.android.forms.network.dataModule.ResponseDeleteAccountMsg;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.BaseScanActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Runnable that runs one of several tasks, selected by {@link #kind}, on {@link #target} and {@link #argument}.
 */
public final class DispatchTask2 implements Runnable {
    /**
     * Selects the branch in run(). Kinds 0 to 28 have their own cases, and every other value goes
     * to the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * target and argument must have the types that the chosen kind casts them to. A mismatched
     * pair fails with ClassCastException when run() executes, not here.
     */
    public DispatchTask2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Adds a provider to the set while holding the set's own lock. While resolvedValues is null
     * the provider is queued in pendingProviders. Once resolvedValues exists, provider.get() runs
     * at once, still under the lock, and only its value is kept.
     */
    private final void addProvider() {
        ProviderSet providerSet = (ProviderSet) this.target;
        ValueProvider provider = (ValueProvider) this.argument;
        synchronized (providerSet) {
            if (providerSet.resolvedValues == null) {
                providerSet.pendingProviders.add(provider);
            } else {
                providerSet.resolvedValues.add(provider.get());
            }
        }
    }

    @Override
    public final void run() {
        try {
            // In CameraX, 1 is the back lens. Case 9 switches this to 0, the front lens, only when
            // no back camera is found.
            int lensFacing = 1;
            // Suffix for the byte segment extras in case 18, counted from 0.
            int segmentIndex = 0;
            // Stays null unless case 18 writes the barcode image to a file.
            String imagePath = null;
            switch (this.kind) {
                case 0:
                    AudioSource.d((AudioSource) this.target, (BufferProvider) this.argument);
                    return;
                case 1:
                    AudioSource.c((AudioSource.AudioSourceCallback) this.target, (Throwable) this.argument);
                    return;
                case 2:
                    AudioSource.f((AudioSource) this.target, (CallbackToFutureAdapter.Completer) this.argument);
                    return;
                case 3:
                    AudioSource.i((AudioSource) this.target, (AudioSource.AudioSourceCallback) this.argument);
                    return;
                case 4:
                    {
                        DelegatedProperty[] properties = BaseActivity.delegatedProperties;
                        ResultHandler callback = (ResultHandler) this.target;
                        VerifyUtilsKt.checkParameterNotNull(callback, "$callback");
                        BaseActivity activity = (BaseActivity) this.argument;
                        VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                        callback.invoke(activity.pendingResult);
                        return;
                    }
                case 5:
                    {
                        DelegatedProperty[] properties = BaseActivity.delegatedProperties;
                        BaseActivity activity = (BaseActivity) this.target;
                        VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                        Context context = (Context) this.argument;
                        VerifyUtilsKt.checkParameterNotNull(context, "$context");
                        ProgressDialogWrapper wrapper = activity.progressDialogWrapper;
                        // getClass() here only forces a NullPointerException when the activity has
                        // no wrapper.
                        wrapper.getClass();
                        Dialog currentDialog = (AlertDialog) wrapper.alertDialog;
                        // The dialog is created once and then reused. A dialog already on screen
                        // is dismissed before its content is replaced and it is shown again.
                        if (currentDialog == null) {
                            int theme = R.style.ProgressDialog;
                            wrapper.alertDialog = new AlertDialog.Builder(context, theme).create();
                        } else if (currentDialog.isShowing()) {
                            Dialog shownDialog = (AlertDialog) wrapper.alertDialog;
                            VerifyUtilsKt.checkNotNull(shownDialog);
                            shownDialog.dismiss();
                        }
                        // A fresh view is inflated each time, so a reused dialog never keeps its
                        // previous content view.
                        View view = LayoutInflater.from(context).inflate(R.layout.progress_dialog_view, null);
                        AlertDialog alertDialog = (AlertDialog) wrapper.alertDialog;
                        if (alertDialog != null) {
                            alertDialog.setView(view, 0, 0, 0, 0);
                        }
                        // Neither an outside touch nor the back key can close this dialog, so only
                        // code dismisses it.
                        Dialog touchDialog = (AlertDialog) wrapper.alertDialog;
                        if (touchDialog != null) {
                            touchDialog.setCanceledOnTouchOutside(false);
                        }
                        Dialog cancelDialog = (AlertDialog) wrapper.alertDialog;
                        if (cancelDialog != null) {
                            cancelDialog.setCancelable(false);
                        }
                        Dialog showDialog = (AlertDialog) wrapper.alertDialog;
                        if (showDialog != null) {
                            showDialog.show();
                        }
                        return;
                    }
                case 8:
                    {
                        ResultHandler callback = (ResultHandler) this.target;
                        VerifyUtilsKt.checkParameterNotNull(callback, "$callback");
                        ResponseCustomsUrl customsUrl = (ResponseCustomsUrl) this.argument;
                        VerifyUtilsKt.checkParameterNotNull(customsUrl, "$it");
                        callback.invoke(customsUrl.getUrl());
                        return;
                    }
                case 10:
                    BiometricFragment.c((BiometricFragment) this.target, (BiometricPrompt.AuthenticationResult) this.argument);
                    return;
                case 12:
                    {
                        ImageRecognizer recognizer = (ImageRecognizer) this.target;
                        VerifyUtilsKt.checkParameterNotNull(recognizer, "this$0");
                        DetectCallBack detectCallBack = (DetectCallBack) this.argument;
                        VerifyUtilsKt.checkParameterNotNull(detectCallBack, "$callback");
                        // Detection runs on recognizer.source and reports only to the given
                        // callback.
                        recognizer.detector.startDetect(recognizer.source, detectCallBack);
                        return;
                    }
                case 13:
                    Camera2CameraControlImpl.c((Camera2CameraControlImpl) this.target,
                            (CallbackToFutureAdapter.Completer) this.argument);
                    return;
                case 14:
                    Camera2CameraControlImpl.e((Camera2CameraControlImpl) this.target, (CameraCaptureCallback) this.argument);
                    return;
                case 15:
                    CameraController.d((CameraController) this.target, (CameraSelector) this.argument);
                    return;
                case 16:
                    CameraRepository.a((CameraRepository) this.target, (CameraInternal) this.argument);
                    return;
                case 17:
                    {
                        CameraX cameraX = (CameraX) this.target;
                        CameraX.b((CallbackToFutureAdapter.Completer) this.argument, cameraX);
                        return;
                    }
                case 18:
                    {
                        // owner must be a CaptureHandler; a callback owned by anything else fails
                        // with ClassCastException here.
                        CaptureHandler captureHandler = (CaptureHandler) ((CaptureResultCallback) this.target).owner;
                        boolean returnImage = captureHandler.returnBarcodeImagePath;
                        DecodeResult decodeResult = (DecodeResult) this.argument;
                        Activity activity = captureHandler.activity;
                        // The image work runs only when returnBarcodeImagePath is set. Otherwise
                        // no file is written and SCAN_RESULT_IMAGE_PATH is left out.
                        if (returnImage) {
                            FrameData frame = decodeResult.source;
                            RawFrame rawFrame = frame.image;
                            int frameWidth = rawFrame.width;
                            int frameHeight = rawFrame.height;
                            // The crop covers the whole frame, so the JPEG keeps every pixel.
                            Rect rect = new Rect(0, 0, frameWidth, frameHeight);
                            int imageWidth = rawFrame.width;
                            int imageHeight = rawFrame.height;
                            byte[] frameBytes = (byte[]) rawFrame.data;
                            int imageFormat = frame.imageFormat;
                            // frameBytes must hold a complete frame in imageFormat at this width
                            // and height. Null strides let YuvImage derive them from the width.
                            YuvImage yuvImage = new YuvImage(frameBytes, imageFormat, imageWidth, imageHeight, null);
                            ByteArrayOutputStream jpegStream = new ByteArrayOutputStream();
                            yuvImage.compressToJpeg(rect, 90, jpegStream);
                            byte[] jpegBytes = jpegStream.toByteArray();
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // Decodes at half width and half height, a quarter of the pixels. For
                            // example, a 1280 by 720 frame becomes a 640 by 360 bitmap.
                            options.inSampleSize = 2;
                            Bitmap bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length, options);
                            int rotation = frame.rotation;
                            // Rotation is applied after downsampling. A 90 degree turn makes 640
                            // by 360 into 360 by 640.
                            if (rotation != 0) {
                                Matrix matrix = new Matrix();
                                matrix.postRotate(rotation);
                                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                                        matrix, false);
                            }
                            try {
                                // createTempFile adds a unique middle part to the name, so
                                // repeated scans do not overwrite each other's images in the cache
                                // directory.
                                File file = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                // Quality 100 adds the least further loss on top of the earlier
                                // quality 90 encoding.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                                fileOutputStream.close();
                                imagePath = file.getAbsolutePath();
                            } catch (IOException e) {
                                Log.w("gn", "Unable to create temporary file and store bitmap! " + e);
                            }
                        }
                        Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                        intent.addFlags(524288);
                        intent.putExtra("SCAN_RESULT", decodeResult.result.text);
                        BarcodeData result = decodeResult.result;
                        intent.putExtra("SCAN_RESULT_FORMAT", result.format.toString());
                        byte[] rawBytes = result.rawBytes;
                        // The bytes extra is added only for a non-empty array.
                        if (rawBytes != null && rawBytes.length > 0) {
                            intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                        }
                        Map metadata = result.metadata;
                        // Each metadata entry becomes an extra only when it is present. A null map
                        // skips all of them.
                        if (metadata != null) {
                            ScanMetadataType extensionKey = ScanMetadataType.UPC_EAN_EXTENSION;
                            if (metadata.containsKey(extensionKey)) {
                                intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(extensionKey).toString());
                            }
                            Number number = (Number) metadata.get(ScanMetadataType.ORIENTATION);
                            if (number != null) {
                                intent.putExtra("SCAN_RESULT_ORIENTATION", number.intValue());
                            }
                            String errorCorrectionLevel = (String) metadata.get(ScanMetadataType.ERROR_CORRECTION_LEVEL);
                            if (errorCorrectionLevel != null) {
                                intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
                            }
                            Iterable byteSegments = (Iterable) metadata.get(ScanMetadataType.BYTE_SEGMENTS);
                            if (byteSegments != null) {
                                // Segments are sent as separate extras named
                                // SCAN_RESULT_BYTE_SEGMENTS_0, _1 and so on, in iteration order.
                                for (byte[] segment : (Iterable<byte[]>) byteSegments) {
                                    intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex, segment);
                                    segmentIndex++;
                                }
                            }
                        }
                        if (imagePath != null) {
                            intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
                        }
                        // -1 is Activity.RESULT_OK. The result is set before the handler finishes
                        // the activity, so the caller receives it.
                        activity.setResult(-1, intent);
                        captureHandler.closeAndFinish();
                        return;
                    }
                case 19:
                    {
                        DeferredValueProvider deferredProvider = (DeferredValueProvider) this.target;
                        ValueProvider valueProvider = (ValueProvider) this.argument;
                        // A second provide() fails here because delegate no longer equals EMPTY.
                        if (deferredProvider.delegate != DeferredValueProvider.EMPTY) {
                            throw new IllegalStateException("provide() can be called only once.");
                        }
                        ProviderHandler handler;
                        // Taking the pending handler, clearing it and installing the delegate
                        // happen as one step under the provider's lock.
                        synchronized (deferredProvider) {
                            handler = deferredProvider.pendingHandler;
                            deferredProvider.pendingHandler = null;
                            deferredProvider.delegate = valueProvider;
                        }
                        // The pending handler gets the new provider outside the lock.
                        handler.handle(valueProvider);
                        return;
                    }
                case 20:
                    addProvider();
                    return;
                case 21:
                    ConstantObservable.a((ConstantObservable) this.target, (Observable.Observer) this.argument);
                    return;
                case 22:
                    {
                        NamedThreadFactory2 namedThreadFactory2 = (NamedThreadFactory2) this.target;
                        // The priority and StrictMode policy are applied to the thread running
                        // this task before the wrapped runnable runs. A null policy leaves the
                        // thread's current policy in place.
                        android.os.Process.setThreadPriority(namedThreadFactory2.threadPriority);
                        StrictMode.ThreadPolicy threadPolicy = namedThreadFactory2.threadPolicy;
                        if (threadPolicy != null) {
                            StrictMode.setThreadPolicy(threadPolicy);
                        }
                        ((Runnable) this.argument).run();
                        return;
                    }
                case 25:
                    DefaultSurfaceProcessor.l((DefaultSurfaceProcessor) this.target, (SurfaceRequest) this.argument);
                    return;
                case 26:
                    DefaultSurfaceProcessor.g((DefaultSurfaceProcessor) this.target, (SurfaceOutput) this.argument);
                    return;
                case 27:
                    {
                        DeferrableSurface deferrableSurface = (DeferrableSurface) this.target;
                        DeferrableSurface.c((String) this.argument, deferrableSurface);
                        return;
                    }
                case 28:
                    {
                        Callable callable = (Callable) this.target;
                        FutureHandler futureHandler = (FutureHandler) this.argument;
                        try {
                            // The callable's result, or any Exception it throws, completes the
                            // future. An Error is not caught here and leaves run() instead.
                            Object result = callable.call();
                            ((SettableResultFuture) futureHandler.future).set(result);
                        } catch (Exception e) {
                            ((SettableResultFuture) futureHandler.future).setException(e);
                        }
                        return;
                    }
                default:
                    // Any kind without its own case lands here, so target must be a DispatchQueue
                    // and argument must be a Runnable.
                    DispatchQueue.a((DispatchQueue) this.target, (Runnable) this.argument);
                    return;
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked ones included, leaves run() exactly as thrown, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from Future.get or hasCamera) without declaring them on run().
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
