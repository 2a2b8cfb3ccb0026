/*
 * Extends Continuation2 with methods to try or complete a resume, resume with an exception,
 * cancel, and register a cancellation callback.
 */
package ixravio;

/**
 * 可以繼續或取消的連續
 *
 */
public interface ResumableContinuation extends Continuation2 {
	void completeResume(Object token);

	void invokeOnCancellation(ListInvoker listInvoker);

	boolean isActive();

	void initCancellability(CoroutineDispatcher2 dispatcher2);

	Symbol tryResume(ListInvoker listInvoker, Object obj);

	Symbol tryResumeWithException(Throwable th);

	boolean cancelResume(Throwable cause);
}
