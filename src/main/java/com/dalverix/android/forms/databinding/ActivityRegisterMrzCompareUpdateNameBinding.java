/*
 * Binds the views of the activity_register_mrz_compare_update_name layout to typed final fields,
 * with the same flow as the other bindings: inflate, then bind, or bind alone on a view that is
 * already inflated. bind checks 23 required ids in a fixed order. It builds the object only when
 * all 23 are present, and otherwise throws a NullPointerException naming the first missing id.
 * getRoot hands back the top-level ConstraintLayout.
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
 * Fields are final and never null once built, because the private constructor is reached only from
 * bind after every check has passed.
 */
public final class ActivityRegisterMrzCompareUpdateNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id btn_camera_, with the trailing underscore. btnCamera1 is the field bound
   * from btn_camera, so the field names here do not follow the id names.
   */
  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageView btnCamera1;

  @NonNull
  public final ImageView compareCancel;

  @NonNull
  public final ImageView compareNext;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A LinearLayout, matching the type its lookup in bind assigns to. Changing the element class in
   * the layout needs the same change here.
   */
  @NonNull
  public final LinearLayout constraintLayout3;

  @NonNull
  public final EditText edRegisterIdNumber;

  @NonNull
  public final EditText edRegisterName;

  @NonNull
  public final EditText edRegisterNameEn;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView registerPhoneTips;

  @NonNull
  public final ConstraintLayout registerProgress3;

  @NonNull
  public final TextView registerTitle;

  /**
   * A ConstraintLayout Guideline. It is still required, so removing it from the layout makes bind
   * fail.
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
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleNameEn;

  @NonNull
  public final TextView titleRegisterIdNumber;

  /**
   * The call in bind must keep this parameter order. Most parameters share TextView or ImageView
   * types, so a swap would compile and bind the wrong view silently.
   */
  private ActivityRegisterMrzCompareUpdateNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCamera, @NonNull ImageView btnCamera1,
      @NonNull ImageView compareCancel, @NonNull ImageView compareNext,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout constraintLayout3,
      @NonNull EditText edRegisterIdNumber, @NonNull EditText edRegisterName,
      @NonNull EditText edRegisterNameEn, @NonNull ImageView image1,
      @NonNull TextView registerPhoneTips, @NonNull ConstraintLayout registerProgress3,
      @NonNull TextView registerTitle, @NonNull Guideline stepText, @NonNull TextView textMessage,
      @NonNull TextView textOriginId, @NonNull TextView textOriginNameEn,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView titleName, @NonNull TextView titleNameEn,
      @NonNull TextView titleRegisterIdNumber) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnCamera1 = btnCamera1;
    this.compareCancel = compareCancel;
    this.compareNext = compareNext;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.edRegisterIdNumber = edRegisterIdNumber;
    this.edRegisterName = edRegisterName;
    this.edRegisterNameEn = edRegisterNameEn;
    this.image1 = image1;
    this.registerPhoneTips = registerPhoneTips;
    this.registerProgress3 = registerProgress3;
    this.registerTitle = registerTitle;
    this.stepText = stepText;
    this.textMessage = textMessage;
    this.textOriginId = textOriginId;
    this.textOriginNameEn = textOriginNameEn;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.titleName = titleName;
    this.titleNameEn = titleNameEn;
    this.titleRegisterIdNumber = titleRegisterIdNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent. The root gets no LayoutParams from a parent and comes back detached.
   */
  @NonNull
  public static ActivityRegisterMrzCompareUpdateNameBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterMrzCompareUpdateNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root and not the parent. A non-null parent still
    // provides the LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_register_mrz_compare_update_name, parent, false);
    // parent is dereferenced only on this branch, so it must be non-null whenever attachToParent
    // is true. Adding happens before bind, so a bind failure leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterMrzCompareUpdateNameBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that after a break it names the first absent view.
    int id;
    // Breaking out of this labeled block skips to the throw below. Falling through to the return
    // means all lookups succeeded.
    missingId: {
      // Note the trailing underscore in btn_camera_. Its result goes to btnCamera, while the plain
      // btn_camera id below fills btnCamera1.
      id = R.id.btn_camera_;
      ImageView btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_camera;
      ImageView btnCamera1 = rootView.findViewById(id);
      if (btnCamera1 == null) {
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

      // Resource names are case-sensitive, so ed_register_IdNumber must match the XML exactly.
      id = R.id.ed_register_IdNumber;
      EditText edRegisterIdNumber = rootView.findViewById(id);
      if (edRegisterIdNumber == null) {
        break missingId;
      }

      id = R.id.ed_register_name;
      EditText edRegisterName = rootView.findViewById(id);
      if (edRegisterName == null) {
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

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_name_en;
      TextView titleNameEn = rootView.findViewById(id);
      if (titleNameEn == null) {
        break missingId;
      }

      id = R.id.title_register_idNumber;
      TextView titleRegisterIdNumber = rootView.findViewById(id);
      if (titleRegisterIdNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after every child
      // was found. Arguments follow the constructor order.
      return new ActivityRegisterMrzCompareUpdateNameBinding((ConstraintLayout) rootView, btnCamera,
          btnCamera1, compareCancel, compareNext, constraintLayout, constraintLayout3,
          edRegisterIdNumber, edRegisterName, edRegisterNameEn, image1, registerPhoneTips,
          registerProgress3, registerTitle, stepText, textMessage, textOriginId, textOriginNameEn,
          textView5, textView6, textView7, titleName, titleNameEn, titleRegisterIdNumber);
    }
    // getResourceName gives the package:type/entry name of the int id, for example ending in
    // id/title_name if that lookup failed first. It throws Resources.NotFoundException for an id
    // the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
