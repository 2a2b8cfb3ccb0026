/*
 * Binds R.layout.layout_navigation_block, whose ConstraintLayout root holds one required TextView
 * with the ID text_custom_block. The inflate methods inflate the layout and hand the root to bind.
 * bind looks up that single ID and throws NullPointerException with its resource name if it is
 * absent.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class LayoutNavigationBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout customsStep;

  @NonNull
  public final TextView textCustomBlock;

  private LayoutNavigationBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customsStep, @NonNull TextView textCustomBlock) {
    this.rootView = rootView;
    this.customsStep = customsStep;
    this.textCustomBlock = textCustomBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Passing false keeps the return value as this
    // layout's root, so bind wraps the right view.
    View root = inflater.inflate(R.layout.layout_navigation_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Because this cast precedes the only lookup, the only ID the exception below can ever name
      // is text_custom_block.
      ConstraintLayout customsStep = (ConstraintLayout) rootView;

      id = R.id.text_custom_block;
      TextView textCustomBlock = rootView.findViewById(id);
      if (textCustomBlock == null) {
        break missingId;
      }

      return new LayoutNavigationBlockBinding((ConstraintLayout) rootView, customsStep,
          textCustomBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
