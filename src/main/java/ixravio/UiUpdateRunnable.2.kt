// The rest of UiUpdateRunnable (UiUpdateRunnable.kt), not in the build: the kinds of its `when` whose
// targets are not compiled yet. Each goes back into UiUpdateRunnable's `when` when what it names is in
// the build. They read the locals of run: third, second, first and target.

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.camera.core.DynamicRange
import androidx.camera.core.ImageCapture
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.dalverix.android.forms.R
import com.dalverix.android.forms.network.dataModule.ResponseData
import com.dalverix.android.forms.network.dataModule.ResponseQueryPaymentDetail
import com.dalverix.android.forms.ui.activity.login.LoginActivity
import com.dalverix.android.forms.ui.activity.query.QueryPaymentDetailActivity
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executor
import java.util.logging.Logger

            0 -> {
                val transportContext = first as TransportContext
                val callback = second as MultiCallback
                val event = third as EventInternal
                val scheduler = target as EventScheduler
                val logger: Logger = EventScheduler.logger
                try {
                    val backend: TransportBackend? =
                        scheduler.backends.get(transportContext.backendName)
                    // An unregistered backend name is logged, and an IllegalArgumentException goes
                    // to the callback. Nothing is scheduled.
                    if (backend == null) {
                        val errorMsg =
                            "Transport backend '" + transportContext.backendName + "' is not registered"
                        logger.warning(errorMsg)
                        callback.onLogEventDropped(IllegalArgumentException(errorMsg))
                        return
                    }
                    // backend.encode runs here on the calling thread. Encoding errors therefore
                    // land in the catch below.
                    scheduler.executor.execute(
                        TaskChainFunction(
                            scheduler,
                            transportContext,
                            1,
                            backend.encode(event)
                        )
                    )
                    // null is reported as soon as the task is queued, before it has run.
                    callback.onLogEventDropped(null)
                } catch (exception: Exception) {
                    logger.warning("Error scheduling event " + exception.message)
                    callback.onLogEventDropped(exception)
                }
            }
            1 -> {
                DefaultSurfaceProcessor.d(
                    target as DefaultSurfaceProcessor,
                    first as DynamicRange,
                    second as Map<*, *>,
                    third as CallbackToFutureAdapter.Completer<*>
                )
            }
            2 -> {
                DualSurfaceProcessor.h(
                    target as DualSurfaceProcessor,
                    first as DynamicRange,
                    second as Map<*, *>,
                    third as CallbackToFutureAdapter.Completer<*>
                )
            }
            3 -> {
                ImageCapture.e(
                    target as ImageCapture,
                    first as ImageCapture.OutputFileOptions,
                    second as Executor,
                    third as ImageCapture.OnImageSavedCallback
                )
            }
