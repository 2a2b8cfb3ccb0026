/*
 * Binds the activity_setting_notify_alert layout to fifteen typed child views plus its
 * ConstraintLayout root. inflate creates the hierarchy, optionally attaches it, and passes the
 * root to bind. bind looks up each child ID in turn and constructs the instance only when all
 * fifteen are found. Compared with ActivitySettingNotifyBinding, it adds the CheckBox
 * agreeNoPrompt and the LinearLayouts linearLayout3 and linearLayout5. It also binds
 * constraintLayout3 as a ConstraintLayout instead of a LinearLayout.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ActivitySettingNotifyAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreeNoPrompt;

  @NonNull
  public final ConstraintLayout btnArea;

  @NonNull
  public final Button btnNotify;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imgNotify;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView notifyMessage;

  @NonNull
  public final TextView notifyState;

  @NonNull
  public final TextView notifyTip;

  @NonNull
  public final ImageView settingNotifyBack;

  @NonNull
  public final TextView settingNotifyTitle;

  /**
   * Bound as android.widget.Space, so the view under space_notify must be that class for the cast
   * in bind to pass.
   */
  @NonNull
  public final Space spaceNotify;

  @NonNull
  public final TextView textNotify;

  /**
   * bind is the sole caller and supplies arguments in its lookup order; swapping two arguments of
   * the same type would still compile.
   */
  private ActivitySettingNotifyAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreeNoPrompt, @NonNull ConstraintLayout btnArea, @NonNull Button btnNotify,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView imgNotify, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout5, @NonNull TextView notifyMessage,
      @NonNull TextView notifyState, @NonNull TextView notifyTip,
      @NonNull ImageView settingNotifyBack, @NonNull TextView settingNotifyTitle,
      @NonNull Space spaceNotify, @NonNull TextView textNotify) {
    this.rootView = rootView;
    this.agreeNoPrompt = agreeNoPrompt;
    this.btnArea = btnArea;
    this.btnNotify = btnNotify;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.imgNotify = imgNotify;
    this.linearLayout3 = linearLayout3;
    this.linearLayout5 = linearLayout5;
    this.notifyMessage = notifyMessage;
    this.notifyState = notifyState;
    this.notifyTip = notifyTip;
    this.settingNotifyBack = settingNotifyBack;
    this.settingNotifyTitle = settingNotifyTitle;
    this.spaceNotify = spaceNotify;
    this.textNotify = textNotify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingNotifyAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingNotifyAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so the returned view is the
    // inflated root and not parent. parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_setting_notify_alert, parent, false);
    // parent must be non-null whenever attachToParent is true. The view is added before bind
    // validates it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingNotifyAlertBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Setting id before the lookup leaves it naming the failed view when a break exits the
      // block. For example, a missing agree_no_prompt makes the message end in id/agree_no_prompt,
      // and no later ID is checked.
      id = R.id.agree_no_prompt;
      CheckBox agreeNoPrompt = (CheckBox) rootView.findViewById(id);
      if (agreeNoPrompt == null) {
        break missingId;
      }

      id = R.id.btn_area;
      ConstraintLayout btnArea = (ConstraintLayout) rootView.findViewById(id);
      if (btnArea == null) {
        break missingId;
      }

      id = R.id.btn_notify;
      Button btnNotify = (Button) rootView.findViewById(id);
      if (btnNotify == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.img_notify;
      ImageView imgNotify = (ImageView) rootView.findViewById(id);
      if (imgNotify == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.notify_message;
      TextView notifyMessage = (TextView) rootView.findViewById(id);
      if (notifyMessage == null) {
        break missingId;
      }

      id = R.id.notify_state;
      TextView notifyState = (TextView) rootView.findViewById(id);
      if (notifyState == null) {
        break missingId;
      }

      id = R.id.notify_tip;
      TextView notifyTip = (TextView) rootView.findViewById(id);
      if (notifyTip == null) {
        break missingId;
      }

      id = R.id.setting_notify_back;
      ImageView settingNotifyBack = (ImageView) rootView.findViewById(id);
      if (settingNotifyBack == null) {
        break missingId;
      }

      id = R.id.setting_notify_title;
      TextView settingNotifyTitle = (TextView) rootView.findViewById(id);
      if (settingNotifyTitle == null) {
        break missingId;
      }

      // A Space is required like any other child, so removing it from the layout makes bind fail
      // even though it draws nothing.
      id = R.id.space_notify;
      Space spaceNotify = (Space) rootView.findViewById(id);
      if (spaceNotify == null) {
        break missingId;
      }

      id = R.id.text_notify;
      TextView textNotify = (TextView) rootView.findViewById(id);
      if (textNotify == null) {
        break missingId;
      }

      // The root cast runs only after all fifteen lookups pass; a root of another type throws
      // ClassCastException here.
      return new ActivitySettingNotifyAlertBinding((ConstraintLayout) rootView, agreeNoPrompt,
          btnArea, btnNotify, constraintLayout, constraintLayout3, imgNotify, linearLayout3,
          linearLayout5, notifyMessage, notifyState, notifyTip, settingNotifyBack,
          settingNotifyTitle, spaceNotify, textNotify);
    }
    // Reached only through a break. getResourceName turns the saved ID into package:type/entry
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
