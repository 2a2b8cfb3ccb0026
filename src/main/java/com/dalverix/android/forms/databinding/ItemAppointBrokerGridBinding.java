/*
 * Maps the item_appoint_broker_grid layout onto a holder whose root is a CardView, with four text
 * views and one image view. inflate creates the tree from the layout, optionally adds it to a
 * parent, and hands it to bind. bind searches the tree for each id in field order and stops at the
 * first that is absent, throwing with that id's resource name. A successful bind guarantees all
 * five child fields are non-null.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ItemAppointBrokerGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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
   * Only bind calls this, after each view has passed its null check.
   */
  private ItemAppointBrokerGridBinding(@NonNull CardView rootView, @NonNull TextView broker,
      @NonNull TextView cornersAppointPayment, @NonNull TextView cornersAppointQuery,
      @NonNull TextView cornersAppointService, @NonNull ImageView favorite) {
    this.rootView = rootView;
    this.broker = broker;
    this.cornersAppointPayment = cornersAppointPayment;
    this.cornersAppointQuery = cornersAppointQuery;
    this.cornersAppointService = cornersAppointService;
    this.favorite = favorite;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // The CardView returned here is the same view that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static ItemAppointBrokerGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointBrokerGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind runs the same way whether or not the
    // caller asked for attachment.
    View root = inflater.inflate(R.layout.item_appoint_broker_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointBrokerGridBinding bind(@NonNull View rootView) {
    // The labeled block below works like an early exit: any failed lookup jumps to the throw, and
    // id identifies which one failed.
    int id;
    missingId: {
      id = R.id.broker;
      TextView broker = rootView.findViewById(id);
      if (broker == null) {
        break missingId;
      }

      // The Java field names come from ids that use underscores, so the lookups use
      // corners_appoint_* while the fields are camel case.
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

      // The cast requires the layout root to be a CardView; a different root type fails here with
      // ClassCastException.
      return new ItemAppointBrokerGridBinding((CardView) rootView, broker, cornersAppointPayment,
          cornersAppointQuery, cornersAppointService, favorite);
    }
    // If, say, only favorite were absent, the four text lookups succeed and id ends as
    // R.id.favorite, which is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
