/*
 * Gives typed access to the views of the item_message_person_check layout, so callers read fields
 * instead of searching the tree again. Both inflate overloads build the tree and pass it to bind,
 * which can also wrap a tree inflated elsewhere. bind finds five children by id in a fixed order.
 * It either builds the binding with all of them or throws, and never returns a partial one.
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

public final class ItemMessagePersonCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponProgress;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView messageCheck;

  @NonNull
  public final TextView messagePersonDate;

  @NonNull
  public final TextView messagePersonTitle;

  private ItemMessagePersonCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponProgress, @NonNull ImageView favorite,
      @NonNull ImageView messageCheck, @NonNull TextView messagePersonDate,
      @NonNull TextView messagePersonTitle) {
    this.rootView = rootView;
    this.couponProgress = couponProgress;
    this.favorite = favorite;
    this.messageCheck = messageCheck;
    this.messagePersonDate = messagePersonDate;
    this.messagePersonTitle = messagePersonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagePersonCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagePersonCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives its layout params, and attaching by hand
    // keeps root as the item view. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_message_person_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagePersonCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if favorite is absent, the message names it and the later views are not
    // searched.
    missingId: {
      id = R.id.coupon_progress;
      TextView couponProgress = rootView.findViewById(R.id.coupon_progress);
      if (couponProgress == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = rootView.findViewById(R.id.favorite);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.message_check;
      ImageView messageCheck = rootView.findViewById(R.id.message_check);
      if (messageCheck == null) {
        break missingId;
      }

      id = R.id.message_person_date;
      TextView messagePersonDate = rootView.findViewById(R.id.message_person_date);
      if (messagePersonDate == null) {
        break missingId;
      }

      id = R.id.message_person_title;
      TextView messagePersonTitle = rootView.findViewById(R.id.message_person_title);
      if (messagePersonTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ItemMessagePersonCheckBinding((ConstraintLayout) rootView, couponProgress,
          favorite, messageCheck, messagePersonDate, messagePersonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
