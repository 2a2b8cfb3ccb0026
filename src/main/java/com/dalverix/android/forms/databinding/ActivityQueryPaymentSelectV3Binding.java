/*
 * Binds the views of a payment-selection screen layout to typed fields so callers can reach them
 * without repeated lookups. Callers either call inflate, which builds the view tree from
 * R.layout.activity_query_payment_select_v3 and hands its root to bind, or they call bind directly
 * on a tree they already have. bind fetches all 24 child views by ID and creates the object only
 * once every one is found, so each public field is non-null afterwards; a missing view throws
 * instead. The root passed to bind must be a ConstraintLayout.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ActivityQueryPaymentSelectV3Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, and bind passes in only views
   * it found, so holders can use them without null checks.
   */
  @NonNull
  public final ImageView btnPay;

  @NonNull
  public final LinearLayout btnPaymentAccount;

  @NonNull
  public final LinearLayout btnPaymentJkos;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final Group groupPaymentType;

  @NonNull
  public final Guideline guidelineTypeEnd;

  @NonNull
  public final Guideline guidelineTypeStart;

  @NonNull
  public final ImageView imageQueryMore;

  @NonNull
  public final ImageView imgPaymentAccount;

  @NonNull
  public final ImageView imgPaymentJkos;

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

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textPay;

  @NonNull
  public final TextView textPaymentAccount;

  @NonNull
  public final TextView textPaymentAmount;

  @NonNull
  public final TextView textPaymentJkos;

  @NonNull
  public final TextView textTip;

  /**
   * Private, so the only way to get an instance is through bind, either directly or via inflate,
   * which guarantees every argument was found in the tree.
   */
  private ActivityQueryPaymentSelectV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnPay, @NonNull LinearLayout btnPaymentAccount,
      @NonNull LinearLayout btnPaymentJkos, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull Group groupPaymentType,
      @NonNull Guideline guidelineTypeEnd, @NonNull Guideline guidelineTypeStart,
      @NonNull ImageView imageQueryMore, @NonNull ImageView imgPaymentAccount,
      @NonNull ImageView imgPaymentJkos, @NonNull ConstraintLayout layoutPay,
      @NonNull ConstraintLayout layoutPaymentType, @NonNull TextView line1,
      @NonNull TextView paymentAmount, @NonNull TextView paymentType,
      @NonNull ImageView queryBack, @NonNull TextView queryTitle,
      @NonNull NestedScrollView scrollView, @NonNull TextView textPay,
      @NonNull TextView textPaymentAccount, @NonNull TextView textPaymentAmount,
      @NonNull TextView textPaymentJkos, @NonNull TextView textTip) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnPaymentAccount = btnPaymentAccount;
    this.btnPaymentJkos = btnPaymentJkos;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.groupPaymentType = groupPaymentType;
    this.guidelineTypeEnd = guidelineTypeEnd;
    this.guidelineTypeStart = guidelineTypeStart;
    this.imageQueryMore = imageQueryMore;
    this.imgPaymentAccount = imgPaymentAccount;
    this.imgPaymentJkos = imgPaymentJkos;
    this.layoutPay = layoutPay;
    this.layoutPaymentType = layoutPaymentType;
    this.line1 = line1;
    this.paymentAmount = paymentAmount;
    this.paymentType = paymentType;
    this.queryBack = queryBack;
    this.queryTitle = queryTitle;
    this.scrollView = scrollView;
    this.textPay = textPay;
    this.textPaymentAccount = textPaymentAccount;
    this.textPaymentAmount = textPaymentAmount;
    this.textPaymentJkos = textPaymentJkos;
    this.textTip = textTip;
  }

  /**
   * Returns the top of the bound tree, the view to attach to a window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes have no parent to resolve against
   * and the tree is left detached.
   */
  @NonNull
  public static ActivityQueryPaymentSelectV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryPaymentSelectV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given: the parent only supplies
    // layout parameters, and attaching is done by hand below so that the returned view is the
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_query_payment_select_v3, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and a NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout containing all 24 required IDs;
   * findViewById searches the root and its descendants.
   */
  @NonNull
  public static ActivityQueryPaymentSelectV3Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the error code,
    // with id still holding the ID that was being looked up.
    missingId: {
      // For example, if btn_pay is found but btn_payment_account is not, id is
      // R.id.btn_payment_account when the break happens, and the exception names that resource.
      id = R.id.btn_pay;
      ImageView btnPay = rootView.findViewById(R.id.btn_pay);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_payment_account;
      LinearLayout btnPaymentAccount = rootView.findViewById(R.id.btn_payment_account);
      if (btnPaymentAccount == null) {
        break missingId;
      }

      id = R.id.btn_payment_jkos;
      LinearLayout btnPaymentJkos = rootView.findViewById(R.id.btn_payment_jkos);
      if (btnPaymentJkos == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(R.id.constraintLayout3);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.group_payment_type;
      Group groupPaymentType = rootView.findViewById(R.id.group_payment_type);
      if (groupPaymentType == null) {
        break missingId;
      }

      id = R.id.guideline_type_end;
      Guideline guidelineTypeEnd = rootView.findViewById(R.id.guideline_type_end);
      if (guidelineTypeEnd == null) {
        break missingId;
      }

      id = R.id.guideline_type_start;
      Guideline guidelineTypeStart = rootView.findViewById(R.id.guideline_type_start);
      if (guidelineTypeStart == null) {
        break missingId;
      }

      id = R.id.image_query_more;
      ImageView imageQueryMore = rootView.findViewById(R.id.image_query_more);
      if (imageQueryMore == null) {
        break missingId;
      }

      id = R.id.img_payment_account;
      ImageView imgPaymentAccount = rootView.findViewById(R.id.img_payment_account);
      if (imgPaymentAccount == null) {
        break missingId;
      }

      id = R.id.img_payment_jkos;
      ImageView imgPaymentJkos = rootView.findViewById(R.id.img_payment_jkos);
      if (imgPaymentJkos == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      ConstraintLayout layoutPay = rootView.findViewById(R.id.layout_pay);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.layout_payment_type;
      ConstraintLayout layoutPaymentType = rootView.findViewById(R.id.layout_payment_type);
      if (layoutPaymentType == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.payment_amount;
      TextView paymentAmount = rootView.findViewById(R.id.payment_amount);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.payment_type;
      TextView paymentType = rootView.findViewById(R.id.payment_type);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.query_back;
      ImageView queryBack = rootView.findViewById(R.id.query_back);
      if (queryBack == null) {
        break missingId;
      }

      id = R.id.query_title;
      TextView queryTitle = rootView.findViewById(R.id.query_title);
      if (queryTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_pay;
      TextView textPay = rootView.findViewById(R.id.text_pay);
      if (textPay == null) {
        break missingId;
      }

      id = R.id.text_payment_account;
      TextView textPaymentAccount = rootView.findViewById(R.id.text_payment_account);
      if (textPaymentAccount == null) {
        break missingId;
      }

      id = R.id.text_payment_amount;
      TextView textPaymentAmount = rootView.findViewById(R.id.text_payment_amount);
      if (textPaymentAmount == null) {
        break missingId;
      }

      id = R.id.text_payment_jkos;
      TextView textPaymentJkos = rootView.findViewById(R.id.text_payment_jkos);
      if (textPaymentJkos == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = rootView.findViewById(R.id.text_tip);
      if (textTip == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a missing view is reported before a root
      // of the wrong type, which throws ClassCastException here.
      return new ActivityQueryPaymentSelectV3Binding((ConstraintLayout) rootView, btnPay,
          btnPaymentAccount, btnPaymentJkos, constraintLayout, constraintLayout3,
          groupPaymentType, guidelineTypeEnd, guidelineTypeStart, imageQueryMore,
          imgPaymentAccount, imgPaymentJkos, layoutPay, layoutPaymentType, line1, paymentAmount,
          paymentType, queryBack, queryTitle, scrollView, textPay, textPaymentAccount,
          textPaymentAmount, textPaymentJkos, textTip);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form for the
    // message; this code is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
