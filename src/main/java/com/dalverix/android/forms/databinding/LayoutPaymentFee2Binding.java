/*
 * Maps the views of the layout_payment_fee2 layout to typed public fields so callers reach them
 * without their own lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind looks each view up by id, stops at the first one that is missing,
 * and otherwise passes all of them to the private constructor. Because bind is the only path to
 * the constructor, every field of a returned instance is non-null and refers to a view under
 * getRoot(). The one-argument inflate is the two-argument form with no parent and no attaching.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

/**
 * An instance holds nothing but final view references, so it stays tied to the one view tree it
 * was built from; a new inflation needs a new binding.
 */
public final class LayoutPaymentFee2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to ConstraintLayout in bind and exposed only through
   * getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five edVerifyCode fields are EditText views found under ed_verify_code and
   * ed_verify_code_1 through ed_verify_code_4, looked up in that order in bind.
   */
  @NonNull
  public final EditText edVerifyCode;

  @NonNull
  public final EditText edVerifyCode1;

  @NonNull
  public final EditText edVerifyCode2;

  @NonNull
  public final EditText edVerifyCode3;

  @NonNull
  public final EditText edVerifyCode4;

  /**
   * A ConstraintLayout Group: setting its visibility applies to each view it references, so
   * callers can show or hide that whole set through this one field.
   */
  @NonNull
  public final Group groupMemo;

  @NonNull
  public final TextView line10;

  @NonNull
  public final TextView line6;

  @NonNull
  public final TextView line7;

  @NonNull
  public final TextView line8;

  @NonNull
  public final TextView line9;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View spacePayment3;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textMemo;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView textPaymentAccount;

  @NonNull
  public final TextView textPaymentAmount;

  @NonNull
  public final TextView textPaymentBank;

  @NonNull
  public final TextView textReceiptFee;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView titlePaymentAccount;

  @NonNull
  public final TextView titlePaymentAmount;

  @NonNull
  public final TextView titlePaymentBank;

  @NonNull
  public final TextView titleReceiptFee;

  @NonNull
  public final TextView titleTotal;

  /**
   * Private, so bind, which checks every lookup for null first, is the only way to build an
   * instance. The argument order must match the call in bind, because most parameters share the
   * TextView type and a swap would still compile.
   */
  private LayoutPaymentFee2Binding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edVerifyCode, @NonNull EditText edVerifyCode1, @NonNull EditText edVerifyCode2,
      @NonNull EditText edVerifyCode3, @NonNull EditText edVerifyCode4, @NonNull Group groupMemo,
      @NonNull TextView line10, @NonNull TextView line6, @NonNull TextView line7,
      @NonNull TextView line8, @NonNull TextView line9, @NonNull View spacePayment3,
      @NonNull TextView textInfo, @NonNull TextView textMemo, @NonNull TextView textMsg,
      @NonNull TextView textPaymentAccount, @NonNull TextView textPaymentAmount,
      @NonNull TextView textPaymentBank, @NonNull TextView textReceiptFee,
      @NonNull TextView textTotal, @NonNull TextView textView17, @NonNull TextView textView26,
      @NonNull TextView titlePaymentAccount, @NonNull TextView titlePaymentAmount,
      @NonNull TextView titlePaymentBank, @NonNull TextView titleReceiptFee,
      @NonNull TextView titleTotal) {
    this.rootView = rootView;
    this.edVerifyCode = edVerifyCode;
    this.edVerifyCode1 = edVerifyCode1;
    this.edVerifyCode2 = edVerifyCode2;
    this.edVerifyCode3 = edVerifyCode3;
    this.edVerifyCode4 = edVerifyCode4;
    this.groupMemo = groupMemo;
    this.line10 = line10;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.spacePayment3 = spacePayment3;
    this.textInfo = textInfo;
    this.textMemo = textMemo;
    this.textMsg = textMsg;
    this.textPaymentAccount = textPaymentAccount;
    this.textPaymentAmount = textPaymentAmount;
    this.textPaymentBank = textPaymentBank;
    this.textReceiptFee = textReceiptFee;
    this.textTotal = textTotal;
    this.textView17 = textView17;
    this.textView26 = textView26;
    this.titlePaymentAccount = titlePaymentAccount;
    this.titlePaymentAmount = titlePaymentAmount;
    this.titlePaymentBank = titlePaymentBank;
    this.titleReceiptFee = titleReceiptFee;
    this.titleTotal = titleTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentFee2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied to the root and the result is left
    // detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentFee2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the inflater build layout params for
    // the root from the parent's type without adding it, so the addView below keeps those params.
    View root = inflater.inflate(R.layout.layout_payment_fee2, parent, false);
    // attachToParent true requires a non-null parent; with null, parent.addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind only searches from the view it is given, so it also works on a tree inflated elsewhere
    // from the same layout.
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentFee2Binding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // The labeled block turns each failed lookup into a jump past the return. id is assigned
    // before every findViewById so that, after a break, it still holds the id that was not found.
    // Only the first absent view in this fixed order is reported, even if several are missing.
    missingId: {
      id = R.id.ed_verify_code;
      // findViewById is generic, so the assignment casts the result; a view with this id but the
      // wrong class throws ClassCastException here instead of reaching the missing-view message.
      EditText edVerifyCode = rootView.findViewById(R.id.ed_verify_code);
      if (edVerifyCode == null) {
        break missingId;
      }

      id = R.id.ed_verify_code_1;
      EditText edVerifyCode1 = rootView.findViewById(R.id.ed_verify_code_1);
      if (edVerifyCode1 == null) {
        break missingId;
      }

      id = R.id.ed_verify_code_2;
      EditText edVerifyCode2 = rootView.findViewById(R.id.ed_verify_code_2);
      if (edVerifyCode2 == null) {
        break missingId;
      }

      id = R.id.ed_verify_code_3;
      EditText edVerifyCode3 = rootView.findViewById(R.id.ed_verify_code_3);
      if (edVerifyCode3 == null) {
        break missingId;
      }

      id = R.id.ed_verify_code_4;
      EditText edVerifyCode4 = rootView.findViewById(R.id.ed_verify_code_4);
      if (edVerifyCode4 == null) {
        break missingId;
      }

      id = R.id.group_memo;
      Group groupMemo = rootView.findViewById(R.id.group_memo);
      if (groupMemo == null) {
        break missingId;
      }

      id = R.id.line10;
      TextView line10 = rootView.findViewById(R.id.line10);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.line6;
      TextView line6 = rootView.findViewById(R.id.line6);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      TextView line7 = rootView.findViewById(R.id.line7);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      TextView line8 = rootView.findViewById(R.id.line8);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line9;
      TextView line9 = rootView.findViewById(R.id.line9);
      if (line9 == null) {
        break missingId;
      }

      id = R.id.space_payment3;
      // Looked up as plain View, so any view class carrying this id passes the check.
      View spacePayment3 = rootView.findViewById(R.id.space_payment3);
      if (spacePayment3 == null) {
        break missingId;
      }

      id = R.id.textInfo;
      TextView textInfo = rootView.findViewById(R.id.textInfo);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_memo;
      TextView textMemo = rootView.findViewById(R.id.text_memo);
      if (textMemo == null) {
        break missingId;
      }

      id = R.id.text_msg;
      TextView textMsg = rootView.findViewById(R.id.text_msg);
      if (textMsg == null) {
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

      id = R.id.text_payment_bank;
      TextView textPaymentBank = rootView.findViewById(R.id.text_payment_bank);
      if (textPaymentBank == null) {
        break missingId;
      }

      id = R.id.text_receipt_fee;
      TextView textReceiptFee = rootView.findViewById(R.id.text_receipt_fee);
      if (textReceiptFee == null) {
        break missingId;
      }

      id = R.id.text_total;
      TextView textTotal = rootView.findViewById(R.id.text_total);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(R.id.textView17);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(R.id.textView26);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.title_payment_account;
      TextView titlePaymentAccount = rootView.findViewById(R.id.title_payment_account);
      if (titlePaymentAccount == null) {
        break missingId;
      }

      id = R.id.title_payment_amount;
      TextView titlePaymentAmount = rootView.findViewById(R.id.title_payment_amount);
      if (titlePaymentAmount == null) {
        break missingId;
      }

      id = R.id.title_payment_bank;
      TextView titlePaymentBank = rootView.findViewById(R.id.title_payment_bank);
      if (titlePaymentBank == null) {
        break missingId;
      }

      id = R.id.title_receipt_fee;
      TextView titleReceiptFee = rootView.findViewById(R.id.title_receipt_fee);
      if (titleReceiptFee == null) {
        break missingId;
      }

      id = R.id.title_total;
      TextView titleTotal = rootView.findViewById(R.id.title_total);
      if (titleTotal == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast needs the root itself to be a
      // ConstraintLayout; any other root type throws ClassCastException here, after all the child
      // lookups have passed.
      return new LayoutPaymentFee2Binding((ConstraintLayout) rootView, edVerifyCode, edVerifyCode1,
          edVerifyCode2, edVerifyCode3, edVerifyCode4, groupMemo, line10, line6, line7, line8,
          line9, spacePayment3, textInfo, textMemo, textMsg, textPaymentAccount, textPaymentAmount,
          textPaymentBank, textReceiptFee, textTotal, textView17, textView26, titlePaymentAccount,
          titlePaymentAmount, titlePaymentBank, titleReceiptFee, titleTotal);
    }
    // getResourceName returns the package:type/entry form. A missing line10 therefore gives
    // "Missing required view with ID: com.dalverix.android.forms:id/line10".
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces at bind time as a NullPointerException naming its resource, rather
    // than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
