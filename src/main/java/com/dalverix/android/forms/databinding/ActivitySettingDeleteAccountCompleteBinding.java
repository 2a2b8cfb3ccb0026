/*
 * Binds the eight required views of R.layout.activity_setting_delete_account_complete to final
 * public fields: two ImageViews, a Group, three TextViews and two layouts. inflate builds the
 * tree, attaches it to a parent only when asked, and always delegates to bind. bind checks each id
 * in order and constructs the instance only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ActivitySettingDeleteAccountCompleteBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. It is the same view object that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnBackSetting and btnCancelDelete are typed as ImageView. The layout must declare them as
   * ImageView or a subclass, or bind throws ClassCastException at their lookups.
   */
  @NonNull
  public final ImageView btnBackSetting;

  @NonNull
  public final ImageView btnCancelDelete;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout constraintLayout3;

  /**
   * A ConstraintLayout Group. Setting its visibility changes every view it references together.
   */
  @NonNull
  public final Group groupCancelDelete;

  @NonNull
  public final TextView settingDeleteAccountMsg;

  @NonNull
  public final TextView textCancelDelete;

  @NonNull
  public final TextView titleSettingDeleteAccount;

  private ActivitySettingDeleteAccountCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBackSetting, @NonNull ImageView btnCancelDelete,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout constraintLayout3,
      @NonNull Group groupCancelDelete, @NonNull TextView settingDeleteAccountMsg,
      @NonNull TextView textCancelDelete, @NonNull TextView titleSettingDeleteAccount) {
    this.rootView = rootView;
    this.btnBackSetting = btnBackSetting;
    this.btnCancelDelete = btnCancelDelete;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.groupCancelDelete = groupCancelDelete;
    this.settingDeleteAccountMsg = settingDeleteAccountMsg;
    this.textCancelDelete = textCancelDelete;
    this.titleSettingDeleteAccount = titleSettingDeleteAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingDeleteAccountCompleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingDeleteAccountCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the step below, so this call returns the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_setting_delete_account_complete, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingDeleteAccountCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_back_setting;
      ImageView btnBackSetting = rootView.findViewById(id);
      if (btnBackSetting == null) {
        break missingId;
      }

      id = R.id.btn_cancel_delete;
      ImageView btnCancelDelete = rootView.findViewById(id);
      if (btnCancelDelete == null) {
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

      id = R.id.group_cancel_delete;
      Group groupCancelDelete = rootView.findViewById(id);
      if (groupCancelDelete == null) {
        break missingId;
      }

      id = R.id.setting_delete_account_msg;
      TextView settingDeleteAccountMsg = rootView.findViewById(id);
      if (settingDeleteAccountMsg == null) {
        break missingId;
      }

      id = R.id.text_cancel_delete;
      TextView textCancelDelete = rootView.findViewById(id);
      if (textCancelDelete == null) {
        break missingId;
      }

      id = R.id.title_setting_delete_account;
      TextView titleSettingDeleteAccount = rootView.findViewById(id);
      if (titleSettingDeleteAccount == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind is given a view of
      // another class.
      return new ActivitySettingDeleteAccountCompleteBinding((ConstraintLayout) rootView,
          btnBackSetting, btnCancelDelete, constraintLayout, constraintLayout3, groupCancelDelete,
          settingDeleteAccountMsg, textCancelDelete, titleSettingDeleteAccount);
    }
    // For example, with btn_back_setting and btn_cancel_delete present but constraintLayout
    // absent, id equals R.id.constraintLayout, and the exception text ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
