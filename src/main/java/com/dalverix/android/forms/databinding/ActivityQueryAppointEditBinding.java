/*
 * Wraps the root of the activity_query_appoint_edit layout; it exposes no child views, so binding
 * is only a null check and a cast.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ActivityQueryAppointEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityQueryAppointEditBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueryAppointEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryAppointEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the layout root is returned; addView below
    // attaches it when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_query_appoint_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueryAppointEditBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check on the root; without it, casting null would
    // succeed and return a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityQueryAppointEditBinding((ConstraintLayout) rootView);
  }
}
