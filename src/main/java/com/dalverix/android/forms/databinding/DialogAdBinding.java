/*
 * Binds the dialog_ad layout, whose root must be a ConstraintLayout, to a holder with a banner,
 * two guidelines and a close image. The inflate overloads create the tree and pass it to bind.
 * bind looks up the four views in turn and throws as soon as one is absent, so any holder it
 * returns has all four fields set.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;
import com.youth.banner.Banner;

public final class DialogAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner adBanner;

  /**
   * Guidelines are looked up like any other view, so the layout must keep both of these ids even
   * though guidelines only serve as constraint anchors.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivClose;

  private DialogAdBinding(@NonNull ConstraintLayout rootView, @NonNull Banner adBanner,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; it is attached in the next step, and only
    // when asked.
    View root = inflater.inflate(R.layout.dialog_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the thrown message can name it after a break out of the
    // block.
    int id;
    missingId: {
      id = R.id.adBanner;
      Banner adBanner = rootView.findViewById(id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null, which makes the @NonNull fields hold.
      return new DialogAdBinding((ConstraintLayout) rootView, adBanner, guideline, guideline2,
          ivClose);
    }
    // getResourceName gives the full package, type and entry name of the id, which is added to the
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
