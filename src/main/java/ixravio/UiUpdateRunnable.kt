package ixravio

import com.dalverix.android.forms.network.dataModule.ResponseData
import com.dalverix.android.forms.ui.activity.login.LoginActivity

// Runs one of several deferred tasks, selected by kind
class UiUpdateRunnable(
    val target: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        val third = this.third
        val second = this.second
        val first = this.first
        val target = this.target
        // The meaning and type of target, first, second and third depend on kind. A mismatch
        // throws ClassCastException.
        when (kind) {
            4 -> (target as LoginActivity).showRoleSelectionDialog(
                first as String,
                second as String,
                (third as ResponseData<*>).msg
            )
        }
    }
}
