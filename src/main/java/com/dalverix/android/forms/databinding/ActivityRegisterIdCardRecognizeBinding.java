/*
 * Gives typed access to the widgets of the R.layout.activity_register_id_card_recognize layout. It
 * uses the same ids and widget types as the register-id-card binding and adds one more text view,
 * text_note, but the two classes share no code, so a change to one does not reach the other.
 * inflate builds the tree and can attach it to a parent; bind then finds all thirteen required
 * views and passes them to the private constructor. Any view that is missing ends binding with a
 * NullPointerException, so a binding that is returned never holds a null view.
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
 * All fields are final and non-null, and the constructor is private, so bind is the only way to
 * create an instance, either directly or through inflate.
 */
public final class ActivityRegisterIdCardRecognizeBinding implements ViewBinding {
  /**
   * Private root of the tree; getRoot exposes it as a FrameLayout.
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
   * This is the only field that the register-id-card binding lacks; its view, text_note, is looked
   * up last in bind.
   */
  @NonNull
  public final TextView textNote;

  /**
   * Only stores the thirteen views and the root that bind has already checked for null.
   */
  private ActivityRegisterIdCardRecognizeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout backArea, @NonNull ImageView backImage,
      @NonNull ConstraintLayout backImageArea, @NonNull ImageView cancel,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout3,
      @NonNull LinearLayout frontArea, @NonNull ImageView frontImage,
      @NonNull ConstraintLayout frontImageArea, @NonNull ImageView next,
      @NonNull TextView registerPhoneTips, @NonNull TextView registerTitle,
      @NonNull TextView textNote) {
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
    this.textNote = textNote;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterIdCardRecognizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: it inflates with no parent, so the root gets no layout parameters from
    // a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterIdCardRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true, the add happens on
    // the next lines, and parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_register_id_card_recognize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed binding leaves the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterIdCardRecognizeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each null lookup breaks out of this labelled block with id still holding the id that failed.
    // For example, if every view except text_note is present, the first twelve checks pass, and
    // control reaches the lines after the block with id equal to R.id.text_note.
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

      id = R.id.text_note;
      TextView textNote = rootView.findViewById(id);
      if (textNote == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a root of any other type throws a ClassCastException here,
      // after all the lookups have succeeded.
      return new ActivityRegisterIdCardRecognizeBinding((FrameLayout) rootView, backArea,
          backImage, backImageArea, cancel, constraintLayout, constraintLayout3, frontArea,
          frontImage, frontImageArea, next, registerPhoneTips, registerTitle, textNote);
    }
    // getResourceName turns the failed numeric id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
