/*
 * Binds the settings screen layout to typed view references. inflate loads
 * R.layout.activity_setting and hands its root to bind, which looks up each of fifteen required
 * views by id and builds one instance holding them. A caller may also call bind directly on a view
 * tree inflated elsewhere. Lookups run in a fixed order, and the first id not found stops the
 * process with a NullPointerException naming that id, so an instance is never created with a
 * missing view.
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
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot. It is the same object
   * that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once in the constructor from a lookup in bind, so it
   * refers to a view inside rootView's tree for the life of this object.
   */
  @NonNull
  public final ImageView closeApp;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView language;

  @NonNull
  public final TextView languageChinese;

  @NonNull
  public final TextView languageEnglish;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final ImageView notify;

  @NonNull
  public final TextView notifyState;

  @NonNull
  public final ImageView settingBack;

  @NonNull
  public final ConstraintLayout settingNotify;

  @NonNull
  public final TextView settingTitle;

  @NonNull
  public final TextView textNotify;

  @NonNull
  public final ImageView toggleClose;

  @NonNull
  public final ImageView toggleLanguage;

  /**
   * Private, so instances come only from inflate or bind, which pass arguments already checked to
   * be non-null.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeApp,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView language, @NonNull TextView languageChinese,
      @NonNull TextView languageEnglish, @NonNull LinearLayout linearLayout13,
      @NonNull ImageView notify, @NonNull TextView notifyState, @NonNull ImageView settingBack,
      @NonNull ConstraintLayout settingNotify, @NonNull TextView settingTitle,
      @NonNull TextView textNotify, @NonNull ImageView toggleClose,
      @NonNull ImageView toggleLanguage) {
    this.rootView = rootView;
    this.closeApp = closeApp;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.language = language;
    this.languageChinese = languageChinese;
    this.languageEnglish = languageEnglish;
    this.linearLayout13 = linearLayout13;
    this.notify = notify;
    this.notifyState = notifyState;
    this.settingBack = settingBack;
    this.settingNotify = settingNotify;
    this.settingTitle = settingTitle;
    this.textNotify = textNotify;
    this.toggleClose = toggleClose;
    this.toggleLanguage = toggleLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is left detached
   * for the caller.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than the parent,
    // which is the view bind must receive. A non-null parent is still used to build the root's
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // findViewById searches rootView and all its descendants. Its result is assigned straight to
    // the declared type, so a view whose class in the layout differs fails with ClassCastException
    // before the null check runs.
    missingId: {
      id = R.id.close_app;
      ImageView closeApp = rootView.findViewById(id);
      if (closeApp == null) {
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

      id = R.id.language;
      ImageView language = rootView.findViewById(id);
      if (language == null) {
        break missingId;
      }

      id = R.id.language_chinese;
      TextView languageChinese = rootView.findViewById(id);
      if (languageChinese == null) {
        break missingId;
      }

      id = R.id.language_english;
      TextView languageEnglish = rootView.findViewById(id);
      if (languageEnglish == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = rootView.findViewById(id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.notify;
      ImageView notify = rootView.findViewById(id);
      if (notify == null) {
        break missingId;
      }

      id = R.id.notify_state;
      TextView notifyState = rootView.findViewById(id);
      if (notifyState == null) {
        break missingId;
      }

      id = R.id.setting_back;
      ImageView settingBack = rootView.findViewById(id);
      if (settingBack == null) {
        break missingId;
      }

      id = R.id.setting_notify;
      ConstraintLayout settingNotify = rootView.findViewById(id);
      if (settingNotify == null) {
        break missingId;
      }

      id = R.id.setting_title;
      TextView settingTitle = rootView.findViewById(id);
      if (settingTitle == null) {
        break missingId;
      }

      id = R.id.text_notify;
      TextView textNotify = rootView.findViewById(id);
      if (textNotify == null) {
        break missingId;
      }

      id = R.id.toggle_close;
      ImageView toggleClose = rootView.findViewById(id);
      if (toggleClose == null) {
        break missingId;
      }

      id = R.id.toggle_language;
      ImageView toggleLanguage = rootView.findViewById(id);
      if (toggleLanguage == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a ConstraintLayout. Any other root class
      // throws ClassCastException here, even if every id was found.
      return new ActivitySettingBinding((ConstraintLayout) rootView, closeApp, constraintLayout,
          constraintLayout3, language, languageChinese, languageEnglish, linearLayout13, notify,
          notifyState, settingBack, settingNotify, settingTitle, textNotify, toggleClose,
          toggleLanguage);
    }
    // Reached only through a break, so id holds the first missing view in lookup order. For
    // example, if close_app, constraintLayout, constraintLayout3 and language are found but
    // language_chinese is not, the message is "Missing required view with ID: " followed by the
    // full package:id/language_chinese resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
