/*
 * Base for a flow stage that holds a coroutine context, a buffer capacity and an overflow
 * strategy, with subclasses supplying collect and fuse. produceIn builds a buffer from the
 * capacity and strategy and joins the scope's context with the stored one. It then starts a
 * DelegatedChannel that runs a FlowCollectCoroutine over this flow and returns that channel as a
 * Cancellable. handle runs a CollectFlowCoroutine for the collector, and toString lists only
 * settings that differ from their defaults.
 */
package ixravio;

import java.util.ArrayList;

public abstract class ChannelFlowBase2 implements ResultHandler2 {
    public final CoroutineContext context;
    public final int capacity;
    public final int onBufferOverflow;

    public ChannelFlowBase2(CoroutineContext context, int capacity, int onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    public String getLabel() {
        return null;
    }

    public abstract Object collect(ChannelProducer producer, Continuation2 continuation);

    public Cancellable produceIn(CoroutineScope scope) {
        int capacity = this.capacity;
        // A capacity of -3 becomes -2 before the buffer is made, and other values, including -2,
        // pass through unchanged.
        if (capacity == -3) {
            capacity = -2;
        }
        FlowCollectCoroutine collectBlock = new FlowCollectCoroutine(this, null);
        ChannelBuffer buffer = HashUtil.createBuffer(capacity, onBufferOverflow, 4);
        CoroutineContext collectContext = DialogUtil.newCoroutineContext(scope, context);
        DelegatedChannel channel = new DelegatedChannel(collectContext, buffer);
        channel.start(3, channel, collectBlock);
        return channel;
    }

    public abstract ChannelFlowBase2 fuse(CoroutineContext context, int capacity, int onBufferOverflow);

    @Override
    public Object handle(FlowCollector collector, Continuation2 continuation) {
        Object result = CoreUtils.runSuspend(new CollectFlowCoroutine(collector, this, null), continuation);
        // Only the suspension marker passes through, and any other result from runSuspend is
        // replaced by the unit value.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitSingleton.instance;
    }

    @Override
    public String toString() {
        ArrayList list = new ArrayList(4);
        String label = getLabel();
        if (label != null) {
            list.add(label);
        }
        EmptyContext emptyCoroutineContext = EmptyContext.INSTANCE;
        CoroutineContext coroutineContext = this.context;
        if (coroutineContext != emptyCoroutineContext) {
            list.add("context=" + coroutineContext);
        }
        int i = this.capacity;
        if (i != -3) {
            list.add("capacity=" + i);
        }
        int i2 = this.onBufferOverflow;
        if (i2 != 1) {
            list.add("onBufferOverflow=".concat(FormHelpers.strategyName(i2)));
        }
        // Example: no label, the empty context, capacity 5 and strategy 1 yield the subclass's
        // simple name followed by "[capacity=5]", and with capacity -3 the brackets are empty.
        return getClass().getSimpleName() + "[" + CollectionJoiner.joinToString(list, ", ", null, null, null, 62) + "]";
    }
}
