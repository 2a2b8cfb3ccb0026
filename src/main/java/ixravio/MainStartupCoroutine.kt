package ixravio

import com.dalverix.android.forms.ui.activity.MainActivity
import kotlinx.coroutines.CoroutineScope

/** One badge load of the home: kind 0 to 3 picks the funCode "A", "05", "02" or "20". */
class MainStartupCoroutine(val activity: MainActivity, val kind: Int) : suspend (CoroutineScope) -> Unit {
	/**
	 * Requests the notification count; ActionClickHandler with the same kind receives the result.
	 */
	override suspend fun invoke(scope: CoroutineScope) {
		activity.fetchNotificationCount(listOf("A", "05", "02", "20")[kind], ActionClickHandler(activity, kind))
	}
}
