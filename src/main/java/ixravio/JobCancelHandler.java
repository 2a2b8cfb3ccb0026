/*
 * Links two jobs for cancellation: an exception reported here goes to getJob() as a child
 * cancellation, while cancellation of this handler tells the held job that its parent, getJob(),
 * was cancelled.
 */
package ixravio;

public final class JobCancelHandler extends ChannelFlowBase implements ExceptionHandler {
    public final ChildJob handle;

    public JobCancelHandler(JobCore handle) {
        this.handle = handle;
    }

    @Override
    public final boolean handleException(Throwable cause) {
        return getJob().childCancelled(cause);
    }

    /**
     * The argument must be a Throwable; any other non-null object fails the cast with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object request) {
        onCancelled((Throwable) request);
        return UnitSingleton.instance;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        JobCore job = getJob();
        ((JobCore) this.handle).parentCancelled(job);
    }
}
