/*
 * Gives typed access to the widgets of the R.layout.activity_register_id_card layout, so callers
 * reach them without repeated lookups. A caller either calls inflate, which builds the tree and
 * can add it to a parent, or calls bind on a tree it already holds. Both paths end in bind, which
 * finds every required view under the root and passes them to the private constructor. A missing
 * view stops binding with a NullPointerException, so a returned binding always holds its root plus
 * all twelve views.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

/**
 * Every field is final and set once, and the constructor is private, so instances come only from
 * bind, directly or through inflate, and each instance refers to exactly one view tree.
 */
public final class ActivityRegisterIdCardBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is kept private and handed out by getRoot with its concrete
   * FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout backArea;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ConstraintLayout backImageArea;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final LinearLayout frontArea;

  @NonNull
  public final ImageView frontImage;

  @NonNull
  public final ConstraintLayout frontImageArea;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView registerPhoneTips;

  @NonNull
  public final TextView registerTitle;

  /**
   * Only stores references; every null check has already happened in bind, which is the only
   * caller.
   */
  private ActivityRegisterIdCardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout backArea, @NonNull ImageView backImage,
      @NonNull ConstraintLayout backImageArea, @NonNull ImageView cancel,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout3,
      @NonNull LinearLayout frontArea, @NonNull ImageView frontImage,
      @NonNull ConstraintLayout frontImageArea, @NonNull ImageView next,
      @NonNull TextView registerPhoneTips, @NonNull TextView registerTitle) {
    this.rootView = rootView;
    this.backArea = backArea;
    this.backImage = backImage;
    this.backImageArea = backImageArea;
    this.cancel = cancel;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.frontArea = frontArea;
    this.frontImage = frontImage;
    this.frontImageArea = frontImageArea;
    this.next = next;
    this.registerPhoneTips = registerPhoneTips;
    this.registerTitle = registerTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from for the root
    // view, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the add happens
    // below; the parent still lets the inflater give the root layout parameters that match it.
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_register_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if a view is missing the exception is thrown while the root is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterIdCardBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, and only a full pass reaches the return. For example, if back_area is found but
    // back_image is not, control jumps to the lines after the block with id equal to
    // R.id.back_image.
    missingId: {
      id = R.id.back_area;
      LinearLayout backArea = rootView.findViewById(id);
      if (backArea == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.back_image_area;
      ConstraintLayout backImageArea = rootView.findViewById(id);
      if (backImageArea == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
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

      id = R.id.front_area;
      LinearLayout frontArea = rootView.findViewById(id);
      if (frontArea == null) {
        break missingId;
      }

      id = R.id.front_image;
      ImageView frontImage = rootView.findViewById(id);
      if (frontImage == null) {
        break missingId;
      }

      id = R.id.front_image_area;
      ConstraintLayout frontImageArea = rootView.findViewById(id);
      if (frontImageArea == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.register_phone_tips;
      TextView registerPhoneTips = rootView.findViewById(id);
      if (registerPhoneTips == null) {
        break missingId;
      }

      id = R.id.register_title;
      TextView registerTitle = rootView.findViewById(id);
      if (registerTitle == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws a ClassCastException, and that
      // happens only after all twelve lookups have succeeded.
      return new ActivityRegisterIdCardBinding((FrameLayout) rootView, backArea, backImage,
          backImageArea, cancel, constraintLayout, constraintLayout3, frontArea, frontImage,
          frontImageArea, next, registerPhoneTips, registerTitle);
    }
    // getResourceName returns the full package:type/entry form of the name, so the message names
    // the exact id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
