/*
 * Runs a LoginEventCollector for the activity each time it reaches STARTED, and cancels that run
 * whenever the activity falls below STARTED.
 */
package ixravio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.dalverix.android.forms.ui.activity.login.LoginActivity

class LoginLifecycleCollector(private val activity: LoginActivity) {

    suspend fun collect() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            LoginEventCollector(activity).collect()
        }
    }
}
