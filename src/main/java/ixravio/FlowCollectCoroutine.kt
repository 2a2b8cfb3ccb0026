/*
 * Wraps ChannelFlowBase2.collect as a suspend function, passing each ChannelProducer straight
 * through.
 */
package ixravio

class FlowCollectCoroutine(private val collector: ChannelFlowBase2<ChannelProducer>) : suspend (ChannelProducer) -> Unit {
    override suspend operator fun invoke(value: ChannelProducer) {
        collector.collect(value)
    }
}
