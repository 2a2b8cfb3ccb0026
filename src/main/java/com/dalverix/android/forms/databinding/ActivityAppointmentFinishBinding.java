/*
 * Binds the appointment finish layout: a Button, an ImageView, two TextViews, a Material
 * BottomNavigationView and two nested ConstraintLayouts under a ConstraintLayout root. Each
 * inflate overload reads R.layout.activity_appointment_finish and passes the result to bind. bind
 * resolves the seven IDs in order and either throws a NullPointerException naming the first
 * missing one or builds the binding, so every field is final and set.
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

/**
 * Objects exist only once bind has found every view, so the public fields can be used directly.
 */
public final class ActivityAppointmentFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextToDeclaration;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView2;

  /**
   * A BottomNavigationView from the Material Components library, found under nav_view.
   */
  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final TextView registerFinish;

  @NonNull
  public final TextView registerFinishTips;

  private ActivityAppointmentFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextToDeclaration, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView2,
      @NonNull BottomNavigationView navView, @NonNull TextView registerFinish,
      @NonNull TextView registerFinishTips) {
    this.rootView = rootView;
    this.btnNextToDeclaration = btnNextToDeclaration;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.imageView2 = imageView2;
    this.navView = navView;
    this.registerFinish = registerFinish;
    this.registerFinishTips = registerFinishTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachment is a separate addView so bind always gets the layout's
    // own root, and attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_appointment_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentFinishBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btnNextToDeclaration;
      // The generic cast means a view with this ID of another class throws ClassCastException
      // rather than being reported missing.
      Button btnNextToDeclaration = rootView.findViewById(id);
      if (btnNextToDeclaration == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.nav_view;
      // Must be a BottomNavigationView or a subclass, or the assignment's cast fails.
      BottomNavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.register_finish;
      TextView registerFinish = rootView.findViewById(id);
      if (registerFinish == null) {
        break missingId;
      }

      id = R.id.register_finish_tips;
      TextView registerFinishTips = rootView.findViewById(id);
      if (registerFinishTips == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityAppointmentFinishBinding((ConstraintLayout) rootView,
          btnNextToDeclaration, constraintLayout, constraintLayout3, imageView2, navView,
          registerFinish, registerFinishTips);
    }
    // id holds the failed lookup; for example, if only register_finish_tips is absent, the message
    // names that ID in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
