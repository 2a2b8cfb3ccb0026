/*
 * Holds the views of one main_menu_item layout: its ConstraintLayout root, an image, a name label
 * and three Guideline views. inflate creates the tree and delegates to bind. bind casts the root,
 * then fetches the image, the name and the three guidelines by ID in that order, and returns the
 * holder. The first ID not found ends the lookups with an exception that names it.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class MainMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, as returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout mainItemView;

  @NonNull
  public final ImageView mainMenuImage;

  @NonNull
  public final TextView mainMenuName;

  /**
   * Guidelines are required like any other child, so removing one from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline textBottom;

  @NonNull
  public final Guideline textCenter;

  @NonNull
  public final Guideline textTop;

  private MainMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainItemView, @NonNull ImageView mainMenuImage,
      @NonNull TextView mainMenuName, @NonNull Guideline textBottom, @NonNull Guideline textCenter,
      @NonNull Guideline textTop) {
    this.rootView = rootView;
    this.mainItemView = mainItemView;
    this.mainMenuImage = mainMenuImage;
    this.mainMenuName = mainMenuName;
    this.textBottom = textBottom;
    this.textCenter = textCenter;
    this.textTop = textTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so inflate returns the inflated root instead of parent.
    View root = inflater.inflate(R.layout.main_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast happens before id is first set; a wrong root type throws ClassCastException
      // here, and no break can occur until id has a value.
      ConstraintLayout mainItemView = (ConstraintLayout) rootView;

      id = R.id.main_menu_image;
      ImageView mainMenuImage = rootView.findViewById(id);
      if (mainMenuImage == null) {
        break missingId;
      }

      id = R.id.main_menu_name;
      TextView mainMenuName = rootView.findViewById(id);
      if (mainMenuName == null) {
        break missingId;
      }

      id = R.id.text_bottom;
      Guideline textBottom = rootView.findViewById(id);
      if (textBottom == null) {
        break missingId;
      }

      id = R.id.text_center;
      Guideline textCenter = rootView.findViewById(id);
      if (textCenter == null) {
        break missingId;
      }

      id = R.id.text_top;
      Guideline textTop = rootView.findViewById(id);
      if (textTop == null) {
        break missingId;
      }

      return new MainMenuItemBinding((ConstraintLayout) rootView, mainItemView, mainMenuImage,
          mainMenuName, textBottom, textCenter, textTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Every child here is required; a missing one surfaces as NullPointerException with the
    // resource name, e.g. a missing text_center gives a message ending in id/text_center.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
