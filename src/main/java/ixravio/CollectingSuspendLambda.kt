/*
 * Wraps an ApiSource as a suspend function that collects into the FlowCollector it is given.
 */
package ixravio

class CollectingSuspendLambda(private val collector: ApiSource) : suspend (FlowCollector) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector) {
        collector.collect(flowCollector)
    }
}
