/*
 * Keeps the preview screen's views in final fields so a screen reaches its confirm buttons and PDF
 * view directly, with variant recording which layout they came from.
 */
package ixravio;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * The views that the declaration's PDF preview keeps (activity_preview_pdf_declaration, variant 1,
 * or its UPS form, variant 2).
 */
public final class ConfirmPdfBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnConfirmNo;
    public final Button btnConfirmYes;
    public final PDFView pdfView;
    /**
     * The constructor stores any int here without checking it.
     */
    public final int variant;

    public ConfirmPdfBinding(ConstraintLayout root, Button btnConfirmNo, Button btnConfirmYes, PDFView pdfView, int variant) {
        this.root = root;
        this.btnConfirmNo = btnConfirmNo;
        this.btnConfirmYes = btnConfirmYes;
        this.pdfView = pdfView;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        // Returns the root passed to the constructor, so every call gives the same view.
        return root;
    }
}
