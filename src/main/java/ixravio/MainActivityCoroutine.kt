package ixravio

import com.dalverix.android.forms.ui.activity.MainActivity

suspend fun MainActivity.mainActivityCoroutine() {
	// Suspends until the action and every coroutine it starts in that scope finish.
	runSuspend(ParallelLoadAction(this, null))
}
