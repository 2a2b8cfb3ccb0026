// The rest of TaskRunner (TaskRunner.kt), not in the build: its other constructors and the modes whose
// targets are not compiled yet (banner, bottom sheet, camera detection ...). Mode 6, the register form's
// phone focus, is in TaskRunner.kt. Each mode goes back into TaskRunner's `when` when what it names is in the build.
package ixravio

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieAnimationView
import com.miterio.cgimagerecognitionsdk.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.FreeCropActivity
import com.dalverix.android.forms.ui.activity.register.RegisterMemberInfoActivity
import com.zhpan.bannerview.BannerViewPager
import java.util.ArrayDeque
import java.util.Date

// Runs one of several deferred tasks on [payload], chosen by [mode].
class TaskRunner(
    var payload: Any?,
    val mode: Int
) : Runnable {

    /**
     * Leaves [payload] null, so the chosen mode must not read it unless it is assigned before run.
     */
    constructor(mode: Int) : this(null, mode)

    constructor(listener: Listener, exception: Exception) : this(listener, 4)

    override fun run() {
        when (mode) {
            0 -> BannerViewPager.a(payload as BannerViewPager)
            1 -> {
                val b = payload as BottomSheetStateScheduler
                b.scheduled = false
                val dragHelper = b.behavior.K
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    b.onStateChanged(b.pendingState)
                } else {
                    val d = b.behavior
                    // Falls back to applying the pending state only while the sheet is still
                    // settling; otherwise nothing changes.
                    if (d.J == BottomSheetBehavior.STATE_SETTLING) {
                        d.l(b.pendingState)
                    }
                }
            }

            2 -> {
                val b = payload as SyncController
                if (!b.isEnabled()) {
                    return
                }

                val state = b.config.current()
                val expiresAt = state.expiresAt
                val date = Date(b.clock.currentTimeMillis())
                // Before expiry nothing is fetched and a refresh is only rescheduled. At exactly
                // expiresAt, before() is false and the fetch goes ahead.
                if (date.before(expiresAt)) {
                    b.scheduleRefresh()
                    return
                }

                val mClient = b.client as InstallationsClient
                val idTask = mClient.idTask()
                val tokenTask = mClient.tokenTask()
                // whenAllComplete finishes once both tasks are done, whether they succeeded or
                // failed, so the chained function has to check each one.
                val allTask = com.google.android.gms.tasks.Tasks.whenAllComplete(idTask, tokenTask)
                val syncTask = allTask.continueWithTask(
                    b.executor,
                    TaskChainFunction(b, idTask, 0, tokenTask)
                )

                com.google.android.gms.tasks.Tasks.whenAllComplete(syncTask)
                    .continueWith(
                        b.executor,
                        BiometricVerifyCallback(
                            6,
                            b,
                            syncTask
                        )
                    )
            }

            3 -> {
                val b = payload as CropResult
                val handler = b.handler
                if (handler != null) {
                    val cropped = b.uri
                    val activity = handler.target as FreeCropActivity
                    activity.g.visibility = View.GONE
                    // Requires at least one item in b. The first item is dropped and the cropped
                    // image is appended at the end.
                    activity.b.removeAt(0)
                    val item = ImageItem()
                    item.g = cropped
                    activity.b.add(item)
                    val intent = Intent()
                    intent.putExtra("extra_result_items", activity.b)
                    // The caller reads the list under "extra_result_items" with result code 1004.
                    activity.setResult(1004, intent)
                    activity.finish()
                }
            }

            4 -> (payload as Listener).dispatch()

            5 -> {
                val view = payload as qe1
                view.a()
            }

            7 -> {
                val b = payload as TopicQueueBinding
                val queue = b.queue as ArrayDeque<String>
                // Holds the queue's lock while serialising, so writers that also lock it cannot
                // change it mid-loop.
                synchronized(queue) {
                    val editor = (b.root as SharedPreferences).edit()
                    val key = b.topicKey as String
                    val sb = StringBuilder()
                    // Every token is followed by the separator. For example, ["a", "b"] with ","
                    // stores "a,b,", and an empty queue stores "". commit() writes synchronously.
                    for (token in b.queue as ArrayDeque<String>) {
                        sb.append(token)
                        sb.append(b.separator as String)
                    }
                    editor.putString(key, sb.toString()).commit()
                }
            }

            8 -> {
                val b = payload as View
                val imm = b.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(b, 1)
            }

            9 -> {
                val b = payload as IntentTaskHolder
                val action = b.intent.action
                Log.w("FirebaseMessaging", "Service took too long to process intent: $action App may get closed.")
                // trySetResult does not throw if the task already completed, so a result set
                // earlier is kept.
                b.completion.trySetResult(null)
            }

            10 -> {
                val d = payload as CameraDetectBase
                d.hintPanel.setTitle(d.config.getDetectGuideTitle())
                d.hintPanel.setHint(d.config.getDetectGuideHint())
                d.hintPanel.setDetectBoxPoints(d.detectBox.getDetectBoxPoints())
                d.hintPanel.view_d()
            }

            else -> {
                val b = payload as DetectLayoutTask
                val d = b.cameraDetect
                val cameraWidth = d.cameraView.getWidth()
                val panelWidth = b.panelView.getWidth()
                val maxWidth = b.maxWidth
                // Caps the width so that camera plus panel fit in maxWidth. For example, camera
                // 900, panel 300 and max 1080 give 780, while a camera width of 600 stays 600.
                d.pendingWidth = if (cameraWidth + panelWidth >= maxWidth) maxWidth - panelWidth else cameraWidth

                val viewBundle = CameraViewBundle()
                viewBundle.displayViewWidth = d.pendingWidth
                viewBundle.displayViewHeight = d.cameraView.getHeight()
                viewBundle.realViewWidth = d.cameraView.getWidth()
                viewBundle.realViewHeight = d.cameraView.getHeight()
                viewBundle.cameraPreviewWidth = d.cameraView.getPreviewWidth()
                viewBundle.cameraPreviewHeight = d.cameraView.getPreviewHeight()

                // The box is built once and reused on later layout passes.
                if (d.previewState.box == null) {
                    d.previewState.box = d.resultCallback.createDetectBox(viewBundle)
                }

                d.detectBox.setDetectBoxPoints(
                    d.previewState.box,
                    d.cameraView.getPreviewWidth(),
                    d.cameraView.getPreviewHeight()
                )
                d.previewState.boxPoints = d.detectBox.getDetectBoxPoints()

                val width = d.pendingWidth
                val detectBox = d.previewState.box
                val hintPanel = d.hintPanel
                val layoutParams = hintPanel.getLayoutParams()
                layoutParams.width = width
                layoutParams.height = b.targetHeight
                hintPanel.setLayoutParams(layoutParams)

                // Posted rather than run now, so the hint panel is filled on a later message,
                // after these layout params are set.
                val task = TaskRunner(d, 10)
                hintPanel.post(task)

                val animationView =
                    d.activity.findViewById<LottieAnimationView>(R.id.animation_view)
                val animLayoutParams = animationView.getLayoutParams()
                val relLayout = animLayoutParams as RelativeLayout.LayoutParams
                // Centres the animation in the width x targetHeight area. For example, width 780
                // and an animation width of 200 give a left margin of 290.
                val leftMargin = (width - relLayout.width) / 2
                val topMargin = (b.targetHeight - relLayout.height) / 2
                relLayout.setMargins(leftMargin, topMargin, 0, 0)
                animationView.setLayoutParams(relLayout)
            }
        }
    }
}
