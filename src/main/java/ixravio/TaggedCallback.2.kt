package ixravio

import android.app.Activity
import android.content.Intent
import android.graphics.Matrix
import android.hardware.camera2.CameraCharacteristics
import android.os.Bundle
import android.util.Size
import android.view.View
import android.widget.AdapterView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.resolutionselector.ResolutionFilter
import androidx.camera.video.Recorder
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.view.CameraController
import androidx.camera.view.PreviewView
import androidx.camera.view.RotationProvider
import androidx.camera.view.impl.ZoomGestureDetector
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.FragmentKt
import androidx.fragment.app.FragmentResultListener

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.dalverix.android.forms.ui.activity.ImageGridParentActivity
import com.dalverix.android.forms.ui.activity.customs.CustomsActivity
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmNoActivity
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionGuideActivity
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionTeachActivity
import com.dalverix.android.forms.ui.activity.query.QueryGoodsDetailActivity
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectAchActivity
import com.dalverix.mobile.recognition.activity.ClipImageActivity

/**
 * One callback type serves many interfaces; kind picks the branch, and target must be of the type
 * that branch casts to, or the call throws ClassCastException.
 */
class TaggedCallback(val target: Any, val kind: Int) : CallbackToFutureAdapter.Resolver<Any?>, OnCompleteListener<Any?>, DialogButtonCallback, CameraCharacteristicsProvider, RotationProvider.Listener, ActivityResultCallback<Any?>, ValueProvider, SuccessContinuation<Any?, Any?>, FragmentResultListener, ImageAnalysis.Analyzer, ResolutionFilter, FolderSelectListener, DataSource, ZoomGestureDetector.OnZoomGestureListener, SurfaceRequest.TransformationInfoListener {
    override fun analyze(imageProxy: ImageProxy) {
        ImageAnalysis.c(target as ImageAnalysis.Analyzer, imageProxy)
    }

    /**
     * The value returned here is the tag CallbackToFutureAdapter uses when describing the future;
     * the completer is handed on unchanged.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (kind) {
            0 -> {
                AudioSource.a(target as AudioSource, completer)
            }
            3 -> {
                Camera2CameraControlImpl.g(target as Camera2CameraControlImpl, completer)
            }
            6 -> {
                CameraRepository.b(target as CameraRepository, completer)
            }
            7 -> {
                CameraX.d(completer, target as CameraX)
            }
            else -> {
                // Any kind other than 0, 3, 6 or 7 expects a LiveDataObservable target.
                LiveDataObservable.a(target as LiveDataObservable, completer)
            }
        }
    }


    override fun onFolderSelected(parent: AdapterView<*>, position: Int) {
        /*
            頁面更換相片資料夾後
         */
        val activity = target as ImageGridParentActivity
        val adapter = activity.folderAdapter
        // Skips the redraw when the same folder is picked again; a null adapter is tolerated.
        if (adapter != null && adapter.selection != position) {
            adapter.selection = position
            adapter.notifyDataSetChanged()
        }
        activity.imagePicker().currentFolderPosition = position
        val popup = activity.folderPopup
        popup?.dismiss()
        // Position must index parent's adapter, and its item must be an ImageFolder.
        val folder = parent.adapter.getItem(position) as ImageFolder
        activity.imageGridAdapter?.setImages(folder.images)
        activity.folderNameText?.text = folder.name
    }

    override fun provide(holder: ComponentHolder): Any? {
        // Returns target for any holder and any kind.
        return target
    }

    override fun filter(size: List<Size>, rotation: Int): List<Size> {
        // Here target must be a Size, not a camera object.
        return ImageAnalysis.d(target as Size, size, rotation)
    }

    override fun <T> get(key: CameraCharacteristics.Key<T>): T? {
        return (target as CameraCharacteristicsCompat).get(key)
    }

    override fun getDefaultTargetResolution(): Size? {
        // Defers to the interface default; this class sets no resolution of its own.
        return super.getDefaultTargetResolution()
    }

    override fun getTargetCoordinateSystem(): Int {
        return super.getTargetCoordinateSystem()
    }

    override fun onActivityResult(value: Any?) {
        val result = value as ActivityResult
        when (kind) {
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val image = target as ImageProxy
        // Closes the frame whether the task succeeded or failed; an unclosed ImageProxy keeps
        // CameraX from delivering further frames.
        image.close()
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        FragmentKt.a(target as BinaryFunction, requestKey, result)
    }

    override fun onRotationChanged(rotation: Int) {
        CameraController.b(target as CameraController, rotation)
    }

    override fun onTransformationInfoUpdate(transformationInfo: SurfaceRequest.TransformationInfo) {
        Recorder.m(target as Recorder, transformationInfo)
    }

    override fun onZoomEvent(zoomEvent: ZoomGestureDetector.ZoomEvent): Boolean {
        return PreviewView.a(target as PreviewView, zoomEvent)
    }

    override fun then(input: Any?): Task<Any?> {
        // The input is ignored; the continuation always yields an already completed task holding
        // target.
        return Tasks.forResult(
            target
        )
    }

    override fun updateTransform(matrix: Matrix?) {
        super.updateTransform(matrix)
    }
}
