/*
 * Binds the item_query_payment_multiple layout to eight final view fields and its ConstraintLayout
 * root. The fields match item_query_payment except that payment_check replaces favorite and the
 * texts use query_payment ids. The inflate overloads build the tree and pass it to bind. bind
 * looks up each id in order and either constructs the binding or throws a NullPointerException
 * naming the first id it could not find, so no partial binding escapes.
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

import com.dalverix.android.forms.R;

public final class ItemQueryPaymentMultipleBinding implements ViewBinding {
  /**
   * The item's top-level view; getRoot returns it with its concrete type, so it can be added to a
   * parent or used as a list item view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnExpand;

  /**
   * Declared as View, so whatever view class the layout uses under btn_range is accepted; only its
   * presence is checked.
   */
  @NonNull
  public final View btnRange;

  /**
   * An ImageView under R.id.payment_check; a different view class there throws ClassCastException
   * during bind.
   */
  @NonNull
  public final ImageView paymentCheck;

  @NonNull
  public final TextView queryPaymentBroker;

  @NonNull
  public final TextView queryPaymentDate;

  @NonNull
  public final TextView queryPaymentState;

  @NonNull
  public final TextView queryPaymentTitle;

  @NonNull
  public final TextView textTrackingNo;

  /**
   * Private, so every instance comes out of bind with all eight references non-null.
   */
  private ItemQueryPaymentMultipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnExpand, @NonNull View btnRange, @NonNull ImageView paymentCheck,
      @NonNull TextView queryPaymentBroker, @NonNull TextView queryPaymentDate,
      @NonNull TextView queryPaymentState, @NonNull TextView queryPaymentTitle,
      @NonNull TextView textTrackingNo) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.btnRange = btnRange;
    this.paymentCheck = paymentCheck;
    this.queryPaymentBroker = queryPaymentBroker;
    this.queryPaymentDate = queryPaymentDate;
    this.queryPaymentState = queryPaymentState;
    this.queryPaymentTitle = queryPaymentTitle;
    this.textTrackingNo = textTrackingNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQueryPaymentMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and without attaching; the caller places the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQueryPaymentMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters, because attachToRoot is
    // false; this keeps the returned view the item root.
    View root = inflater.inflate(R.layout.item_query_payment_multiple, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent makes addView
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQueryPaymentMultipleBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup order is the order of the checks; when several views are missing, only the
      // first one in this sequence is named.
      id = R.id.btn_expand;
      ImageView btnExpand = rootView.findViewById(id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btn_range;
      View btnRange = rootView.findViewById(id);
      if (btnRange == null) {
        break missingId;
      }

      id = R.id.payment_check;
      ImageView paymentCheck = rootView.findViewById(id);
      if (paymentCheck == null) {
        break missingId;
      }

      id = R.id.query_payment_broker;
      TextView queryPaymentBroker = rootView.findViewById(id);
      if (queryPaymentBroker == null) {
        break missingId;
      }

      id = R.id.query_payment_date;
      TextView queryPaymentDate = rootView.findViewById(id);
      if (queryPaymentDate == null) {
        break missingId;
      }

      id = R.id.query_payment_state;
      TextView queryPaymentState = rootView.findViewById(id);
      if (queryPaymentState == null) {
        break missingId;
      }

      id = R.id.query_payment_title;
      TextView queryPaymentTitle = rootView.findViewById(id);
      if (queryPaymentTitle == null) {
        break missingId;
      }

      id = R.id.text_tracking_no;
      TextView textTrackingNo = rootView.findViewById(id);
      if (textTrackingNo == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a ConstraintLayout for the
      // cast to pass.
      return new ItemQueryPaymentMultipleBinding((ConstraintLayout) rootView, btnExpand, btnRange,
          paymentCheck, queryPaymentBroker, queryPaymentDate, queryPaymentState, queryPaymentTitle,
          textTrackingNo);
    }
    // id still holds the failed lookup's id, because each break follows directly after its
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
