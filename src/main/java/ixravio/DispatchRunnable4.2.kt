// The rest of DispatchRunnable4.run (DispatchRunnable4.kt), not in the build: the branches of its `when`
// whose targets are not compiled yet (camera, recognition and clip screens, the CameraX copies). Each goes
// back into DispatchRunnable4's `when` when what it names is in the build.


import android.content.Intent
import android.graphics.Bitmap
import android.hardware.camera2.CaptureRequest
import android.net.Uri
import android.text.SpannableStringBuilder
import android.util.Log
import android.util.Size
import android.view.View

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool
import androidx.camera.camera2.interop.Camera2Interop
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.imagecapture.RequestWithCallback
import androidx.camera.core.imagecapture.TakePictureManager
import androidx.camera.core.imagecapture.TakePictureRequest
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.utils.Threads
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.VideoCapture
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf

import com.dalverix.mobile.recognition.activity.ClipImageActivity
import com.dalverix.mobile.recognition.activity.PreviewActivity
import com.dalverix.mobile.recognition.view.RoundMaskView

import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future

import org.opencv.android.OpenCVLoader

            13 -> (target as RecognitionCameraActivity).textResult.text = argument as SpannableStringBuilder
            11 -> run {
                val target = this.target as ClipImageActivity
                val argument = this.argument as String?
                if (!target.isFinishing) {
                    target.progressBar.visibility = View.GONE
                    // A null argument falls back to the content_not_match text.
                    val message = argument ?: target.getString(R.string.content_not_match)
                    LariDialogFragment().apply {
                        arguments = bundleOf("lari.fragment.rotation" to target.rotationLazy.value, "lari.fragment.msg" to message)
                        show(target.supportFragmentManager, "CustomDialogFragment")
                    }
                }
                if (target.pendingDismiss) {
                    target.runOnUiThread(ClipImageRunnable(target, 2))
                }
            }
            10 -> {
                // The rest of kind 10 (in DispatchRunnable4.kt): the bound camera's focus, on the mask
                // (auto focus, and focus where the mask is touched); MathUtils2.enableAutoFocus and
                // TouchFocusListener are not in the build.
                target.cameraProvider?.bindToLifecycle(target, cameraSelector, group)?.also { camera ->
                        val view = target.getCameraMask()
                        // roundMaskView 自动对焦
                        MathUtils2.enableAutoFocus(view, camera)
                        // roundMaskView 触控对焦
                        view.setOnTouchListener(TouchFocusListener(1, view, camera))
                    }
            }
            9 -> {
                // 使用插图
                val insetsA = this.argument as Insets
                val viewB = this.target as View

                // An Int tag marks a view that has already been adjusted, so padding is not
                // enlarged again on later inset passes.
                if (viewB.tag is Int) {
                    // The view was already adjusted: restore the top padding kept in its tag
                    viewB.setPadding(
                        viewB.paddingLeft, viewB.tag as Int,
                        viewB.paddingRight, viewB.paddingBottom
                    )
                } else {
                    val adjustTop = (viewB.layoutParams as ConstraintLayout.LayoutParams).run {
                        // 该百分比表示自下而上从零开始计算距离底部插图的比例
                        val topPercentage: Float = (insetsA.bottom + viewB.height).toFloat() / viewB.height
                        // 需要确定距离完整底部高度的距离，可以通过乘以 percentage 来找到这个距离
                        val adjustTop: Int = kotlin.math.round(viewB.paddingTop * topPercentage).toInt()
                        // 指定最小高度即可考虑按钮的顶部填充内容，减去该填充内容，直到所需的最终偏移量（底部插入边距）即可获得高度
                        matchConstraintMinHeight = (adjustTop - viewB.paddingTop) + viewB.height + insetsA.bottom
                        adjustTop
                    }
                    // The stored value includes an extra 8 pixels and is also the top padding
                    // applied below.
                    viewB.tag = adjustTop + 8

                    // 应用新插图作为视图填充
                    viewB.setPadding(
                        viewB.paddingLeft, viewB.tag as Int,
                        viewB.paddingRight, viewB.paddingBottom
                    )
                }
            }

            8 -> VideoCapture.c(
                this.target as VideoCapture<*>,
                argument as DeferrableSurface
            )

            7 -> TrustedWebActivityServiceConnectionPool.a(
                target as TrustedWebActivityServiceConnectionPool,
                argument as Uri
            )
            6 -> Threads.a(
                this.target as Runnable,
                argument as CountDownLatch
            )
            5 -> TakePictureRequest.a(target as TakePictureRequest, argument as ImageCaptureException)
            4 -> TakePictureRequest.b(target as TakePictureRequest, argument as ImageCapture.OutputFileResults)
            3 -> TakePictureRequest.d(target as TakePictureRequest, argument as Bitmap)
            2 -> TakePictureRequest.c(target as TakePictureRequest, argument as ImageProxy)
            1 -> TakePictureManager.b(target as TakePictureManager, argument as RequestWithCallback)
            else -> MathUtils2.enableAutoFocus(
                target as RoundMaskView,
                argument as Camera
            )
