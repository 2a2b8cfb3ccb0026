/*
 * Calls AccountDeleteVerifyCoroutine with the activity each time it reaches STARTED, cancelling
 * that work below STARTED, until the activity is destroyed.
 */
package ixravio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDeleteVerifyActivity

class AccountDeleteVerifyCollector(private val activity: SettingAccountDeleteVerifyActivity) {
    suspend operator fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            AccountDeleteVerifyCoroutine(activity)
        }
    }
}
