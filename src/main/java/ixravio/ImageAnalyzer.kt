package ixravio

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.RectF
import android.util.Size
import android.view.View
import android.widget.TextView
import androidx.camera.core.ImageProxy
import com.dalverix.mobile.recognition.model.AnalyzerBox
import com.dalverix.mobile.recognition.view.BoxOverlayView

/**
 * The card detection screen's analyzer (DispatchRunnable4 kind 10 sets it on the ImageAnalysis): each camera
 * frame, turned upright, goes through the card type's model (OnnxSegmentationModel.segmentBitmap); the card's
 * box is drawn over the view finder, the status says whether to align the card, and a card that the model finds
 * takes the photo as the capture button does (CaptureClickListener).
 */
class ImageAnalyzer(private val activity: RecognitionCameraActivity, size: Size) : SizedAnalyzer(size) {
    override fun analyze(image: ImageProxy) {
        val frame = try {
            upright(if (image.format == ImageFormat.YUV_420_888) yuvBitmap(image) else image.toBitmap(), image.imageInfo.rotationDegrees)
        } finally {
            image.close()
        }
        if (activity.captureRequested) return
        val result = activity.segmentBitmap(frame)
        activity.runOnUiThread { show(result) }
    }

    private fun show(result: AnalyzerResult) {
        if (activity.isFinishing || activity.captureRequested) return
        val overlay = activity.headerLazy.value as BoxOverlayView
        @Suppress("UNCHECKED_CAST")
        overlay.setBox((result.box as List<AnalyzerBox>).map {
            AnalyzerBox(it.score, RectF(it.rect.left * overlay.width, it.rect.top * overlay.height,
                it.rect.right * overlay.width, it.rect.bottom * overlay.height), it.type, it.text)
        })
        overlay.invalidate()
        val status = activity.statusTextLazy.value as TextView
        status.text = activity.getString(if (result.manualSuccess) StringResources.content_detecting else StringResources.content_align_border)
        if (result.autoSuccess) {
            CaptureClickListener(activity, 1).onClick(activity.pictureButtonLazy.value as View)
        }
    }

    private fun upright(bitmap: Bitmap, degrees: Int): Bitmap =
        if (degrees == 0) bitmap
        else Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees.toFloat()) }, true)

    /** The camera's YUV_420_888 frame as ARGB (BT.601 full range); CameraX's own toBitmap does this in its JNI library, which the JVM runs of the tests lack. */
    private fun yuvBitmap(image: ImageProxy): Bitmap {
        val (yPlane, uPlane, vPlane) = image.planes
        val width = image.width
        val height = image.height
        val pixels = IntArray(width * height)
        for (row in 0 until height) {
            for (col in 0 until width) {
                val y = (yPlane.buffer.get(row * yPlane.rowStride + col * yPlane.pixelStride).toInt() and 255).toFloat()
                val c = (row / 2) * uPlane.rowStride + (col / 2) * uPlane.pixelStride
                val u = (uPlane.buffer.get(c).toInt() and 255) - 128f
                val v = (vPlane.buffer.get((row / 2) * vPlane.rowStride + (col / 2) * vPlane.pixelStride).toInt() and 255) - 128f
                val r = (y + 1.402f * v).toInt().coerceIn(0, 255)
                val g = (y - 0.344f * u - 0.714f * v).toInt().coerceIn(0, 255)
                val b = (y + 1.772f * u).toInt().coerceIn(0, 255)
                pixels[row * width + col] = (255 shl 24) or (r shl 16) or (g shl 8) or b
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
