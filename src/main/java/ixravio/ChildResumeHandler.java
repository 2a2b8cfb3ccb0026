/*
 * On cancellation it walks the siblings after its child, registering a fresh handler on each one's
 * handle. The walk stops at the first registration whose result is not SuspendState.marker. If no
 * sibling is left, the job finishes with the final state resolved from the stored continuation and
 * proposed update.
 */
package ixravio;

/**
 * 取消時依序替下一個子工作註冊完成處理；
 * 若已沒有需要等待的子工作，則以最終狀態結束工作。
 *
 */
public final class ChildResumeHandler extends JobAwareNode {
	public final ContinuationState continuation;
	public final Object proposedUpdate;

	public final JobCancelHandler child;
	public final CoroutineJobBase job2;

	public ChildResumeHandler(CoroutineJobBase job, ContinuationState continuation,
							  JobCancelHandler jobcancelhandler, Object obj) {
		this.job2 = job;
		this.continuation = continuation;
		this.child = jobcancelhandler;
		this.proposedUpdate = obj;
	}

	@Override
	public final Object invoke(Object obj) {
		onCancelled((Throwable) obj);
		return UnitSingleton.instance;
	}

	@Override
	public final void onCancelled(Throwable cause) {
		CoroutineJobBase job = this.job2;
		job.getClass();

		JobCancelHandler nextSibling = CoroutineJobBase.nextSibling(this.child);
		ContinuationState continuation = this.continuation;
		Object obj = this.proposedUpdate;
		while (nextSibling != null) {
			ChildResumeHandler child = new ChildResumeHandler(job, continuation, nextSibling, obj);
			// A result other than SuspendState.marker ends the walk; the marker result moves on to
			// the following sibling.
			if (UiHelper.invokeNode(
					nextSibling.handle,
					false,
					child,
					1) != SuspendState.marker) {
				return;
			}
			nextSibling = CoroutineJobBase.nextSibling(nextSibling);
		}
		// Reached only when every remaining sibling returned the marker, or none existed.
		job.finishWith(job.resolveFinalState(continuation, obj));
	}
}
