/*
 * Gives typed access to the four views of layout activity_pdf, one of them a PDF rendering view.
 * inflate builds the layout and delegates to bind. bind looks up each view by ID and throws a
 * NullPointerException for the first absent one, or returns a holder with every view and the root.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.dalverix.android.forms.R;

public final class ActivityPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView pdfBack;

  @NonNull
  public final TextView pdfTitle;

  /**
   * PDF rendering view under pdfView. Loading a document into it is left to callers.
   */
  @NonNull
  public final PDFView pdfView;

  /**
   * Private; bind calls it only after all four lookups succeed.
   */
  private ActivityPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView pdfBack,
      @NonNull TextView pdfTitle, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.pdfBack = pdfBack;
    this.pdfTitle = pdfTitle;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, which bind needs. Attachment is handled
    // separately below.
    View root = inflater.inflate(R.layout.activity_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here, skipping construction, and id then names the missing view.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.pdf_back;
      ImageView pdfBack = rootView.findViewById(R.id.pdf_back);
      if (pdfBack == null) {
        break missingId;
      }

      id = R.id.pdf_title;
      TextView pdfTitle = rootView.findViewById(R.id.pdf_title);
      if (pdfTitle == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(R.id.pdfView);
      if (pdfView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityPdfBinding((ConstraintLayout) rootView, constraintLayout, pdfBack,
          pdfTitle, pdfView);
    }
    // Resolves the stored ID to its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
