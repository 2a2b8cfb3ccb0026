/*
 * Internal job that decides once, at construction, whether it is immediate. After initParent
 * attaches it to bitmapSourceBase, it reads its state through the shared stateUpdater and follows
 * JobCancelHandler links upward.
 */
package ixravio;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ImmediateJob extends CoroutineJobBase {
    public final boolean immediate;

    public ImmediateJob(BitmapSourceBase bitmapSourceBase) {
        super(true);
        boolean z = true;
        initParent(bitmapSourceBase);
        AtomicReferenceFieldUpdater stateUpdater = CoroutineJobBase.stateUpdater;
        JobState state = (JobState) stateUpdater.get(this);
        JobAwareNode jobAwareNode;
        // Only a JobCancelHandler state links to a parent job. Any other state means there is no
        // parent, so immediate ends up false.
        if (state instanceof JobCancelHandler) {
            jobAwareNode = (JobCancelHandler) state;
        } else {
            jobAwareNode = null;
        }
        if (jobAwareNode != null) {
            // Walk up the parent chain; immediate if any ancestor is immediate.
            CoroutineJobBase job = jobAwareNode.getJob();
            while (true) {
                // The walk stops at the first job reporting isImmediate, starting with the direct
                // parent.
                if (job.isImmediate()) {
                    this.immediate = z;
                    return;
                }
                JobState parentState = (JobState) stateUpdater.get(job);
                JobAwareNode parentNode;
                if (parentState instanceof JobCancelHandler) {
                    parentNode = (JobCancelHandler) parentState;
                } else {
                    parentNode = null;
                }
                // The chain ends at a job whose state is not a JobCancelHandler.
                if (parentNode == null) {
                    break;
                }
                job = parentNode.getJob();
            }
        }
        z = false;
        this.immediate = z;
    }

    @Override
    public final boolean isImmediate() {
        return this.immediate;
    }

    @Override
    public final boolean isInternal() {
        return true;
    }
}
