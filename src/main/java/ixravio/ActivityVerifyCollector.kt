package ixravio

import com.dalverix.android.forms.ui.activity.BiometricVerifyActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Routes each emitted value by kind. Kind 0 (the biometric verify screen) is in the build: the
 * server's challenge goes to the screen's auth for this device's answer. The other kinds wait in
 * ActivityVerifyCollector.2.kt.
 */
class ActivityVerifyCollector(val target: Any, val kind: Int) : FlowCollector<Any?>{
    override suspend fun emit(value: Any?) {
        when(kind){
            0->{
                // The value must be a non-null String. A null throws NullPointerException, and
                // another type throws ClassCastException.
                val state = value!! as String
                (target as BiometricVerifyActivity).getAuth().checkDevice(
                    state,
                    BiometricVerifyCallback(0, target, state)
                )
            }
            else -> throw IllegalStateException("ActivityVerifyCollector kind $kind waits in ActivityVerifyCollector.2.kt")
        }
    }
}
