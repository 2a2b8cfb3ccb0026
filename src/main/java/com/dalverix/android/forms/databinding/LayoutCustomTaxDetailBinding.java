/*
 * View binding for layout_custom_tax_detail that holds the root ConstraintLayout and seventeen
 * children as final fields: a Barrier, an ImageView, nine labels, a LinearLayout, two Space views
 * and three children typed only as View. inflate loads the layout and delegates to bind, which
 * looks up every child id in a fixed order. The holder is constructed only after all seventeen are
 * found. The first missing id stops the lookup and is reported by resource name in a
 * NullPointerException, so later ids are not checked once one fails.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class LayoutCustomTaxDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier positions against the edge of the views it references and draws
   * nothing itself. It still must exist under this id for bind to succeed.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView btnTax;

  @NonNull
  public final TextView confirmTaxAmount;

  @NonNull
  public final TextView confirmTaxDeclare;

  @NonNull
  public final LinearLayout confirmTaxLayout;

  @NonNull
  public final TextView confirmTaxMemo;

  @NonNull
  public final TextView confirmTaxNote;

  @NonNull
  public final TextView confirmTaxNote2;

  @NonNull
  public final TextView confirmTaxPdfView;

  @NonNull
  public final TextView confirmTaxPdfViewSend;

  /**
   * Typed as plain View, so any widget may back this id without breaking the lookup; callers get
   * only View methods.
   */
  @NonNull
  public final View layoutTaxContent;

  @NonNull
  public final View layoutTaxTitle;

  @NonNull
  public final Space spacePdf;

  @NonNull
  public final View spaceTaxContent;

  @NonNull
  public final Space spaceTaxTitle;

  @NonNull
  public final TextView taxId;

  @NonNull
  public final TextView textView32;

  private LayoutCustomTaxDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView btnTax, @NonNull TextView confirmTaxAmount,
      @NonNull TextView confirmTaxDeclare, @NonNull LinearLayout confirmTaxLayout,
      @NonNull TextView confirmTaxMemo, @NonNull TextView confirmTaxNote,
      @NonNull TextView confirmTaxNote2, @NonNull TextView confirmTaxPdfView,
      @NonNull TextView confirmTaxPdfViewSend, @NonNull View layoutTaxContent,
      @NonNull View layoutTaxTitle, @NonNull Space spacePdf, @NonNull View spaceTaxContent,
      @NonNull Space spaceTaxTitle, @NonNull TextView taxId, @NonNull TextView textView32) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnTax = btnTax;
    this.confirmTaxAmount = confirmTaxAmount;
    this.confirmTaxDeclare = confirmTaxDeclare;
    this.confirmTaxLayout = confirmTaxLayout;
    this.confirmTaxMemo = confirmTaxMemo;
    this.confirmTaxNote = confirmTaxNote;
    this.confirmTaxNote2 = confirmTaxNote2;
    this.confirmTaxPdfView = confirmTaxPdfView;
    this.confirmTaxPdfViewSend = confirmTaxPdfViewSend;
    this.layoutTaxContent = layoutTaxContent;
    this.layoutTaxTitle = layoutTaxTitle;
    this.spacePdf = spacePdf;
    this.spaceTaxContent = spaceTaxContent;
    this.spaceTaxTitle = spaceTaxTitle;
    this.taxId = taxId;
    this.textView32 = textView32;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to the constructor by bind, the view to attach or
    // display.
    return rootView;
  }

  @NonNull
  public static LayoutCustomTaxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTaxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters at inflate time. It receives the view through addView
    // below and must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_tax_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTaxDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first failure, so the exception names only the
      // earliest missing id.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_tax;
      ImageView btnTax = rootView.findViewById(id);
      if (btnTax == null) {
        break missingId;
      }

      id = R.id.confirm_tax_amount;
      TextView confirmTaxAmount = rootView.findViewById(id);
      if (confirmTaxAmount == null) {
        break missingId;
      }

      id = R.id.confirm_tax_declare;
      TextView confirmTaxDeclare = rootView.findViewById(id);
      if (confirmTaxDeclare == null) {
        break missingId;
      }

      id = R.id.confirm_tax_layout;
      LinearLayout confirmTaxLayout = rootView.findViewById(id);
      if (confirmTaxLayout == null) {
        break missingId;
      }

      id = R.id.confirm_tax_memo;
      TextView confirmTaxMemo = rootView.findViewById(id);
      if (confirmTaxMemo == null) {
        break missingId;
      }

      id = R.id.confirm_tax_note;
      TextView confirmTaxNote = rootView.findViewById(id);
      if (confirmTaxNote == null) {
        break missingId;
      }

      id = R.id.confirm_tax_note2;
      TextView confirmTaxNote2 = rootView.findViewById(id);
      if (confirmTaxNote2 == null) {
        break missingId;
      }

      id = R.id.confirm_tax_pdf_view;
      TextView confirmTaxPdfView = rootView.findViewById(id);
      if (confirmTaxPdfView == null) {
        break missingId;
      }

      id = R.id.confirm_tax_pdf_view_send;
      TextView confirmTaxPdfViewSend = rootView.findViewById(id);
      if (confirmTaxPdfViewSend == null) {
        break missingId;
      }

      id = R.id.layout_tax_content;
      // layoutTaxContent, layoutTaxTitle and spaceTaxContent are assigned to View, so these three
      // lookups cannot fail on type, only on absence.
      View layoutTaxContent = rootView.findViewById(id);
      if (layoutTaxContent == null) {
        break missingId;
      }

      id = R.id.layout_tax_title;
      View layoutTaxTitle = rootView.findViewById(id);
      if (layoutTaxTitle == null) {
        break missingId;
      }

      id = R.id.space_pdf;
      // spacePdf and spaceTaxTitle are assigned to Space, so findViewById throws
      // ClassCastException if the id names another widget.
      Space spacePdf = rootView.findViewById(id);
      if (spacePdf == null) {
        break missingId;
      }

      id = R.id.space_tax_content;
      View spaceTaxContent = rootView.findViewById(id);
      if (spaceTaxContent == null) {
        break missingId;
      }

      id = R.id.space_tax_title;
      Space spaceTaxTitle = rootView.findViewById(id);
      if (spaceTaxTitle == null) {
        break missingId;
      }

      id = R.id.tax_id;
      TextView taxId = rootView.findViewById(id);
      if (taxId == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      // The constructor takes all seventeen views in declaration order. Reordering the parameters
      // without the arguments would silently swap same-typed fields, such as the nine TextViews.
      return new LayoutCustomTaxDetailBinding((ConstraintLayout) rootView, barrier, btnTax,
          confirmTaxAmount, confirmTaxDeclare, confirmTaxLayout, confirmTaxMemo, confirmTaxNote,
          confirmTaxNote2, confirmTaxPdfView, confirmTaxPdfViewSend, layoutTaxContent,
          layoutTaxTitle, spacePdf, spaceTaxContent, spaceTaxTitle, taxId, textView32);
    }
    // Reached only through a break. getResourceName renders the failing id in package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
