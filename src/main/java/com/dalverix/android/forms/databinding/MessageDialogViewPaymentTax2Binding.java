/*
 * Binds the message_dialog_view_payment_tax2 layout, whose ConstraintLayout root holds a CardView
 * message area and a close icon. Either inflate overload ends in bind, which resolves the two ids
 * and fails at once on the first one missing.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class MessageDialogViewPaymentTax2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView messageArea;

  @NonNull
  public final ImageView messageClose;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout messageDialogView;

  private MessageDialogViewPaymentTax2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView messageArea, @NonNull ImageView messageClose,
      @NonNull ConstraintLayout messageDialogView) {
    this.rootView = rootView;
    this.messageArea = messageArea;
    this.messageClose = messageClose;
    this.messageDialogView = messageDialogView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogViewPaymentTax2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root gets no LayoutParams and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogViewPaymentTax2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only feeds LayoutParams. With attachToRoot false, the call returns the
    // layout's own root for bind.
    View root = inflater.inflate(R.layout.message_dialog_view_payment_tax2, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogViewPaymentTax2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.message_area;
      // findViewById's generic result is cast to CardView on assignment, so a view of another
      // class under this id throws ClassCastException.
      CardView messageArea = rootView.findViewById(id);
      if (messageArea == null) {
        break missingId;
      }

      id = R.id.message_close;
      ImageView messageClose = rootView.findViewById(id);
      if (messageClose == null) {
        break missingId;
      }

      ConstraintLayout messageDialogView = (ConstraintLayout) rootView;

      return new MessageDialogViewPaymentTax2Binding((ConstraintLayout) rootView, messageArea,
          messageClose, messageDialogView);
    }
    // Reached only by a break, with id naming the lookup that returned null. If message_area is
    // absent, message_close is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
