/*
 * Gives typed access to the views of the appointment broker list layout: a RecyclerView, a
 * ScrollView, several image and text views, a plain View and nested layouts under a
 * ConstraintLayout root. Both inflate overloads create the tree from
 * R.layout.activity_appointment_broker_list and hand it to bind, which resolves nineteen IDs in a
 * fixed order. The first ID that finds nothing ends the search and is named in a
 * NullPointerException. Otherwise all nineteen views go to the private constructor, so the
 * resulting fields are final and set once.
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
 * getRoot returns the same object passed to bind, cast to ConstraintLayout, so callers can hand it
 * to setContentView or add it to a container.
 */
public final class ActivityAppointmentBrokerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appointBack;

  @NonNull
  public final RecyclerView appointBrokerList;

  @NonNull
  public final TextView appointPayment;

  @NonNull
  public final TextView appointQuery;

  @NonNull
  public final TextView appointService;

  @NonNull
  public final TextView appointTip;

  @NonNull
  public final TextView appointTitle;

  @NonNull
  public final ImageView brokerListLayout;

  @NonNull
  public final ScrollView brokerScrollView;

  /**
   * Declared only as View, so the layout may use any view class under btn_switch without a cast
   * failing in bind.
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

  @NonNull
  public final TextView textBrokerTip;

  /**
   * Private, so a binding exists only after bind has found every view; the parameter order must
   * match the argument order in bind.
   */
  private ActivityAppointmentBrokerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appointBack, @NonNull RecyclerView appointBrokerList,
      @NonNull TextView appointPayment, @NonNull TextView appointQuery,
      @NonNull TextView appointService, @NonNull TextView appointTip, @NonNull TextView appointTitle,
      @NonNull ImageView brokerListLayout, @NonNull ScrollView brokerScrollView,
      @NonNull View btnSwitch, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull TextView cornersAppointPayment,
      @NonNull TextView cornersAppointQuery, @NonNull TextView cornersAppointService,
      @NonNull TextView declarationSwitch, @NonNull ImageView imageView14,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView textBrokerTip) {
    this.rootView = rootView;
    this.appointBack = appointBack;
    this.appointBrokerList = appointBrokerList;
    this.appointPayment = appointPayment;
    this.appointQuery = appointQuery;
    this.appointService = appointService;
    this.appointTip = appointTip;
    this.appointTitle = appointTitle;
    this.brokerListLayout = brokerListLayout;
    this.brokerScrollView = brokerScrollView;
    this.btnSwitch = btnSwitch;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.cornersAppointPayment = cornersAppointPayment;
    this.cornersAppointQuery = cornersAppointQuery;
    this.cornersAppointService = cornersAppointService;
    this.declarationSwitch = declarationSwitch;
    this.imageView14 = imageView14;
    this.relativeLayout = relativeLayout;
    this.textBrokerTip = textBrokerTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentBrokerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false: the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentBrokerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so bind always receives the inflated root itself;
    // when the caller asks to attach, addView does it afterwards, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_appointment_broker_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces from this call as the exception thrown by bind, after inflation
    // has already happened.
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentBrokerListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.appoint_back;
      // The generic findViewById casts to ImageView, so a view with this ID of another type throws
      // ClassCastException rather than reaching the break.
      ImageView appointBack = rootView.findViewById(id);
      if (appointBack == null) {
        break missingId;
      }

      id = R.id.appoint_broker_list;
      // findViewById also searches rootView itself, not only its descendants.
      RecyclerView appointBrokerList = rootView.findViewById(id);
      if (appointBrokerList == null) {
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

      id = R.id.appoint_tip;
      TextView appointTip = rootView.findViewById(id);
      if (appointTip == null) {
        break missingId;
      }

      id = R.id.appoint_title;
      TextView appointTitle = rootView.findViewById(id);
      if (appointTitle == null) {
        break missingId;
      }

      id = R.id.broker_list_layout;
      ImageView brokerListLayout = rootView.findViewById(id);
      if (brokerListLayout == null) {
        break missingId;
      }

      id = R.id.broker_scroll_view;
      ScrollView brokerScrollView = rootView.findViewById(id);
      if (brokerScrollView == null) {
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

      // This ID comes from the R class of the com.dalverix.mobile.libcamera package, so the layout
      // must use that resource's ID for the RelativeLayout.
      id = com.dalverix.mobile.libcamera.R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Last lookup: if the other eighteen are found but this one is not, id equals
      // R.id.text_broker_tip after the break.
      id = R.id.text_broker_tip;
      TextView textBrokerTip = rootView.findViewById(id);
      if (textBrokerTip == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new ActivityAppointmentBrokerListBinding((ConstraintLayout) rootView, appointBack,
          appointBrokerList, appointPayment, appointQuery, appointService, appointTip, appointTitle,
          brokerListLayout, brokerScrollView, btnSwitch, constraintLayout, constraintLayout3,
          cornersAppointPayment, cornersAppointQuery, cornersAppointService, declarationSwitch,
          imageView14, relativeLayout, textBrokerTip);
    }
    // getResourceName gives the ID in package:type/entry form, which makes the message name the
    // missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
