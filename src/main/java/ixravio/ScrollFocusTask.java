/*
 * Runnable that first requests focus on the list page's focus target and then scrolls its recycler
 * view to the stored position.
 */
package ixravio;

public final class ScrollFocusTask implements Runnable {
    public final TargetHolder holder;
    public final int position;

    public ScrollFocusTask(TargetHolder targetHolder, int i) {
        this.holder = targetHolder;
        this.position = i;
    }

    @Override
    public final void run() {
        TargetHolder targetHolder = this.holder;
        ((ListPage) targetHolder.target).focusTarget.requestFocus();
        ((ListPage) targetHolder.target).binding.recyclerView.scrollToPosition(this.position);
    }
}
