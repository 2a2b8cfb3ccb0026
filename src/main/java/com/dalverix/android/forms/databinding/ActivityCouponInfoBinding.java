/*
 * Gives typed access to the views of the activity_coupon_info layout, including a RecyclerView, a
 * ScrollView and a BottomNavigationView from the Material library. It follows the same path as the
 * other bindings: inflate, then bind. bind throws for the first required view it cannot find and
 * otherwise returns an object whose fields are all set.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalverix.android.forms.R;

public final class ActivityCouponInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * This field is typed LinearLayout, while the appointment binding types a view with the same id
   * as ConstraintLayout. Each binding casts to its own type, so the two layouts may declare
   * different classes for that id.
   */
  @NonNull
  public final LinearLayout constraintLayout3;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final ScrollView couponScrollView;

  /**
   * The navigation view is bound with no item-selection listener, so selection handling must be
   * added by the caller.
   */
  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final TextView registerTitle;

  private ActivityCouponInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout constraintLayout3,
      @NonNull RecyclerView couponList, @NonNull ScrollView couponScrollView,
      @NonNull BottomNavigationView navView, @NonNull TextView registerTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.couponList = couponList;
    this.couponScrollView = couponScrollView;
    this.navView = navView;
    this.registerTitle = registerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here too, so bind gets the layout root. When attaching is requested,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_coupon_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires every one of these ids under rootView and a ConstraintLayout root. Otherwise it
   * fails, either with the exception below or with a ClassCastException at the final cast.
   */
  @NonNull
  public static ActivityCouponInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      LinearLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.couponList;
      RecyclerView couponList = rootView.findViewById(id);
      if (couponList == null) {
        break missingId;
      }

      id = R.id.couponScrollView;
      ScrollView couponScrollView = rootView.findViewById(id);
      if (couponScrollView == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.registerTitle;
      TextView registerTitle = rootView.findViewById(id);
      if (registerTitle == null) {
        break missingId;
      }

      return new ActivityCouponInfoBinding((ConstraintLayout) rootView, constraintLayout,
          constraintLayout3, couponList, couponScrollView, navView, registerTitle);
    }
    // For example, a missing nav_view yields "com.dalverix.android.forms:id/nav_view" in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
