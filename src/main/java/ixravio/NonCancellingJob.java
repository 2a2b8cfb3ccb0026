package ixravio;

/**
 * Returning false means one failing child cancels neither this job nor its other children.
 */
public final class NonCancellingJob extends ImmediateJob {
    // A failing child does not cancel this job
    @Override
    public final boolean childCancelled(Throwable e) {
        return false;
    }

    public NonCancellingJob(BitmapSourceBase bitmapSourceBase) {
        super(bitmapSourceBase);
    }
}
