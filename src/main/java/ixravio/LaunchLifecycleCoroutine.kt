/*
 * Each time the activity reaches RESUMED, repeatOnLifecycle starts a LaunchAuthCoroutine built
 * from the activity, the ValueSupplier and null, and cancels it when the activity drops below
 * RESUMED; the scope passed to invoke is unused.
 */
package ixravio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dalverix.android.forms.ui.activity.LaunchActivity
import kotlinx.coroutines.CoroutineScope

class LaunchLifecycleCoroutine(private val activity: LaunchActivity, private val collectBlock: ValueSupplier) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED, LaunchAuthCoroutine(activity, collectBlock, null) as suspend CoroutineScope.() -> Unit)
    }
}
