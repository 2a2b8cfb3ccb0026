/*
 * Starts the ChannelFlow's producer in scope and emits each element from its channel to collector,
 * in order, until the channel closes.
 */
package ixravio

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

@OptIn(InternalCoroutinesApi::class)
suspend fun <T> ChannelFlow<T>.collectFlow(
    scope: CoroutineScope,
    collector: FlowCollector<T>
) {
    collector.emitAll(produceImpl(scope))
}
