/*
 * Shows a PDF file in a PDFView. onCreate inflates the layout, checks that four views exist and
 * keeps the root, back image and PDFView in a ByteBufferKey. It then loads the file named by the
 * intent's filePath extra when that extra is present, sets a NavigationClickListener on the back
 * image and logs REALNAME_TAX_PDF_VIEW. onPause sets AnimR.anim_no for both transition directions.
 */
package com.dalverix.android.forms.ui.activity.customs;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.util.AnalysisLogType;

import java.io.File;

import ixravio.AnimR;
import ixravio.ByteBufferKey;
import ixravio.NavigationClickListener;
import ixravio.ResourceIdConstants;
import ixravio.VerifyUtilsKt;
import ixravio.ViewIds;

public final class PreviewCustomsPdfActivity extends BaseActivity {
    public static final int ZERO = 0;

    /**
     * Set in onCreate; the PDFView is read back as moreSystem and the back image as moreAppoint.
     */
    public ByteBufferKey binding;


    @Override
    public  final void onCreate(Bundle savedInstanceState) {
        View rootView;
        super.onCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(ResourceIdConstants.activity_preview_pdf_customs , null, false);
        int id = ViewIds.constraintLayout;
        ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
        if (contentLayout != null) {
            id = ViewIds.pdf_back;
             ImageView pdfBack = (ImageView)ViewBindings.findChildViewById(view, id);
            if (pdfBack != null){
                id = ViewIds.pdf_title;
                TextView pdfTitle  = (TextView)ViewBindings.findChildViewById(view, id);
                  if (pdfTitle != null) {
                      // id is assigned inside the call, so a missing pdf_view is still named in
                      // the error at the end.
                      PDFView pdfView = (PDFView)ViewBindings.findChildViewById(view, id = ViewIds.pdf_view);
                      if (pdfView != null) {
                          this.binding = new ByteBufferKey((ConstraintLayout)view, pdfBack, 6, pdfView);
                          rootView = (ConstraintLayout)view;
                          this.setContentView(rootView);

                          // With no filePath extra no document loads, but the back listener and
                          // the log call still run.
                          String filePath = this.getIntent().getStringExtra("filePath");
                          if (filePath != null) {
                              File pdfFile = new File(filePath);
                              ByteBufferKey localBinding = this.binding;
                              if(localBinding == null){
                                  VerifyUtilsKt.throwUninitialized("binding");
                                  throw null;
                              }
                              PDFView.Configurator pdfLoadConfig = ((PDFView)localBinding.moreSystem).fromFile(pdfFile);
                              // Pages swipe vertically, double-tap is enabled, the view opens at
                              // page 0 (zero-based), annotations are not drawn and no password is
                              // given; load() starts rendering with these settings.
                              pdfLoadConfig.enableSwipe(true);
                              pdfLoadConfig.swipeHorizontal(false);
                              pdfLoadConfig.enableDoubletap(true);
                              pdfLoadConfig.defaultPage(0);
                              pdfLoadConfig.enableAnnotationRendering(false);
                              pdfLoadConfig.password(null);
                              pdfLoadConfig.load();
                          }

                          ByteBufferKey localBinding = this.binding;
                          if(localBinding == null){
                              VerifyUtilsKt.throwUninitialized("binding");
                              throw null;
                          }
                          ((ImageView)localBinding.moreAppoint).setOnClickListener(new NavigationClickListener(this, 10));
                          logButtonEvent(AnalysisLogType.REALNAME_TAX_PDF_VIEW);
                          return;
                      }
                  }
            }
        }

        // id holds the last ID looked up, so the message names whichever of the four views was
        // missing.
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    public  final void onPause() {
        super.onPause();
        // Passing the same resource for enter and exit applies anim_no to both sides of the
        // pending transition.
        int id = AnimR.anim_no;
        this.overridePendingTransition(id, id);
    }


}
