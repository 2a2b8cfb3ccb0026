/*
 * Two-argument function reference to ChannelSegments.createSegment. invoke reads the first
 * argument as a long id and the second as a ChannelSegment, and builds a new ChannelSegment from
 * that id, that segment and its channel.
 */
package ixravio;

public final class CreateSegmentFunction2 extends FunctionReference implements BinaryFunction {
    public static final CreateSegmentFunction2 CREATE_SEGMENT = new CreateSegmentFunction2(2, ChannelSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    public CreateSegmentFunction2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        ChannelSegment channelSegment = (ChannelSegment) obj2;
        ChannelSegment channelSegment2 = ChannelSegments.emptySegment;
        Channel channel = channelSegment.channel;
        // The given segment's channel must be non-null; the new segment gets the same channel and
        // 0 as its last constructor argument.
        VerifyUtilsKt.checkNotNull(channel);
        return new ChannelSegment(longValue, channelSegment, channel, 0);
    }
}
