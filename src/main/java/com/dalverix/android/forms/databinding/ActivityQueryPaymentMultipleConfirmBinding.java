/*
 * Gives typed, null-free access to the thirteen views of the multiple-payment confirmation layout,
 * all found under one ConstraintLayout root. inflate builds the layout from its resource and hands
 * the result to bind, and bind can also be called on a tree built elsewhere. bind looks the ids up
 * in a fixed order and calls the private constructor only once every one is present, so a partly
 * filled instance never exists. A missing view ends the lookups at the first gap and surfaces as a
 * NullPointerException carrying that view's resource name.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ActivityQueryPaymentMultipleConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHawbAmount;

  @NonNull
  public final ImageView btnPay;

  @NonNull
  public final TextView confirmHawbAmount;

  @NonNull
  public final TextView confirmHawbName;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout layoutPay;

  @NonNull
  public final TextView paymentAmountValue;

  @NonNull
  public final ImageView queryBack;

  @NonNull
  public final TextView queryPaymentNote;

  @NonNull
  public final TextView queryPaymentTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout teachingTips;

  /**
   * Fields are final and set only here, so the view references cannot change for the life of the
   * binding; bind has already checked every argument for null.
   */
  private ActivityQueryPaymentMultipleConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnHawbAmount, @NonNull ImageView btnPay,
      @NonNull TextView confirmHawbAmount, @NonNull TextView confirmHawbName,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout constraintLayout3,
      @NonNull ConstraintLayout layoutPay, @NonNull TextView paymentAmountValue,
      @NonNull ImageView queryBack, @NonNull TextView queryPaymentNote,
      @NonNull TextView queryPaymentTitle, @NonNull ScrollView scrollView,
      @NonNull LinearLayout teachingTips) {
    this.rootView = rootView;
    this.btnHawbAmount = btnHawbAmount;
    this.btnPay = btnPay;
    this.confirmHawbAmount = confirmHawbAmount;
    this.confirmHawbName = confirmHawbName;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.layoutPay = layoutPay;
    this.paymentAmountValue = paymentAmountValue;
    this.queryBack = queryBack;
    this.queryPaymentNote = queryPaymentNote;
    this.queryPaymentTitle = queryPaymentTitle;
    this.scrollView = scrollView;
    this.teachingTips = teachingTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, so on the inflate path it is the freshly
    // inflated root, and attaching it elsewhere is the caller's job.
    return rootView;
  }

  @NonNull
  public static ActivityQueryPaymentMultipleConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, which leaves the root detached and its
    // layout_ attributes unresolved until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryPaymentMultipleConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, serves only to build the root's LayoutParams; attaching happens
    // through addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_query_payment_multiple_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueryPaymentMultipleConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A null check that fails jumps past the return straight to the throw, so lookups after a
    // missing view are never tried. For example, if layoutPay is absent, the six lookups before it
    // succeed, nothing from paymentAmountValue on is searched, and the message names layoutPay.
    missingId: {
      id = R.id.btnHawbAmount;
      ImageView btnHawbAmount = rootView.findViewById(id);
      if (btnHawbAmount == null) {
        break missingId;
      }

      id = R.id.btnPay;
      ImageView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.confirmHawbAmount;
      TextView confirmHawbAmount = rootView.findViewById(id);
      if (confirmHawbAmount == null) {
        break missingId;
      }

      id = R.id.confirmHawbName;
      TextView confirmHawbName = rootView.findViewById(id);
      if (confirmHawbName == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      // The local's declared class must match the view in the layout under this id; a mismatch
      // throws ClassCastException at this assignment rather than the NullPointerException this
      // block reports.
      LinearLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.layoutPay;
      ConstraintLayout layoutPay = rootView.findViewById(id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.paymentAmountValue;
      TextView paymentAmountValue = rootView.findViewById(id);
      if (paymentAmountValue == null) {
        break missingId;
      }

      id = R.id.queryBack;
      ImageView queryBack = rootView.findViewById(id);
      if (queryBack == null) {
        break missingId;
      }

      id = R.id.query_payment_note;
      TextView queryPaymentNote = rootView.findViewById(id);
      if (queryPaymentNote == null) {
        break missingId;
      }

      id = R.id.query_payment_title;
      TextView queryPaymentTitle = rootView.findViewById(id);
      if (queryPaymentTitle == null) {
        break missingId;
      }

      id = com.airbnb.lottie.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.teaching_tips;
      LinearLayout teachingTips = rootView.findViewById(id);
      if (teachingTips == null) {
        break missingId;
      }

      // Casting the root means bind accepts only a ConstraintLayout root, and a different root
      // class fails here even though all thirteen child lookups succeeded.
      return new ActivityQueryPaymentMultipleConfirmBinding((ConstraintLayout) rootView,
          btnHawbAmount, btnPay, confirmHawbAmount, confirmHawbName, constraintLayout,
          constraintLayout3, layoutPay, paymentAmountValue, queryBack, queryPaymentNote,
          queryPaymentTitle, scrollView, teachingTips);
    }
    // The id left in id is the one whose lookup failed, and getResourceName turns it into the full
    // package:id/entry name shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
