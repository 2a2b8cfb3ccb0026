package ixravio

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ralvetro.AuthClient

/**
 * Single callback class whose behaviour is chosen by branch. owner and callback are cast to a
 * different type in each branch, so a mismatched pair throws ClassCastException when invoked.
 * Branch 2 (the passkey login's account lookup) is in the build; the others wait in
 * CallbackLambda.2.kt.
 */
class CallbackLambda(val branch: Int, val owner: Any?, val callback: Any?) : kotlin.jvm.internal.Lambda<Any>(1), ListInvoker {

    override fun invoke(o: Any?): Any {
        val  unit: Unit = Unit
        val  extra: Any? = this.callback
        val  target: Any? = this.owner
        when (this.branch) {
            2 -> {
                val  it: String = o as String
                val  account: AuthClient = target as AuthClient
                val  listener: AuthResultListener = extra as AuthResultListener
                val  handler: AuthExceptionHandler = AuthExceptionHandler(listener)
                // Failures inside FindCredentialTask go to AuthExceptionHandler, which wraps the
                // same listener as the task. So success and error both reach one listener.
                CoroutineScope(Dispatchers.Main).launch(handler, block = FindCredentialTask(account, it, listener, null) as suspend CoroutineScope.() -> Unit)
                return unit
            }
            else -> throw IllegalStateException("CallbackLambda branch ${this.branch} waits in CallbackLambda.2.kt")
        }
    }
}
