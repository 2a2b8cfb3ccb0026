/*
 * Turns the activity_customs_confirm_finish layout into a holder of typed view references. The
 * inflate overloads build the view tree with the inflater's attach flag off, add it to a parent
 * themselves only when asked, and pass it to bind. bind resolves each required child by ID and
 * calls the private constructor only if all are present. A holder therefore never exists with a
 * missing view, and its fields are fixed once it is built.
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

public final class ActivityCustomsConfirmFinishBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so that view must be one or a ClassCastException is thrown.
   */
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

  @NonNull
  public final BottomNavigationView navView;

  private ActivityCustomsConfirmFinishBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCustomsConfirmFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with a null parent, so the caller must place getRoot() somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomsConfirmFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand below keeps root equal to the layout's own top
    // view; with true, LayoutInflater would return the parent instead, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_customs_confirm_finish, parent, false);
    if (attachToParent) {
      // If the flag is true and the parent is null, this call throws a NullPointerException, so
      // callers that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomsConfirmFinishBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_confirm_continue;
      Button btnConfirmContinue = rootView.findViewById(id);
      if (btnConfirmContinue == null) {
        break missingId;
      }

      id = R.id.confirm_finish;
      TextView confirmFinish = rootView.findViewById(id);
      if (confirmFinish == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityCustomsConfirmFinishBinding((ConstraintLayout) rootView, btnConfirmContinue,
          confirmFinish, constraintLayout, imageView2, navView);
    }
    // The failing ID is turned into its full resource name, ending for example in "id/nav_view",
    // so the message points at the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
