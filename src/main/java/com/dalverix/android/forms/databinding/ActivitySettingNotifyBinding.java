/*
 * Binds the activity_setting_notify layout to twelve typed child views and its ConstraintLayout
 * root. It is reached through inflate, or directly through bind on an existing hierarchy. bind
 * resolves the IDs in a fixed order and tracks which one it is checking. It then either builds the
 * instance or throws, naming the first ID that was not found.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ActivitySettingNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnArea;

  @NonNull
  public final Button btnNotify;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed LinearLayout, so the view under R.id.constraintLayout3 in this layout must be a
   * LinearLayout. ActivitySettingNotifyAlertBinding binds the same ID as a ConstraintLayout, so
   * code shared by both screens cannot treat the two fields as one type.
   */
  @NonNull
  public final LinearLayout constraintLayout3;

  @NonNull
  public final ImageView imgNotify;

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

  @NonNull
  public final Space spaceNotify;

  @NonNull
  public final TextView textNotify;

  private ActivitySettingNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnArea, @NonNull Button btnNotify,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout constraintLayout3,
      @NonNull ImageView imgNotify, @NonNull TextView notifyMessage, @NonNull TextView notifyState,
      @NonNull TextView notifyTip, @NonNull ImageView settingNotifyBack,
      @NonNull TextView settingNotifyTitle, @NonNull Space spaceNotify,
      @NonNull TextView textNotify) {
    this.rootView = rootView;
    this.btnArea = btnArea;
    this.btnNotify = btnNotify;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.imgNotify = imgNotify;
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
  public static ActivitySettingNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off makes the inflated root, not parent, come back for bind;
    // parent, when given, still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_setting_notify, parent, false);
    // A true attachToParent with a null parent fails on addView. The view is added before bind
    // validates it, so a failed bind leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingNotifyBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each id assignment precedes its lookup, so a break leaves id on the failing entry. For
      // example, if btn_area is missing, the message names id/btn_area and no later ID is checked.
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
      // This cast must match the field's LinearLayout type; a ConstraintLayout under this ID would
      // throw ClassCastException here.
      LinearLayout constraintLayout3 = (LinearLayout) rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.img_notify;
      ImageView imgNotify = (ImageView) rootView.findViewById(id);
      if (imgNotify == null) {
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

      // The root cast follows all twelve checks, so it fails with ClassCastException only when
      // every child was found.
      return new ActivitySettingNotifyBinding((ConstraintLayout) rootView, btnArea, btnNotify,
          constraintLayout, constraintLayout3, imgNotify, notifyMessage, notifyState, notifyTip,
          settingNotifyBack, settingNotifyTitle, spaceNotify, textNotify);
    }
    // getResourceName formats the saved ID as package:type/entry for the message. The exception,
    // not a null return, reports the missing view, so no partly built binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
