/*
 * Adapts a FlowCollector into a suspend function that emits each value it receives.
 */
package ixravio

import kotlinx.coroutines.flow.FlowCollector

class FlowEmitCoroutine<T>(private val collector: FlowCollector<T>) : suspend (T) -> Unit {
    override suspend operator fun invoke(value: T) {
        collector.emit(value)
    }
}
