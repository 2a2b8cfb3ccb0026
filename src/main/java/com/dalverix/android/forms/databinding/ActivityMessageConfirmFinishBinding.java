/*
 * Binds the five required child views of the activity_message_confirm_finish layout, including a
 * Material BottomNavigationView, to typed public fields. An inflate overload builds the tree and
 * passes it to bind. bind checks each ID in a fixed order and builds the binding only when none is
 * missing, otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalverix.android.forms.R;

public final class ActivityMessageConfirmFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmContinue;

  @NonNull
  public final TextView confirmFinish;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView2;

  /**
   * A BottomNavigationView from the Material Components library. The layout must therefore use
   * that class, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final BottomNavigationView navView;

  private ActivityMessageConfirmFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmContinue, @NonNull TextView confirmFinish,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView2,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.btnConfirmContinue = btnConfirmContinue;
    this.confirmFinish = confirmFinish;
    this.constraintLayout = constraintLayout;
    this.imageView2 = imageView2;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageConfirmFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageConfirmFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it returns the layout's root. The parent, if
    // any, only supplies LayoutParams until addView runs.
    View root = inflater.inflate(R.layout.activity_message_confirm_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order, and the first ID not found under rootView stops the search.
   */
  @NonNull
  public static ActivityMessageConfirmFinishBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_confirm_continue;
      Button btnConfirmContinue = rootView.findViewById(R.id.btn_confirm_continue);
      if (btnConfirmContinue == null) {
        break missingId;
      }

      id = R.id.confirm_finish;
      TextView confirmFinish = rootView.findViewById(R.id.confirm_finish);
      if (confirmFinish == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = rootView.findViewById(R.id.nav_view);
      if (navView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root's cast to ConstraintLayout is
      // checked here, last.
      return new ActivityMessageConfirmFinishBinding((ConstraintLayout) rootView, btnConfirmContinue,
          confirmFinish, constraintLayout, imageView2, navView);
    }
    // id names the first missing view, and getResourceName turns it into package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
