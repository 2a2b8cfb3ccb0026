package ixravio

import com.dalverix.android.forms.network.EccsConfig
import com.dalverix.android.forms.network.dataModule.ReqeustNotificationCount
import com.dalverix.android.forms.network.dataModule.ResponseNotificationCount
import com.dalverix.android.forms.ui.activity.MainActivity
import com.dalverix.mobile.authentication.protocol.AuthResult
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.suspendCoroutine

suspend fun MainActivity.mainActivityCoroutine() {
	// Suspends until the action and every coroutine it starts in that scope finish.
	coroutineScope { ParallelLoadAction(this@mainActivityCoroutine)(this) }
}

/**
 * Asks ezway/v1/notification/notification-num for the unread count of funcCode (ResponseCallback
 * type 12 resumes with AuthResult); a count reaches onCount on the UI thread, a failure nothing.
 */
suspend fun MainActivity.fetchNotificationCount(funcCode: String, onCount: (String) -> Any?) {
	val result = suspendCoroutine<AuthResult<*, *>> {
		HttpApi.sendRequest(getSecureValue("loginToken", ""), null, null, EccsConfig.getQueryNotificationCountUrl(), "GET",
			ReqeustNotificationCount(getSecureValue("account", ""), funcCode).toMap(), ResponseCallback(this, it, 12), 6)
	}
	if (result is AuthResult.Success<*, *>) {
		val count = (result.value as ResponseNotificationCount?)?.notificationNum ?: return
		runOnUiThread { onCount(count) }
	}
}
