/*
 * Holds typed references to the nine views of the multiple-payment query layout, all found under
 * one ConstraintLayout root. Callers get an instance either from inflate, which builds the view
 * tree from the layout resource and passes it to bind, or by calling bind directly on a tree that
 * already exists. bind resolves every view before it calls the private constructor, so an instance
 * exists only when all nine were found. The first id that cannot be found stops the lookups and
 * raises a NullPointerException that names it.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ActivityQueryPaymentMultipleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmNo;

  @NonNull
  public final Button btnConfirmYes;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView queryBack;

  @NonNull
  public final ScrollView queryPaymentArea;

  @NonNull
  public final RecyclerView queryPaymentList;

  @NonNull
  public final TextView queryPaymentTitle;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Space textView3;

  /**
   * The constructor only stores its arguments; the non-null guarantee on every field comes from
   * bind checking each lookup first.
   */
  private ActivityQueryPaymentMultipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmNo, @NonNull Button btnConfirmYes,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView queryBack,
      @NonNull ScrollView queryPaymentArea, @NonNull RecyclerView queryPaymentList,
      @NonNull TextView queryPaymentTitle, @NonNull TextView textView2, @NonNull Space textView3) {
    this.rootView = rootView;
    this.btnConfirmNo = btnConfirmNo;
    this.btnConfirmYes = btnConfirmYes;
    this.constraintLayout = constraintLayout;
    this.queryBack = queryBack;
    this.queryPaymentArea = queryPaymentArea;
    this.queryPaymentList = queryPaymentList;
    this.queryPaymentTitle = queryPaymentTitle;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueryPaymentMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no LayoutParams type for the root, so layout_ attributes on
    // the root tag are not applied until the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryPaymentMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it, while
    // attaching is left to the explicit addView; attachToParent true with a null parent fails with
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_query_payment_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueryPaymentMultipleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed null check breaks out of this block to the throw below, with id still holding
    // the id that was not found; the return inside the block is the only successful exit.
    missingId: {
      id = R.id.btnConfirmNo;
      // findViewById is generic, so if the layout holds a view of another class under this id, the
      // assignment throws ClassCastException before the null check is reached.
      Button btnConfirmNo = rootView.findViewById(id);
      if (btnConfirmNo == null) {
        break missingId;
      }

      id = R.id.btnConfirmYes;
      Button btnConfirmYes = rootView.findViewById(id);
      if (btnConfirmYes == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.queryBack;
      ImageView queryBack = rootView.findViewById(id);
      if (queryBack == null) {
        break missingId;
      }

      id = R.id.queryPaymentArea;
      ScrollView queryPaymentArea = rootView.findViewById(id);
      if (queryPaymentArea == null) {
        break missingId;
      }

      id = R.id.queryPaymentList;
      RecyclerView queryPaymentList = rootView.findViewById(id);
      if (queryPaymentList == null) {
        break missingId;
      }

      id = R.id.query_payment_title;
      TextView queryPaymentTitle = rootView.findViewById(id);
      if (queryPaymentTitle == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      Space textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all nine lookups have succeeded.
      return new ActivityQueryPaymentMultipleBinding((ConstraintLayout) rootView, btnConfirmNo,
          btnConfirmYes, constraintLayout, queryBack, queryPaymentArea, queryPaymentList,
          queryPaymentTitle, textView2, textView3);
    }
    // getResourceName returns the full package:type/entry form, so a missing confirm-yes button
    // yields a message ending in "id/btnConfirmYes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
