/*
 * Binds the item_query_appoint layout, whose ConstraintLayout root holds one ImageView and four
 * TextViews, to final public fields. Both inflate overloads build the view tree and then delegate
 * to bind, so bind is the single place where ids are resolved and checked. The checks run in a
 * fixed order, and the first id not found in the tree stops construction, so a binding is either
 * complete or never created.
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

public final class ItemQueryAppointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final TextView queryAppointBroker;

  @NonNull
  public final TextView queryAppointDate;

  @NonNull
  public final TextView queryAppointState;

  @NonNull
  public final TextView queryAppointTitle;

  private ItemQueryAppointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView favorite, @NonNull TextView queryAppointBroker,
      @NonNull TextView queryAppointDate, @NonNull TextView queryAppointState,
      @NonNull TextView queryAppointTitle) {
    // Assigned once and never reassigned; the binding only mirrors views that already exist in the
    // tree and creates none itself.
    this.rootView = rootView;
    this.favorite = favorite;
    this.queryAppointBroker = queryAppointBroker;
    this.queryAppointDate = queryAppointDate;
    this.queryAppointState = queryAppointState;
    this.queryAppointTitle = queryAppointTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQueryAppointBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a parent, such as dialogs or views added by hand later;
    // no parent is used for layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQueryAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_query_appoint, parent, false);
    // Attaching is done here, after inflation, so bind always receives the item root and not the
    // parent that inflate would return if it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQueryAppointBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants. Its generic result is cast on
      // assignment, so a view with this id but a different class throws ClassCastException instead
      // of taking the break.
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

      // Reached only when all five lookups succeeded; the cast requires a ConstraintLayout root.
      return new ItemQueryAppointBinding((ConstraintLayout) rootView, favorite, queryAppointBroker,
          queryAppointDate, queryAppointState, queryAppointTitle);
    }
    // Only reachable through a break, so id still holds the id that failed; getResourceName turns
    // it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
