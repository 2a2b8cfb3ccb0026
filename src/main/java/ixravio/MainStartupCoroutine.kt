package ixravio

import com.dalverix.android.forms.ui.activity.MainActivity
import kotlinx.coroutines.CoroutineScope

class MainStartupCoroutine(val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
	/**
	 * Requests the notification count; MainActivityCallback with mode 0 receives the result.
	 */
	override suspend fun invoke(scope: CoroutineScope) {
		MainActivity.fetchNotificationCount(activity, "A", MainActivityCallback(activity, 0))
	}
}
