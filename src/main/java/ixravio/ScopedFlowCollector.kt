package ixravio

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * A [FlowCollector] which, for every emitted value, cancels the previously launched
 * coroutine (if any), waits for it to finish and then launches a new one.
 */
class ScopedFlowCollector<T, R> (
    val ref: Ref.ObjectRef<Job?>,
    val scope: CoroutineScope,
    val transform: suspend (T) -> R,
    val downstream: FlowCollector<R>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Waiting for the old job to finish means at most one transform runs at a time and results
        // keep their order.
        ref.element?.let {
            it.cancel("Child of the scoped flow was cancelled")
            it.join()
        }
        // Do not dispatch here to ensure undispatched start in a new coroutine
        ref.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            downstream.emit(transform(value))
        }
    }
}
