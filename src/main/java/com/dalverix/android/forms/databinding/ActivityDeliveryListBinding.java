/*
 * Keeps typed references to the delivery list screen's views: a back image, a title, a
 * RecyclerView for the rows, a Space and two ConstraintLayout containers. inflate builds the tree
 * without letting the inflater attach it, optionally adds it to a parent, then hands the root to
 * bind. bind checks each required id in turn and either builds the instance or throws, naming the
 * first missing id.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

/**
 * Fields are final and set only by the private constructor, which only bind calls.
 */
public final class ActivityDeliveryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brokerBack;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Shows nothing until a caller sets an adapter and a layout manager on it; this class sets
   * neither.
   */
  @NonNull
  public final RecyclerView deliveryList;

  /**
   * A Space takes room in the layout but draws nothing.
   */
  @NonNull
  public final Space deliverySpace;

  @NonNull
  public final TextView deliveryTitle;

  @NonNull
  public final ConstraintLayout descArea;

  @NonNull
  public final TextView queryAppointTitle;

  private ActivityDeliveryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView brokerBack, @NonNull ConstraintLayout constraintLayout,
      @NonNull RecyclerView deliveryList, @NonNull Space deliverySpace,
      @NonNull TextView deliveryTitle, @NonNull ConstraintLayout descArea,
      @NonNull TextView queryAppointTitle) {
    this.rootView = rootView;
    this.brokerBack = brokerBack;
    this.constraintLayout = constraintLayout;
    this.deliveryList = deliveryList;
    this.deliverySpace = deliverySpace;
    this.deliveryTitle = deliveryTitle;
    this.descArea = descArea;
    this.queryAppointTitle = queryAppointTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root; a non-null parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.activity_delivery_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so a break leaves it holding the id that was not found.
    missingId: {
      id = R.id.broker_back;
      ImageView brokerBack = (ImageView) rootView.findViewById(id);
      if (brokerBack == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.delivery_list;
      RecyclerView deliveryList = (RecyclerView) rootView.findViewById(id);
      if (deliveryList == null) {
        break missingId;
      }

      id = R.id.delivery_space;
      Space deliverySpace = (Space) rootView.findViewById(id);
      if (deliverySpace == null) {
        break missingId;
      }

      id = R.id.delivery_title;
      TextView deliveryTitle = (TextView) rootView.findViewById(id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = R.id.desc_area;
      ConstraintLayout descArea = (ConstraintLayout) rootView.findViewById(id);
      if (descArea == null) {
        break missingId;
      }

      id = R.id.query_appoint_title;
      TextView queryAppointTitle = (TextView) rootView.findViewById(id);
      if (queryAppointTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root is cast to ConstraintLayout only
      // here.
      return new ActivityDeliveryListBinding((ConstraintLayout) rootView, brokerBack,
          constraintLayout, deliveryList, deliverySpace, deliveryTitle, descArea,
          queryAppointTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because lookups stop at the first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
