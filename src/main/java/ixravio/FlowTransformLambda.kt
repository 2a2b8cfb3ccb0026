/*
 * Passes one value through transform and emits whatever transform produces to a collector, written
 * as a resumable state machine in which either call may suspend. apply builds a fresh instance for
 * each element, so label, collector and value start clean, and then starts invokeSuspend. Later
 * resumes re-enter invokeSuspend on that same instance, passing in the result of the call that
 * suspended.
 */
package ixravio

class FlowTransformLambda(
    val transform: Function2<Any?, Continuation<Any?>, Any?>,
    continuation: Continuation<Any?>?
) : SuspendLambdaBase(3, continuation), TriFunction<StatusCollector, Any?, Continuation<Any?>, Any?> {

    var label = 0
    var collector: StatusCollector? = null
    var value: Any? = null

    override fun apply(collector: StatusCollector, value: Any?, continuation: Continuation<Any?>): Any? {
        val lambda = FlowTransformLambda(transform, continuation)
        lambda.collector = collector
        lambda.value = value
        return lambda.invokeSuspend(Unit)
    }

    // Resumable body: label 0 runs the transform, label 1 resumes after it, label 2 resumes after emit.
    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val target: StatusCollector?
        when (label) {
            0 -> {
                ResultUtils.throwIfFailure(outcome)
                target = collector
                label = 1
                // label becomes 1 before the call so that, if transform suspends, the resume lands
                // in branch 1 with transform's result as outcome.
                outcome = transform(value, this)
                if (outcome === CoroutineState.COROUTINE_SUSPENDED) {
                    return CoroutineState.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                target = collector
                ResultUtils.throwIfFailure(outcome)
            }
            2 -> {
                ResultUtils.throwIfFailure(outcome)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The field is cleared before emitting, so the instance does not hold the collector while
        // suspended in emit. The local target keeps the reference for this call.
        collector = null
        label = 2
        if (target!!.emit(outcome, this) === CoroutineState.COROUTINE_SUSPENDED) {
            return CoroutineState.COROUTINE_SUSPENDED
        }
        return Unit
    }
}
