/*
 * Binds the views of the layout_payment_fee layout, a smaller set than the fee2 binding: the memo
 * group, line6 to line8, and the payment amount, receipt fee and total text and title views.
 * inflate builds the tree and passes its root to bind, which looks each view up by id and throws
 * on the first one missing. Otherwise bind hands them all to the private constructor, so every
 * field of a returned instance is non-null.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class LayoutPaymentFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; its visibility setting applies to each view it references.
   */
  @NonNull
  public final Group groupMemo;

  @NonNull
  public final TextView line6;

  @NonNull
  public final TextView line7;

  @NonNull
  public final TextView line8;

  @NonNull
  public final TextView textMemo;

  @NonNull
  public final TextView textPaymentAmount;

  @NonNull
  public final TextView textReceiptFee;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView titlePaymentAmount;

  @NonNull
  public final TextView titleReceiptFee;

  @NonNull
  public final TextView titleTotal;

  /**
   * Private, so bind's null checks always run first. Arguments must stay in the same order as the
   * call in bind, since most share the TextView type.
   */
  private LayoutPaymentFeeBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupMemo,
      @NonNull TextView line6, @NonNull TextView line7, @NonNull TextView line8,
      @NonNull TextView textMemo, @NonNull TextView textPaymentAmount,
      @NonNull TextView textReceiptFee, @NonNull TextView textTotal,
      @NonNull TextView titlePaymentAmount, @NonNull TextView titleReceiptFee,
      @NonNull TextView titleTotal) {
    this.rootView = rootView;
    this.groupMemo = groupMemo;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.textMemo = textMemo;
    this.textPaymentAmount = textPaymentAmount;
    this.textReceiptFee = textReceiptFee;
    this.textTotal = textTotal;
    this.titlePaymentAmount = titlePaymentAmount;
    this.titleReceiptFee = titleReceiptFee;
    this.titleTotal = titleTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only builds layout params from parent; the addView
    // below does the attaching and keeps them.
    View root = inflater.inflate(R.layout.layout_payment_fee, parent, false);
    // Requires a non-null parent; otherwise parent.addView throws a NullPointerException before
    // any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentFeeBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // id is set before each lookup so a break leaves it naming the view that was not found; only
    // the first absent one is reported.
    missingId: {
      id = R.id.group_memo;
      Group groupMemo = rootView.findViewById(R.id.group_memo);
      if (groupMemo == null) {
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

      id = R.id.text_memo;
      TextView textMemo = rootView.findViewById(R.id.text_memo);
      if (textMemo == null) {
        break missingId;
      }

      id = R.id.text_payment_amount;
      TextView textPaymentAmount = rootView.findViewById(R.id.text_payment_amount);
      if (textPaymentAmount == null) {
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

      id = R.id.title_payment_amount;
      TextView titlePaymentAmount = rootView.findViewById(R.id.title_payment_amount);
      if (titlePaymentAmount == null) {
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

      // The root must itself be a ConstraintLayout or this cast throws ClassCastException, even
      // though every child lookup passed.
      return new LayoutPaymentFeeBinding((ConstraintLayout) rootView, groupMemo, line6, line7,
          line8, textMemo, textPaymentAmount, textReceiptFee, textTotal, titlePaymentAmount,
          titleReceiptFee, titleTotal);
    }
    // A missing text_total, for example, yields "Missing required view with ID:
    // com.dalverix.android.forms:id/text_total".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
