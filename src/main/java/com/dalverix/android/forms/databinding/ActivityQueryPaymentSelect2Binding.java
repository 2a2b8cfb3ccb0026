/*
 * Binds the twenty-five views of a payment-selection layout to final fields under one
 * ConstraintLayout root, among them a CheckBox, three ConstraintLayout Group helpers and a
 * NestedScrollView. inflate turns the layout resource into a view tree and hands it to bind, which
 * is also the entry point for a tree that already exists. bind fetches every id in a fixed order
 * and builds the object only after all of them resolve, so every field of any instance is
 * non-null. The first id that cannot be found ends the process with a NullPointerException naming
 * it, and no state exists beyond the fields set once in the private constructor.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ActivityQueryPaymentSelect2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPay;

  @NonNull
  public final ImageView btnSelectPay;

  /**
   * Only a CheckBox is accepted under this id; any other view class there makes bind throw
   * ClassCastException during the lookup.
   */
  @NonNull
  public final CheckBox checkJkosAgree;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility or elevation applies to
   * every view it references, so one call on this field can show or hide several views at once.
   */
  @NonNull
  public final Group groupPay;

  @NonNull
  public final Group groupPaymentType;

  @NonNull
  public final Group groupSelectPay;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final ImageView imageSelectPay;

  @NonNull
  public final LinearLayout layoutCheckJkosAgree;

  @NonNull
  public final ConstraintLayout layoutPay;

  @NonNull
  public final ConstraintLayout layoutPaymentType;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final TextView paymentType;

  @NonNull
  public final ImageView queryBack;

  @NonNull
  public final TextView queryTitle;

  /**
   * Declared as the androidx NestedScrollView, which can take part in nested scrolling with a
   * scrolling parent or child; the layout must use that class under this id, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textCheckJkosAgree;

  @NonNull
  public final TextView textPay;

  @NonNull
  public final TextView textPaymentAmount;

  @NonNull
  public final TextView textPaymentType;

  @NonNull
  public final TextView textSelectPay;

  @NonNull
  public final TextView textTip;

  /**
   * Private so that bind is the only way to build an instance; its parameter order must match the
   * argument list in bind, since many parameters share the TextView or ImageView type and a swap
   * would still compile.
   */
  private ActivityQueryPaymentSelect2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnPay, @NonNull ImageView btnSelectPay,
      @NonNull CheckBox checkJkosAgree, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull Group groupPay,
      @NonNull Group groupPaymentType, @NonNull Group groupSelectPay, @NonNull ImageView imageCheck,
      @NonNull ImageView imageSelectPay, @NonNull LinearLayout layoutCheckJkosAgree,
      @NonNull ConstraintLayout layoutPay, @NonNull ConstraintLayout layoutPaymentType,
      @NonNull TextView line1, @NonNull TextView paymentAmount, @NonNull TextView paymentType,
      @NonNull ImageView queryBack, @NonNull TextView queryTitle,
      @NonNull NestedScrollView scrollView, @NonNull TextView textCheckJkosAgree,
      @NonNull TextView textPay, @NonNull TextView textPaymentAmount,
      @NonNull TextView textPaymentType, @NonNull TextView textSelectPay,
      @NonNull TextView textTip) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnSelectPay = btnSelectPay;
    this.checkJkosAgree = checkJkosAgree;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.groupPay = groupPay;
    this.groupPaymentType = groupPaymentType;
    this.groupSelectPay = groupSelectPay;
    this.imageCheck = imageCheck;
    this.imageSelectPay = imageSelectPay;
    this.layoutCheckJkosAgree = layoutCheckJkosAgree;
    this.layoutPay = layoutPay;
    this.layoutPaymentType = layoutPaymentType;
    this.line1 = line1;
    this.paymentAmount = paymentAmount;
    this.paymentType = paymentType;
    this.queryBack = queryBack;
    this.queryTitle = queryTitle;
    this.scrollView = scrollView;
    this.textCheckJkosAgree = textCheckJkosAgree;
    this.textPay = textPay;
    this.textPaymentAmount = textPaymentAmount;
    this.textPaymentType = textPaymentType;
    this.textSelectPay = textSelectPay;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received after it was cast to ConstraintLayout, the same object
    // that holds every child view looked up below it.
    return rootView;
  }

  @NonNull
  public static ActivityQueryPaymentSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor sized against a container
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryPaymentSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still supplying the parent lets the inflater build LayoutParams for
    // the root from the parent's type, and the addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.activity_query_payment_select2, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueryPaymentSelect2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any failed null check leaves this labeled block for the throw, with id fixed at the failing
    // lookup. Lookups run top to bottom, so if btnPay, the first, is missing, nothing else is
    // searched; if textTip, the twenty-fifth, is missing, all twenty-four before it succeeded and
    // only textTip is named.
    missingId: {
      id = R.id.btnPay;
      ImageView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnSelectPay;
      ImageView btnSelectPay = rootView.findViewById(id);
      if (btnSelectPay == null) {
        break missingId;
      }

      id = R.id.checkJkosAgree;
      CheckBox checkJkosAgree = rootView.findViewById(id);
      if (checkJkosAgree == null) {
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

      id = R.id.groupPay;
      // A Group is a View in the tree like any other, so findViewById locates it by id; what it
      // controls depends on the ids it references in the layout, which this lookup does not check.
      Group groupPay = rootView.findViewById(id);
      if (groupPay == null) {
        break missingId;
      }

      id = R.id.groupPaymentType;
      Group groupPaymentType = rootView.findViewById(id);
      if (groupPaymentType == null) {
        break missingId;
      }

      id = R.id.groupSelectPay;
      Group groupSelectPay = rootView.findViewById(id);
      if (groupSelectPay == null) {
        break missingId;
      }

      id = R.id.imageCheck;
      ImageView imageCheck = rootView.findViewById(id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.image_select_pay;
      ImageView imageSelectPay = rootView.findViewById(id);
      if (imageSelectPay == null) {
        break missingId;
      }

      id = R.id.layoutCheckJkosAgree;
      LinearLayout layoutCheckJkosAgree = rootView.findViewById(id);
      if (layoutCheckJkosAgree == null) {
        break missingId;
      }

      id = R.id.layoutPay;
      ConstraintLayout layoutPay = rootView.findViewById(id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.layoutPaymentType;
      ConstraintLayout layoutPaymentType = rootView.findViewById(id);
      if (layoutPaymentType == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.payment_amount;
      TextView paymentAmount = rootView.findViewById(id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.paymentType;
      TextView paymentType = rootView.findViewById(id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.queryBack;
      ImageView queryBack = rootView.findViewById(id);
      if (queryBack == null) {
        break missingId;
      }

      id = R.id.queryTitle;
      TextView queryTitle = rootView.findViewById(id);
      if (queryTitle == null) {
        break missingId;
      }

      id = com.airbnb.lottie.R.id.scrollView;
      // The view under this id must be a NestedScrollView; a plain ScrollView in the layout would
      // fail this assignment with ClassCastException instead of reaching the null check.
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textCheckJkosAgree;
      TextView textCheckJkosAgree = rootView.findViewById(id);
      if (textCheckJkosAgree == null) {
        break missingId;
      }

      id = R.id.textPay;
      TextView textPay = rootView.findViewById(id);
      if (textPay == null) {
        break missingId;
      }

      id = R.id.textPaymentAmount;
      TextView textPaymentAmount = rootView.findViewById(id);
      if (textPaymentAmount == null) {
        break missingId;
      }

      id = R.id.textPaymentType;
      TextView textPaymentType = rootView.findViewById(id);
      if (textPaymentType == null) {
        break missingId;
      }

      id = R.id.text_select_pay;
      TextView textSelectPay = rootView.findViewById(id);
      if (textSelectPay == null) {
        break missingId;
      }

      id = R.id.textTip;
      TextView textTip = rootView.findViewById(id);
      if (textTip == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed; the cast then requires the root passed
      // to bind to be a ConstraintLayout, or ClassCastException is thrown here.
      return new ActivityQueryPaymentSelect2Binding((ConstraintLayout) rootView, btnPay,
          btnSelectPay, checkJkosAgree, constraintLayout, constraintLayout3, groupPay,
          groupPaymentType, groupSelectPay, imageCheck, imageSelectPay, layoutCheckJkosAgree,
          layoutPay, layoutPaymentType, line1, paymentAmount, paymentType, queryBack, queryTitle,
          scrollView, textCheckJkosAgree, textPay, textPaymentAmount, textPaymentType,
          textSelectPay, textTip);
    }
    // getResourceName expands the failing id into its full package:type/entry name, so a missing
    // tip text yields a message ending in "id/textTip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
