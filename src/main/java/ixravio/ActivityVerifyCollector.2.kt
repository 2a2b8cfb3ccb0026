package ixravio

import com.dalverix.android.forms.ui.activity.login.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Routes each emitted value by kind. Kinds 0, 2, 3 and any other kind pass it as a device state to
 * an activity's auth. Kind 1 forwards it to a channel.
 */
class ActivityVerifyCollector(val target: CoroutineScope, val kind: Int) : FlowCollector<Any?>{
    override suspend fun emit(value: Any?) {
        when(kind){
            1->{
                val value1 = value
                // A null value is replaced by nullMarker before sending, so the channel never
                // receives a raw null.
                val a = AsyncExecutor.nullMarker
                var state = value1
                if (value1 == null) {
                    state = a
                }
                (target as DelegatedChannel).delegate.sendInternal(
                    state
                )
            }
        }
    }
}
