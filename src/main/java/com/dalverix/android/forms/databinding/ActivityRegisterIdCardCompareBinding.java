/*
 * Gives typed access to the widgets of the R.layout.activity_register_id_card_compare layout,
 * where the root is a ConstraintLayout. There are two entry points: inflate, which builds the tree
 * and optionally adds it to a parent, and bind, which works on an existing tree. Both end in bind,
 * which searches the root for twenty required views in a fixed order and passes them to the
 * private constructor. The first view that cannot be found aborts with a NullPointerException, so
 * any binding that is returned is complete.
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
 * Field names follow the layout ids, with each underscore dropped and the next letter raised, so
 * register_progress_3 becomes registerProgress3 and ed_register_idNumber becomes
 * edRegisterIdNumber.
 */
public final class ActivityRegisterIdCardCompareBinding implements ViewBinding {
  /**
   * Private root of the bound tree, returned by getRoot with its concrete ConstraintLayout type.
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
   * Declared as a LinearLayout here even though its name suggests a ConstraintLayout; the lookup
   * in bind assigns it to this type, so the view with this id in the layout must be a
   * LinearLayout, or that assignment throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout constraintLayout3;

  /**
   * The two EditText fields are the only input widgets in this binding; all the other text views
   * are plain TextView fields.
   */
  @NonNull
  public final EditText edRegisterIdNumber;

  @NonNull
  public final EditText edRegisterName;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView registerPhoneTips;

  @NonNull
  public final ConstraintLayout registerProgress3;

  @NonNull
  public final TextView registerTitle;

  /**
   * Bound as a ConstraintLayout Guideline, a helper that other views are positioned against and
   * that draws nothing itself, even though its name reads like a text view.
   */
  @NonNull
  public final Guideline stepText;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textOriginId;

  @NonNull
  public final TextView textOriginName;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleRegisterIdNumber;

  /**
   * Only assigns references; the parameters come in the same order as the lookups in bind, and the
   * cast root comes first.
   */
  private ActivityRegisterIdCardCompareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCamera, @NonNull ImageView compareCancel,
      @NonNull ImageView compareNext, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout constraintLayout3, @NonNull EditText edRegisterIdNumber,
      @NonNull EditText edRegisterName, @NonNull ImageView image1,
      @NonNull TextView registerPhoneTips, @NonNull ConstraintLayout registerProgress3,
      @NonNull TextView registerTitle, @NonNull Guideline stepText, @NonNull TextView textMessage,
      @NonNull TextView textOriginId, @NonNull TextView textOriginName, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView titleName,
      @NonNull TextView titleRegisterIdNumber) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.compareCancel = compareCancel;
    this.compareNext = compareNext;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.edRegisterIdNumber = edRegisterIdNumber;
    this.edRegisterName = edRegisterName;
    this.image1 = image1;
    this.registerPhoneTips = registerPhoneTips;
    this.registerProgress3 = registerProgress3;
    this.registerTitle = registerTitle;
    this.stepText = stepText;
    this.textMessage = textMessage;
    this.textOriginId = textOriginId;
    this.textOriginName = textOriginName;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.titleName = titleName;
    this.titleRegisterIdNumber = titleRegisterIdNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterIdCardCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is built without layout parameters from a
    // parent and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterIdCardCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, and the add is done separately below when
    // attachToParent is true. In that case parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_register_id_card_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the add, so a missing view throws once the root is already part of the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterIdCardCompareBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // The labelled block gives one shared failure exit. Each lookup first stores its id in id, and
    // a null result breaks out with that id kept. For example, if image1 is absent, the lookups
    // for btn_camera through ed_register_name succeed, and control leaves with id equal to
    // R.id.image1.
    missingId: {
      id = R.id.btn_camera;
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
      // The lookup is generic, so the declared type of the local variable sets the cast that
      // findViewById performs.
      LinearLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.ed_register_idNumber;
      EditText edRegisterIdNumber = rootView.findViewById(id);
      if (edRegisterIdNumber == null) {
        break missingId;
      }

      id = R.id.ed_register_name;
      EditText edRegisterName = rootView.findViewById(id);
      if (edRegisterName == null) {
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
      // findViewById finds a Guideline like any other child view, because the helper is still a
      // View in the tree.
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

      id = R.id.text_origin_name;
      TextView textOriginName = rootView.findViewById(id);
      if (textOriginName == null) {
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

      id = R.id.title_register_idNumber;
      TextView titleRegisterIdNumber = rootView.findViewById(id);
      if (titleRegisterIdNumber == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed; the cast is reached
      // only after all twenty lookups have succeeded.
      return new ActivityRegisterIdCardCompareBinding((ConstraintLayout) rootView, btnCamera,
          compareCancel, compareNext, constraintLayout, constraintLayout3, edRegisterIdNumber,
          edRegisterName, image1, registerPhoneTips, registerProgress3, registerTitle, stepText,
          textMessage, textOriginId, textOriginName, textView5, textView6, textView7, titleName,
          titleRegisterIdNumber);
    }
    // Turns the numeric id left by the failed lookup into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
