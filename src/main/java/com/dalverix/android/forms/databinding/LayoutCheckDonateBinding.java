/*
 * View binding for layout_check_donate that holds the root LinearLayout, a check box and a label
 * as final fields. bind checks the two child ids in turn and builds the holder only when both are
 * found; otherwise it throws a NullPointerException with the missing id's resource name. inflate
 * loads the layout and delegates to bind.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class LayoutCheckDonateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed under a layout-specific name.
   */
  @NonNull
  public final LinearLayout layoutCheckDonate3;

  @NonNull
  public final CheckBox paymentDonateCheck;

  @NonNull
  public final TextView paymentDonateUnit;

  private LayoutCheckDonateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCheckDonate3, @NonNull CheckBox paymentDonateCheck,
      @NonNull TextView paymentDonateUnit) {
    this.rootView = rootView;
    this.layoutCheckDonate3 = layoutCheckDonate3;
    this.paymentDonateCheck = paymentDonateCheck;
    this.paymentDonateUnit = paymentDonateUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckDonateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_check_donate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if either child id is missing, and by then the view may already have been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCheckDonateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root view is used directly, so no id lookup or null check applies to it. The cast
      // fails if the layout's root is not a LinearLayout.
      LinearLayout layoutCheckDonate3 = (LinearLayout) rootView;

      id = R.id.payment_donate_check;
      CheckBox paymentDonateCheck = rootView.findViewById(id);
      if (paymentDonateCheck == null) {
        break missingId;
      }

      id = R.id.payment_donate_unit;
      TextView paymentDonateUnit = rootView.findViewById(id);
      if (paymentDonateUnit == null) {
        break missingId;
      }

      return new LayoutCheckDonateBinding((LinearLayout) rootView, layoutCheckDonate3,
          paymentDonateCheck, paymentDonateUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
