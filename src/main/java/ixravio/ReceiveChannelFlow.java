/*
 * Exposes a channel as a flow. With capacity -3, handle emits from the channel itself and
 * produceIn returns it directly; other capacities go through the superclass. When consume is set,
 * the consumed field, flipped atomically from 0 to 1, allows either handle or produceIn to run
 * once, and a second attempt throws IllegalStateException. fuse builds a fresh instance over the
 * same channel whose consumed starts at 0 again.
 */
package ixravio;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ReceiveChannelFlow extends ChannelFlowBase2 {

    public static final AtomicIntegerFieldUpdater CONSUMED_UPDATER;

    public final Cancellable channel;
    public final boolean consume;
    /**
     * This must stay a volatile int named consumed, because CONSUMED_UPDATER looks the field up by
     * that name.
     */
    private volatile int consumed;

    public ReceiveChannelFlow(Cancellable channel, boolean consume, CoroutineContext context, int capacity, int onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.channel = channel;
        this.consume = consume;
        this.consumed = 0;
    }

    @Override
    public final Object handle(FlowCollector collector, Continuation2 continuation) {
        if (this.capacity == -3) {
            boolean z = this.consume;
            // getAndSet returns the old value. The first call sees 0, sets 1 and proceeds; a
            // second call sees 1 and throws. With consume false the flag is never touched.
            if (!z || CONSUMED_UPDATER.getAndSet(this, 1) == 0) {
                Object g = LogFormatter2.emitAll(collector, this.channel, z, continuation);
                return g == CoroutineSingletons.COROUTINE_SUSPENDED ? g : UnitSingleton.instance;
            } else {
                throw new IllegalStateException("ReceiveChannel.consumeAsFlow can be collected just once".toString());
            }
        } else {
            Object handle = super.handle(collector, continuation);
            return handle == CoroutineSingletons.COROUTINE_SUSPENDED ? handle : UnitSingleton.instance;
        }
    }

    @Override
    public final ChannelFlowBase2 fuse(CoroutineContext context, int capacity, int onBufferOverflow) {
        return new ReceiveChannelFlow(this.channel, this.consume, context, capacity, onBufferOverflow);
    }

    @Override
    public final Cancellable produceIn(CoroutineScope scope) {
        if (this.consume && CONSUMED_UPDATER.getAndSet(this, 1) != 0) {
            throw new IllegalStateException("ReceiveChannel.consumeAsFlow can be collected just once".toString());
        } else {
            // For capacity -3 the channel itself is returned; for other capacities the
            // superclass's produceIn supplies the result.
            return this.capacity == -3 ? this.channel : super.produceIn(scope);
        }
    }

    @Override
    public final Object collect(ChannelProducer collector, Continuation2 continuation) {
        // Unlike handle and produceIn, this path neither checks nor sets consumed.
        Object g = LogFormatter2.emitAll(new FlowCollectorAdapter(collector), this.channel, this.consume, continuation);
        return g == CoroutineSingletons.COROUTINE_SUSPENDED ? g : UnitSingleton.instance;
    }

    @Override
    public final String getLabel() {
        return "channel=" + this.channel;
    }

    static {
        CONSUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ReceiveChannelFlow.class, "consumed");
    }
}
