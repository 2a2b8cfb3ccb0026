package ixravio

import com.dalverix.android.forms.ui.activity.BiometricVerifyActivity
import com.dalverix.android.forms.ui.activity.login.LoginActivity
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDeleteVerifyActivity
import com.dalverix.android.forms.ui.activity.setting.SettingBiometricStartActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Routes each emitted value by kind. Kind 0 (the biometric verify screen) is in the build: the
 * server's challenge goes to the screen's auth for this device's answer; so is any kind past 3
 * (the biometric registration screen), kind 2 (the login screen's passkey login) and kind 3 (the
 * account-delete verify). Kind 1 waits in ActivityVerifyCollector.2.kt.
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
            1 -> throw IllegalStateException("ActivityVerifyCollector kind $kind waits in ActivityVerifyCollector.2.kt")
            2->{
                val state = value!! as String
                (target as LoginActivity).getAuth()
                    .checkDevice(
                        state,
                        LoginResultCallback(target)
                    )
            }
            // Kind 3 (the account-delete verify) uses MultiCallbackAdapter mode 2.
            3->{
                (target as SettingAccountDeleteVerifyActivity).getAuth()
                    .checkDevice(
                        value!! as String,
                        MultiCallbackAdapter(target, 2)
                    )
            }
            else -> {
                // The biometric registration screen: the server's creation options go to the app's
                // FIDO client, which makes the passkey; its answer goes to MultiCallbackAdapter 3.
                val state = value!! as String
                val auth = (target as SettingBiometricStartActivity).getAuth()
                val callback = MultiCallbackAdapter(target, 3)
                val client = auth.client
                // Registers the credential on the main dispatcher
                CoroutineScope(Dispatchers.Main).launch {
                    AuthRequestCoroutine(client, state, callback).execute()
                }
            }
        }
    }
}
