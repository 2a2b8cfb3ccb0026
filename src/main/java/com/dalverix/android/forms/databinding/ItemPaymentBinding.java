/*
 * Gives typed access to the four children of the item_payment layout under a ConstraintLayout
 * root. Both inflate overloads end in bind, which finds favorite, the account, the bank and the
 * name in that order. It builds the binding only when all are present and otherwise throws with
 * the first missing view's name.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ItemPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final TextView paymentAccount;

  @NonNull
  public final TextView paymentBank;

  @NonNull
  public final TextView paymentName;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private ItemPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView favorite,
      @NonNull TextView paymentAccount, @NonNull TextView paymentBank,
      @NonNull TextView paymentName) {
    this.rootView = rootView;
    this.favorite = favorite;
    this.paymentAccount = paymentAccount;
    this.paymentBank = paymentBank;
    this.paymentName = paymentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns this item's root; a true attachToParent then adds
    // it, which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the constructor and lands on the error code below, with id still set to the
    // view that was not found.
    missingId: {
      id = R.id.favorite;
      ImageView favorite = rootView.findViewById(R.id.favorite);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.payment_account;
      TextView paymentAccount = rootView.findViewById(R.id.payment_account);
      if (paymentAccount == null) {
        break missingId;
      }

      id = R.id.payment_bank;
      TextView paymentBank = rootView.findViewById(R.id.payment_bank);
      if (paymentBank == null) {
        break missingId;
      }

      id = R.id.payment_name;
      TextView paymentName = rootView.findViewById(R.id.payment_name);
      if (paymentName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a ConstraintLayout.
      return new ItemPaymentBinding((ConstraintLayout) rootView, favorite, paymentAccount,
          paymentBank, paymentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
