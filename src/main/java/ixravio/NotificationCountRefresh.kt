package ixravio

import com.dalverix.android.forms.ui.activity.MainActivity
import kotlinx.coroutines.CoroutineScope

/** Launched by the home (MainActivityTask 0): loads the four notification badges at once. */
class NotificationCountRefresh(val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		activity.mainActivityCoroutine()
	}
}
