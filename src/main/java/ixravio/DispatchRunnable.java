/*
 * Runs a wrapped task in one of four ways chosen by mode. Mode 0 catches and logs any Exception,
 * and mode 1 runs the task directly. Mode 2 queues the task on the current thread's deque from
 * DefaultComponent.queueHolder, which the default mode installs fresh before running its own task.
 * So a mode 2 task needs a thread that has already run a default-mode task.
 */
package ixravio;

import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * 依 mode 執行工作：
 * 0：執行並記錄失敗；1：直接執行；
 * 2：放入目前執行緒的佇列依序執行；其他：建立目前執行緒的佇列後執行
 *
 */
public final class DispatchRunnable implements Runnable {
	public final int mode;
	public final Runnable task;

	public DispatchRunnable(Runnable runnable, int i) {
		this.mode = i;
		this.task = runnable;
	}

	/**
	 * Mode 1 reports the wrapped task's text; other modes use the default object text.
	 */
	public final String toString() {
		switch (this.mode) {
			case 1:
				return this.task.toString();
			default:
				return super.toString();
		}
	}

	public final void run() {
		switch (this.mode) {
			case 0:
				try {
					this.task.run();
					return;
				} catch (Exception e) {
					Log.e("TransportRuntime.".concat("Executor"), "Background execution failure.", e);
					return;
				}
			case 1:
				this.task.run();
				return;
			case 2:
				ThreadLocal threadLocal = DefaultComponent.queueHolder;
				Deque deque = (Deque) threadLocal.get();
				// Fails when no default-mode run has set a deque on this thread.
				Preconditions.checkNotNull(deque);
				Deque deque2 = deque;
				Runnable runnable = this.task;
				deque2.add(runnable);
				// 只有佇列中的第一個工作負責依序執行後續加入的工作
				if (deque2.size() <= 1) {
					do {
						runnable.run();
						deque2.removeFirst();
						runnable = (Runnable) deque2.peekFirst();
					} while (runnable != null);
					return;
				}
				return;
			default:
				ArrayDeque arrayDeque = new ArrayDeque();
				DefaultComponent.queueHolder.set(arrayDeque);
				this.task.run();
				return;
		}
	}
}
