/*
 * Ties a FolderPopupWindow's folder list to an animation: the list is shown when the animation
 * starts, and the window is passed to callSuperDismiss when it ends.
 */
package ixravio;

import android.animation.Animator;

public final class VisibilityAnimatorListener implements Animator.AnimatorListener {
    public final FolderPopupWindow window;

    public VisibilityAnimatorListener(FolderPopupWindow window) {
        this.window = window;
    }

    /**
     * Left empty because Animator.cancel() still calls onAnimationEnd afterwards, so a cancelled
     * animation dismisses as well.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        FolderPopupWindow.callSuperDismiss(this.window);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // 0 is View.VISIBLE.
        this.window.folderList.setVisibility(0);
    }
}
