/*
 * Binds R.layout.activity_sms to thirteen typed views: four ImageViews, one EditText, four
 * TextViews, three LinearLayouts and one ConstraintLayout. The inflate overloads build the tree
 * and hand it to bind. bind resolves the ids in declaration order and creates the binding only if
 * every one is found. Otherwise it throws a NullPointerException naming the first missing id.
 * Fields are final, so the binding stays tied to the tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

/**
 * Holds references only. Text, timers and click handling for these views live in the code that
 * uses the binding.
 */
public final class ActivitySmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSmsChangePhone;

  @NonNull
  public final ImageView btnSmsReCode;

  @NonNull
  public final ImageView btnSmsVerify;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Declared as LinearLayout, so this layout must hold a LinearLayout under
   * R.id.constraintLayout3. The signature binding reads the same shared R.id value as a
   * ConstraintLayout.
   */
  @NonNull
  public final LinearLayout constraintLayout3;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final ImageView smsCancel;

  @NonNull
  public final EditText smsCode;

  @NonNull
  public final TextView smsPhoneNumber;

  @NonNull
  public final TextView smsTime;

  @NonNull
  public final TextView smsTitle;

  @NonNull
  public final TextView textSmsChangePhone;

  /**
   * Private; bind is the only caller and has checked all thirteen views for null first.
   */
  private ActivitySmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSmsChangePhone, @NonNull ImageView btnSmsReCode,
      @NonNull ImageView btnSmsVerify, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout constraintLayout3, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout linearLayout7, @NonNull ImageView smsCancel, @NonNull EditText smsCode,
      @NonNull TextView smsPhoneNumber, @NonNull TextView smsTime, @NonNull TextView smsTitle,
      @NonNull TextView textSmsChangePhone) {
    this.rootView = rootView;
    this.btnSmsChangePhone = btnSmsChangePhone;
    this.btnSmsReCode = btnSmsReCode;
    this.btnSmsVerify = btnSmsVerify;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.smsCancel = smsCancel;
    this.smsCode = smsCode;
    this.smsPhoneNumber = smsPhoneNumber;
    this.smsTime = smsTime;
    this.smsTitle = smsTitle;
    this.textSmsChangePhone = textSmsChangePhone;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view is reported after the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySmsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Stops at the first null lookup; the order of the checks below is the order in which missing
    // ids are reported.
    missingId: {
      id = R.id.btn_sms_change_phone;
      ImageView btnSmsChangePhone = rootView.findViewById(id);
      if (btnSmsChangePhone == null) {
        break missingId;
      }

      id = R.id.btn_sms_reCode;
      ImageView btnSmsReCode = rootView.findViewById(id);
      if (btnSmsReCode == null) {
        break missingId;
      }

      id = R.id.btn_sms_verify;
      ImageView btnSmsVerify = rootView.findViewById(id);
      if (btnSmsVerify == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      // The result is cast to LinearLayout on assignment, so a ConstraintLayout under this id
      // would throw ClassCastException instead of breaking out.
      LinearLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = rootView.findViewById(id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.sms_cancel;
      ImageView smsCancel = rootView.findViewById(id);
      if (smsCancel == null) {
        break missingId;
      }

      id = R.id.sms_code;
      // smsCode is the only EditText here; its text is read or cleared by the code that uses the
      // binding.
      EditText smsCode = rootView.findViewById(id);
      if (smsCode == null) {
        break missingId;
      }

      id = R.id.sms_phone_number;
      TextView smsPhoneNumber = rootView.findViewById(id);
      if (smsPhoneNumber == null) {
        break missingId;
      }

      id = R.id.sms_time;
      TextView smsTime = rootView.findViewById(id);
      if (smsTime == null) {
        break missingId;
      }

      id = R.id.sms_title;
      TextView smsTitle = rootView.findViewById(id);
      if (smsTitle == null) {
        break missingId;
      }

      id = R.id.text_sms_change_phone;
      TextView textSmsChangePhone = rootView.findViewById(id);
      if (textSmsChangePhone == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. rootView must be a
      // ConstraintLayout for the cast.
      return new ActivitySmsBinding((ConstraintLayout) rootView, btnSmsChangePhone, btnSmsReCode,
          btnSmsVerify, constraintLayout, constraintLayout3, linearLayout6, linearLayout7, smsCancel,
          smsCode, smsPhoneNumber, smsTime, smsTitle, textSmsChangePhone);
    }
    // For example, with sms_time missing, the lookups stop after sms_phone_number and id holds
    // R.id.sms_time. That id's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
