/*
 * Holds typed references to the views of the item_payment_account_normal layout, whose root is a
 * ScrollView. The inflate overloads create the tree and hand it to bind. bind searches twenty-two
 * children by id in a fixed order and passes them, plus the root itself, to the private
 * constructor. A single absent child stops the search and raises an exception naming it, so a
 * returned binding never has null fields. The root appears twice: as the private rootView returned
 * by getRoot and as the public paymentNormalLayout field.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ItemPaymentAccountNormalBinding implements ViewBinding {
  /**
   * Returned by getRoot, this is the same object as paymentNormalLayout, since bind casts the one
   * root view for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox accountCheck;

  @NonNull
  public final TextView accountCheckTip;

  @NonNull
  public final TextView accountTip;

  @NonNull
  public final ImageView btnPay;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * layoutAccountCheck.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText edPaymentAccount;

  @NonNull
  public final EditText edPaymentBank;

  @NonNull
  public final EditText edPaymentCode;

  @NonNull
  public final EditText edPaymentName;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final View layoutAccountCheck;

  @NonNull
  public final ConstraintLayout layoutPay;

  @NonNull
  public final TextView paymentAccount;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final TextView paymentAmountValue;

  @NonNull
  public final ConstraintLayout paymentArea;

  @NonNull
  public final TextView paymentCode;

  @NonNull
  public final TextView paymentName;

  /**
   * Not found by search but taken from the root itself, so it can never be the cause of a
   * missing-view error.
   */
  @NonNull
  public final ScrollView paymentNormalLayout;

  @NonNull
  public final TextView textBroker;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView titlePaymentBank;

  /**
   * Argument order must match the call in bind exactly; several parameters share a type, so a swap
   * would compile and silently bind the wrong views.
   */
  private ItemPaymentAccountNormalBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox accountCheck, @NonNull TextView accountCheckTip,
      @NonNull TextView accountTip, @NonNull ImageView btnPay, @NonNull View divider,
      @NonNull EditText edPaymentAccount, @NonNull EditText edPaymentBank,
      @NonNull EditText edPaymentCode, @NonNull EditText edPaymentName, @NonNull ImageView ivSelect,
      @NonNull View layoutAccountCheck, @NonNull ConstraintLayout layoutPay,
      @NonNull TextView paymentAccount, @NonNull TextView paymentAmount,
      @NonNull TextView paymentAmountValue, @NonNull ConstraintLayout paymentArea,
      @NonNull TextView paymentCode, @NonNull TextView paymentName,
      @NonNull ScrollView paymentNormalLayout, @NonNull TextView textBroker,
      @NonNull TextView textView14, @NonNull TextView textView40, @NonNull TextView titlePaymentBank) {
    this.rootView = rootView;
    this.accountCheck = accountCheck;
    this.accountCheckTip = accountCheckTip;
    this.accountTip = accountTip;
    this.btnPay = btnPay;
    this.divider = divider;
    this.edPaymentAccount = edPaymentAccount;
    this.edPaymentBank = edPaymentBank;
    this.edPaymentCode = edPaymentCode;
    this.edPaymentName = edPaymentName;
    this.ivSelect = ivSelect;
    this.layoutAccountCheck = layoutAccountCheck;
    this.layoutPay = layoutPay;
    this.paymentAccount = paymentAccount;
    this.paymentAmount = paymentAmount;
    this.paymentAmountValue = paymentAmountValue;
    this.paymentArea = paymentArea;
    this.paymentCode = paymentCode;
    this.paymentName = paymentName;
    this.paymentNormalLayout = paymentNormalLayout;
    this.textBroker = textBroker;
    this.textView14 = textView14;
    this.textView40 = textView40;
    this.titlePaymentBank = titlePaymentBank;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentAccountNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, giving a root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentAccountNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ScrollView itself rather than the parent,
    // which bind needs for its cast. The manual addView then attaches it when asked, and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_payment_account_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentAccountNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in declaration order and stop at the first null. For example, if ed_payment_bank
    // is missing, accountCheck through edPaymentAccount have already been found, id is
    // R.id.ed_payment_bank, and ed_payment_code onward are never searched.
    missingId: {
      id = R.id.account_check;
      CheckBox accountCheck = rootView.findViewById(R.id.account_check);
      if (accountCheck == null) {
        break missingId;
      }

      id = R.id.account_check_tip;
      TextView accountCheckTip = rootView.findViewById(R.id.account_check_tip);
      if (accountCheckTip == null) {
        break missingId;
      }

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

      id = R.id.ed_payment_account;
      EditText edPaymentAccount = rootView.findViewById(R.id.ed_payment_account);
      if (edPaymentAccount == null) {
        break missingId;
      }

      id = R.id.ed_payment_bank;
      EditText edPaymentBank = rootView.findViewById(R.id.ed_payment_bank);
      if (edPaymentBank == null) {
        break missingId;
      }

      id = R.id.ed_payment_code;
      EditText edPaymentCode = rootView.findViewById(R.id.ed_payment_code);
      if (edPaymentCode == null) {
        break missingId;
      }

      id = R.id.ed_payment_name;
      EditText edPaymentName = rootView.findViewById(R.id.ed_payment_name);
      if (edPaymentName == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(R.id.iv_select);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.layout_account_check;
      View layoutAccountCheck = rootView.findViewById(R.id.layout_account_check);
      if (layoutAccountCheck == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      // A view with this id that is not a ConstraintLayout makes the assignment fail with
      // ClassCastException, not the missing-view exception.
      ConstraintLayout layoutPay = rootView.findViewById(R.id.layout_pay);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.payment_account;
      TextView paymentAccount = rootView.findViewById(R.id.payment_account);
      if (paymentAccount == null) {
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
      ConstraintLayout paymentArea = rootView.findViewById(R.id.payment_area);
      if (paymentArea == null) {
        break missingId;
      }

      id = R.id.payment_code;
      TextView paymentCode = rootView.findViewById(R.id.payment_code);
      if (paymentCode == null) {
        break missingId;
      }

      id = R.id.payment_name;
      TextView paymentName = rootView.findViewById(R.id.payment_name);
      if (paymentName == null) {
        break missingId;
      }

      // The root is cast rather than searched, and id is not updated because nothing here can
      // break out of the block. A root that is not a ScrollView throws ClassCastException instead
      // of the missing-view exception.
      ScrollView paymentNormalLayout = (ScrollView) rootView;

      id = R.id.text_broker;
      TextView textBroker = rootView.findViewById(R.id.text_broker);
      if (textBroker == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(R.id.textView14);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(R.id.textView40);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.title_payment_bank;
      TextView titlePaymentBank = rootView.findViewById(R.id.title_payment_bank);
      if (titlePaymentBank == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as paymentNormalLayout.
      return new ItemPaymentAccountNormalBinding((ScrollView) rootView, accountCheck,
          accountCheckTip, accountTip, btnPay, divider, edPaymentAccount, edPaymentBank,
          edPaymentCode, edPaymentName, ivSelect, layoutAccountCheck, layoutPay, paymentAccount,
          paymentAmount, paymentAmountValue, paymentArea, paymentCode, paymentName,
          paymentNormalLayout, textBroker, textView14, textView40, titlePaymentBank);
    }
    // getResourceName turns id into its package:type/name text, so the exception tells which
    // layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
