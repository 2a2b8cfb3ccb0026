package ixravio

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.dalverix.android.forms.ui.activity.register.RegisterMemberInfoActivity

// Runs one of several deferred tasks on [payload], chosen by [mode]. Mode 6 is here; the other
// modes wait in TaskRunner.2.kt.
class TaskRunner(
    var payload: Any?,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            6 -> {
                val b = payload as RegisterMemberInfoActivity
                val imm = b.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val et = b.binding.layoutInfo.edRegisterPhone
                imm.showSoftInput(et, 1)
            }
        }
    }
}
