/*
 * Holds typed references to the views of the activity_query_appoint_detail layout. The inflate
 * overloads inflate that layout and pass its root to bind, and bind can also be called directly on
 * a root that is already inflated. bind looks up twenty-three child views by ID in a fixed order
 * and builds the binding only when every one of them is present. Otherwise it throws a
 * NullPointerException naming the first ID it could not find. An instance keeps no state besides
 * these final references.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ActivityQueryAppointDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot as a ConstraintLayout
   * instead of the plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAppointEdit;

  @NonNull
  public final Button btnAppointPdf;

  @NonNull
  public final Button btnAppointPdfF;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Declared as a LinearLayout. The view found under this ID must be of that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout constraintLayout3;

  /**
   * A ConstraintLayout container, held separately from the Button fields.
   */
  @NonNull
  public final ConstraintLayout detailEditButton;

  @NonNull
  public final ConstraintLayout detailPdfButton;

  @NonNull
  public final TextView queryAppointDate;

  @NonNull
  public final TextView queryAppointId;

  @NonNull
  public final TextView queryAppointState;

  @NonNull
  public final ImageView queryBack;

  @NonNull
  public final TextView queryBroker;

  @NonNull
  public final TextView queryHawbNo;

  @NonNull
  public final TextView queryNote;

  @NonNull
  public final TextView queryTitle;

  /**
   * android.widget.Space draws nothing and only takes up room in the layout, so this reference is
   * useful mainly for changing its size or visibility.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Reached only from bind, after all twenty-three lookups have succeeded, so none of these
   * arguments is null when an instance is built.
   */
  private ActivityQueryAppointDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAppointEdit, @NonNull Button btnAppointPdf,
      @NonNull Button btnAppointPdfF, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout constraintLayout3, @NonNull ConstraintLayout detailEditButton,
      @NonNull ConstraintLayout detailPdfButton, @NonNull TextView queryAppointDate,
      @NonNull TextView queryAppointId, @NonNull TextView queryAppointState,
      @NonNull ImageView queryBack, @NonNull TextView queryBroker, @NonNull TextView queryHawbNo,
      @NonNull TextView queryNote, @NonNull TextView queryTitle, @NonNull Space space,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView33,
      @NonNull TextView textView35, @NonNull TextView textView36, @NonNull TextView textView4,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.btnAppointEdit = btnAppointEdit;
    this.btnAppointPdf = btnAppointPdf;
    this.btnAppointPdfF = btnAppointPdfF;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.detailEditButton = detailEditButton;
    this.detailPdfButton = detailPdfButton;
    this.queryAppointDate = queryAppointDate;
    this.queryAppointId = queryAppointId;
    this.queryAppointState = queryAppointState;
    this.queryBack = queryBack;
    this.queryBroker = queryBroker;
    this.queryHawbNo = queryHawbNo;
    this.queryNote = queryNote;
    this.queryTitle = queryTitle;
    this.space = space;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView33 = textView33;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueryAppointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the XML root's layout parameters are not resolved against a
    // container, and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryAppointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here because LayoutInflater would otherwise return the parent
    // rather than the layout root; the parent is still passed so that layout parameters resolve
    // against its type.
    View root = inflater.inflate(R.layout.activity_query_appoint_detail, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueryAppointDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id and then searches the root and its descendants. A null
    // result leaves the labelled block, so the return is skipped and id keeps that ID for the
    // message below. With several views absent, only the first in this sequence is reported; for
    // example, if both textView2 and textView5 are missing, the message names textView2.
    missingId: {
      id = R.id.btn_appoint_edit;
      Button btnAppointEdit = rootView.findViewById(id);
      if (btnAppointEdit == null) {
        break missingId;
      }

      id = R.id.btn_appoint_pdf;
      Button btnAppointPdf = rootView.findViewById(id);
      if (btnAppointPdf == null) {
        break missingId;
      }

      id = R.id.btn_appoint_pdf_f;
      Button btnAppointPdfF = rootView.findViewById(id);
      if (btnAppointPdfF == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      // findViewById is generic, so the assignment casts the result. A view of another class under
      // this ID throws ClassCastException here, rather than being reported as missing.
      id = R.id.constraintLayout3;
      LinearLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.detail_edit_button;
      ConstraintLayout detailEditButton = rootView.findViewById(id);
      if (detailEditButton == null) {
        break missingId;
      }

      id = R.id.detail_pdf_button;
      ConstraintLayout detailPdfButton = rootView.findViewById(id);
      if (detailPdfButton == null) {
        break missingId;
      }

      id = R.id.query_appoint_date;
      TextView queryAppointDate = rootView.findViewById(id);
      if (queryAppointDate == null) {
        break missingId;
      }

      id = R.id.query_appoint_id;
      TextView queryAppointId = rootView.findViewById(id);
      if (queryAppointId == null) {
        break missingId;
      }

      id = R.id.query_appoint_state;
      TextView queryAppointState = rootView.findViewById(id);
      if (queryAppointState == null) {
        break missingId;
      }

      id = R.id.query_back;
      ImageView queryBack = rootView.findViewById(id);
      if (queryBack == null) {
        break missingId;
      }

      id = R.id.query_broker;
      TextView queryBroker = rootView.findViewById(id);
      if (queryBroker == null) {
        break missingId;
      }

      id = R.id.query_hawb_no;
      TextView queryHawbNo = rootView.findViewById(id);
      if (queryHawbNo == null) {
        break missingId;
      }

      id = R.id.query_note;
      TextView queryNote = rootView.findViewById(id);
      if (queryNote == null) {
        break missingId;
      }

      id = R.id.query_title;
      TextView queryTitle = rootView.findViewById(id);
      if (queryTitle == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // The order of these lookups only decides which ID is named when more than one is absent; it
      // has no other effect on the result.
      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a ConstraintLayout; any other
      // type throws ClassCastException even after all lookups succeed.
      return new ActivityQueryAppointDetailBinding((ConstraintLayout) rootView, btnAppointEdit,
          btnAppointPdf, btnAppointPdfF, constraintLayout, constraintLayout3, detailEditButton,
          detailPdfButton, queryAppointDate, queryAppointId, queryAppointState, queryBack,
          queryBroker, queryHawbNo, queryNote, queryTitle, space, textView2, textView3, textView33,
          textView35, textView36, textView4, textView5);
    }
    // The numeric ID becomes its full package:type/entry resource name, so the exception names the
    // view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
