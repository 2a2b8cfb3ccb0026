/*
 * Binds a small receipt-detail layout whose root is a LinearLayout holding two TextViews. inflate
 * creates the views and then calls bind, which finds both text views by id or throws, naming the
 * first one missing.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class LayoutReceiptDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textReceipt;

  @NonNull
  public final TextView titleReceipt;

  private LayoutReceiptDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView textReceipt,
      @NonNull TextView titleReceipt) {
    this.rootView = rootView;
    this.textReceipt = textReceipt;
    this.titleReceipt = titleReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the views detached, with no parent. The caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static LayoutReceiptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this point, so parent only supplies layout parameters.
    // Attaching happens in the next step, which lets the returned view be the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_receipt_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReceiptDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.text_receipt;
      TextView textReceipt = rootView.findViewById(id);
      if (textReceipt == null) {
        break missingId;
      }

      id = R.id.title_receipt;
      TextView titleReceipt = rootView.findViewById(id);
      if (titleReceipt == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayout raises
      // ClassCastException here, after both text lookups have succeeded.
      return new LayoutReceiptDetailBinding((LinearLayout) rootView, textReceipt, titleReceipt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
