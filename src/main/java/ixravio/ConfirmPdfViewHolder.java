/*
 * Gives the ConfirmPdfHolder base the yes button, the no button and the PDF view of a confirmation
 * layout binding. The binding's root view goes to the base constructor. The three getters read
 * fields straight from the binding, and each returned view is checked with its field name before
 * it is returned.
 */
package ixravio;

import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;

public final class ConfirmPdfViewHolder extends ConfirmPdfHolder {
    /**
     * Set to 0 by the one-argument constructor and to 1 by the constructor that takes a byte. Both
     * branches of every getter read the same binding field, so the returned view does not depend
     * on kind.
     */
    public final int kind;
    /**
     * Held as ViewBinding and cast back to ConfirmPdfBinding in each getter. Both constructors
     * accept only that type, so the casts cannot fail.
     */
    public final ViewBinding binding;

    @Override
    public final Button getNoButton() {
        switch (this.kind) {
            case 0:
                ConfirmPdfViewHolder confirmPdfViewHolder = this;
                // Both branches return the binding's btnConfirmNo after checking it under that
                // name.
                Button button = ((ConfirmPdfBinding) confirmPdfViewHolder.binding).btnConfirmNo;
                VerifyUtilsKt.checkNotNullNamed(button, "btnConfirmNo");
                return button;
            default:
                ConfirmPdfViewHolder confirmPdfViewHolder2 = this;
                Button button2 = ((ConfirmPdfBinding) confirmPdfViewHolder2.binding).btnConfirmNo;
                VerifyUtilsKt.checkNotNullNamed(button2, "btnConfirmNo");
                return button2;
        }
    }

    @Override
    public final PDFView getPdfView() {
        switch (this.kind) {
            case 0:
                ConfirmPdfViewHolder confirmPdfViewHolder = this;
                // Both branches return the binding's pdfView after checking it under that name.
                PDFView pDFView = ((ConfirmPdfBinding) confirmPdfViewHolder.binding).pdfView;
                VerifyUtilsKt.checkNotNullNamed(pDFView, "pdfView");
                return pDFView;
            default:
                ConfirmPdfViewHolder confirmPdfViewHolder2 = this;
                PDFView pDFView2 = ((ConfirmPdfBinding) confirmPdfViewHolder2.binding).pdfView;
                VerifyUtilsKt.checkNotNullNamed(pDFView2, "pdfView");
                return pDFView2;
        }
    }

    @Override
    public final Button getYesButton() {
        switch (this.kind) {
            case 0:
                ConfirmPdfViewHolder confirmPdfViewHolder = this;
                // Both branches return the binding's btnConfirmYes after checking it under that
                // name.
                Button button = ((ConfirmPdfBinding) confirmPdfViewHolder.binding).btnConfirmYes;
                VerifyUtilsKt.checkNotNullNamed(button, "btnConfirmYes");
                return button;
            default:
                ConfirmPdfViewHolder confirmPdfViewHolder2 = this;
                Button button2 = ((ConfirmPdfBinding) confirmPdfViewHolder2.binding).btnConfirmYes;
                VerifyUtilsKt.checkNotNullNamed(button2, "btnConfirmYes");
                return button2;
        }
    }

    public ConfirmPdfViewHolder(ConfirmPdfBinding confirmPdfBinding) {
        super(confirmPdfBinding.root);
        this.kind = 0;
        this.binding = confirmPdfBinding;
    }

    /**
     * The byte value is never read. The extra parameter only tells this constructor apart from the
     * other one, and it stores kind 1.
     */
    public ConfirmPdfViewHolder(ConfirmPdfBinding confirmPdfBinding, byte b) {
        super(confirmPdfBinding.root);
        this.kind = 1;
        this.binding = confirmPdfBinding;
    }
}
