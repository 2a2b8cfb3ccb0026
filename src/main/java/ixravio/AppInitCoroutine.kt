/*
 * A suspending block that collects appScopeHolder and runs LogoutSuspendLambda for each value;
 * collectLatest cancels an unfinished run when a newer value arrives.
 */
package ixravio

import com.dalverix.android.forms.ui.EzwayApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class AppInitCoroutine(
    val application: EzwayApplication
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EzwayApplication.appScopeHolder.collectLatest { LogoutSuspendLambda(application).invokeSuspend(it) }
    }
}
