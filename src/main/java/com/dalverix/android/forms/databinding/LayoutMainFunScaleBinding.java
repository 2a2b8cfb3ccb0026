/*
 * Binds the layout_main_fun_scale resource. It turns an inflated tree into one immutable object
 * whose public fields point at the amount labels, their backgrounds and groups, the main item
 * images, and their spacing views. Either inflate overload creates the tree and delegates to bind.
 * bind looks up each child by id, casts each one to its declared type, and calls the private
 * constructor only after all lookups succeed. No field is reassigned after construction, so the
 * binding reflects the tree as it was at bind time.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class LayoutMainFunScaleBinding implements ViewBinding {
  /**
   * Holds the root returned by getRoot; bind stores the same cast object in layoutMainFun as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appointmentAmount;

  @NonNull
  public final ImageView bgAppointmentAmount;

  @NonNull
  public final ImageView bgCustomAmount;

  @NonNull
  public final ImageView bgMainLine;

  @NonNull
  public final ImageView bgPaymentAmount;

  @NonNull
  public final TextView customAmount;

  /**
   * Each Group controls the visibility of the views it references, so one setVisibility call on it
   * shows or hides that amount's label, background and spacing together.
   */
  @NonNull
  public final Group groupAppointmentAmount;

  @NonNull
  public final Group groupCustomAmount;

  @NonNull
  public final Group groupPaymentAmount;

  /**
   * A Guideline only positions constraints, yet it is still a required lookup, so deleting it from
   * the layout makes bind fail.
   */
  @NonNull
  public final Guideline guidelineCenter;

  /**
   * Declared as View rather than a narrower type, so any view class at image_bottom satisfies the
   * binding.
   */
  @NonNull
  public final View imageBottom;

  @NonNull
  public final ImageView imageTop;

  /**
   * Refers to the same object as rootView, not a separately found child; bind never looks up an id
   * for it.
   */
  @NonNull
  public final ConstraintLayout layoutMainFun;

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
   * These three are typed as View, so the layout may use a Space or any other view class at these
   * ids without breaking bind.
   */
  @NonNull
  public final View spaceAppointmentAmount;

  @NonNull
  public final View spaceCustomsAmount;

  @NonNull
  public final View spacePaymentAmount;

  /**
   * Private, with every argument non-null by the time bind reaches it; there is no other way to
   * obtain an instance.
   */
  private LayoutMainFunScaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointmentAmount, @NonNull ImageView bgAppointmentAmount,
      @NonNull ImageView bgCustomAmount, @NonNull ImageView bgMainLine,
      @NonNull ImageView bgPaymentAmount, @NonNull TextView customAmount,
      @NonNull Group groupAppointmentAmount, @NonNull Group groupCustomAmount,
      @NonNull Group groupPaymentAmount, @NonNull Guideline guidelineCenter,
      @NonNull View imageBottom, @NonNull ImageView imageTop,
      @NonNull ConstraintLayout layoutMainFun, @NonNull TextView mainBottomTitle,
      @NonNull ImageView mainItemAppointment, @NonNull ImageView mainItemAppointmentImage,
      @NonNull ImageView mainItemCustoms, @NonNull ImageView mainItemCustomsImage,
      @NonNull ImageView mainItemDeclaration, @NonNull ImageView mainItemDeclarationImage,
      @NonNull ImageView mainItemMask, @NonNull ImageView mainItemMaskImage,
      @NonNull ImageView mainItemPayment, @NonNull ImageView mainItemPaymentImage,
      @NonNull ImageView mainItemQuery, @NonNull ImageView mainItemQueryImage,
      @NonNull TextView paymentAmount, @NonNull View spaceAppointmentAmount,
      @NonNull View spaceCustomsAmount, @NonNull View spacePaymentAmount) {
    this.rootView = rootView;
    this.appointmentAmount = appointmentAmount;
    this.bgAppointmentAmount = bgAppointmentAmount;
    this.bgCustomAmount = bgCustomAmount;
    this.bgMainLine = bgMainLine;
    this.bgPaymentAmount = bgPaymentAmount;
    this.customAmount = customAmount;
    this.groupAppointmentAmount = groupAppointmentAmount;
    this.groupCustomAmount = groupCustomAmount;
    this.groupPaymentAmount = groupPaymentAmount;
    this.guidelineCenter = guidelineCenter;
    this.imageBottom = imageBottom;
    this.imageTop = imageTop;
    this.layoutMainFun = layoutMainFun;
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
    this.spaceAppointmentAmount = spaceAppointmentAmount;
    this.spaceCustomsAmount = spaceCustomsAmount;
    this.spacePaymentAmount = spacePaymentAmount;
  }

  /**
   * Returns the root ConstraintLayout that was passed to bind, so callers attach or display this
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainFunScaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the root gets no LayoutParams from the XML until a
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainFunScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the call returns the layout root itself; attaching, if requested,
    // happens separately just below.
    View root = inflater.inflate(R.layout.layout_main_fun_scale, parent, false);
    // With attachToParent true, a null parent causes a NullPointerException from addView before
    // binding starts.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is bound only after any attach, so a missing view throws after parent already
    // contains the root.
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root holding every listed id. The first id that is absent, in the
   * order below, is the one named in the thrown exception.
   */
  @NonNull
  public static LayoutMainFunScaleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // A failed check jumps past the constructor call to the code after this block, and id still
    // names the lookup that failed.
    missingId: {
      // Ids are checked in field-name order. If appointment_amount and bg_appointment_amount are
      // both missing, only appointment_amount is reported, because the second lookup never runs.
      id = R.id.appointment_amount;
      // The result of findViewById is cast to TextView on assignment, so a non-TextView at this id
      // throws ClassCastException instead of taking the break.
      TextView appointmentAmount = rootView.findViewById(id);
      if (appointmentAmount == null) {
        break missingId;
      }

      id = R.id.bg_appointment_amount;
      ImageView bgAppointmentAmount = rootView.findViewById(id);
      if (bgAppointmentAmount == null) {
        break missingId;
      }

      id = R.id.bg_custom_amount;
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

      // Group ids are resolved like any other child; a Group must still appear in the tree to pass
      // this check.
      id = R.id.group_appointment_amount;
      Group groupAppointmentAmount = rootView.findViewById(id);
      if (groupAppointmentAmount == null) {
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

      id = R.id.guideline_center;
      Guideline guidelineCenter = rootView.findViewById(id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.image_bottom;
      View imageBottom = rootView.findViewById(id);
      if (imageBottom == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = rootView.findViewById(id);
      if (imageTop == null) {
        break missingId;
      }

      // The root is cast rather than searched. If the root is not a ConstraintLayout,
      // ClassCastException is thrown here, which happens only after the twelve lookups above have
      // passed.
      ConstraintLayout layoutMainFun = (ConstraintLayout) rootView;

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

      // Because this local is a plain View, only a missing id can fail this lookup; the view's
      // class is never a problem.
      id = R.id.space_appointment_amount;
      View spaceAppointmentAmount = rootView.findViewById(id);
      if (spaceAppointmentAmount == null) {
        break missingId;
      }

      id = R.id.space_customs_amount;
      View spaceCustomsAmount = rootView.findViewById(id);
      if (spaceCustomsAmount == null) {
        break missingId;
      }

      id = R.id.space_payment_amount;
      View spacePaymentAmount = rootView.findViewById(id);
      if (spacePaymentAmount == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The second cast of rootView matches the
      // earlier cast, so the root field and layoutMainFun share one reference.
      return new LayoutMainFunScaleBinding((ConstraintLayout) rootView, appointmentAmount,
          bgAppointmentAmount, bgCustomAmount, bgMainLine, bgPaymentAmount, customAmount,
          groupAppointmentAmount, groupCustomAmount, groupPaymentAmount, guidelineCenter,
          imageBottom, imageTop, layoutMainFun, mainBottomTitle, mainItemAppointment,
          mainItemAppointmentImage, mainItemCustoms, mainItemCustomsImage, mainItemDeclaration,
          mainItemDeclarationImage, mainItemMask, mainItemMaskImage, mainItemPayment,
          mainItemPaymentImage, mainItemQuery, mainItemQueryImage, paymentAmount,
          spaceAppointmentAmount, spaceCustomsAmount, spacePaymentAmount);
    }
    // Converts the failing numeric id to its package:type/entry resource name. For example, a
    // missing guideline_center produces a message ending in "id/guideline_center".
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException carrying the resource name, not as a null
    // return, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
