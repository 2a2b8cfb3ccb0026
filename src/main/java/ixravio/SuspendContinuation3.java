/*
 * Continuation frame whose owner is a StateFlowImpl. On resumption it stores the result, sets the
 * top bit of label, calls owner.handle with this frame, and then returns COROUTINE_SUSPENDED.
 */
package ixravio;

public final class SuspendContinuation3 extends BaseContinuation {
    public StateFlowImpl flow;
    public FlowCollector collector;
    public SuspendStateNode stateNode;
    public BitmapSourceBase source;
    public Object state;
    public Object result;
    public int label;
    public final StateFlowImpl owner;

    public SuspendContinuation3(StateFlowImpl stateFlowImpl, Continuation2 continuation) {
        super(continuation);
        this.owner = stateFlowImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.owner.handle(null, this);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
