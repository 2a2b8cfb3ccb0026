/*
 * Links the item_appoint_broker_linear layout to a holder that has a ConstraintLayout root, five
 * text views and an image view. It shares its broker, corners_appoint_* and favorite ids with the
 * grid item binding and adds box. The inflate overloads load the layout and defer to bind. bind
 * checks each id in order and either returns a complete holder or throws naming the first absent
 * view. Layouts edited later must keep every one of these ids and the root type, or binding fails
 * when it runs.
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

public final class ItemAppointBrokerLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView box;

  @NonNull
  public final TextView broker;

  @NonNull
  public final TextView cornersAppointPayment;

  @NonNull
  public final TextView cornersAppointQuery;

  @NonNull
  public final TextView cornersAppointService;

  @NonNull
  public final ImageView favorite;

  /**
   * Each argument is known to be non-null because bind constructs this only after every lookup
   * succeeds.
   */
  private ItemAppointBrokerLinearBinding(@NonNull ConstraintLayout rootView, @NonNull TextView box,
      @NonNull TextView broker, @NonNull TextView cornersAppointPayment,
      @NonNull TextView cornersAppointQuery, @NonNull TextView cornersAppointService,
      @NonNull ImageView favorite) {
    this.rootView = rootView;
    this.box = box;
    this.broker = broker;
    this.cornersAppointPayment = cornersAppointPayment;
    this.cornersAppointQuery = cornersAppointQuery;
    this.cornersAppointService = cornersAppointService;
    this.favorite = favorite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointBrokerLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating against no parent and never attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointBrokerLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, and only when attachToParent is true; a null
    // parent then fails at addView.
    View root = inflater.inflate(R.layout.item_appoint_broker_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointBrokerLinearBinding bind(@NonNull View rootView) {
    // id is updated before each search so the throw after the block reports the exact view that
    // was absent.
    int id;
    missingId: {
      // box is searched first, so it is reported ahead of any other absent view.
      id = R.id.box;
      TextView box = rootView.findViewById(id);
      if (box == null) {
        break missingId;
      }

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

      id = R.id.favorite;
      ImageView favorite = rootView.findViewById(id);
      if (favorite == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means this binding can only wrap trees whose top view
      // has that type.
      return new ItemAppointBrokerLinearBinding((ConstraintLayout) rootView, box, broker,
          cornersAppointPayment, cornersAppointQuery, cornersAppointService, favorite);
    }
    // getResourceName turns the integer id back into its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
