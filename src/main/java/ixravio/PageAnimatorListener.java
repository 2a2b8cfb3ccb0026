/*
 * Listens to a ValueAnimator that moves a PDF view along one axis. Each animated float becomes the
 * new offset for that axis while the other offset stays where it is, and m() is then called on the
 * view. When the animation is cancelled or ends, the owner calls n() on the view, clears its
 * animating flag and runs its done hook.
 */
package ixravio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.github.barteksc.pdfviewer.PDFView;

public final class PageAnimatorListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    /**
     * 0 animates the x offset, and any other value animates the y offset.
     */
    public final int axis;
    public final PdfPageAnimator owner;

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Cancel and end do the same work on both axes, so an interrupted animation clears the
        // owner's state the same way as a finished one.
        switch (this.axis) {
            case 0:
                PdfPageAnimator pdfPageAnimator = this.owner;
                pdfPageAnimator.pdfView.n();
                // animating is cleared before onAnimationDone runs, so the done hook sees the
                // animator as idle.
                pdfPageAnimator.animating = false;
                pdfPageAnimator.onAnimationDone();
                return;
            default:
                PdfPageAnimator pdfPageAnimator2 = this.owner;
                pdfPageAnimator2.pdfView.n();
                pdfPageAnimator2.animating = false;
                pdfPageAnimator2.onAnimationDone();
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.axis) {
            case 0:
                PdfPageAnimator pdfPageAnimator = this.owner;
                pdfPageAnimator.pdfView.n();
                pdfPageAnimator.animating = false;
                pdfPageAnimator.onAnimationDone();
                return;
            default:
                PdfPageAnimator pdfPageAnimator2 = this.owner;
                pdfPageAnimator2.pdfView.n();
                pdfPageAnimator2.animating = false;
                pdfPageAnimator2.onAnimationDone();
                return;
        }
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.axis) {
            case 0:
                // The cast assumes the animator produces Float values and fails for any other
                // value type. For example, an animated value of -120.5 with a current y offset of
                // 40 calls o(-120.5, 40).
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                PdfPageAnimator pdfPageAnimator = this.owner;
                PDFView pDFView = pdfPageAnimator.pdfView;
                pDFView.o(floatValue, pDFView.getCurrentYOffset());
                pdfPageAnimator.pdfView.m();
                return;
            default:
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                PdfPageAnimator pdfPageAnimator2 = this.owner;
                PDFView pDFView2 = pdfPageAnimator2.pdfView;
                // Here the current x offset is kept. An animated value of 300 with a current x
                // offset of 0 calls o(0, 300).
                pDFView2.o(pDFView2.getCurrentXOffset(), floatValue2);
                pdfPageAnimator2.pdfView.m();
                return;
        }
    }

    public PageAnimatorListener(PdfPageAnimator pdfPageAnimator, int i) {
        this.axis = i;
        this.owner = pdfPageAnimator;
    }
}
