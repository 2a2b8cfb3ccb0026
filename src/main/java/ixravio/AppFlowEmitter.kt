package ixravio

import com.dalverix.android.forms.ui.EzwayApplication

/** 向 application 的共用事件流發送更新訊號。 */
internal class AppFlowEmitter {

    suspend fun emit() {
        // The signal carries no data. Collectors only learn that something changed.
        EzwayApplication.appScope.emit(Unit)
    }
}
