/*
 * Wraps the layout_main_fun resource in a binding object that holds a typed, final reference to
 * each view the app reads, so callers use fields instead of calling findViewById. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves every child reference in
 * one pass and hands them all to the private constructor. bind can also be called directly on a
 * tree that was inflated elsewhere, as long as that tree holds every required id.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class LayoutMainFunBinding implements ViewBinding {
  /**
   * Holds the root of the bound tree, which getRoot returns; bind passes the same object here and
   * into layoutMainFun.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgCustomAmount;

  @NonNull
  public final ImageView bgMainLine;

  @NonNull
  public final ImageView bgPaymentAmount;

  @NonNull
  public final TextView customAmount;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so a caller can
   * show or hide that whole set through this one field.
   */
  @NonNull
  public final Group groupCustomAmount;

  @NonNull
  public final Group groupPaymentAmount;

  @NonNull
  public final Guideline guidelineTopCenter;

  /**
   * Typed as plain View, so whatever view class the layout places at image_bottom binds without a
   * cast failure.
   */
  @NonNull
  public final View imageBottom;

  @NonNull
  public final ImageView imageLine;

  @NonNull
  public final ImageView imageTop;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child with this id.
   */
  @NonNull
  public final ConstraintLayout layoutMainFun;

  /**
   * This is a nested ConstraintLayout found by id inside the root, unlike layoutMainFun.
   */
  @NonNull
  public final ConstraintLayout layoutMainUser;

  @NonNull
  public final TextView mainBottomTitle;

  @NonNull
  public final ImageView mainItemAppointment;

  @NonNull
  public final ImageView mainItemAppointmentImage;

  @NonNull
  public final ImageView mainItemCustoms;

  @NonNull
  public final ImageView mainItemCustomsImage;

  @NonNull
  public final ImageView mainItemDeclaration;

  @NonNull
  public final ImageView mainItemDeclarationImage;

  @NonNull
  public final ImageView mainItemMask;

  @NonNull
  public final ImageView mainItemMaskImage;

  @NonNull
  public final ImageView mainItemPayment;

  @NonNull
  public final ImageView mainItemPaymentImage;

  @NonNull
  public final ImageView mainItemQuery;

  @NonNull
  public final ImageView mainItemQueryImage;

  @NonNull
  public final TextView paymentAmount;

  /**
   * bind casts these to Space, so the layout must use a Space at each of these ids or binding
   * throws ClassCastException.
   */
  @NonNull
  public final Space spaceBgMainLine;

  @NonNull
  public final Space spaceCustomsAmount;

  @NonNull
  public final Space spaceImageLine;

  @NonNull
  public final Space spacePaymentAmount;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling here.
   */
  private LayoutMainFunBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgCustomAmount,
      @NonNull ImageView bgMainLine, @NonNull ImageView bgPaymentAmount,
      @NonNull TextView customAmount, @NonNull Group groupCustomAmount,
      @NonNull Group groupPaymentAmount, @NonNull Guideline guidelineTopCenter,
      @NonNull View imageBottom, @NonNull ImageView imageLine, @NonNull ImageView imageTop,
      @NonNull ConstraintLayout layoutMainFun, @NonNull ConstraintLayout layoutMainUser,
      @NonNull TextView mainBottomTitle, @NonNull ImageView mainItemAppointment,
      @NonNull ImageView mainItemAppointmentImage, @NonNull ImageView mainItemCustoms,
      @NonNull ImageView mainItemCustomsImage, @NonNull ImageView mainItemDeclaration,
      @NonNull ImageView mainItemDeclarationImage, @NonNull ImageView mainItemMask,
      @NonNull ImageView mainItemMaskImage, @NonNull ImageView mainItemPayment,
      @NonNull ImageView mainItemPaymentImage, @NonNull ImageView mainItemQuery,
      @NonNull ImageView mainItemQueryImage, @NonNull TextView paymentAmount,
      @NonNull Space spaceBgMainLine, @NonNull Space spaceCustomsAmount,
      @NonNull Space spaceImageLine, @NonNull Space spacePaymentAmount) {
    this.rootView = rootView;
    this.bgCustomAmount = bgCustomAmount;
    this.bgMainLine = bgMainLine;
    this.bgPaymentAmount = bgPaymentAmount;
    this.customAmount = customAmount;
    this.groupCustomAmount = groupCustomAmount;
    this.groupPaymentAmount = groupPaymentAmount;
    this.guidelineTopCenter = guidelineTopCenter;
    this.imageBottom = imageBottom;
    this.imageLine = imageLine;
    this.imageTop = imageTop;
    this.layoutMainFun = layoutMainFun;
    this.layoutMainUser = layoutMainUser;
    this.mainBottomTitle = mainBottomTitle;
    this.mainItemAppointment = mainItemAppointment;
    this.mainItemAppointmentImage = mainItemAppointmentImage;
    this.mainItemCustoms = mainItemCustoms;
    this.mainItemCustomsImage = mainItemCustomsImage;
    this.mainItemDeclaration = mainItemDeclaration;
    this.mainItemDeclarationImage = mainItemDeclarationImage;
    this.mainItemMask = mainItemMask;
    this.mainItemMaskImage = mainItemMaskImage;
    this.mainItemPayment = mainItemPayment;
    this.mainItemPaymentImage = mainItemPaymentImage;
    this.mainItemQuery = mainItemQuery;
    this.mainItemQueryImage = mainItemQueryImage;
    this.paymentAmount = paymentAmount;
    this.spaceBgMainLine = spaceBgMainLine;
    this.spaceCustomsAmount = spaceCustomsAmount;
    this.spaceImageLine = spaceImageLine;
    this.spacePaymentAmount = spacePaymentAmount;
  }

  /**
   * Returns the ConstraintLayout given to bind; this is the view a caller sets as content or adds
   * to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainFunBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout params declared on the XML root are not
    // turned into LayoutParams until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false on purpose so the inflater returns the layout root rather than the parent; a
    // non-null parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_main_fun, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a required view is missing the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout that contains every required id. A missing
   * id throws NullPointerException, while a view of the wrong class throws ClassCastException.
   */
  @NonNull
  public static LayoutMainFunBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // When a lookup fails, the break leaves the block with id still holding the id that was just
    // tried. This skips the return and falls through to the error path below.
    missingId: {
      // Lookups run in field-name order. For example, if bg_custom_amount is present but
      // bg_main_line is absent, the loop stops at the second lookup and later ids are never
      // checked.
      id = R.id.bg_custom_amount;
      // findViewById searches rootView and its descendants. The generic result is cast to
      // ImageView at assignment, so a view of another class here throws rather than breaking out
      // of the block.
      ImageView bgCustomAmount = rootView.findViewById(id);
      if (bgCustomAmount == null) {
        break missingId;
      }

      id = R.id.bg_main_line;
      ImageView bgMainLine = rootView.findViewById(id);
      if (bgMainLine == null) {
        break missingId;
      }

      id = R.id.bg_payment_amount;
      ImageView bgPaymentAmount = rootView.findViewById(id);
      if (bgPaymentAmount == null) {
        break missingId;
      }

      id = R.id.custom_amount;
      TextView customAmount = rootView.findViewById(id);
      if (customAmount == null) {
        break missingId;
      }

      id = R.id.group_custom_amount;
      Group groupCustomAmount = rootView.findViewById(id);
      if (groupCustomAmount == null) {
        break missingId;
      }

      id = R.id.group_payment_amount;
      Group groupPaymentAmount = rootView.findViewById(id);
      if (groupPaymentAmount == null) {
        break missingId;
      }

      id = R.id.guideline_top_center;
      Guideline guidelineTopCenter = rootView.findViewById(id);
      if (guidelineTopCenter == null) {
        break missingId;
      }

      id = R.id.image_bottom;
      View imageBottom = rootView.findViewById(id);
      if (imageBottom == null) {
        break missingId;
      }

      id = R.id.image_line;
      ImageView imageLine = rootView.findViewById(id);
      if (imageLine == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = rootView.findViewById(id);
      if (imageTop == null) {
        break missingId;
      }

      // No lookup happens here; the root is cast directly. A root of another class throws
      // ClassCastException at this point, but only after the ten lookups above have all succeeded.
      ConstraintLayout layoutMainFun = (ConstraintLayout) rootView;

      id = R.id.layout_main_user;
      ConstraintLayout layoutMainUser = rootView.findViewById(id);
      if (layoutMainUser == null) {
        break missingId;
      }

      id = R.id.main_bottom_title;
      TextView mainBottomTitle = rootView.findViewById(id);
      if (mainBottomTitle == null) {
        break missingId;
      }

      id = R.id.main_item_appointment;
      ImageView mainItemAppointment = rootView.findViewById(id);
      if (mainItemAppointment == null) {
        break missingId;
      }

      id = R.id.main_item_appointment_image;
      ImageView mainItemAppointmentImage = rootView.findViewById(id);
      if (mainItemAppointmentImage == null) {
        break missingId;
      }

      id = R.id.main_item_customs;
      ImageView mainItemCustoms = rootView.findViewById(id);
      if (mainItemCustoms == null) {
        break missingId;
      }

      id = R.id.main_item_customs_image;
      ImageView mainItemCustomsImage = rootView.findViewById(id);
      if (mainItemCustomsImage == null) {
        break missingId;
      }

      id = R.id.main_item_declaration;
      ImageView mainItemDeclaration = rootView.findViewById(id);
      if (mainItemDeclaration == null) {
        break missingId;
      }

      id = R.id.main_item_declaration_image;
      ImageView mainItemDeclarationImage = rootView.findViewById(id);
      if (mainItemDeclarationImage == null) {
        break missingId;
      }

      id = R.id.main_item_mask;
      ImageView mainItemMask = rootView.findViewById(id);
      if (mainItemMask == null) {
        break missingId;
      }

      id = R.id.main_item_mask_image;
      ImageView mainItemMaskImage = rootView.findViewById(id);
      if (mainItemMaskImage == null) {
        break missingId;
      }

      id = R.id.main_item_payment;
      ImageView mainItemPayment = rootView.findViewById(id);
      if (mainItemPayment == null) {
        break missingId;
      }

      id = R.id.main_item_payment_image;
      ImageView mainItemPaymentImage = rootView.findViewById(id);
      if (mainItemPaymentImage == null) {
        break missingId;
      }

      id = R.id.main_item_query;
      ImageView mainItemQuery = rootView.findViewById(id);
      if (mainItemQuery == null) {
        break missingId;
      }

      id = R.id.main_item_query_image;
      ImageView mainItemQueryImage = rootView.findViewById(id);
      if (mainItemQueryImage == null) {
        break missingId;
      }

      id = R.id.payment_amount;
      TextView paymentAmount = rootView.findViewById(id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.space_bg_main_line;
      Space spaceBgMainLine = rootView.findViewById(id);
      if (spaceBgMainLine == null) {
        break missingId;
      }

      id = R.id.space_customs_amount;
      Space spaceCustomsAmount = rootView.findViewById(id);
      if (spaceCustomsAmount == null) {
        break missingId;
      }

      id = R.id.space_image_line;
      Space spaceImageLine = rootView.findViewById(id);
      if (spaceImageLine == null) {
        break missingId;
      }

      id = R.id.space_payment_amount;
      Space spacePaymentAmount = rootView.findViewById(id);
      if (spacePaymentAmount == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast a second time for the
      // rootView field, so rootView and layoutMainFun end up as one object.
      return new LayoutMainFunBinding((ConstraintLayout) rootView, bgCustomAmount, bgMainLine,
          bgPaymentAmount, customAmount, groupCustomAmount, groupPaymentAmount, guidelineTopCenter,
          imageBottom, imageLine, imageTop, layoutMainFun, layoutMainUser, mainBottomTitle,
          mainItemAppointment, mainItemAppointmentImage, mainItemCustoms, mainItemCustomsImage,
          mainItemDeclaration, mainItemDeclarationImage, mainItemMask, mainItemMaskImage,
          mainItemPayment, mainItemPaymentImage, mainItemQuery, mainItemQueryImage, paymentAmount,
          spaceBgMainLine, spaceCustomsAmount, spaceImageLine, spacePaymentAmount);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // missing image_top yields a message ending in "id/image_top".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that catches only other
    // exception types will not intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
