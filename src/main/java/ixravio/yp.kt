/*
 * Implements a set of small library-facing interfaces in one class, `BufferPool`, whose integer
 * `size` picks which behaviour each overridden method takes. Dependency-container factories, a
 * cipher key factory, a bitmap encoder, failure logging, encoder registration and a no-op disk
 * cache all live side by side and share no state beyond `size`. Separately, three synchronized
 * helpers read and write two broker favourites strings in one `SharedPreferences` file. The
 * companion exposes preset instances with sizes 1 to 6, plus a helper that installs an
 * accessibility delegate on a view.
 */
package ixravio

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import android.os.SystemClock
import android.text.Html
import android.text.Spanned
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.view.ViewCompat
import com.google.android.gms.internal.firebase_messaging.zze
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.iid.Registrar
import com.google.mlkit.vision.common.internal.MobileVisionBase
import com.dalverix.android.forms.ui.activity.BaseActivity
import com.dalverix.android.forms.ui.activity.appointment.AppointmentBrokerListActivity
import com.dalverix.android.forms.ui.activity.declaration.DeclarationBrokerListActivity
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executor
import java.util.regex.Pattern

/**
 * `size` is read only as the selector in the `when` blocks of `get`, `getId`, `create`, `decode`
 * and `onFailure`. No method here uses it as a capacity.
 */
class BufferPool(@JvmField val size: Int) : ValueProvider, ValueProvider2, ValueTransformer, OnFailureListener,
    ValueSupplier, CipherFactory, SizedImageLoader, FormFactory, ResourceDecoding, TransitionEffectFactory {
    /**
     * Size 11 yields a constant string. Any other size yields a new `ElapsedTimerHolder` started
     * at 0 on every call, so callers never share one.
     */
    override fun get(): Any {
        return when (size) {
            11 -> "com.google.android.datatransport.events"
            else -> ElapsedTimerHolder(0)
        }
    }

    /**
     * Only size 7 has an id; every other size returns the empty string.
     */
    override fun getId(): String {
        return when (size) {
            7 -> "BitmapEncoder.com.bumptech.glide.load.resource.bitmap"
            else -> ""
        }
    }

    /**
     * Resolves dependencies from the container according to `size`. Preset `KIND_2` and `KIND_3`
     * take the executor branches, `KIND_5` takes the `Registrar` branch, and `KIND_1`, `KIND_4`
     * and `KIND_6` fall through to `else`.
     */
    override fun create(container: ComponentContainer): Any {
        return when (size) {
            18 -> {
                container.get(ModuleContext::class.java)
                ModuleHelper()
            }
            5 -> {
                Registrar.`_lambda$getComponents$1$Registrar`(container)
            }
            3 -> {
                // The executor is looked up under a key pairing a marker annotation with
                // `Executor`, so branches 3 and 2 can receive different executors. The cast throws
                // `ClassCastException` if the container returns another type.
                container.get(ClassPairKey(MarkerAnnotation::class.java, Executor::class.java))
                    .let { runnable ->
                        AsyncResult.fromExecutor(
                            runnable as Executor
                        )
                    }
            }
            2 -> {
                container.get(ClassPairKey(PaddedCodeFormat::class.java, Executor::class.java))
                    .let { runnable ->
                        AsyncResult.fromExecutor(
                            runnable as Executor
                        )
                    }
            }
            else -> {
                KeyedInstanceCacheHelper(
                    container.get(BarcodeDetectorFactory::class.java),
                    container.get(SourceWrapper2::class.java),
                    container.get(ModuleContext::class.java)
                )
            }

        }
    }

    /**
     * The unchecked cast throws `ClassCastException` for any input that is not a
     * `CustomsProcessAdapter`.
     */
    override fun apply(input: Any): Any {
        return zze.zzc(input as CustomsProcessAdapter)
    }

    /**
     * Follows standard JCA lookup: a null provider searches the installed providers in preference
     * order, while a given provider is used alone. An unknown algorithm propagates
     * `NoSuchAlgorithmException`.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun getInstance(algorithm: String, provider: Provider?): Any {

        return if (provider == null)
            KeyFactory.getInstance(algorithm)
        else
            KeyFactory.getInstance(algorithm, provider)
    }

    /**
     * Only size 12 can decode, by wrapping `source` as a `File`. Every other size throws `Error`,
     * which a `catch (e: Exception)` block will not intercept.
     */
    override fun decode(width: Int, height: Int, source: Any): SizedImageLoaderResult {
        return when (size) {
            12 -> {
                ResourceWrapper(source as File)
            }
            else -> {
                throw Error("You cannot decode a File from an InputStream by" +
                        " default, try either #diskCacheStratey" +
                        "(DiskCacheStrategy.SOURCE) to avoid this call or " +
                        "#decoder(ResourceDecoder) to replace this Decoder")
            }

        }
    }

    /**
     * Both flags are ignored; every call returns the same shared `EmptyBase`.
     */
    override fun build(boolean1: Boolean, boolean2: Boolean): TransitionEffect {
        return EmptyBase
    }

    @Synchronized
    fun getBrokerFavoriteList(context: Context): String {

        val sp: SharedPreferences = context.getSharedPreferences("brokerFavoriteList", Context.MODE_PRIVATE)
        return sp.getString("brokerFavoriteList", "") ?: ""
    }

    @Synchronized
    fun getBrokerDeclFavoriteList(context: Context): String {

        val sp: SharedPreferences = context.getSharedPreferences("brokerFavoriteList", Context.MODE_PRIVATE)
        return sp.getString("brokerDeclFavoriteList", "") ?: ""
    }

    /**
     * The key is chosen by the concrete activity type of `context`; any other context writes
     * nothing. `apply()` updates the in-memory preferences at once and persists them
     * asynchronously.
     */
    @Synchronized
    fun saveBrokerFavoriteList(context: Context, newFavoriteList: String) {

        val sp: SharedPreferences = context.getSharedPreferences("brokerFavoriteList", Context.MODE_PRIVATE)
        if (context is AppointmentBrokerListActivity) {
            sp.edit().putString("brokerFavoriteList", newFavoriteList).apply()
        } else if (context is DeclarationBrokerListActivity) {
            sp.edit().putString("brokerDeclFavoriteList", newFavoriteList).apply()
        }

    }

    /**
     * Together with `delete` and `get`, forms a cache that stores nothing, so every lookup misses.
     */
    override fun put(key: TaskSource, writer: ValueSource) {}

    override fun delete(key: TaskSource) {}

    override fun get(key: TaskSource): File? {
        return null
    }

    /**
     * Compresses to PNG when the bitmap has alpha and to JPEG otherwise, at quality 90, which PNG
     * ignores. The return value of `compress` is not checked, and the method returns true.
     */
    override fun encode(resource: Any, stream: BufferedOutputStream): Boolean {
        val data = (resource as SizedImageLoaderResult).get() as Bitmap
        // The timestamp feeds only the verbose log line below.
        val start: Long = SystemClock.elapsedRealtimeNanos()
        val compressFormat = if (data.hasAlpha()) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        data.compress(compressFormat, 90, stream)
        if (Log.isLoggable("BitmapEncoder", Log.VERBOSE)) {
            Log.v(
                "BitmapEncoder", "Compressed with type: " + compressFormat + " of size " + AndroidUtils
                    .allocationByteCount(data) + " in " + ElapsedTimer.elapsedMillisSince(start)
            )
        }
        return true
    }

    /**
     * Only logs the failure and never rethrows. Size 6 goes through the `MobileVisionBase` logger;
     * every other size goes to `android.util.Log`.
     */
    override fun onFailure(e: Exception) {
        when (size) {
            6 -> {
                MobileVisionBase.e.e(
                    "MobileVisionBase",
                    "Error preloading model resource", e
                )
            }
            else -> {
                Log.e("OptionalModuleUtils", "Failed to request modules install request", e)
            }
        }
    }

    /**
     * Each pair registers one encoder for two related classes, so both serialize through the same
     * encoder.
     */
    override fun configure(builder: EncoderConfig) {
        builder.registerEncoder(EmptyBase4::class.java,
            LogRequestEncoder
        )
        builder.registerEncoder(BatchedLogRequest::class.java,
            LogRequestEncoder
        )
        builder.registerEncoder(BaseMarker2::class.java,
            RequestEncoder
        )
        builder.registerEncoder(LogRequest::class.java,
            RequestEncoder
        )
        builder.registerEncoder(ClientInfoHolder::class.java,
            ClientInfoEncoder
        )
        builder.registerEncoder(ClientInfoProto::class.java,
            ClientInfoEncoder
        )
        builder.registerEncoder(Placeholder::class.java, AndroidClientInfoEncoder)
        builder.registerEncoder(AndroidClientInfo::class.java,
            AndroidClientInfoEncoder
        )
        builder.registerEncoder(LogEventHolder::class.java, LogEventEncoder)
        builder.registerEncoder(LogEvent::class.java, LogEventEncoder)
        builder.registerEncoder(EmptyBase2::class.java,
            NetworkInfoEncoder
        )
        builder.registerEncoder(NetworkInfoProto::class.java,
            NetworkInfoEncoder
        )
    }

    /**
     * The presets are shared singletons. Because `size` is their only field, they can be reused
     * freely across callers.
     */
    companion object {
        @JvmField
        val KIND_1: BufferPool = BufferPool(
            1
        )
        @JvmField
        val KIND_2: BufferPool = BufferPool(
            2
        )
        @JvmField
        val KIND_3: BufferPool = BufferPool(
            3
        )
        @JvmField
        val KIND_4: BufferPool = BufferPool(
            4
        )
        @JvmField
        val KIND_5: BufferPool = BufferPool(
            5
        )
        @JvmField
        val KIND_6: BufferPool = BufferPool(
            6
        )

        /**
         * Replaces any accessibility delegate already set on `view` with one built from the
         * announcement and callback. The leading 0 is the delegate's own selector.
         */
        @JvmStatic
        fun setAccessibilityAnnouncement(
            view: View,
            announcement: String, jd: Callback2
        ) {
            ViewCompat.setAccessibilityDelegate(
                view,
                CustomAccessibilityDelegate(
                    0, announcement, jd
                )
            )
        }
    }
}
