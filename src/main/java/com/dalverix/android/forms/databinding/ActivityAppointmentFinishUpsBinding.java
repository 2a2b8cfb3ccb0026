/*
 * Holds typed references to the views of the activity_appointment_finish_ups layout so callers can
 * reach them without their own findViewById calls. Either inflate method builds the view tree and
 * passes it to bind. bind looks up seven views by ID and returns a binding only if every one is
 * found, and it can also be called directly on a tree inflated elsewhere. getRoot returns the top
 * ConstraintLayout, and the public fields give the child views.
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

public final class ActivityAppointmentFinishUpsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the passed view to ConstraintLayout, so a
   * tree whose top view is another class fails there with ClassCastException.
   */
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

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final TextView registerFinish;

  @NonNull
  public final TextView registerFinishTips;

  /**
   * Private, so bind is the only caller, and bind passes each argument only after its null check;
   * that is what keeps the NonNull fields true.
   */
  private ActivityAppointmentFinishUpsBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityAppointmentFinishUpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentFinishUpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed at false lets parent supply layout parameters without adding the
    // view, so the tree passed to bind is the new layout rather than the parent.
    View root = inflater.inflate(R.layout.activity_appointment_finish_ups, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentFinishUpsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnNextToDeclaration;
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

      // The ID is spelled nav_view while the field is navView; the lookup goes by this ID only.
      id = R.id.nav_view;
      BottomNavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.registerFinish;
      TextView registerFinish = rootView.findViewById(id);
      if (registerFinish == null) {
        break missingId;
      }

      id = R.id.registerFinishTips;
      TextView registerFinishTips = rootView.findViewById(id);
      if (registerFinishTips == null) {
        break missingId;
      }

      // Reached only when all seven lookups above returned non-null views.
      return new ActivityAppointmentFinishUpsBinding((ConstraintLayout) rootView,
          btnNextToDeclaration, constraintLayout, constraintLayout3, imageView2, navView,
          registerFinish, registerFinishTips);
    }
    // Example: if registerFinish is absent but the views before it exist, id still holds
    // R.id.registerFinish here, getResourceName gives a name of the form package:id/registerFinish
    // for the message, and registerFinishTips is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
