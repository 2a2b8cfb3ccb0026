/*
 * Holds the four views a PDF preview screen keeps, for two layouts that share these views. The
 * variant number records which layout was inflated.
 */
package ixravio;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * The views of activity_preview_pdf (variant 0) and activity_preview_pdf_ups (variant 3) that
 * PreviewPdfActivity keeps: the answer buttons and the PDF.
 */
public final class PreviewPdfBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button confirmNo;
    public final Button confirmYes;
    public final PDFView pdfView;
    /**
     * Nothing in this class reads it; it is stored so callers can tell the two layouts apart.
     */
    public final int variant;

    public PreviewPdfBinding(ConstraintLayout root, Button confirmNo, Button confirmYes, PDFView pdfView, int variant) {
        this.root = root;
        this.confirmNo = confirmNo;
        this.confirmYes = confirmYes;
        this.pdfView = pdfView;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
