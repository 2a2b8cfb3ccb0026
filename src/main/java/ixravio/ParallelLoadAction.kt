package ixravio

import com.dalverix.android.forms.ui.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * awaitAll fails as soon as any load fails; otherwise results come back in the listed order, not
 * in finish order.
 */
class ParallelLoadAction(private val activity: MainActivity) {

    // Starts the four loads at once and waits for all of them
    suspend operator fun invoke(scope: CoroutineScope): List<*> = listOf(
        scope.async(block = MainStartupCoroutine(activity, 0)),
        scope.async(block = MainStartupCoroutine(activity, 1)),
        scope.async(block = MainStartupCoroutine(activity, 2)),
        scope.async(block = MainStartupCoroutine(activity, 3))
    ).awaitAll()
}
