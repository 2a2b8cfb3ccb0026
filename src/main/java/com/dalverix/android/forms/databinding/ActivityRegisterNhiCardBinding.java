/*
 * Binds the ten views of the activity_register_nhi_card layout, whose root is a FrameLayout, to
 * typed final fields. inflate builds the view tree and hands it to bind. bind checks each id in
 * turn and either builds the object or throws a NullPointerException naming the first id it could
 * not find.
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

public final class ActivityRegisterNhiCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Unlike the same-named field in the compare layouts, this one is a ConstraintLayout, since its
   * lookup in bind assigns to that type.
   */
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
  public final TextView registerNhiNote;

  @NonNull
  public final TextView registerPhoneTips;

  @NonNull
  public final TextView registerTitle;

  /**
   * Reached only from bind once all ten views are non-null. Parameter order must match the call
   * there.
   */
  private ActivityRegisterNhiCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView cancel,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout3,
      @NonNull LinearLayout frontArea, @NonNull ImageView frontImage,
      @NonNull ConstraintLayout frontImageArea, @NonNull ImageView next,
      @NonNull TextView registerNhiNote, @NonNull TextView registerPhoneTips,
      @NonNull TextView registerTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.frontArea = frontArea;
    this.frontImage = frontImage;
    this.frontImageArea = frontImageArea;
    this.next = next;
    this.registerNhiNote = registerNhiNote;
    this.registerPhoneTips = registerPhoneTips;
    this.registerTitle = registerTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterNhiCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterNhiCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value, and a given parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_register_nhi_card, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced here before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterNhiCardBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so after a break it names the first missing view.
    int id;
    // Any failed lookup breaks to the throw below; falling through to the return means all ten
    // were found.
    missingId: {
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
      // The assignment checks that this view is a ConstraintLayout; an element of another class
      // throws ClassCastException here.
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

      id = R.id.register_nhi_note;
      TextView registerNhiNote = rootView.findViewById(id);
      if (registerNhiNote == null) {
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

      // This cast requires the root to be a FrameLayout. A ConstraintLayout root, like the one the
      // compare bindings use, would throw ClassCastException here.
      return new ActivityRegisterNhiCardBinding((FrameLayout) rootView, cancel, constraintLayout,
          constraintLayout3, frontArea, frontImage, frontImageArea, next, registerNhiNote,
          registerPhoneTips, registerTitle);
    }
    // Reached only through a break. The message uses the package:type/entry name, for example
    // ending in id/front_image when that lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
