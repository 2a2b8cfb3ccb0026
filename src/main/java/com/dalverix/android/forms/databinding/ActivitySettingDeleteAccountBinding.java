/*
 * Holds typed references to the twenty required views of R.layout.activity_setting_delete_account,
 * among them two EditText inputs, two buttons and a ConstraintLayout Group. Both inflate overloads
 * end in bind, which finds each view by id in a set order. It calls the private constructor only
 * after every lookup succeeds. The first lookup that returns null ends the search and raises a
 * NullPointerException carrying that view's resource name.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ActivitySettingDeleteAccountBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot returns it, and it is the view that was handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Declared as LinearLayout, matching its lookup in bind. The field type, the lookup type and the
   * view class in the layout must all agree, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout constraintLayout3;

  @NonNull
  public final EditText edReason;

  @NonNull
  public final EditText edSecret;

  /**
   * A Group is a ConstraintLayout helper that references other views by id. Changing its
   * visibility or elevation applies to each referenced view, so this one field can show or hide
   * several widgets at once.
   */
  @NonNull
  public final Group groupDeleteAccount;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final ConstraintLayout layoutSecret;

  @NonNull
  public final TextView settingDeleteAccountMsg;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView titleReason;

  @NonNull
  public final TextView titleSecret;

  @NonNull
  public final TextView titleSettingDeleteAccount;

  /**
   * Does no validation of its own. The non-null guarantee comes from bind, the only caller of this
   * private constructor.
   */
  private ActivitySettingDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull Button btnCancel, @NonNull Button btnSend,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout constraintLayout3,
      @NonNull EditText edReason, @NonNull EditText edSecret, @NonNull Group groupDeleteAccount,
      @NonNull ImageView imageView2, @NonNull ImageView ivPassword, @NonNull LinearLayout layoutBg,
      @NonNull ConstraintLayout layoutSecret, @NonNull TextView settingDeleteAccountMsg,
      @NonNull TextView textTip, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView titleReason, @NonNull TextView titleSecret,
      @NonNull TextView titleSettingDeleteAccount) {
    this.rootView = rootView;
    this.back = back;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.edReason = edReason;
    this.edSecret = edSecret;
    this.groupDeleteAccount = groupDeleteAccount;
    this.imageView2 = imageView2;
    this.ivPassword = ivPassword;
    this.layoutBg = layoutBg;
    this.layoutSecret = layoutSecret;
    this.settingDeleteAccountMsg = settingDeleteAccountMsg;
    this.textTip = textTip;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.titleReason = titleReason;
    this.titleSecret = titleSecret;
    this.titleSettingDeleteAccount = titleSettingDeleteAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent overload. It inflates detached, with no parent layout params, and runs the same
   * lookups as the three-argument form.
   */
  @NonNull
  public static ActivitySettingDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself, which is what bind
    // must receive. A parent given here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_setting_delete_account, parent, false);
    // Combining true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingDeleteAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id for back is read from org.opencv.R.id rather than the app's R.id, so the lookup
      // uses whatever integer that class holds.
      id = org.opencv.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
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

      id = R.id.ed_reason;
      EditText edReason = rootView.findViewById(id);
      if (edReason == null) {
        break missingId;
      }

      id = R.id.ed_secret;
      EditText edSecret = rootView.findViewById(id);
      if (edSecret == null) {
        break missingId;
      }

      id = R.id.group_delete_account;
      Group groupDeleteAccount = rootView.findViewById(id);
      if (groupDeleteAccount == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView ivPassword = rootView.findViewById(id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.layoutBg;
      LinearLayout layoutBg = rootView.findViewById(id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.layout_secret;
      ConstraintLayout layoutSecret = rootView.findViewById(id);
      if (layoutSecret == null) {
        break missingId;
      }

      id = R.id.setting_delete_account_msg;
      TextView settingDeleteAccountMsg = rootView.findViewById(id);
      if (settingDeleteAccountMsg == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = rootView.findViewById(id);
      if (textTip == null) {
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

      id = R.id.title_reason;
      TextView titleReason = rootView.findViewById(id);
      if (titleReason == null) {
        break missingId;
      }

      id = R.id.title_secret;
      TextView titleSecret = rootView.findViewById(id);
      if (titleSecret == null) {
        break missingId;
      }

      id = R.id.title_setting_delete_account;
      TextView titleSettingDeleteAccount = rootView.findViewById(id);
      if (titleSettingDeleteAccount == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new ActivitySettingDeleteAccountBinding((ConstraintLayout) rootView, back, btnCancel,
          btnSend, constraintLayout, constraintLayout3, edReason, edSecret, groupDeleteAccount,
          imageView2, ivPassword, layoutBg, layoutSecret, settingDeleteAccountMsg, textTip,
          textView2, textView3, textView4, titleReason, titleSecret, titleSettingDeleteAccount);
    }
    // id still holds the id of the failed lookup. For example, if back through ed_secret are found
    // but group_delete_account is not, the message is "Missing required view with ID: " plus that
    // resource name, and later views such as imageView2 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
