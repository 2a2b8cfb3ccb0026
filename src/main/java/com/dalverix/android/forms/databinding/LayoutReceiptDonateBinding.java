/*
 * Binds a donation-input layout whose root is a LinearLayout containing an EditText and a
 * TextView. inflate creates the views detached, optionally adds them to a parent, and passes the
 * root to bind. bind checks both child ids in order and throws, naming the first one missing.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class LayoutReceiptDonateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edPaymentDonate;

  @NonNull
  public final LinearLayout layoutDonate;

  @NonNull
  public final TextView textPaymentDonate;

  private LayoutReceiptDonateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edPaymentDonate, @NonNull LinearLayout layoutDonate,
      @NonNull TextView textPaymentDonate) {
    this.rootView = rootView;
    this.edPaymentDonate = edPaymentDonate;
    this.layoutDonate = layoutDonate;
    this.textPaymentDonate = textPaymentDonate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReceiptDonateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the result is detached and carries no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReceiptDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the views itself. If attachToParent is true, parent must be
    // non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.layout_receipt_donate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReceiptDonateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ed_payment_donate;
      EditText edPaymentDonate = rootView.findViewById(id);
      if (edPaymentDonate == null) {
        break missingId;
      }

      // The root view itself serves as layoutDonate, so this field and getRoot() refer to the same
      // object. No id is recorded for it, and a root of another class raises ClassCastException,
      // not the missing-view error.
      LinearLayout layoutDonate = (LinearLayout) rootView;

      id = R.id.text_payment_donate;
      TextView textPaymentDonate = rootView.findViewById(id);
      if (textPaymentDonate == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field. Both casts target the same object, so
      // the first one has already guaranteed this one succeeds.
      return new LayoutReceiptDonateBinding((LinearLayout) rootView, edPaymentDonate, layoutDonate,
          textPaymentDonate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
