/*
 * Gives typed access to the views of the activity_declaration_finish_ups layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up seven required children
 * in a fixed order, throws on the first one absent, and otherwise builds an object whose view
 * fields never change.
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
 * Shares its field set with ActivityDeclarationFinishBinding; only the layout resource it inflates
 * differs.
 */
public final class ActivityDeclarationFinishUpsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView2;

  /**
   * Material bottom navigation view; menu items and listeners are left for the caller to
   * configure.
   */
  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final TextView registerFinish;

  @NonNull
  public final TextView registerFinishTips;

  /**
   * Private constructor; bind is the only caller and passes only non-null views.
   */
  private ActivityDeclarationFinishUpsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView2,
      @NonNull BottomNavigationView navView, @NonNull TextView registerFinish,
      @NonNull TextView registerFinishTips) {
    this.rootView = rootView;
    this.btnNext = btnNext;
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
  public static ActivityDeclarationFinishUpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeclarationFinishUpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so the root view is returned; a non-null parent
    // still lends its layout params.
    View root = inflater.inflate(R.layout.activity_declaration_finish_ups, parent, false);
    // When true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeclarationFinishUpsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Each lookup records its ID in id first, so the error path can name whichever view was
      // missing.
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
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

      // The root is cast to ConstraintLayout; a different root type fails with ClassCastException
      // after all lookups pass.
      return new ActivityDeclarationFinishUpsBinding((ConstraintLayout) rootView, btnNext,
          constraintLayout, constraintLayout3, imageView2, navView, registerFinish,
          registerFinishTips);
    }
    // Builds a readable name such as one ending in ":id/register_finish" from the numeric ID for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
