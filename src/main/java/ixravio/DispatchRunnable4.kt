package ixravio

import android.content.Intent
import org.opencv.android.OpenCVLoader

/**
 * kind picks the action, and target and argument are cast to the types that action expects. A
 * mismatched pair throws ClassCastException. The other kinds wait in DispatchRunnable4.2.kt.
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
                    // An empty detectTypes reports status 1 and opens nothing.
                    if (mConfig.detectTypes.isEmpty()) {
                        cfgValue.onStatusChanged(1)
                        return
                    }

                    // This callback is kept globally. Kind 10 reports status 4 through it when no
                    // camera exists.
                    AppConstants.preferences = cfgValue
                    AppConstants.defaultLocale = mConfig.lang
                    // The detection camera screen is not in the build yet: it is opened by its class name.
                    mActivity.context.startActivity(
                        Intent().setClassName(mActivity.context, "com.dalverix.mobile.recognition.activity.PreviewActivity").apply {
                            putExtra("ctmra.config", mConfig)
                        }
                    )
                }
            }
            12 -> (target as com.welnotix.mid.MidAuthFlow).showLockStrategy(
                argument as com.welnotix.mid.lock.LockStrategy
            )
        }
    }
}
