/*
 * Binds the views of the activity_declaration_finish layout. The inflate overloads build the
 * layout and pass its root to bind. bind finds the seven required children by ID and gives them to
 * the private constructor, or throws with the name of the first missing one.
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
 * Has the same fields as ActivityDeclarationFinishUpsBinding but is tied to a different layout
 * resource, so the two cannot be used in place of each other.
 */
public final class ActivityDeclarationFinishBinding implements ViewBinding {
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
   * Material bottom navigation bar; this class sets no menu or selection listener on it.
   */
  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final TextView registerFinish;

  @NonNull
  public final TextView registerFinishTips;

  /**
   * Private: only bind creates instances, after every view has been found.
   */
  private ActivityDeclarationFinishBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityDeclarationFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; suited to passing the root straight to an
    // activity's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeclarationFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // needs; attaching is then done explicitly.
    View root = inflater.inflate(R.layout.activity_declaration_finish, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeclarationFinishBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves it pointing at the view that was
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

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityDeclarationFinishBinding((ConstraintLayout) rootView, btnNext,
          constraintLayout, constraintLayout3, imageView2, navView, registerFinish,
          registerFinishTips);
    }
    // Converts the numeric ID into its package:id/entry name so the exception says which view is
    // absent, such as one ending in ":id/nav_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
