/*
 * Gives typed access to eighteen views from the activity_declaration_broker_list layout. inflate
 * builds the layout and passes its root to bind, which looks up each view by id in a fixed order
 * and constructs the binding only when all of them are found. Otherwise bind throws, naming the
 * first id that is missing. One id comes from another module's R class, so this binding depends on
 * that module's resources as well as this one's.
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

public final class ActivityDeclarationBrokerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brokerListLayout;

  @NonNull
  public final ScrollView brokerScrollView;

  /**
   * Typed only as View, so bind accepts any widget type with this id, and callers get no Button or
   * TextView methods without a cast.
   */
  @NonNull
  public final View btnSwitch;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView cornersDeclarationQuery;

  @NonNull
  public final TextView cornersDeclarationService;

  @NonNull
  public final ImageView declarationBack;

  /**
   * The binding sets neither an adapter nor a layout manager on this view, and a RecyclerView
   * shows no items until both are set.
   */
  @NonNull
  public final RecyclerView declarationBrokerList;

  @NonNull
  public final TextView declarationPayment;

  @NonNull
  public final TextView declarationQuery;

  @NonNull
  public final TextView declarationService;

  @NonNull
  public final TextView declarationSwitch;

  @NonNull
  public final TextView declarationTip;

  @NonNull
  public final TextView declarationTitle;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textBrokerTip;

  /**
   * Private, so every instance comes from bind after all eighteen lookups have succeeded; the
   * constructor only stores the references.
   */
  private ActivityDeclarationBrokerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView brokerListLayout, @NonNull ScrollView brokerScrollView,
      @NonNull View btnSwitch, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull TextView cornersDeclarationQuery,
      @NonNull TextView cornersDeclarationService, @NonNull ImageView declarationBack,
      @NonNull RecyclerView declarationBrokerList, @NonNull TextView declarationPayment,
      @NonNull TextView declarationQuery, @NonNull TextView declarationService,
      @NonNull TextView declarationSwitch, @NonNull TextView declarationTip,
      @NonNull TextView declarationTitle, @NonNull ImageView imageView14,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView textBrokerTip) {
    this.rootView = rootView;
    this.brokerListLayout = brokerListLayout;
    this.brokerScrollView = brokerScrollView;
    this.btnSwitch = btnSwitch;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.cornersDeclarationQuery = cornersDeclarationQuery;
    this.cornersDeclarationService = cornersDeclarationService;
    this.declarationBack = declarationBack;
    this.declarationBrokerList = declarationBrokerList;
    this.declarationPayment = declarationPayment;
    this.declarationQuery = declarationQuery;
    this.declarationService = declarationService;
    this.declarationSwitch = declarationSwitch;
    this.declarationTip = declarationTip;
    this.declarationTitle = declarationTitle;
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
  public static ActivityDeclarationBrokerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeclarationBrokerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's root, not the parent. A
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_declaration_broker_list, parent, false);
    // A true flag needs a non-null parent; with a null parent, the addView call below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeclarationBrokerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // id is updated before each lookup. For example, if declaration_back is missing, the seven
      // lookups before it succeed, the break leaves id holding declaration_back, and the message
      // names it.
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

      id = R.id.corners_declaration_query;
      TextView cornersDeclarationQuery = rootView.findViewById(id);
      if (cornersDeclarationQuery == null) {
        break missingId;
      }

      id = R.id.corners_declaration_service;
      TextView cornersDeclarationService = rootView.findViewById(id);
      if (cornersDeclarationService == null) {
        break missingId;
      }

      id = R.id.declaration_back;
      ImageView declarationBack = rootView.findViewById(id);
      if (declarationBack == null) {
        break missingId;
      }

      id = R.id.declaration_broker_list;
      RecyclerView declarationBrokerList = rootView.findViewById(id);
      if (declarationBrokerList == null) {
        break missingId;
      }

      id = R.id.declaration_payment;
      TextView declarationPayment = rootView.findViewById(id);
      if (declarationPayment == null) {
        break missingId;
      }

      id = R.id.declaration_query;
      TextView declarationQuery = rootView.findViewById(id);
      if (declarationQuery == null) {
        break missingId;
      }

      id = R.id.declaration_service;
      TextView declarationService = rootView.findViewById(id);
      if (declarationService == null) {
        break missingId;
      }

      id = R.id.declaration_switch;
      TextView declarationSwitch = rootView.findViewById(id);
      if (declarationSwitch == null) {
        break missingId;
      }

      id = R.id.declaration_tip;
      TextView declarationTip = rootView.findViewById(id);
      if (declarationTip == null) {
        break missingId;
      }

      id = R.id.declaration_title;
      TextView declarationTitle = rootView.findViewById(id);
      if (declarationTitle == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      // The id comes from the R class of com.dalverix.mobile.libcamera, not this module's R. The
      // layout's RelativeLayout must carry that id, and renaming it in that module breaks this
      // lookup.
      id = com.dalverix.mobile.libcamera.R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.text_broker_tip;
      TextView textBrokerTip = rootView.findViewById(id);
      if (textBrokerTip == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityDeclarationBrokerListBinding((ConstraintLayout) rootView, brokerListLayout,
          brokerScrollView, btnSwitch, constraintLayout, constraintLayout3,
          cornersDeclarationQuery, cornersDeclarationService, declarationBack, declarationBrokerList,
          declarationPayment, declarationQuery, declarationService, declarationSwitch,
          declarationTip, declarationTitle, imageView14, relativeLayout, textBrokerTip);
    }
    // Converts the failing id to its package:type/entry name. For the relativeLayout id, the name
    // comes from the camera library's resources rather than this module's.
    String missingId = rootView.getResources().getResourceName(id);
    // The error surfaces as a NullPointerException with a readable view name, and no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
