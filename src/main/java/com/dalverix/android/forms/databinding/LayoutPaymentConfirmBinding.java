/*
 * Binds the layout_payment_confirm layout: five EditText fields, three plain View fields and ten
 * TextView fields. inflate creates the tree with attachToRoot false, adds it to the parent only
 * when asked, and passes the root to bind. bind looks up 18 ids in a fixed order and stops at the
 * first one with no view, throwing a NullPointerException that names it. Unlike bindings that
 * expose the root as a named field, this one casts the root only when constructing the result,
 * after every lookup has succeeded. getRoot is therefore the only way to reach the root.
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
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class LayoutPaymentConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ed_verify_code and ed_verify_code_1 to ed_verify_code_4 are five distinct ids with five
   * fields. Each field name drops the underscore before its digit, so edVerifyCode1 comes from
   * ed_verify_code_1. Each view must be an EditText or a subclass.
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
   * Declared as plain View, so any view class at space_payment1 to space_payment3 binds without a
   * cast failure. Code reading these fields gets only View methods.
   */
  @NonNull
  public final View spacePayment1;

  @NonNull
  public final View spacePayment2;

  @NonNull
  public final View spacePayment3;

  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textBankName;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  /**
   * Private, so each instance is built by bind with views it has already found; rootView has no
   * public field and is exposed only through getRoot.
   */
  private LayoutPaymentConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edVerifyCode, @NonNull EditText edVerifyCode1,
      @NonNull EditText edVerifyCode2, @NonNull EditText edVerifyCode3,
      @NonNull EditText edVerifyCode4, @NonNull View spacePayment1, @NonNull View spacePayment2,
      @NonNull View spacePayment3, @NonNull TextView textAccount, @NonNull TextView textAmount,
      @NonNull TextView textBankName, @NonNull TextView textInfo, @NonNull TextView textMsg,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView23,
      @NonNull TextView textView25, @NonNull TextView textView26) {
    this.rootView = rootView;
    this.edVerifyCode = edVerifyCode;
    this.edVerifyCode1 = edVerifyCode1;
    this.edVerifyCode2 = edVerifyCode2;
    this.edVerifyCode3 = edVerifyCode3;
    this.edVerifyCode4 = edVerifyCode4;
    this.spacePayment1 = spacePayment1;
    this.spacePayment2 = spacePayment2;
    this.spacePayment3 = spacePayment3;
    this.textAccount = textAccount;
    this.textAmount = textAmount;
    this.textBankName = textBankName;
    this.textInfo = textInfo;
    this.textMsg = textMsg;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView23 = textView23;
    this.textView25 = textView25;
    this.textView26 = textView26;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind receives the layout's own root. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_payment_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentConfirmBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be named in the exception.
    int id;
    // No cast happens before the lookups. A root of the wrong type with a missing id therefore
    // reports the missing id, not a ClassCastException.
    missingId: {
      id = R.id.ed_verify_code;
      EditText edVerifyCode = rootView.findViewById(id);
      if (edVerifyCode == null) {
        break missingId;
      }

      id = R.id.ed_verify_code_1;
      EditText edVerifyCode1 = rootView.findViewById(id);
      if (edVerifyCode1 == null) {
        break missingId;
      }

      id = R.id.ed_verify_code_2;
      EditText edVerifyCode2 = rootView.findViewById(id);
      if (edVerifyCode2 == null) {
        break missingId;
      }

      id = R.id.ed_verify_code_3;
      EditText edVerifyCode3 = rootView.findViewById(id);
      if (edVerifyCode3 == null) {
        break missingId;
      }

      id = R.id.ed_verify_code_4;
      EditText edVerifyCode4 = rootView.findViewById(id);
      if (edVerifyCode4 == null) {
        break missingId;
      }

      id = R.id.space_payment1;
      View spacePayment1 = rootView.findViewById(id);
      if (spacePayment1 == null) {
        break missingId;
      }

      id = R.id.space_payment2;
      View spacePayment2 = rootView.findViewById(id);
      if (spacePayment2 == null) {
        break missingId;
      }

      id = R.id.space_payment3;
      View spacePayment3 = rootView.findViewById(id);
      if (spacePayment3 == null) {
        break missingId;
      }

      id = R.id.textAccount;
      TextView textAccount = rootView.findViewById(id);
      if (textAccount == null) {
        break missingId;
      }

      id = R.id.textAmount;
      TextView textAmount = rootView.findViewById(id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textBankName;
      TextView textBankName = rootView.findViewById(id);
      if (textBankName == null) {
        break missingId;
      }

      id = R.id.textInfo;
      TextView textInfo = rootView.findViewById(id);
      if (textInfo == null) {
        break missingId;
      }

      // The lookup uses the R.id constant exactly as declared, here text_msg in snake_case beside
      // camelCase ids such as textInfo. Renaming the id in the layout requires the same rename
      // here.
      id = R.id.text_msg;
      TextView textMsg = rootView.findViewById(id);
      if (textMsg == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      // Last lookup; with several ids missing, the message names only the earliest in this order,
      // e.g. textAccount ahead of textView26.
      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      // Reached only when all 18 lookups found a view. The ConstraintLayout cast here throws
      // ClassCastException for a root of any other class.
      return new LayoutPaymentConfirmBinding((ConstraintLayout) rootView, edVerifyCode, edVerifyCode1,
          edVerifyCode2, edVerifyCode3, edVerifyCode4, spacePayment1, spacePayment2, spacePayment3,
          textAccount, textAmount, textBankName, textInfo, textMsg, textView16, textView17,
          textView23, textView25, textView26);
    }
    // Runs only after a break: getResourceName turns the failed numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
