/*
 * Shows a PDF file full screen with a back button and a title. onCreate inflates activity_pdf,
 * checks that four views exist in a fixed order, and keeps the back icon, title and PDF view in a
 * ComponentContainer. The queryType extra picks the title text and the PDF view's content
 * description, and the filePath extra names the file that gets loaded. If any view is absent, the
 * lookup chain falls through to a NullPointerException naming that view. onPause suppresses the
 * transition animation when the screen goes away.
 */
package com.dalverix.android.forms.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

import ixravio.AnimR;
import ixravio.LayoutIds;
import ixravio.NavigationClickListener;
import ixravio.StringResources;
import ixravio.ViewIds;

public final class PdfActivity extends BaseActivity {
    public ComponentContainer binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflatedView = getLayoutInflater().inflate(LayoutIds.activity_pdf, null, false);
        // fallbackId always holds the ID currently being looked up, so when a lookup fails the
        // exception at the end names exactly that view.
        int fallbackId = ViewIds.constraintLayout;
        ConstraintLayout rootLayout = ViewBindings.findChildViewById(inflatedView, fallbackId);
        if (rootLayout != null) {
            fallbackId = ViewIds.pdf_back;
            ImageView backIcon = ViewBindings.findChildViewById(inflatedView, fallbackId);
            if (backIcon != null) {
                fallbackId = ViewIds.pdf_title;
                TextView titleView = ViewBindings.findChildViewById(inflatedView, fallbackId);
                if (titleView != null) {
                    fallbackId = ViewIds.pdf_view;
                    PDFView pdfView = ViewBindings.findChildViewById(inflatedView, fallbackId);
                    if (pdfView != null) {
                        // The inflated root itself is the layout used; the nested constraintLayout
                        // child found above is only checked for presence.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflatedView;
                        // firstView is the back icon, secondView the title and thirdView the PDF
                        // view; the last argument is not read by the constructor.
                        binding = new ComponentContainer(constraintLayout,
                                backIcon, titleView, pdfView,
                                6);
                        setContentView(constraintLayout);
                        // A missing extra, or any value other than "DECLARATION" or "APPOINTMENT",
                        // leaves the title and description as the layout defines them.
                        String queryType = getIntent().getStringExtra("queryType");
                        if (queryType != null) {
                            switch (queryType) {
                                case "DECLARATION":
                                    ComponentContainer viewBinding =
                                            binding;
                                    // binding was assigned just above, so this guard and the ones
                                    // like it below cannot fire during onCreate; they only mirror
                                    // an unset-property check.
                                    if (viewBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    String declLabel =
                                            getString(StringResources.query_declaration_pdf);

                                    TextView declTitle =
                                            (TextView) viewBinding.secondView;
                                    declTitle.setText(declLabel);
                                    viewBinding = binding;
                                    if (viewBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    String desc =
                                            getString(
                                                    StringResources.accessibility_decl_pdf);

                                    PDFView accessibleView =
                                            (PDFView) viewBinding.thirdView;
                                    accessibleView.setContentDescription(desc);
                                    break;
                                case "APPOINTMENT":
                                    viewBinding = binding;
                                    if (viewBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    String apptLabel =
                                            getString(StringResources.query_appoint_pdf);

                                    TextView apptTitle =
                                            (TextView) viewBinding.secondView;
                                    apptTitle.setText(apptLabel);
                                    viewBinding = binding;
                                    if (viewBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    String apptDesc =
                                            getString(
                                                    StringResources.accessibility_appoint_pdf);

                                    PDFView apptView =
                                            (PDFView) viewBinding.thirdView;
                                    apptView.setContentDescription(apptDesc);
                                    break;
                            }
                        }

                        // Without a filePath extra nothing is loaded and the PDF view stays empty,
                        // while the back button is still wired below.
                        String filePath = getIntent().getStringExtra("filePath");
                        if (filePath != null) {
                            File pdfFile = new File(filePath);
                            ComponentContainer viewBinding = binding;
                            if (viewBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // Configures vertical swiping, antialiasing, a start at page index 0,
                            // no per-page fit and no password, then load starts rendering the
                            // file.
                            PDFView.Configurator config = ((PDFView) viewBinding.thirdView)
                                    .fromFile(pdfFile);
                            config.enableSwipe(true);
                            config.swipeHorizontal(false);
                            config.enableAntialiasing(true);
                            config.defaultPage(NO_VALUE);
                            config.fitEachPage(false);
                            config.password(null);
                            config.load();
                        }

                        // Wiring the back button is the last step, and the return skips the
                        // missing-view exception that follows.
                        ComponentContainer viewBinding = binding;
                        if (viewBinding != null) {
                            ImageView backButton = (ImageView) viewBinding.firstView;
                            backButton.setOnClickListener(
                                    new NavigationClickListener(
                                            this, 9));
                            return;
                        }

                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }

        // getResourceName gives the full package:type/name form, so a missing title yields a
        // message ending in id/pdf_title under the app's package.
        String resourceName = inflatedView
                .getResources()
                .getResourceName(fallbackId);
        throw new NullPointerException("Missing required view with ID: ".concat(
                resourceName));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // anim_no is passed as both the enter and the exit animation when the screen is paused.
        overridePendingTransition(AnimR.anim_no, AnimR.anim_no);
    }

    public static final int NO_VALUE = 0;

    /** The views of activity_pdf that this screen keeps: back, title and the PDF view. */
    public static final class ComponentContainer {
        public final View root;
        public final View firstView;
        public final View secondView;
        public final View thirdView;

        /**
         * Takes the root plus three child views in a fixed order; the fifth argument is ignored.
         */
        public ComponentContainer(View root, View firstView, View secondView, View thirdView, int unused) {
            this.root = root;
            this.firstView = firstView;
            this.secondView = secondView;
            this.thirdView = thirdView;
        }
    }
}
