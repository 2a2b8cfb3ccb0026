/*
 * Wraps the item_bank_account layout, whose root is a ConstraintLayout, around a holder for its
 * one message_account text view; inflate builds the tree and bind returns the holder or throws
 * naming the absent view.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ItemBankAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageAccount;

  /**
   * Callers cannot construct this directly; bind does so only once messageAccount is confirmed
   * non-null.
   */
  private ItemBankAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageAccount) {
    this.rootView = rootView;
    this.messageAccount = messageAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only shapes the layout params until the optional
    // addView.
    View root = inflater.inflate(R.layout.item_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // message_account is the single required child; if it is absent, the block is left and its
      // name is reported.
      id = R.id.message_account;
      TextView messageAccount = rootView.findViewById(id);
      if (messageAccount == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemBankAccountBinding((ConstraintLayout) rootView, messageAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
