/*
 * Binds the views of the activity_register_mrz_compare layout to typed final fields, so callers do
 * not have to look each one up themselves. Both inflate methods inflate the layout and then hand
 * the root to bind; a caller that already has an inflated view can call bind directly. bind looks
 * up every required id under the root in a fixed order and builds the object only if every lookup
 * succeeds. The first id that finds nothing is reported by resource name in a
 * NullPointerException.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

/**
 * Every field is final and is set once by the private constructor. Instances can only come from
 * bind, and bind passes no null view, so a caller can use any field without a null check.
 */
public final class ActivityRegisterMrzCompareBinding implements ViewBinding {
  /**
   * Holds the view that bind was called on, cast to ConstraintLayout. Outside code can reach it
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageView compareCancel;

  @NonNull
  public final ImageView compareNext;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as LinearLayout because its lookup in bind assigns to that type. If the layout element
   * under this id became another class, this type and the local in bind would both have to change,
   * or binding fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout constraintLayout3;

  @NonNull
  public final EditText edRegisterBirth;

  @NonNull
  public final EditText edRegisterIdNumber;

  @NonNull
  public final EditText edRegisterMrzDate;

  @NonNull
  public final EditText edRegisterNameEn;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivMrzDate;

  @NonNull
  public final TextView registerPhoneTips;

  @NonNull
  public final ConstraintLayout registerProgress3;

  @NonNull
  public final TextView registerTitle;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing. It is still bound and checked like
   * the other views, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline stepText;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textOriginId;

  @NonNull
  public final TextView textOriginNameEn;

  @NonNull
  public final TextView textRecognizeBirthDate;

  @NonNull
  public final TextView textRecognizeMrzDate;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView titleNameEn;

  @NonNull
  public final TextView titleRegisterBirth;

  @NonNull
  public final TextView titleRegisterIdNumber;

  @NonNull
  public final TextView titleRegisterMrzDate;

  /**
   * Only bind calls this, after every argument has been checked for null. Many parameters share a
   * type, so a swapped argument would still compile; the call in bind must follow this parameter
   * order exactly.
   */
  private ActivityRegisterMrzCompareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCamera, @NonNull ImageView compareCancel,
      @NonNull ImageView compareNext, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout constraintLayout3, @NonNull EditText edRegisterBirth,
      @NonNull EditText edRegisterIdNumber, @NonNull EditText edRegisterMrzDate,
      @NonNull EditText edRegisterNameEn, @NonNull ImageView image1, @NonNull ImageView ivDate,
      @NonNull ImageView ivMrzDate, @NonNull TextView registerPhoneTips,
      @NonNull ConstraintLayout registerProgress3, @NonNull TextView registerTitle,
      @NonNull Guideline stepText, @NonNull TextView textMessage, @NonNull TextView textOriginId,
      @NonNull TextView textOriginNameEn, @NonNull TextView textRecognizeBirthDate,
      @NonNull TextView textRecognizeMrzDate, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView titleNameEn,
      @NonNull TextView titleRegisterBirth, @NonNull TextView titleRegisterIdNumber,
      @NonNull TextView titleRegisterMrzDate) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.compareCancel = compareCancel;
    this.compareNext = compareNext;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.edRegisterBirth = edRegisterBirth;
    this.edRegisterIdNumber = edRegisterIdNumber;
    this.edRegisterMrzDate = edRegisterMrzDate;
    this.edRegisterNameEn = edRegisterNameEn;
    this.image1 = image1;
    this.ivDate = ivDate;
    this.ivMrzDate = ivMrzDate;
    this.registerPhoneTips = registerPhoneTips;
    this.registerProgress3 = registerProgress3;
    this.registerTitle = registerTitle;
    this.stepText = stepText;
    this.textMessage = textMessage;
    this.textOriginId = textOriginId;
    this.textOriginNameEn = textOriginNameEn;
    this.textRecognizeBirthDate = textRecognizeBirthDate;
    this.textRecognizeMrzDate = textRecognizeMrzDate;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.titleNameEn = titleNameEn;
    this.titleRegisterBirth = titleRegisterBirth;
    this.titleRegisterIdNumber = titleRegisterIdNumber;
    this.titleRegisterMrzDate = titleRegisterMrzDate;
  }

  /**
   * Returns the root given to bind, typed as ConstraintLayout instead of View, which the covariant
   * return of ViewBinding allows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no parent from which to build LayoutParams for the root.
   * The view comes back detached, for the caller to place.
   */
  @NonNull
  public static ActivityRegisterMrzCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterMrzCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose, so the inflater returns the layout's own root and not the
    // parent. A non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_register_mrz_compare, parent, false);
    // parent is dereferenced when attachToParent is true, so a parent must be given in that case.
    // The view is added before bind runs, so a bind failure leaves it already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws when any required id is absent, so this method never returns an unbound view.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the ids below, for example one inflated elsewhere.
   * The root itself must be a ConstraintLayout, or the cast at the end throws.
   */
  @NonNull
  public static ActivityRegisterMrzCompareBinding bind(@NonNull View rootView) {
    // Always holds the id of the current lookup. After a break it therefore names the first view
    // that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below it. Reaching the
    // return inside the block means all 28 views were found.
    missingId: {
      id = R.id.btn_camera;
      // findViewById also checks rootView itself, and its generic result is cast to the declared
      // type here. A view of another class under this id fails with ClassCastException, not with
      // the missing-id message.
      ImageView btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.compare_cancel;
      ImageView compareCancel = rootView.findViewById(id);
      if (compareCancel == null) {
        break missingId;
      }

      id = R.id.compare_next;
      ImageView compareNext = rootView.findViewById(id);
      if (compareNext == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      LinearLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.ed_register_birth;
      EditText edRegisterBirth = rootView.findViewById(id);
      if (edRegisterBirth == null) {
        break missingId;
      }

      // The resource names are matched exactly as written, so the mixed case in
      // ed_register_IdNumber must match the XML.
      id = R.id.ed_register_IdNumber;
      EditText edRegisterIdNumber = rootView.findViewById(id);
      if (edRegisterIdNumber == null) {
        break missingId;
      }

      id = R.id.ed_register_mrz_date;
      EditText edRegisterMrzDate = rootView.findViewById(id);
      if (edRegisterMrzDate == null) {
        break missingId;
      }

      id = R.id.ed_register_name_en;
      EditText edRegisterNameEn = rootView.findViewById(id);
      if (edRegisterNameEn == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = rootView.findViewById(id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_mrz_date;
      ImageView ivMrzDate = rootView.findViewById(id);
      if (ivMrzDate == null) {
        break missingId;
      }

      id = R.id.register_phone_tips;
      TextView registerPhoneTips = rootView.findViewById(id);
      if (registerPhoneTips == null) {
        break missingId;
      }

      id = R.id.register_progress_3;
      ConstraintLayout registerProgress3 = rootView.findViewById(id);
      if (registerProgress3 == null) {
        break missingId;
      }

      id = R.id.register_title;
      TextView registerTitle = rootView.findViewById(id);
      if (registerTitle == null) {
        break missingId;
      }

      // A Guideline is found by id like any other view; its class must match, or the assignment
      // throws.
      id = R.id.step_text;
      Guideline stepText = rootView.findViewById(id);
      if (stepText == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_origin_id;
      TextView textOriginId = rootView.findViewById(id);
      if (textOriginId == null) {
        break missingId;
      }

      id = R.id.text_origin_name_en;
      TextView textOriginNameEn = rootView.findViewById(id);
      if (textOriginNameEn == null) {
        break missingId;
      }

      id = R.id.text_recognize_birth_date;
      TextView textRecognizeBirthDate = rootView.findViewById(id);
      if (textRecognizeBirthDate == null) {
        break missingId;
      }

      id = R.id.text_recognize_mrz_date;
      TextView textRecognizeMrzDate = rootView.findViewById(id);
      if (textRecognizeMrzDate == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.title_name_en;
      TextView titleNameEn = rootView.findViewById(id);
      if (titleNameEn == null) {
        break missingId;
      }

      id = R.id.title_register_birth;
      TextView titleRegisterBirth = rootView.findViewById(id);
      if (titleRegisterBirth == null) {
        break missingId;
      }

      id = R.id.title_register_idNumber;
      TextView titleRegisterIdNumber = rootView.findViewById(id);
      if (titleRegisterIdNumber == null) {
        break missingId;
      }

      id = R.id.title_register_mrz_date;
      TextView titleRegisterMrzDate = rootView.findViewById(id);
      if (titleRegisterMrzDate == null) {
        break missingId;
      }

      // This cast is checked only at runtime. A root of another class throws ClassCastException
      // here, even when every child was found.
      return new ActivityRegisterMrzCompareBinding((ConstraintLayout) rootView, btnCamera,
          compareCancel, compareNext, constraintLayout, constraintLayout3, edRegisterBirth,
          edRegisterIdNumber, edRegisterMrzDate, edRegisterNameEn, image1, ivDate, ivMrzDate,
          registerPhoneTips, registerProgress3, registerTitle, stepText, textMessage, textOriginId,
          textOriginNameEn, textRecognizeBirthDate, textRecognizeMrzDate, textView5, textView6,
          textView7, titleNameEn, titleRegisterBirth, titleRegisterIdNumber,
          titleRegisterMrzDate);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form, so the name ends in id/btn_camera when that view is the first one absent. It throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly bound object. The message carries the readable name
    // instead of the raw int id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
