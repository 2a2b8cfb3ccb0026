package ixravio

import android.content.Intent
import com.dalverix.android.forms.network.dataModule.ResponsePublishData
import com.dalverix.android.forms.ui.activity.PublishActivity
import com.dalverix.android.forms.ui.activity.query.QueryPaymentParentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ralvetro.AuthClient

/**
 * Single callback class whose behaviour is chosen by branch. owner and callback are cast to a
 * different type in each branch, so a mismatched pair throws ClassCastException when invoked.
 * Branches 2 (the passkey login's account lookup) and 3 (the announcement before a payment's telecom
 * check) are in the build; the others wait in CallbackLambda.2.kt.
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
            3 -> {
                val  tips: List<*> = o as List<*>
                (target as QueryPaymentParentActivity).pendingTransactionId = (extra as String)
                val  mIntent: Intent = Intent(target, PublishActivity::class.java)
                var  content: String = ""
                // An empty list sends an empty publish text. Otherwise only the first entry's
                // context is used.
                mIntent.putExtra("publish", if ((tips.isEmpty() as Boolean) == true) content else (tips.get(0) as ResponsePublishData).context)
                mIntent.putExtra("publishType", "R")
                (target as QueryPaymentParentActivity).startActivityForResult(mIntent, 1044)
                return unit
            }
            else -> throw IllegalStateException("CallbackLambda branch ${this.branch} waits in CallbackLambda.2.kt")
        }
    }
}
