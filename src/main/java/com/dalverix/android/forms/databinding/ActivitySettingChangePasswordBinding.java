/*
 * Gives typed access to the change-password screen. Fifteen views from
 * R.layout.activity_setting_change_password, including three EditText inputs and two buttons, are
 * looked up by id in bind and held in final public fields. inflate creates the view tree and
 * always ends in bind, so both entry points share one validation path. A missing id aborts with a
 * NullPointerException naming it, and no partly filled object is ever returned.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ActivitySettingChangePasswordBinding implements ViewBinding {
  /**
   * Root view returned from getRoot. It is the exact view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final Button btnChangePasswordCancel;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView registerTitle;

  /**
   * settingPasswordNew, settingPasswordNewAgain and settingPasswordOld hold references to the
   * EditText widgets themselves. Reading or setting their text acts directly on what is on screen.
   */
  @NonNull
  public final EditText settingPasswordNew;

  @NonNull
  public final EditText settingPasswordNewAgain;

  @NonNull
  public final TextView settingPasswordNewTip;

  @NonNull
  public final EditText settingPasswordOld;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView titleSettingPasswordNew;

  @NonNull
  public final TextView titleSettingPasswordNewAgain;

  @NonNull
  public final TextView titleSettingPasswordOld;

  /**
   * Only stores the arguments and checks nothing. The non-null guarantee comes from bind, which is
   * the only caller.
   */
  private ActivitySettingChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChangePassword, @NonNull Button btnChangePasswordCancel,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout3,
      @NonNull TextView registerTitle, @NonNull EditText settingPasswordNew,
      @NonNull EditText settingPasswordNewAgain, @NonNull TextView settingPasswordNewTip,
      @NonNull EditText settingPasswordOld, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView titleSettingPasswordNew,
      @NonNull TextView titleSettingPasswordNewAgain, @NonNull TextView titleSettingPasswordOld) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.btnChangePasswordCancel = btnChangePasswordCancel;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.registerTitle = registerTitle;
    this.settingPasswordNew = settingPasswordNew;
    this.settingPasswordNewAgain = settingPasswordNewAgain;
    this.settingPasswordNewTip = settingPasswordNewTip;
    this.settingPasswordOld = settingPasswordOld;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.titleSettingPasswordNew = titleSettingPasswordNew;
    this.titleSettingPasswordNewAgain = titleSettingPasswordNewAgain;
    this.titleSettingPasswordOld = titleSettingPasswordOld;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent and no attachment. The returned root has no parent until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivitySettingChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the third argument, LayoutInflater returns the layout's own root instead of
    // the parent. bind relies on that when it casts the root, and attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.activity_setting_change_password, parent, false);
    // A null parent with attachToParent true fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each check sets id before its lookup, so on a break id still names the view that was not
    // found. Assigning it after findViewById would report the previous view's id instead.
    missingId: {
      id = R.id.btn_change_password;
      Button btnChangePassword = rootView.findViewById(id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btn_change_password_cancel;
      Button btnChangePasswordCancel = rootView.findViewById(id);
      if (btnChangePasswordCancel == null) {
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

      id = R.id.registerTitle;
      TextView registerTitle = rootView.findViewById(id);
      if (registerTitle == null) {
        break missingId;
      }

      id = R.id.setting_password_new;
      EditText settingPasswordNew = rootView.findViewById(id);
      if (settingPasswordNew == null) {
        break missingId;
      }

      id = R.id.setting_password_new_again;
      EditText settingPasswordNewAgain = rootView.findViewById(id);
      if (settingPasswordNewAgain == null) {
        break missingId;
      }

      id = R.id.setting_password_new_tip;
      TextView settingPasswordNewTip = rootView.findViewById(id);
      if (settingPasswordNewTip == null) {
        break missingId;
      }

      id = R.id.setting_password_old;
      EditText settingPasswordOld = rootView.findViewById(id);
      if (settingPasswordOld == null) {
        break missingId;
      }

      // textView2, textView3 and textView4 are required like every other view. Removing any of
      // them from the layout makes bind throw, whether or not anything reads those fields.
      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.title_setting_password_new;
      TextView titleSettingPasswordNew = rootView.findViewById(id);
      if (titleSettingPasswordNew == null) {
        break missingId;
      }

      id = R.id.title_setting_password_new_again;
      TextView titleSettingPasswordNewAgain = rootView.findViewById(id);
      if (titleSettingPasswordNewAgain == null) {
        break missingId;
      }

      id = R.id.title_setting_password_old;
      TextView titleSettingPasswordOld = rootView.findViewById(id);
      if (titleSettingPasswordOld == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException, which is
      // separate from the missing-view NullPointerException below.
      return new ActivitySettingChangePasswordBinding((ConstraintLayout) rootView, btnChangePassword,
          btnChangePasswordCancel, constraintLayout, constraintLayout3, registerTitle,
          settingPasswordNew, settingPasswordNewAgain, settingPasswordNewTip, settingPasswordOld,
          textView2, textView3, textView4, titleSettingPasswordNew, titleSettingPasswordNewAgain,
          titleSettingPasswordOld);
    }
    // getResourceName turns the integer id into package:id/entry text. For example, a layout that
    // has the seven views checked before setting_password_new_tip but lacks that one yields
    // "Missing required view with ID: " plus its resource name. An id unknown to the resources
    // would instead make this call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
