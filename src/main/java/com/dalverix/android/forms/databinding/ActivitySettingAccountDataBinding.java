/*
 * Binds the activity_setting_account_data layout's views to typed fields, using the same
 * inflate-then-bind sequence as the other bindings. One child, constraintLayout3, is not stored as
 * a raw view: bind passes it to LayoutSettingAccountInfoBinding.bind and keeps the nested binding
 * it returns. Every other child is kept as found. The first missing ID aborts binding with an
 * exception, and the root must be a ConstraintLayout.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ActivitySettingAccountDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpdateInfo;

  @NonNull
  public final Button btnUpdateInfoCancel;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Stores a nested binding for an included layout rather than the view itself. Its children are
   * reached through this object instead of through fields of this class.
   */
  @NonNull
  public final LayoutSettingAccountInfoBinding constraintLayout3;

  /**
   * A ConstraintLayout Group, a helper that references other views rather than drawing itself, so
   * it is held with its own type.
   */
  @NonNull
  public final Group groupUpdate;

  /**
   * Kept as a plain View, so any element type with this ID satisfies the lookup.
   */
  @NonNull
  public final View layoutUserInfo;

  @NonNull
  public final ImageView settingAccountBack;

  @NonNull
  public final TextView settingAccountTitle;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Called only from bind, with the nested binding already built. Each reference is stored
   * unchanged.
   */
  private ActivitySettingAccountDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUpdateInfo, @NonNull Button btnUpdateInfoCancel,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull LayoutSettingAccountInfoBinding constraintLayout3, @NonNull Group groupUpdate,
      @NonNull View layoutUserInfo, @NonNull ImageView settingAccountBack,
      @NonNull TextView settingAccountTitle, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btnUpdateInfo = btnUpdateInfo;
    this.btnUpdateInfoCancel = btnUpdateInfoCancel;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.groupUpdate = groupUpdate;
    this.layoutUserInfo = layoutUserInfo;
    this.settingAccountBack = settingAccountBack;
    this.settingAccountTitle = settingAccountTitle;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAccountDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAccountDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout's root and not the parent, which
    // LayoutInflater.inflate would return if it attached. Passing parent still lets the root's
    // layout parameters be generated for that container.
    View root = inflater.inflate(R.layout.activity_setting_account_data, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAccountDataBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Failed lookups break out of this block to the throw, with id holding the missing ID. Only a
    // complete set of views returns from inside.
    missingId: {
      id = R.id.btnUpdateInfo;
      Button btnUpdateInfo = rootView.findViewById(id);
      if (btnUpdateInfo == null) {
        break missingId;
      }

      id = R.id.btnUpdateInfoCancel;
      Button btnUpdateInfoCancel = rootView.findViewById(id);
      if (btnUpdateInfoCancel == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      // Fetched as a generic View because it is handed to another binding's bind rather than
      // stored directly.
      View constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }
      // Builds the nested binding immediately after the lookup succeeds, before the remaining
      // views are searched. Anything that bind call throws propagates out of this method.
      LayoutSettingAccountInfoBinding binding_constraintLayout3 = LayoutSettingAccountInfoBinding.bind(constraintLayout3);

      id = R.id.groupUpdate;
      Group groupUpdate = rootView.findViewById(id);
      if (groupUpdate == null) {
        break missingId;
      }

      id = R.id.layoutUserInfo;
      View layoutUserInfo = rootView.findViewById(id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.setting_account_back;
      ImageView settingAccountBack = rootView.findViewById(id);
      if (settingAccountBack == null) {
        break missingId;
      }

      id = R.id.setting_account_title;
      TextView settingAccountTitle = rootView.findViewById(id);
      if (settingAccountTitle == null) {
        break missingId;
      }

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

      // Reached only when every view is found. The cast requires rootView to be a ConstraintLayout
      // and throws ClassCastException otherwise.
      return new ActivitySettingAccountDataBinding((ConstraintLayout) rootView, btnUpdateInfo,
          btnUpdateInfoCancel, constraintLayout, binding_constraintLayout3, groupUpdate,
          layoutUserInfo, settingAccountBack, settingAccountTitle, textView2, textView3, textView4);
    }
    // Converts the ID stored at the break into its package:type/entry name. For example, a missing
    // groupUpdate yields a name ending in id/groupUpdate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
