/*
 * Binds the item_customs_multiple layout to five typed fields: four text views and one image view.
 * inflate turns the layout into a view tree and can attach it to a parent. bind searches under the
 * root for each ID and throws NullPointerException naming the first not found; otherwise it wraps
 * everything, with the root cast to ConstraintLayout.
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

public final class ItemCustomsMultipleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customsBroker;

  /**
   * Typed as ImageView, so the view at customs_check must be an ImageView or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ImageView customsCheck;

  @NonNull
  public final TextView customsDate;

  @NonNull
  public final TextView customsState;

  @NonNull
  public final TextView customsTitle;

  private ItemCustomsMultipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customsBroker, @NonNull ImageView customsCheck,
      @NonNull TextView customsDate, @NonNull TextView customsState,
      @NonNull TextView customsTitle) {
    this.rootView = rootView;
    this.customsBroker = customsBroker;
    this.customsCheck = customsCheck;
    this.customsDate = customsDate;
    this.customsState = customsState;
    this.customsTitle = customsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomsMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomsMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the inflated root, not the parent, as the view
    // bound; attachToParent true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_customs_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomsMultipleBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its ID.
    int id;
    // If customs_check and customs_date are both missing, only customs_check is reported, since
    // its lookup runs first and the break leaves the block at once.
    missingId: {
      id = R.id.customs_broker;
      TextView customsBroker = rootView.findViewById(id);
      if (customsBroker == null) {
        break missingId;
      }

      id = R.id.customs_check;
      ImageView customsCheck = rootView.findViewById(id);
      if (customsCheck == null) {
        break missingId;
      }

      id = R.id.customs_date;
      TextView customsDate = rootView.findViewById(id);
      if (customsDate == null) {
        break missingId;
      }

      id = R.id.customs_state;
      TextView customsState = rootView.findViewById(id);
      if (customsState == null) {
        break missingId;
      }

      id = R.id.customs_title;
      TextView customsTitle = rootView.findViewById(id);
      if (customsTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, so every field of the result
      // is set.
      return new ItemCustomsMultipleBinding((ConstraintLayout) rootView, customsBroker,
          customsCheck, customsDate, customsState, customsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
