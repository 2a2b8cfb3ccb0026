package com.dalverix.android.forms.ui.customs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.ui.activity.PdfActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

/** The PDF screen: a declaration PDF is titled as one, and back closes the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PdfActivityTest {
    @Test
    public void declarationPdfIsTitledAndBackCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File pdf = new File(app.getCacheDir(), "declaration.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4\n%%EOF\n".getBytes());
        Intent intent = new Intent(app, PdfActivity.class)
                .putExtra("queryType", "DECLARATION")
                .putExtra("filePath", pdf.getPath());
        ActivityController<PdfActivity> controller = Robolectric.buildActivity(PdfActivity.class, intent).setup();
        PdfActivity activity = controller.get();

        assertEquals(app.getString(R.string.query_declaration_pdf),
                ((TextView) activity.findViewById(R.id.pdf_title)).getText().toString());
        PDFView pdfView = activity.findViewById(R.id.pdf_view);
        assertEquals(app.getString(R.string.accessibility_decl_pdf), pdfView.getContentDescription());

        activity.findViewById(R.id.pdf_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
