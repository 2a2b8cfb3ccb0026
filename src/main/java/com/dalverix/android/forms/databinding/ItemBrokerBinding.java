/*
 * Holds the views of the item_broker layout: two text views plus the root ConstraintLayout, which
 * is exposed twice, as the private root and as brokerBg. inflate creates the tree and passes it to
 * bind, which looks up broker and phone by id and throws with the name of the first one missing.
 * The root must be a ConstraintLayout for both casts in bind.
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

public final class ItemBrokerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView broker;

  /**
   * Refers to the same object that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout brokerBg;

  @NonNull
  public final TextView phone;

  private ItemBrokerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView broker,
      @NonNull ConstraintLayout brokerBg, @NonNull TextView phone) {
    this.rootView = rootView;
    this.broker = broker;
    this.brokerBg = brokerBg;
    this.phone = phone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, the parent must not be null for
    // addView.
    View root = inflater.inflate(R.layout.item_broker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrokerBinding bind(@NonNull View rootView) {
    // Set to each id before its lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.broker;
      TextView broker = rootView.findViewById(id);
      if (broker == null) {
        break missingId;
      }

      // The root layout itself is the broker background.
      ConstraintLayout brokerBg = (ConstraintLayout) rootView;

      // The root cast for brokerBg runs before this lookup, so a root of the wrong type fails with
      // ClassCastException before phone is searched.
      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      // The root is passed twice: once as the view returned by getRoot and once as brokerBg.
      return new ItemBrokerBinding((ConstraintLayout) rootView, broker, brokerBg, phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
