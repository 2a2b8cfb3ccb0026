/*
 * Runs one action picked by kind: kind 0 starts PreviewActivity once OpenCV loads and the config
 * has detect types, kind 10 binds preview, analysis and capture, and kind 12 passes a lock
 * strategy to MidAuthFlow; other kinds do nothing. Kind 10 reports failure through the callback
 * that kind 0 stores in AppConstants.preferences.
 */
package ixravio

import android.content.Intent
import android.hardware.camera2.CaptureRequest
import android.util.Log
import android.util.Size
import androidx.camera.camera2.interop.Camera2Interop
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import com.dalverix.mobile.recognition.activity.PreviewActivity
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import org.opencv.android.OpenCVLoader

/**
 * kind picks the action, and target and argument are cast to the types that action expects. A
 * mismatched pair throws ClassCastException. Kind 10 binds the card detection screen's camera.
 * The other kinds wait in DispatchRunnable4.2.kt.
 */
class DispatchRunnable4(private val kind: Int, private val target: Any, private val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val mActivity = this.target as TextDetector
                val cfgValue = this.argument as SyncCallback

                val mConfig = mActivity.detectConfig
                // 先判断是否已安装 opencv
                if (OpenCVLoader.initDebug()) {
                    // With no detect types there is nothing to recognize, so status 1 is reported
                    // and PreviewActivity is not started.
                    if (mConfig.detectTypes.isEmpty()) {
                        cfgValue.onStatusChanged(1)
                        return
                    }

                    // Stored globally before the activity starts; kind 10 reads preferences to
                    // report status 4 when the device has no usable camera.
                    AppConstants.preferences = cfgValue
                    AppConstants.defaultLocale = mConfig.lang
                    mActivity.context.startActivity(
                        Intent(mActivity.context, PreviewActivity::class.java).apply {
                            // The receiving activity has to read the config under this same key.
                            putExtra("ctmra.config", mConfig)
                        }
                    )
                }
            }
            10 -> {
                val target = this.target as RecognitionCameraActivity
                @Suppress("UNCHECKED_CAST")
                val cameraProviderFuture = this.argument as Future<ProcessCameraProvider>
                // get blocks the running thread until the provider future completes, and rethrows
                // a failed future as ExecutionException.
                target.cameraProvider = cameraProviderFuture.get()

                // 使用相机选择器选择主相机
                val cameraSelector: CameraSelector =
                    if (target.cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) == true) {
                        CameraSelector.Builder()
                            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                            .build()
                    } else if (target.cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) == true) {
                        CameraSelector.Builder()
                            .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                            .build()
                    } else {
                        AppConstants.preferences?.onStatusChanged(4)
                        ActivityCompat.finishAffinity(target)
                        return
                    }

                // 图像分析
                target.imageAnalysis = ImageAnalysis.Builder()
                    .setTargetAspectRatio(target.aspectRatio.value as Int)
                    .setImageQueueDepth(1)
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .also { Camera2Interop.Extender(it).setCaptureRequestOption(
                        CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
                        CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON
                    ) }.build()
                    .also {
                        // KEEP_ONLY_LATEST makes a slow analyzer skip frames and always get the
                        // newest one. The analyzer runs on the camera executor and gets the
                        // viewfinder size read at this moment, so a viewfinder not yet laid out
                        // gives 0 by 0.
                        it.setAnalyzer(
                            target.cameraExecutorLazy.value as ExecutorService,
                            ImageAnalyzer(
                                target,
                                Size(target.getViewFinder().width, target.getViewFinder().height)
                            )
                        )
                    }

                // The three use cases go into one group, so they are bound to the camera in a
                // single call.
                val group = UseCaseGroup.Builder().run {
                    addUseCase(target.previewLazy.value as Preview)
                    addUseCase(target.imageAnalysis!!)
                    addUseCase(target.imageCaptureLazy.value as ImageCapture)
                }.build()

                // 解除任何绑定用例，然后重新绑定它们
                try {
                    // A binding failure is only logged; the activity stays open with no use case
                    // bound.
                    target.cameraProvider?.unbindAll()
                    target.cameraProvider?.bindToLifecycle(
                        target, cameraSelector, group
                    )
                } catch (ex: Exception) {
                    Log.e("ocr", "Use case binding failed", ex)
                }
            }

            // Kind 12 only forwards the argument; the lock handling itself is in showLockStrategy.
            12 -> (target as com.welnotix.mid.MidAuthFlow).showLockStrategy(
                argument as com.welnotix.mid.lock.LockStrategy
            )
        }
    }
}
