package ixravio;

import android.view.View;
import android.widget.Button;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * A PDF preview screen's views: its root, the PDF and the yes/no buttons (ConfirmPdfViewHolder
 * reads them from its binding).
 */
public abstract class ConfirmPdfHolder {
    public final View root;

    public ConfirmPdfHolder(View root) {
        this.root = root;
    }

    public abstract Button getNoButton();

    public abstract PDFView getPdfView();

    public abstract Button getYesButton();
}
