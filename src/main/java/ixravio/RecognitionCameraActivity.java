/*
 * Drives a multi-step card capture screen. A list of DetectType modes is walked one index at a
 * time, with a CameraX preview, an ONNX Runtime LoaderState for the current mode and lazily
 * resolved views. onCreate checks the mode list and camera permission, then launches
 * ScreenInitCoroutine. Each onNewIntent carrying the index flag records a DetectMode and advances
 * currentIndex; onResume either retitles the screen for the current mode or, after the last mode,
 * turns the saved files into ResultImage objects for AppConstants.preferences and closes the task.
 * startCamera builds the loader and requests the camera provider, and onDestroy releases the
 * timer, camera and executor.
 */
package ixravio;

import ai.onnxruntime.OrtEnvironment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.dalverix.mobile.recognition.activity.PreviewActivity;
import com.dalverix.mobile.recognition.view.RoundMaskView;

import com.dalverix.mobile.recognition.model.DetectMode;
import com.dalverix.mobile.recognition.model.DetectType;
import com.dalverix.mobile.recognition.model.ResultImage;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class RecognitionCameraActivity extends OnnxSegmentationModel {
    /**
     * Each lazy field resolves its object on first getValue through a ScanViewProvider selector or
     * a DefaultSupplier, so no lookup runs before the first read.
     */
    public final LazyValue previewLazy;
    public final LazyValue imageCaptureLazy;
    public final LazyValue aspectRatio;
    public final LazyValue cameraExecutorLazy;
    public final LazyValue fileNamePrefixLazy;
    public final LazyValue detectConfig;
    public final LazyValue modesLazy;
    /**
     * Gets one DetectMode for each index step, appended in onNewIntent with every currentIndex
     * increment, so its size tracks currentIndex; onResume reads one entry per mode.
     */
    public final ArrayList detectModes;
    public final ActivityResultLauncher activityLauncher;
    public final AtomicBoolean busyFlag;
    public final LazyValue closeButtonLazy;
    public final LazyValue pictureButtonLazy;
    public final LazyValue progressToolLazy;
    public final LazyValue progressBarLazy;
    public final LazyValue viewFinderLazy;
    public final LazyValue headerLazy;
    public final LazyValue cameraMaskLazy;
    public final LazyValue titleTextLazy;
    public final LazyValue spaceLazy;
    public final LazyValue statusTextLazy;
    public final LazyValue footerLazy;
    public boolean captureRequested;
    public ImageAnalysis imageAnalysis;
    public boolean isAnalyzing;
    public ProcessCameraProvider cameraProvider;
    public int captureCount;
    public final ArrayList pendingResults;
    public DisplayRotationListener orientationListener;
    /**
     * Position in the modes list, advanced only by onNewIntent; once it equals the list size,
     * onResume delivers the results and closes the task.
     */
    public int currentIndex;
    /**
     * Runs the 5-second task from startCamera; cancelled in onDestroy, after which it accepts no
     * new tasks.
     */
    public final Timer timer = new Timer();
    public boolean isFirstStart;
    /** Hides the detecting progress once the card type's model is loaded. */
    public final ActivityActionHandler3 detectionCallback = new ActivityActionHandler3(this, 9);

    public RecognitionCameraActivity() {
        // Every instance must be a PreviewActivity; this cast, and the ones in onNewIntent and
        // startCamera, throw ClassCastException otherwise.
        PreviewActivity activity = (PreviewActivity) this;
        this.previewLazy = CoreUtils.createLazyValue(new ScanViewProvider(activity, 13));
        this.imageCaptureLazy = CoreUtils.createLazyValue(new ScanViewProvider(activity, 12));
        this.aspectRatio = CoreUtils.createLazyValue(new ScanViewProvider(activity, 0));
        this.cameraExecutorLazy = CoreUtils.createLazyValue(DefaultSupplier.executorSupplier);

        this.fileNamePrefixLazy = CoreUtils.createLazyValue(DefaultSupplier.fileNameSupplier);
        this.detectConfig = CoreUtils.createLazyValue(new ScanViewProvider(activity, 10));
        this.modesLazy = CoreUtils.createLazyValue(new ScanViewProvider(activity, 11));
        this.detectModes = new ArrayList();
        // Registered in the constructor because activity result launchers must be registered
        // before the activity is started; results go to MultiCallbackAdapter selector 11.
        ActivityResultLauncher launcher =
                this.registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        new MultiCallbackAdapter(this, 11));
        this.activityLauncher = launcher;
        this.busyFlag = new AtomicBoolean(false);
        this.closeButtonLazy = CoreUtils.createLazyValue(new ScanViewProvider(activity, 7));
        this.pictureButtonLazy = CoreUtils.createLazyValue(new ScanViewProvider(activity, 8));
        this.progressToolLazy = CoreUtils.createLazyValue(new ScanViewProvider(activity, 15));
        this.progressBarLazy = CoreUtils.createLazyValue(new ScanViewProvider(activity, 14));
        this.viewFinderLazy = CoreUtils.createLazyValue(new ScanViewProvider(activity, 5));
        this.headerLazy = CoreUtils.createLazyValue(new ScanViewProvider(activity, 6));
        this.cameraMaskLazy = CoreUtils.createLazyValue(new ScanViewProvider(activity, 9));
        this.titleTextLazy = CoreUtils.createLazyValue(new ScanViewProvider(activity, 4));
        this.spaceLazy = CoreUtils.createLazyValue(new ScanViewProvider(activity, 1));
        this.statusTextLazy = CoreUtils.createLazyValue(new ScanViewProvider(activity, 3));
        this.footerLazy = CoreUtils.createLazyValue(new ScanViewProvider(activity, 2));
        this.isFirstStart = true;
        this.captureCount = 1;
        this.pendingResults = new ArrayList();
    }

    @Override
    public final void onCreate(
            @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any lazy view field is read below.
        setContentView(ixravio.R.layout.lari_activity_preview);
        this.hideSystemBars();
        List<DetectType> modes = (List) this.modesLazy.getValue();
        // Without a non-empty mode list and a valid current mode, the activity finishes at once
        // and skips all setup.
        if ((modes != null && !modes.isEmpty()) && this.getCurrentMode() != null) {
            // Only the first entry, the camera permission, is checked; request code 1001 is what
            // onRequestPermissionsResult matches.
            String permission = PERMISSIONS[0];
            if (ContextCompat.checkSelfPermission(this.getBaseContext(), permission) == PackageManager.PERMISSION_GRANTED) {
                // 已授權時在 lifecycle scope 中啟動協程。
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ScreenInitCoroutine(this, null));
            } else {
                // 如果沒有授權，發起權限請求。
                ActivityCompat.requestPermissions(this, PERMISSIONS, 1001);
            }
            // Click handlers are attached on both permission paths, before the coroutine has
            // necessarily run.
            Object closeButton = this.closeButtonLazy.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(closeButton, "<get-btnClose>(...)");
            ((ImageButton) closeButton).setOnClickListener(new CaptureClickListener(this, 0));
            Object pictureButton = this.pictureButtonLazy.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pictureButton, "<get-btnPicture>(...)");
            ((ImageButton) pictureButton).setOnClickListener(new CaptureClickListener(this, 1));
            ((View) this.spaceLazy.getValue()).post(new UiTask(this, 3));
            // onResume looks for result files in this same ocrapp folder, with the same fallback
            // to filesDir.
            java.io.File tempDir = new java.io.File(this.getFilesDir(), "ocrapp");
            tempDir.mkdirs(); // 確保 ocrapp 目錄存在。
            if (!tempDir.exists()) {
                tempDir = this.getFilesDir(); // 如果 tempDir 不存在，返回預設的 filesDir。
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tempDir, "filesDir");
            }

            // 標記所有子檔案於結束時刪除
            File[] files = tempDir.listFiles();
            // listFiles returns null when the folder cannot be listed; files are only marked here
            // and are removed, if at all, when the VM exits.
            if (files != null) {
                for (File file : files) {
                    file.deleteOnExit();
                }
            }

            // Handler 8 receives rotation changes; the listener is enabled in onResume and
            // disabled in onPause.
            ActivityActionHandler3 onDisplayRotated = new ActivityActionHandler3(this, 8);
            this.orientationListener = new DisplayRotationListener(this, onDisplayRotated);
        } else {
            this.finish();
        }
    }

    /**
     * OnRequestPermissionsResultCallback - 處理權限請求的回覆。
     */
    @Override
    public final void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissions, "permissions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission is re-checked with checkSelfPermission rather than read from
        // grantResults, and other request codes are ignored.
        if (requestCode == 1001) { // 確認權限請求代碼是否匹配。
            String permission = PERMISSIONS[0];
            if (ContextCompat.checkSelfPermission(this.getBaseContext(), permission) == PackageManager.PERMISSION_GRANTED) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ScreenInitCoroutine(this, null));
            } else {
                // 權限未授予時關閉活動。

                SyncCallback listener = AppConstants.preferences;
                // Status 2 goes out only when a listener is set; finishAffinity then closes this
                // activity and the activities below it in the task that share its affinity.
                if (listener != null) {
                    listener.onStatusChanged(2);
                }
                ActivityCompat.finishAffinity(this);
            }
        }
    }

    /**
     * Lifecycle methods:
     */

    @Override
    public final void onNewIntent(@Nullable Intent intent) {
        super.onNewIntent(intent);
        // Only an intent whose ctmra.index extra is true completes a step; any other intent just
        // refreshes the loader below.
        if (intent != null) {
            boolean index = intent.getBooleanExtra("ctmra.index", false);
            if (index) {
                // getIntExtra returns -1 when the extra is missing, so detectMode is never null;
                // only 0 gives MANUAL, and -1, 1 or any other value gives AUTO.
                Integer detectMode = intent != null ? intent.getIntExtra("lari.recognition.detectmode", -1) : null;
                this.detectModes.add(
                        detectMode == null || detectMode.intValue() != 0 ? DetectMode.AUTO : DetectMode.MANUAL
                );
                // After the increment, getCurrentMode points at the next mode, or returns null
                // when this was the last one.
                this.currentIndex++;
            }
        }

        PreviewActivity activity = (PreviewActivity) this;
        DetectType mode = activity.getCurrentMode();
        // After the last step, mode is null and the loader is left unchanged.
        if (mode != null) {
            LoaderState loader = activity.session; // 取得目前的載入器。
            // The card type changes only when it differs and only once startCamera has created the
            // session.
            if (loader != null && loader.cardType != mode) {
                // attach loads the new card type's model.
                loader.cardType = mode;
            }

            LoaderState reuseLoader = activity.session; // 再次取得載入器。
            if (reuseLoader != null) {
                // attach runs on every onNewIntent while a session exists, even when the card type
                // is unchanged.
                reuseLoader.attach(activity.detectionCallback);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        int currentIndex = this.currentIndex;
        List<DetectType> modes = (List) this.modesLazy.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNull(modes);
        // With 2 modes, currentIndex reaches 2 after the second step, and the next resume builds
        // the results here.
        if (currentIndex == modes.size()) {
            ArrayList<ResultImage> resultData = new ArrayList<>();
            Iterable<DetectType> iterable = (Iterable) this.modesLazy.getValue();
            if (iterable != null) {
                int index = 0;
                for (DetectType type : iterable) {
                    int nextIndex = index + 1;
                    // Trips only if index overflows past Integer.MAX_VALUE.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                    }
                    java.io.File imagePath = this.getFilesDir();
                    java.io.File uploadDir = new java.io.File(imagePath, "ocrapp");
                    uploadDir.mkdirs();
                    // Rebuilds the same folder and filesDir fallback as onCreate for each mode.
                    if (!uploadDir.exists()) {
                        uploadDir = this.getFilesDir();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uploadDir, "filesDir");
                    }

                    String prefix = (String) this.fileNamePrefixLazy.getValue();
                    // For index 1 the name is the prefix plus ".1"; only a Uri is built, and the
                    // file is not opened.
                    String fileName = prefix + "." + index;
                    java.io.File file = new java.io.File(uploadDir, fileName);
                    Uri uri = Uri.fromFile(file);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uri, "uri");
                    // Needs an entry in detectModes for every mode index, which the paired add and
                    // increment in onNewIntent supply; a short list throws
                    // IndexOutOfBoundsException.
                    Object serialized = this.detectModes.get(index);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(serialized, "detectMode[index]");
                    DetectMode modeType = (DetectMode) serialized;
                    ResultImage resultImage = new ResultImage(type, uri, modeType);
                    resultData.add(resultImage);
                    index = nextIndex;
                }
            }

            ResultImage[] resultImages = resultData.toArray(new ResultImage[0]);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultImages, "resultImages");
            // True only for a non-empty array: length 0 gives 1 ^ 1 = 0, and any other length
            // gives 0 ^ 1 = 1.
            if (((resultImages.length == 0 ? 1 : 0) ^ 1) != 0) {
                SyncCallback listener = AppConstants.preferences;
                if (listener != null) {
                    listener.onItemsLoaded((ResultImage[]) resultImages);
                }
            }

            // The task finishes whether or not a listener received the images.
            ActivityCompat.finishAffinity(this);
        } else {
            TextView titleTextView = (TextView) this.titleTextLazy.getValue();
            DetectType mode = this.getCurrentMode();
            // Ordinal 0 gives 1 and the front title, and ordinal 3 gives 4 and the MRZ back title;
            // a null mode gives -1 and, like ordinals above 3, the default title.
            int modeIndex = mode == null ? -1 : mode.ordinal() + 1;
            int titleStringId;
            switch (modeIndex) {
                case 1:
                    titleStringId = StringResources.recognition_front_title; // 前面標題
                    break;
                case 2:
                    titleStringId = StringResources.recognition_back_title; // 背面標題
                    break;
                case 3:
                    titleStringId = StringResources.recognition_mrz_front_title; // MRZ 正面標題
                    break;
                case 4:
                    titleStringId = StringResources.recognition_mrz_back_title; // MRZ 背面標題
                    break;
                default:
                    titleStringId = StringResources.recognition_title; // 預設標題
            }
            titleTextView.setText(getString(titleStringId));
        }

        OrientationEventListener orientationListener = this.orientationListener;
        // enable is called only when the device can report orientation.
        if (orientationListener != null &&
                orientationListener.canDetectOrientation()) {
            OrientationEventListener listener = this.orientationListener;
            if (listener != null) {
                listener.enable();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        DisplayRotationListener listener = this.orientationListener;
        if (listener != null) {
            // Disabled while paused, so rotation events stop until onResume enables them again.
            listener.disable();
        }
    }

    @Override
    public final void onDestroy() {
        // Cancelling first discards the pending 5-second task, so it cannot fire on a destroyed
        // activity.
        this.timer.cancel();
        ((Preview) this.previewLazy.getValue()).setSurfaceProvider(null);
        ProcessCameraProvider provider = this.cameraProvider;
        // Unbinds only when a provider has been stored in cameraProvider.
        if (provider != null) {
            provider.unbindAll();
        }

        ((ExecutorService) this.cameraExecutorLazy.getValue()).shutdownNow();
        // The executor was already shut down with shutdownNow, which drops queued tasks and
        // interrupts running ones before super.onDestroy runs.
        super.onDestroy();
    }


    /**
     * ProgressBar - 用於顯示處理進度的 [ProgressBar] 元件。
     */
    public final ProgressBar getProgressBar() {
        Object value = this.progressBarLazy.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-progressBar>(...)");
        return (ProgressBar) value;
    }

    /**
     * CameraView - [PreviewView] 元件是用於顯示相機視訊預覽的元件。
     */
    public final PreviewView getViewFinder() {
        Object value = this.viewFinderLazy.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-viewFinder>(...)");
        return (PreviewView) value;
    }

    /**
     * CameraView - 相機遮罩顯示元件。
     */
    public final RoundMaskView getCameraMask() {
        Object value = this.cameraMaskLazy.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-cameraMask>(...)");
        return (RoundMaskView) value;
    }

    /**
     * 回傳目前索引對應的辨識模式，索引超出範圍時回傳 null。
     */
    public final DetectType getCurrentMode() {
        if (this.currentIndex >= 0) {
            List<DetectType> modes = (List) this.modesLazy.getValue();
            // Unlike onCreate, this throws on a null list instead of treating it as empty.
            kotlin.jvm.internal.Intrinsics.checkNotNull(modes);
            if (this.currentIndex < modes.size()) {
                modes = (List) this.modesLazy.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNull(modes);
                return (DetectType) modes.get(this.currentIndex);
            }
        }
        return null;
    }

    /**
     * 依目前模式建立辨識載入器、啟動相機，並顯示偵測中狀態。
     */
    public final void startCamera() {
        PreviewActivity activity = (PreviewActivity) this;
        DetectType mode = activity.getCurrentMode();
        if (mode != null) {
            // getEnvironment returns ONNX Runtime's shared environment; each call here replaces
            // any earlier session with a new LoaderState.
            OrtEnvironment env = OrtEnvironment.getEnvironment(); // 依目前模式建立新的 LoaderState。
            activity.ortEnvironment = env;
            LoaderState loaderState = new LoaderState(activity, env, mode);
            activity.session = loaderState;
            loaderState.attach(activity.detectionCallback);
        }

        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                cameraProviderFuture, "getInstance(this)"
        );
        // The listener runs on the main thread once the provider future completes.
        cameraProviderFuture.addListener(
                new DispatchRunnable4(
                        10, this, cameraProviderFuture),
                ContextCompat.getMainExecutor(this)
        );
        // While detection starts, the progress spinner is shown and the capture button is hidden.
        Object value = this.progressToolLazy.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-progressTool>(...)");
        ((ProgressBar) value).setVisibility(View.VISIBLE);
        value = this.pictureButtonLazy.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-btnPicture>(...)");
        ((ImageButton) value).setVisibility(View.GONE);
        // Fires once, 5000 ms later, on the Timer's background thread.
        this.timer.schedule(new UiThreadTimerTask(this), 5000L);
        value = this.statusTextLazy.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-textStatus>(...)");
        TextView statusView = (TextView) value;
        statusView.setVisibility(View.VISIBLE);
        statusView.setText((CharSequence) this.getString(StringResources.content_detecting));
    }

    /**
     * onCreate and onRequestPermissionsResult check only index 0.
     */
    public static final String[] PERMISSIONS =
            new String[]{
                    Manifest.permission.CAMERA
            };
}
