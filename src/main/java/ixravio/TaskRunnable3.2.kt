// The rest of TaskRunnable3.run (TaskRunnable3.kt), not in the build: branches whose targets are not
// compiled yet (screens still out of the build, the CameraX and Fragment copies whose callers are
// out of it, the bundled Mobile ID SDK, the loading and message dialogs that BaseActivity shows itself), the
// constructor of the audio-stream copy, and opcode 20's inlined copy of the SecurePreferences
// constructor that TaskRunnable3 now calls. Each branch goes back into the `when` of
// TaskRunnable3.run when what it names is in the build.

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProcessor
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.Timebase
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.InternalImageProcessor
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.audio.BufferedAudioStream
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.FragmentTransitionImpl
import androidx.fragment.app.SpecialEffectsController
import com.google.android.gms.common.util.BiConsumer
import com.google.gson.Gson
import com.dalverix.android.forms.network.dataModule.ResponseData
import com.dalverix.android.forms.network.dataModule.ResponseQueryOrderDetail
import com.dalverix.android.forms.ui.EzwayApplication
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.ui.activity.SplashActivity
import com.dalverix.android.forms.ui.activity.customs.CustomsProcessActivity
import com.dalverix.android.forms.ui.activity.query.QueryOrderDetailActivity
import com.dalverix.android.forms.ui.activity.query.QueryPaymentDetailActivity
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardRecognizeActivity
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity
import com.dalverix.android.forms.ui.view.BaselineDrawableTextView
import java.io.File
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

    /**
     * Callers pass the executor before the callback, but this stores the executor in arg1 and the
     * callback in arg2 under opcode 3, which is the slot order that branch 3 reads back.
     */
    constructor(
        stream: BufferedAudioStream,
        callback: AudioStream.AudioStreamCallback,
        executor: Executor
    ) : this(stream, executor, 3, callback)


            0 -> AudioSource.b(target as AudioSource, arg1 as Executor, arg2 as AudioSource.AudioSourceCallback)
            1 -> { // Show the progress dialog with the given message
                val activity = target as BaseActivity
                val context = arg1 as Context
                val msg = arg2 as String
                val loading = activity.networkConfig
                val dlg = loading.dialog as AlertDialog?
                if (dlg == null) loading.dialog =
                    AlertDialog.Builder(context, StyleIds.ProgressDialog).create()
                else if (dlg.isShowing) (loading.dialog as AlertDialog).dismiss()
                val view = LayoutInflater.from(context)
                    .inflate(LayoutIds.progress_dialog_view, null)
                (loading.dialog as AlertDialog?)?.setView(view, 0, 0, 0, 0)
                (loading.dialog as AlertDialog?)?.setCanceledOnTouchOutside(false)
                (loading.dialog as AlertDialog?)?.setCancelable(false)
                val tvTip = view.findViewById<TextView>(ViewIds.tvTip)
                tvTip.text = msg
                // An empty message hides the tip view rather than showing a blank line.
                if (msg.isEmpty()) tvTip.visibility = View.GONE
                (loading.dialog as AlertDialog?)?.show()
            }
            2 -> { // Show a single-button message dialog, replacing the current one
                val activity = target as BaseActivity
                val msg = arg1 as String
                val resultHandler = arg2 as DialogResultHandler
                // Any dialog already held in callback is dismissed before the new one replaces it,
                // so at most one stays referenced.
                activity.callback?.dismiss()
                val builder = ConfirmDialogBuilder(activity).apply {
                    message = msg
                    setPositiveButton(StringResources.dialog_yes)
                    countDown = 1
                    cancelable = false
                    canceledOnTouchOutside = false
                    action = resultHandler
                }
                activity.callback = builder.build()
            }
            3 -> BufferedAudioStream.e(target as BufferedAudioStream, arg2 as AudioStream.AudioStreamCallback, arg1 as Executor)
            4 -> Camera2CameraControlImpl.h(target as Camera2CameraControlImpl, arg1 as Executor, arg2 as CameraCaptureCallback)
            5 -> @Suppress("UNCHECKED_CAST")
            (target as BiConsumer<String, ListenerPayload>).accept(arg1 as String, arg2 as ListenerPayload)
            7 -> DefaultSpecialEffectsController.c(target as ArrayList<SpecialEffectsController.Operation>, arg1 as SpecialEffectsController.Operation, arg2 as DefaultSpecialEffectsController)
            8 -> DefaultSpecialEffectsController.i(target as FragmentTransitionImpl, arg1 as View, arg2 as Rect)
            9 -> DefaultSurfaceProcessor.m(target as DefaultSurfaceProcessor, arg1 as Runnable, arg2 as Runnable)
            10 -> DualSurfaceProcessor.a(target as DualSurfaceProcessor, arg1 as Runnable, arg2 as Runnable)
            11 -> EncoderImpl.o(target as EncoderImpl, arg1 as ArrayList<Runnable>, arg2 as Runnable)
            13 -> ImageCapture.d(target as ImageCapture, arg1 as Executor, arg2 as ImageCapture.OnImageCapturedCallback)
            14 -> InternalImageProcessor.b(target as InternalImageProcessor, arg1 as ImageProcessor.Request, arg2 as CallbackToFutureAdapter.Completer<*>)
            17 -> Recorder.e(target as Recorder, arg1 as SurfaceRequest, arg2 as Timebase)
            23 -> SurfaceProcessorNode.a(target as SurfaceProcessorNode, arg1 as SurfaceEdge, arg2 as kotlin.collections.Map.Entry<SurfaceEdge, SurfaceEdge>)
            24 -> VideoCapture.e(target as AtomicBoolean, arg1 as SessionConfig.Builder, arg2 as CameraCaptureCallback)


            // opcode 20, inlined SecurePreferences(cx, secureCode, "mySecureAPP"):
                val secureStorage = SecureStorage()
                if (secureStorage.prefs == null) {
                    secureStorage.prefs = if (TextUtils.isEmpty("mySecureAPP"))
                        PreferenceManager.getDefaultSharedPreferences(cx)
                    else
                        cx.getSharedPreferences("mySecureAPP", Context.MODE_PRIVATE)
                }
                // Clearing the cached salt makes getSalt read it again from the preferences just
                // assigned, instead of reusing a value from an earlier call.
                secureStorage.cachedSalt = null
                try {
                    // With an empty secure code, the keys are random and persisted under a hashed
                    // entry name derived from the package name and salt. With a non-empty code,
                    // they are derived from that code and the salt each time, and nothing is
                    // written.
                    if (TextUtils.isEmpty(secureCode)) {
                        val key = AesCrypto.deriveKeys(
                            cx.packageName,
                            secureStorage.getSalt(cx).toByteArray()
                        ).toString()
                        val entry = SecureStorage.hashKey(key)
                        val storedEntry = secureStorage.prefs.getString(entry, null)
                        if (storedEntry == null) {
                            // First run for this entry: a 128-bit AES key and a 32-byte
                            // HMAC-SHA256 key are generated. Their string form is stored so that a
                            // later run can rebuild them with AesCrypto.parseKeys.
                            AesCrypto.prepareCrypto()
                            val keyGenerator = KeyGenerator.getInstance("AES")
                            keyGenerator.init(128)
                            val aesKey: SecretKey = keyGenerator.generateKey()
                            AesCrypto.prepareCrypto()
                            val random = SecureRandom()
                            val hmacBytes = ByteArray(32)
                            random.nextBytes(hmacBytes)
                            val hmacKey = SecretKeySpec(hmacBytes, "HmacSHA256")
                            val keys = CryptoKeys(aesKey, hmacKey)
                            secureStorage.keys = keys
                            // commit writes synchronously and reports success. A failed write is
                            // only logged, so the in-memory keys are still used, but the next run
                            // will not find the entry and will generate new ones.
                            val committed = secureStorage.prefs.edit().putString(
                                entry, keys.toString()
                            ).commit()
                            if (!committed) {
                                Log.w("ixravio.em1", "Key not committed to prefs")
                            }
                        } else {
                            secureStorage.keys = AesCrypto.parseKeys(storedEntry)
                        }
                        if (secureStorage.keys == null) {
                            throw GeneralSecurityException("Problem generating Key")
                        }
                    } else {
                        secureStorage.keys = AesCrypto.deriveKeys(secureCode, secureStorage.getSalt(cx).toByteArray())
                    }
                } catch (e: GeneralSecurityException) {
                    throw IllegalStateException(e)
                }

