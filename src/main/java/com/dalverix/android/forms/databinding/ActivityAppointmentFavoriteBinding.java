/*
 * Binds the appointment favorite layout's seventeen views to final, typed fields under a
 * ConstraintLayout root. The inflate overloads read R.layout.activity_appointment_favorite and
 * defer to bind, which checks each ID in declaration order and throws a NullPointerException
 * naming the first one absent. It shares many IDs with the broker list binding, such as
 * appoint_back, btn_switch and the libcamera relativeLayout. It adds appoint_favorite,
 * appoint_favorite_list and broker_favorite_scroll_view, and has no appoint_tip,
 * broker_list_layout or text_broker_tip.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

/**
 * A binding object is obtainable only through bind, so every field it exposes is already resolved
 * to an existing view.
 */
public final class ActivityAppointmentFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appointBack;

  @NonNull
  public final TextView appointFavorite;

  /**
   * Holds the RecyclerView found under appoint_favorite_list.
   */
  @NonNull
  public final RecyclerView appointFavoriteList;

  @NonNull
  public final TextView appointPayment;

  @NonNull
  public final TextView appointQuery;

  @NonNull
  public final TextView appointService;

  @NonNull
  public final TextView appointTitle;

  @NonNull
  public final ScrollView brokerFavoriteScrollView;

  /**
   * Typed as View, so any view class with the btn_switch ID satisfies bind.
   */
  @NonNull
  public final View btnSwitch;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView cornersAppointPayment;

  @NonNull
  public final TextView cornersAppointQuery;

  @NonNull
  public final TextView cornersAppointService;

  @NonNull
  public final TextView declarationSwitch;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Private; parameters are positional and must stay in the same order as the arguments passed at
   * the end of bind.
   */
  private ActivityAppointmentFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appointBack, @NonNull TextView appointFavorite,
      @NonNull RecyclerView appointFavoriteList, @NonNull TextView appointPayment,
      @NonNull TextView appointQuery, @NonNull TextView appointService,
      @NonNull TextView appointTitle, @NonNull ScrollView brokerFavoriteScrollView,
      @NonNull View btnSwitch, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull TextView cornersAppointPayment,
      @NonNull TextView cornersAppointQuery, @NonNull TextView cornersAppointService,
      @NonNull TextView declarationSwitch, @NonNull ImageView imageView14,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.appointBack = appointBack;
    this.appointFavorite = appointFavorite;
    this.appointFavoriteList = appointFavoriteList;
    this.appointPayment = appointPayment;
    this.appointQuery = appointQuery;
    this.appointService = appointService;
    this.appointTitle = appointTitle;
    this.brokerFavoriteScrollView = brokerFavoriteScrollView;
    this.btnSwitch = btnSwitch;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.cornersAppointPayment = cornersAppointPayment;
    this.cornersAppointQuery = cornersAppointQuery;
    this.cornersAppointService = cornersAppointService;
    this.declarationSwitch = declarationSwitch;
    this.imageView14 = imageView14;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind sees it directly; attaching happens next through
    // addView, which throws NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_appointment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentFavoriteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.appoint_back;
      // If a view with this ID exists but is not an ImageView, the generic cast throws
      // ClassCastException here instead of reporting it as missing.
      ImageView appointBack = rootView.findViewById(id);
      if (appointBack == null) {
        break missingId;
      }

      id = R.id.appoint_favorite;
      TextView appointFavorite = rootView.findViewById(id);
      if (appointFavorite == null) {
        break missingId;
      }

      // A missing appoint_favorite_list after the first two succeed leaves id set to
      // R.id.appoint_favorite_list for the message below.
      id = R.id.appoint_favorite_list;
      RecyclerView appointFavoriteList = rootView.findViewById(id);
      if (appointFavoriteList == null) {
        break missingId;
      }

      id = R.id.appoint_payment;
      TextView appointPayment = rootView.findViewById(id);
      if (appointPayment == null) {
        break missingId;
      }

      id = R.id.appoint_query;
      TextView appointQuery = rootView.findViewById(id);
      if (appointQuery == null) {
        break missingId;
      }

      id = R.id.appoint_service;
      TextView appointService = rootView.findViewById(id);
      if (appointService == null) {
        break missingId;
      }

      id = R.id.appoint_title;
      TextView appointTitle = rootView.findViewById(id);
      if (appointTitle == null) {
        break missingId;
      }

      id = R.id.broker_favorite_scroll_view;
      ScrollView brokerFavoriteScrollView = rootView.findViewById(id);
      if (brokerFavoriteScrollView == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      View btnSwitch = rootView.findViewById(id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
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

      id = R.id.declaration_switch;
      TextView declarationSwitch = rootView.findViewById(id);
      if (declarationSwitch == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      // Resolved through the libcamera package's R class, not this app's R, so the layout's
      // RelativeLayout must carry that ID.
      id = com.dalverix.mobile.libcamera.R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Only reached when all seventeen lookups found a view; the root must itself be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new ActivityAppointmentFavoriteBinding((ConstraintLayout) rootView, appointBack,
          appointFavorite, appointFavoriteList, appointPayment, appointQuery, appointService,
          appointTitle, brokerFavoriteScrollView, btnSwitch, constraintLayout, constraintLayout3,
          cornersAppointPayment, cornersAppointQuery, cornersAppointService, declarationSwitch,
          imageView14, relativeLayout);
    }
    // id is the ID that broke out of the block, turned into its package:type/entry resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
