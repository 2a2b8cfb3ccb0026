/*
 * Provides typed fields for the item_appoint_favorite layout: a ConstraintLayout root, four text
 * views and a move_broker image. Both inflate variants create the tree from that layout and pass
 * it to bind. bind resolves each id in order and throws on the first one it cannot find. The text
 * ids match those of the broker item bindings, but this layout has move_broker where those have
 * favorite, so a tree from those layouts would fail to bind here.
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

public final class ItemAppointFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView broker;

  @NonNull
  public final TextView cornersAppointPayment;

  @NonNull
  public final TextView cornersAppointQuery;

  @NonNull
  public final TextView cornersAppointService;

  @NonNull
  public final ImageView moveBroker;

  /**
   * The constructor is private; bind is the only path that creates instances, after every view is
   * confirmed present.
   */
  private ItemAppointFavoriteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView broker,
      @NonNull TextView cornersAppointPayment, @NonNull TextView cornersAppointQuery,
      @NonNull TextView cornersAppointService, @NonNull ImageView moveBroker) {
    this.rootView = rootView;
    this.broker = broker;
    this.cornersAppointPayment = cornersAppointPayment;
    this.cornersAppointQuery = cornersAppointQuery;
    this.cornersAppointService = cornersAppointService;
    this.moveBroker = moveBroker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-based layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build matching layout params; adding it to the
    // parent happens below.
    View root = inflater.inflate(R.layout.item_appoint_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointFavoriteBinding bind(@NonNull View rootView) {
    // The last id assigned before a break is the one named in the exception.
    int id;
    missingId: {
      id = R.id.broker;
      TextView broker = rootView.findViewById(id);
      if (broker == null) {
        break missingId;
      }

      id = R.id.corners_appoint_payment;
      TextView cornersAppointPayment = rootView.findViewById(id);
      if (cornersAppointPayment == null) {
        break missingId;
      }

      id = R.id.corners_appoint_query;
      TextView cornersAppointQuery = rootView.findViewById(id);
      if (cornersAppointQuery == null) {
        break missingId;
      }

      id = R.id.corners_appoint_service;
      TextView cornersAppointService = rootView.findViewById(id);
      if (cornersAppointService == null) {
        break missingId;
      }

      // move_broker is searched last, so it is reported only when the four text views are all
      // present.
      id = R.id.move_broker;
      ImageView moveBroker = rootView.findViewById(id);
      if (moveBroker == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemAppointFavoriteBinding((ConstraintLayout) rootView, broker,
          cornersAppointPayment, cornersAppointQuery, cornersAppointService, moveBroker);
    }
    // For example, an item tree without corners_appoint_query stops there, and the message names
    // that id; corners_appoint_service and move_broker are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
