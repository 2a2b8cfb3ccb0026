/*
 * Works as a suspend lambda that takes a CoroutineScope; it ignores the scope and only emits Unit
 * through EzwayApplication.appScope.
 */
package ixravio

import com.dalverix.android.forms.ui.EzwayApplication
import kotlinx.coroutines.CoroutineScope

/** 向 application 的共用事件流發送更新訊號。 */
internal class AppFlowEmitter : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = emit()

    suspend fun emit() {
        EzwayApplication.appScope.emit(Unit)
    }
}
