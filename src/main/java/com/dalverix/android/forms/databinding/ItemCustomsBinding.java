/*
 * Binds the item_customs layout, six text views and one image view, to final fields. Either
 * inflate overload creates the tree from the layout and hands the root to bind. bind checks the
 * seven IDs in a fixed order and stops at the first absent one, so a partial binding is never
 * returned. The root is cast to ConstraintLayout for getRoot.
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

public final class ItemCustomsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customsBroker;

  @NonNull
  public final TextView customsDate;

  @NonNull
  public final TextView customsDesc;

  @NonNull
  public final TextView customsPreType;

  @NonNull
  public final TextView customsState;

  @NonNull
  public final TextView customsTitle;

  @NonNull
  public final ImageView favorite;

  /**
   * Private, so bind is the only source of instances; six parameters share the type TextView, so
   * reordering them in the call from bind would still compile yet attach the wrong views.
   */
  private ItemCustomsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customsBroker, @NonNull TextView customsDate,
      @NonNull TextView customsDesc, @NonNull TextView customsPreType,
      @NonNull TextView customsState, @NonNull TextView customsTitle,
      @NonNull ImageView favorite) {
    this.rootView = rootView;
    this.customsBroker = customsBroker;
    this.customsDate = customsDate;
    this.customsDesc = customsDesc;
    this.customsPreType = customsPreType;
    this.customsState = customsState;
    this.customsTitle = customsTitle;
    this.favorite = favorite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: the root gets no parent-derived layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_customs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomsBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Example: if customs_preType is missing, the broker, date and desc lookups pass and id
    // becomes R.id.customs_preType. The break then skips the remaining lookups and the
    // constructor.
    missingId: {
      id = R.id.customs_broker;
      TextView customsBroker = rootView.findViewById(id);
      if (customsBroker == null) {
        break missingId;
      }

      id = R.id.customs_date;
      TextView customsDate = rootView.findViewById(id);
      if (customsDate == null) {
        break missingId;
      }

      id = R.id.customs_desc;
      TextView customsDesc = rootView.findViewById(id);
      if (customsDesc == null) {
        break missingId;
      }

      id = R.id.customs_preType;
      TextView customsPreType = rootView.findViewById(id);
      if (customsPreType == null) {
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

      id = R.id.favorite;
      ImageView favorite = rootView.findViewById(id);
      if (favorite == null) {
        break missingId;
      }

      return new ItemCustomsBinding((ConstraintLayout) rootView, customsBroker, customsDate,
          customsDesc, customsPreType, customsState, customsTitle, favorite);
    }
    // getResourceName renders the ID in package:type/entry form for the message; this line is
    // reached only after a break, with id set by the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
