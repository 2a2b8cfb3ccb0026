/*
 * Calls view_a on the controller's view when taskId is 0, and view_b for every other value,
 * negatives included.
 */
package ixravio;

public final class ViewActionTask implements Runnable {

	public final int taskId;
	public final ScanController controller;

	@Override
	public final void run() {
		if (taskId == 0)
			controller.view.view_a();
		else
			controller.view.view_b();
	}

	public ViewActionTask(final ScanController controller, final int i) {
		taskId = i;
		this.controller = controller;
	}

}
