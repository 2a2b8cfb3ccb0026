package ixravio

import com.dalverix.android.forms.ui.activity.login.LoginActivity
import com.dalverix.android.forms.ui.activity.login.viewmodel.BiometricLoginViewModel

/**
 * Collects the SDK request events of the biometric login view model for the login screen.
 */
class LoginEventCollector(val activity: LoginActivity, continuation: Continuation?) : SuspendLambda(2, continuation), BiFunction {

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation): Continuation {
        return LoginEventCollector(activity, completion)
    }

    /**
     * The body starts here, and the call always returns COROUTINE_SUSPENDED whatever invokeSuspend
     * returns.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val eventCollector = create(scope as CoroutineScope, completion as Continuation)
        (eventCollector as LoginEventCollector).invokeSuspend(UnitValue.INSTANCE)
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        when(label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val viewModel = (activity.biometricViewModel.value as BiometricLoginViewModel).sdkRequestEvent
                // Each SDK request event is handed to ActivityVerifyCollector, which is bound to
                // this activity.
                val collector = ActivityVerifyCollector(activity, 2)
                // The label is set before collect, so a suspended collection resumes in branch 1.
                label = 1
                val collected = viewModel.collect(collector, this)

                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            1 -> {
                // Resuming rethrows any failure raised while collecting.
                ResultUtils.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Collecting the event flow never ends normally
        throw NoWhenBranchException()
    }
}
