/*
 * Binds the item_query_payment layout to eight final view fields and its ConstraintLayout root.
 * Both inflate methods inflate the layout and delegate to bind, which resolves the ids in a fixed
 * order. bind either returns a fully populated binding or throws a NullPointerException that names
 * the first id missing from the tree. Several of the ids are the query_appoint ones also used by
 * the appoint item layout, which is why the fields keep those names.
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

public final class ItemQueryPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnExpand;

  /**
   * Typed as plain View, so the layout may use any view class under btn_range; only presence is
   * checked.
   */
  @NonNull
  public final View btnRange;

  @NonNull
  public final ImageView favorite;

  /**
   * Holds the view under R.id.query_appoint_broker; the field name follows that id, not this
   * layout's name.
   */
  @NonNull
  public final TextView queryAppointBroker;

  @NonNull
  public final TextView queryAppointDate;

  @NonNull
  public final TextView queryAppointState;

  @NonNull
  public final TextView queryAppointTitle;

  @NonNull
  public final TextView textTrackingNo;

  /**
   * All eight references are taken as given and stored unchanged; the constructor does no checks
   * of its own because bind has already done them.
   */
  private ItemQueryPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnExpand, @NonNull View btnRange, @NonNull ImageView favorite,
      @NonNull TextView queryAppointBroker, @NonNull TextView queryAppointDate,
      @NonNull TextView queryAppointState, @NonNull TextView queryAppointTitle,
      @NonNull TextView textTrackingNo) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.btnRange = btnRange;
    this.favorite = favorite;
    this.queryAppointBroker = queryAppointBroker;
    this.queryAppointDate = queryAppointDate;
    this.queryAppointState = queryAppointState;
    this.queryAppointTitle = queryAppointTitle;
    this.textTrackingNo = textTrackingNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQueryPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against any container
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQueryPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so that the returned view is the item root;
    // attachment, if requested, follows as a separate step.
    View root = inflater.inflate(R.layout.item_query_payment, parent, false);
    // The parent is used only here when attaching and must be non-null in that case, otherwise
    // this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQueryPaymentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_expand;
      ImageView btnExpand = rootView.findViewById(id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btn_range;
      // With the View type the assignment cast can never fail, unlike the typed lookups, which
      // throw ClassCastException for a view of another class.
      View btnRange = rootView.findViewById(id);
      if (btnRange == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = rootView.findViewById(id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.query_appoint_broker;
      TextView queryAppointBroker = rootView.findViewById(id);
      if (queryAppointBroker == null) {
        break missingId;
      }

      id = R.id.query_appoint_date;
      TextView queryAppointDate = rootView.findViewById(id);
      if (queryAppointDate == null) {
        break missingId;
      }

      id = R.id.query_appoint_state;
      TextView queryAppointState = rootView.findViewById(id);
      if (queryAppointState == null) {
        break missingId;
      }

      id = R.id.query_appoint_title;
      TextView queryAppointTitle = rootView.findViewById(id);
      if (queryAppointTitle == null) {
        break missingId;
      }

      // text_tracking_no is checked last, so if it alone is absent the other seven lookups still
      // run before the exception is raised.
      id = R.id.text_tracking_no;
      TextView textTrackingNo = rootView.findViewById(id);
      if (textTrackingNo == null) {
        break missingId;
      }

      // Every argument is non-null at this point; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ItemQueryPaymentBinding((ConstraintLayout) rootView, btnExpand, btnRange, favorite,
          queryAppointBroker, queryAppointDate, queryAppointState, queryAppointTitle, textTrackingNo
          );
    }
    // After a break, id holds the failed id, and getResourceName produces a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
