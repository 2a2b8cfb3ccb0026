// The rest of ActionRunnable (ActionRunnable.kt), not in the build: the branches of its `when` whose targets are not
// compiled yet. Each goes back into ActionRunnable's `when` when what it names is in the build.

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.SafeCloseImageReaderProxy
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.audio.SilentAudioStream
import androidx.camera.video.internal.encoder.Encoder
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ProcessLifecycleOwner
import com.dalverix.android.forms.ui.activity.LaunchActivity
import com.dalverix.android.forms.ui.activity.SplashActivity
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionTeachActivity
import com.dalverix.android.forms.ui.activity.query.QueryGoodsDetailActivity
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectAchActivity

            0 -> {
                ProcessLifecycleOwner.a(target as ProcessLifecycleOwner)
            }
            7 -> {
                Recorder.j(target as Encoder)
            }
            8 -> {
                target as ImageCapture.ScreenFlashListener
                target.onCompleted()
            }
            10 -> {
                SilentAudioStream.a(target as AudioStream.AudioStreamCallback)
            }
            12 -> {
                SurfaceProcessorNode.c(target as SurfaceProcessorNode)
            }
            13 -> {
                VideoCapture.d(target as VideoCapture<*>)
            }
            14 -> {
                target as ExecutorConfig
                // Runs the follow-up on target.clock instead of the current thread.
                target.clock.post(MultiCallbackAdapter(target, 9))
            }
            15 -> {
                target as SafeCloseImageReaderProxy
                target.safeClose()
            }
            else -> {
                // Kinds 16 to 28 each have their own cast (16, 17, 19, 20, 28 and the final cast
                // of any other kind are in ActionRunnable.kt).
                when (kind) {
                    18 -> {
                        (target as com.welnotix.mid.d).c()
                    }
                    21 -> {
                        (target as com.welnotix.mid.cert.h<*>).c()
                    }
                    22 -> {
                        (target as com.welnotix.mid.cert.j<*>).c()
                    }
                    23 -> {
                        (target as com.welnotix.mid.cert.k).c()
                    }
                    24 -> {
                        (target as com.welnotix.mid.cert.l<*>).c()
                    }
                    25 -> {
                        (target as com.welnotix.mid.cert.m).c()
                    }
                    26 -> {
                        (target as com.welnotix.mid.cert.o<*>).c()
                    }
                    27 -> {
                        (target as com.welnotix.mid.cert.p<*, *>).c()
                    }
                }
            }
