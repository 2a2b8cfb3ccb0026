package ixravio

import kotlinx.coroutines.flow.FlowCollector

/** Runs [action] on each value, then passes the same value on to [upstream]. */
class TransformingFlow<T>(
    private val upstream: FlowCollector<T>,
    private val action: suspend (T) -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // If action throws, the value is never passed to upstream.
        action(value)
        upstream.emit(value)
    }
}
