/*
 * Binds the item_coupon_linear layout's three child views to typed fields. inflate builds the tree
 * and can add it to a parent. bind looks each child up by ID under the given root and throws
 * NullPointerException naming the first ID not found; otherwise it builds the binding around the
 * root cast to ConstraintLayout.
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
import com.dalverix.android.forms.ui.CornerImageView;

public final class ItemCouponLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView imgStore;

  @NonNull
  public final TextView messageCouponContent;

  @NonNull
  public final ImageView receive;

  private ItemCouponLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView imgStore, @NonNull TextView messageCouponContent,
      @NonNull ImageView receive) {
    this.rootView = rootView;
    this.imgStore = imgStore;
    this.messageCouponContent = messageCouponContent;
    this.receive = receive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponLinearBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_store;
      // findViewById is generic, so a view with this ID that is not a CornerImageView throws
      // ClassCastException here instead of producing null.
      CornerImageView imgStore = rootView.findViewById(id);
      if (imgStore == null) {
        break missingId;
      }

      id = R.id.message_coupon_content;
      TextView messageCouponContent = rootView.findViewById(id);
      if (messageCouponContent == null) {
        break missingId;
      }

      id = R.id.receive;
      ImageView receive = rootView.findViewById(id);
      if (receive == null) {
        break missingId;
      }

      return new ItemCouponLinearBinding((ConstraintLayout) rootView, imgStore,
          messageCouponContent, receive);
    }
    // id still holds the failed lookup's ID: with img_store and message_coupon_content present but
    // receive absent, it is R.id.receive and the message names that resource. The String may share
    // the label's name because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
