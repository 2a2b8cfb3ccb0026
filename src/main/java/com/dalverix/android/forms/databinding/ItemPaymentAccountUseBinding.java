/*
 * Binds the item_payment_account_use layout, a ScrollView root with fourteen looked-up children,
 * to typed fields. The inflate overloads produce the tree and pass it to bind. bind searches each
 * child in a fixed order, then builds the binding with all of them or throws naming the first one
 * missing. The root is stored twice, as rootView for getRoot and as the public paymentUseLayout
 * field.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ItemPaymentAccountUseBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView accountTip;

  @NonNull
  public final ImageView btnPay;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText edPaymentCode;

  @NonNull
  public final EditText edPaymentUse;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ConstraintLayout layoutPay;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final TextView paymentAmountValue;

  @NonNull
  public final ConstraintLayout paymentArea;

  @NonNull
  public final TextView paymentCode;

  /**
   * Same object as the root returned by getRoot; bind takes it from the root, not by search.
   */
  @NonNull
  public final ScrollView paymentUseLayout;

  @NonNull
  public final TextView textBroker;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView titlePaymentUse;

  /**
   * Parameter order must mirror the call in bind; many parameters share a type, so a swap compiles
   * yet binds the wrong view.
   */
  private ItemPaymentAccountUseBinding(@NonNull ScrollView rootView, @NonNull TextView accountTip,
      @NonNull ImageView btnPay, @NonNull View divider, @NonNull EditText edPaymentCode,
      @NonNull EditText edPaymentUse, @NonNull ImageView ivSelect,
      @NonNull ConstraintLayout layoutPay, @NonNull TextView paymentAmount,
      @NonNull TextView paymentAmountValue, @NonNull ConstraintLayout paymentArea,
      @NonNull TextView paymentCode, @NonNull ScrollView paymentUseLayout,
      @NonNull TextView textBroker, @NonNull TextView textView40,
      @NonNull TextView titlePaymentUse) {
    this.rootView = rootView;
    this.accountTip = accountTip;
    this.btnPay = btnPay;
    this.divider = divider;
    this.edPaymentCode = edPaymentCode;
    this.edPaymentUse = edPaymentUse;
    this.ivSelect = ivSelect;
    this.layoutPay = layoutPay;
    this.paymentAmount = paymentAmount;
    this.paymentAmountValue = paymentAmountValue;
    this.paymentArea = paymentArea;
    this.paymentCode = paymentCode;
    this.paymentUseLayout = paymentUseLayout;
    this.textBroker = textBroker;
    this.textView40 = textView40;
    this.titlePaymentUse = titlePaymentUse;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentAccountUseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentAccountUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the ScrollView, which bind casts. Attaching is
    // then done by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_account_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentAccountUseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its search. If ed_payment_use is absent, id is
    // R.id.ed_payment_use when the break fires, and iv_select and the later views are skipped.
    missingId: {
      id = R.id.account_tip;
      TextView accountTip = rootView.findViewById(R.id.account_tip);
      if (accountTip == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      ImageView btnPay = rootView.findViewById(R.id.btn_pay);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ed_payment_code;
      EditText edPaymentCode = rootView.findViewById(R.id.ed_payment_code);
      if (edPaymentCode == null) {
        break missingId;
      }

      id = R.id.ed_payment_use;
      EditText edPaymentUse = rootView.findViewById(R.id.ed_payment_use);
      if (edPaymentUse == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(R.id.iv_select);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      ConstraintLayout layoutPay = rootView.findViewById(R.id.layout_pay);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.payment_amount;
      TextView paymentAmount = rootView.findViewById(R.id.payment_amount);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.payment_amount_value;
      TextView paymentAmountValue = rootView.findViewById(R.id.payment_amount_value);
      if (paymentAmountValue == null) {
        break missingId;
      }

      id = R.id.payment_area;
      // A view found under this id but of another type fails the implicit cast with
      // ClassCastException.
      ConstraintLayout paymentArea = rootView.findViewById(R.id.payment_area);
      if (paymentArea == null) {
        break missingId;
      }

      id = R.id.payment_code;
      TextView paymentCode = rootView.findViewById(R.id.payment_code);
      if (paymentCode == null) {
        break missingId;
      }

      // Taken from the root by cast, with no null check or id update, since the root cannot be
      // absent; a non-ScrollView root raises ClassCastException here.
      ScrollView paymentUseLayout = (ScrollView) rootView;

      id = R.id.text_broker;
      TextView textBroker = rootView.findViewById(R.id.text_broker);
      if (textBroker == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(R.id.textView40);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.title_payment_use;
      TextView titlePaymentUse = rootView.findViewById(R.id.title_payment_use);
      if (titlePaymentUse == null) {
        break missingId;
      }

      return new ItemPaymentAccountUseBinding((ScrollView) rootView, accountTip, btnPay, divider,
          edPaymentCode, edPaymentUse, ivSelect, layoutPay, paymentAmount, paymentAmountValue,
          paymentArea, paymentCode, paymentUseLayout, textBroker, textView40, titlePaymentUse);
    }
    // The resource name gives package:type/name text, so the message names the layout entry that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
