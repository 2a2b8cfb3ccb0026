/*
 * Runs a full-screen CameraX capture screen for two kinds of picture: an ID card shown behind a
 * round crop mask, or a selfie with pinch-to-zoom and a lens switch. onCreate checks the camera
 * permission. startCamera then waits for the camera provider, picks a lens and calls buildCamera,
 * which binds one preview and one image-capture use case to the activity lifecycle. The switch
 * button flips lensFacing and binds again. takePicture saves a JPEG to app storage, overwrites it
 * with the mask's cropped bitmap when one is returned, then hands the uri to onResult.
 */
package com.dalverix.mobile.libcamera.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.common.util.concurrent.ListenableFuture
import com.dalverix.mobile.libcamera.R
import com.dalverix.mobile.libcamera.model.PictureType
import com.dalverix.mobile.libcamera.view.RoundMaskView

import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executors

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

abstract class PreviewParentActivity : BaseActivity() {

    companion object {
        /**
         * The extra holds a PictureType ordinal. Only SELFIE's ordinal selects selfie mode; any
         * other value means NHI_CARD.
         */
        const val EXTRA_PICTURE_TYPE = "previewPictureType"

        private const val REQUEST_CODE_PERMISSIONS = 1001

        private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

        /**
         * Reference ratios of long side over short side that aspectRatio compares against.
         */
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0
    }

    /*
        View for CameraX live preview
    */
    private lateinit var viewFinder: PreviewView

    /*
        Buttons
    */
    private lateinit var btnClose: AppCompatImageButton
    private lateinit var btnPicture: AppCompatImageButton
    private lateinit var btnSwitch: AppCompatImageButton

    private lateinit var progressBar: ProgressBar

    private var camera: Camera? = null

    private lateinit var maskView: RoundMaskView

    private var cameraProvider: ProcessCameraProvider? = null

    /*
        Select back camera as a default, or front camera
    */
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK

    /**
     * Built on first use, because screenAspectRatio reads viewFinder's size. The same instance is
     * reused on every rebind.
     */
    private val preview: Preview by lazy {
        Preview.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .build().apply {
                setSurfaceProvider(viewFinder.getSurfaceProvider())
            }
    }

    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> by lazy {
        ProcessCameraProvider.getInstance(this)
    }

    /**
     * Minimize-latency mode favours shutter speed over image quality. It uses the same target
     * ratio as the preview, so the saved frame matches what the user framed.
     */
    private val imageCapture: ImageCapture by lazy {
        ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetAspectRatio(screenAspectRatio)
            .build()
    }

    /**
     * Computed once, so a later size change of the view does not change the use-case ratios.
     */
    private val screenAspectRatio: Int by lazy {
        aspectRatio(viewFinder.width, viewFinder.height)
    }

    /**
     * Lazy, so the timestamp is fixed at the first capture. Every later capture in this activity
     * writes the same file name, replacing the earlier photo.
     */
    private val photoFileName: String by lazy {
        SimpleDateFormat(
            "yyyyMMdd_HHmmss",
            Locale.TAIWAN
        ).format( System.currentTimeMillis()) + ".jpg"
    }

    /**
     * A missing intent or extra falls back to NHI_CARD.
     */
    private val pictureType: PictureType by lazy {
        val value = intent?.getIntExtra(EXTRA_PICTURE_TYPE, PictureType.NHI_CARD.ordinal)
        ( if(value == PictureType.SELFIE.ordinal ) {
            PictureType.SELFIE
        }else {
            PictureType.NHI_CARD
        })
    }

    /**
     * A single background thread that runs the image-saved callbacks; it is shut down in
     * onDestroy.
     */
    private val cameraExecutor by lazy {
        Executors.newSingleThreadExecutor()
    }

    /**
     * Re-evaluated on every access. It creates a folder named after the app label under internal
     * files and returns filesDir if that folder does not exist afterwards.
     */
    private val outputDirectory: File
        get() {
            var mediaDir = File(filesDir, resources.getString(R.string.app_name)).apply { mkdirs() }
            return if (mediaDir != null && mediaDir.exists())
                mediaDir else filesDir
        }

    private val photoFile: File
        get() = File(outputDirectory, photoFileName)


    /**
     * True only when every entry of REQUIRED_PERMISSIONS, here just CAMERA, is granted.
     */
    private fun allPermissionsGranted() = REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(
            baseContext, it
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Divides the long side by the short side and picks whichever of 4:3 and 16:9 is closer, with
     * ties going to 4:3. For 1080x1920 the ratio is 1.778, which is 0.444 from 4:3 and 0 from
     * 16:9, so the result is RATIO_16_9. For 1080x1440 the ratio is 1.333, giving RATIO_4_3.
     */
    private fun aspectRatio(width: Int, height: Int): Int {
        val previewRatio = max(width, height).toDouble() / min(width, height)
        return if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE))
            AspectRatio.RATIO_4_3
        else
            AspectRatio.RATIO_16_9
    }

    /**
     * Quality 100 is the highest JPEG setting, and the whole encoded image is buffered in memory.
     */
    private fun bitmapToByteArray(bitmap: Bitmap, format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG): ByteArray {
        val stream = ByteArrayOutputStream()
        bitmap.compress(format, 100, stream)
        return stream.toByteArray()
    }

    /**
     * Binds both use cases to the current lensFacing; called at start and on each lens switch.
     */
    private fun buildCamera() {
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        val useCaseGroup = UseCaseGroup.Builder()
            .addUseCase(preview)
            .addUseCase(imageCapture)
            .build()

        try {

            // Earlier bindings are released first so the same use cases can be bound to another
            // camera.
            cameraProvider?.unbindAll()

            // While cameraProvider is null, camera also becomes null and zoom has nothing to act
            // on.
            camera = cameraProvider?.bindToLifecycle(
                this, cameraSelector, useCaseGroup
            )

            // Selfie need pinch-to-zoom
            if(pictureType == PictureType.SELFIE) {
                initZoom()
            }

        } catch (e: Exception) {
            // A failed bind leaves the camera unbound, and the error is only logged.
            Log.e("ocr", "Use case binding failed", e)
        }
    }

    /**
     * Decodes the saved image. ImageDecoder exists from API 28 (P); older versions use the
     * MediaStore helper.
     */
    private fun getBitmap(context: Context, uri: Uri): Bitmap {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
        } else {
            ImageDecoder.createSource(context.contentResolver, uri).let {
                ImageDecoder.decodeBitmap(it)
            }
        }
    }

    private fun hasBackCamera(): Boolean {
        // False until startCamera has assigned the provider.
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    private fun hasFrontCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    private fun initClickListener() {

        btnClose.setOnClickListener {
            onClose()
        }

        btnPicture.setOnClickListener {
            takePicture()
        }

        // The button is enabled only when both lenses exist (see updateCameraSwitchButton), so
        // either value set here names a present camera.
        btnSwitch.setOnClickListener {
            // Flip lensFacing
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) {
                CameraSelector.LENS_FACING_FRONT
            } else {
                CameraSelector.LENS_FACING_BACK
            }

            buildCamera()
        }
    }

    private fun initView() {
        viewFinder = findViewById<PreviewView>(R.id.viewFinder)!!

        btnClose = findViewById<AppCompatImageButton>(R.id.btnClose)!!
        btnPicture = findViewById<AppCompatImageButton>(R.id.btnPicture)!!
        btnSwitch = findViewById<AppCompatImageButton>(R.id.btnSwitch)!!
        progressBar = findViewById<ProgressBar>(R.id.progressBar)!!
        maskView = findViewById<RoundMaskView>(R.id.cameraMask)!!

        if( pictureType == PictureType.NHI_CARD) {
            // for medicare card
            maskView.visibility = View.VISIBLE

            // Pass limit height to mask view get set mask size
            val space = findViewById<View>(R.id.space)!!
            // Posted so that the space view's height is read after layout has measured it.
            space.post {
                maskView.setLimitHeight(space.height.toDouble())
            }
        } else {
            // for selfin
            btnSwitch.visibility = View.VISIBLE

            val textTitle = findViewById<TextView>(R.id.textTitle)!!
            val textBase = findViewById<TextView>(R.id.textBase)!!

            textTitle.setText(R.string.recognition_selfin_title)
            textBase.setText(R.string.base_selfin_tip)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initZoom() {

        // when selfin use pinch to zoom
        val listener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            // Multiplies the current zoom by the gesture's scale factor; for example, 2.0 with a
            // factor of 1.1 requests 2.2. Nothing happens until the camera has published a zoom
            // state.
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                camera?.cameraInfo?.zoomState?.value?.let { zoomState ->
                    camera?.cameraControl?.setZoomRatio(
                        zoomState.zoomRatio * detector.scaleFactor
                    )
                }
                return true
            }
        }

        // Each rebind in selfie mode installs a fresh detector, replacing the previous touch
        // listener. Returning true consumes every touch on the preview.
        ScaleGestureDetector(this, listener).let { scaleDetector ->
            viewFinder.setOnTouchListener { _, event ->
                scaleDetector.onTouchEvent(event)
                true
            }
        }
    }

    /**
     * Called after the permission dialog; if permission was denied, the screen closes.
     */
    private fun onCameraPermission() {
        if (allPermissionsGranted()) {
            startCamera()
        } else {
            onClose()
        }
    }

    private fun startCamera() {

        // The listener runs on the main thread, where the views and the camera binding are
        // touched.
        cameraProviderFuture.addListener({

            cameraProvider = cameraProviderFuture.get()

            // The preferred lens is the one matching pictureType, then back, then front. With no
            // camera the screen closes and binding is skipped.
            lensFacing = when {
                // For medicare card use back camera
                pictureType == PictureType.NHI_CARD && hasBackCamera() -> {
                    CameraSelector.LENS_FACING_BACK
                }

                // For selfie use front camera
                pictureType == PictureType.SELFIE && hasFrontCamera() -> {
                    CameraSelector.LENS_FACING_FRONT
                }
                hasBackCamera() -> {
                    CameraSelector.LENS_FACING_BACK
                }
                hasFrontCamera() -> {
                    CameraSelector.LENS_FACING_FRONT
                }
                else -> {
                    onClose()
                    Log.e("ocr", "Camera Unavailable")
                    return@addListener
                }
            }

            // enable camera switch button only if has back and front camera
            updateCameraSwitchButton()

            buildCamera()

        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * The visible progress bar acts as a busy flag, so taps during a running capture are ignored.
     */
    private fun takePicture() {

        if(progressBar.visibility == View.VISIBLE) {
            return
        }
        progressBar.visibility = View.VISIBLE

        // Writes to photoFile, whose folder is recomputed on this access.
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        imageCapture.takePicture(
            outputOptions,
            cameraExecutor,
            object : ImageCapture.OnImageSavedCallback {
                // Runs on cameraExecutor, so hiding the progress bar is posted back to the UI
                // thread.
                override fun onError(exc: ImageCaptureException) {
                    Log.e(this::class.java.name, "takePicture: " + exc.message, exc)
                    progressBar.post {
                        progressBar.visibility = View.GONE
                    }
                }

                // Runs on cameraExecutor, so decoding, cropping and rewriting all happen on that
                // thread. If getClipImage returns null, the uncropped photo stays in the file and
                // onResult still receives the uri. A null savedUri skips both steps.
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    output.savedUri?.let { uri ->
                        // save CROPPED picture
                        maskView.getClipImage(getBitmap(this@PreviewParentActivity, uri))?.let { clipImage ->
                            uri.path?.let { path->
                                writeToFile(path, bitmapToByteArray(clipImage))
                            }
                        }

                        onResult(uri)
                    }
                }
            }
        )
    }

    /**
     * hasCamera can throw CameraInfoUnavailableException; in that case switching is disabled.
     */
    private fun updateCameraSwitchButton() {
        try {
            btnSwitch.isEnabled =  hasBackCamera() && hasFrontCamera()
        } catch (exception: CameraInfoUnavailableException) {
            btnSwitch.isEnabled = false
        }
    }

    /**
     * When permission is missing, starting the camera waits for onRequestPermissionsResult.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_preview)

        hideNavigationBars()

        // Request camera permissions
        if (allPermissionsGranted()) {
            startCamera()
        } else {
            ActivityCompat.requestPermissions(
                this,
                REQUIRED_PERMISSIONS,
                REQUEST_CODE_PERMISSIONS
            )
        }

        initView()
        initClickListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the capture thread from taking new work; a save already submitted may still run.
        cameraExecutor.shutdown()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for this activity's own request code trigger the permission re-check.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            onCameraPermission()
        }
    }

}
