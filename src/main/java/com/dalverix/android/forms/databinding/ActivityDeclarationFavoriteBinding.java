/*
 * Holds direct references to the views of the activity_declaration_favorite layout, so callers can
 * reach them without repeated ID lookups. Either inflate overload builds the layout and passes the
 * new root to bind. bind finds each required child by ID, stops at the first absent one, and
 * otherwise hands the full set to the private constructor. bind can also be called on its own for
 * a view tree built elsewhere. The result cannot be changed: every field is final and set once.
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
 * Implements ViewBinding so generic code can get the root through getRoot without knowing which
 * layout this is.
 */
public final class ActivityDeclarationFavoriteBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as ConstraintLayout because bind casts the
   * incoming root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView brokerFavoriteScrollView;

  /**
   * Declared as a plain View, so whatever widget type carries btn_switch in the layout is accepted
   * without a narrower cast.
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

  @NonNull
  public final TextView declarationFavorite;

  /**
   * Only the reference is stored; this class never sets an adapter or layout manager, so the
   * caller must supply both before the list shows anything.
   */
  @NonNull
  public final RecyclerView declarationFavoriteList;

  @NonNull
  public final TextView declarationPayment;

  @NonNull
  public final TextView declarationQuery;

  @NonNull
  public final TextView declarationService;

  @NonNull
  public final TextView declarationSwitch;

  @NonNull
  public final TextView declarationTitle;

  @NonNull
  public final ImageView imageView14;

  /**
   * Its ID constant comes from com.dalverix.mobile.libcamera.R rather than this module's R; see
   * the matching lookup in bind.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Private, so instances come only from bind, which passes every argument only after finding it
   * non-null.
   */
  private ActivityDeclarationFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView brokerFavoriteScrollView, @NonNull View btnSwitch,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout3,
      @NonNull TextView cornersDeclarationQuery, @NonNull TextView cornersDeclarationService,
      @NonNull ImageView declarationBack, @NonNull TextView declarationFavorite,
      @NonNull RecyclerView declarationFavoriteList, @NonNull TextView declarationPayment,
      @NonNull TextView declarationQuery, @NonNull TextView declarationService,
      @NonNull TextView declarationSwitch, @NonNull TextView declarationTitle,
      @NonNull ImageView imageView14, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.brokerFavoriteScrollView = brokerFavoriteScrollView;
    this.btnSwitch = btnSwitch;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.cornersDeclarationQuery = cornersDeclarationQuery;
    this.cornersDeclarationService = cornersDeclarationService;
    this.declarationBack = declarationBack;
    this.declarationFavorite = declarationFavorite;
    this.declarationFavoriteList = declarationFavoriteList;
    this.declarationPayment = declarationPayment;
    this.declarationQuery = declarationQuery;
    this.declarationService = declarationService;
    this.declarationSwitch = declarationSwitch;
    this.declarationTitle = declarationTitle;
    this.imageView14 = imageView14;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is left unattached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityDeclarationFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeclarationFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by hand below, so inflate returns the layout root
    // itself rather than the parent; a given parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_declaration_favorite, parent, false);
    // Precondition: true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeclarationFavoriteBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup jump to the error path with one break; the
    // success path returns, so code after the block runs only after a break.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID that was
      // not found.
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

      id = R.id.declaration_favorite;
      TextView declarationFavorite = rootView.findViewById(id);
      if (declarationFavorite == null) {
        break missingId;
      }

      id = R.id.declaration_favorite_list;
      RecyclerView declarationFavoriteList = rootView.findViewById(id);
      if (declarationFavoriteList == null) {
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

      // The layout must contain a RelativeLayout under this ID taken from the
      // com.dalverix.mobile.libcamera R class, or binding fails here.
      id = com.dalverix.mobile.libcamera.R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every lookup succeeded.
      return new ActivityDeclarationFavoriteBinding((ConstraintLayout) rootView,
          brokerFavoriteScrollView, btnSwitch, constraintLayout, constraintLayout3,
          cornersDeclarationQuery, cornersDeclarationService, declarationBack, declarationFavorite,
          declarationFavoriteList, declarationPayment, declarationQuery, declarationService,
          declarationSwitch, declarationTitle, imageView14, relativeLayout);
    }
    // getResourceName turns the integer ID into a name of the form package:id/entry. For example,
    // if btn_switch is absent, the message ends in ":id/btn_switch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
