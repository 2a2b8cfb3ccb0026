package ixravio

import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionTeachActivity

/**
 * The tutorial's page holder source. The other kinds of this merged class wait in
 * TaggedCallback.2.kt until their screens are in the build.
 */
class TaggedCallback(val target: Any, val kind: Int) : DataSource {
    override fun getPayload(): PageBinder {
        when (kind) {
            else -> {
                val activity = target as MoreFunctionTeachActivity
                return CameraPermissionCallback(activity)
            }
        }
    }
}
