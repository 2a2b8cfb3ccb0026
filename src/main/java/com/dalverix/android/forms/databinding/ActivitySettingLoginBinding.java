/*
 * Binds the activity_setting_login layout to typed references, so callers can reach its views
 * without calling findViewById themselves. Control enters through either inflate overload, or
 * through bind on a hierarchy that already exists. The inflate path creates the hierarchy,
 * optionally attaches it to a parent, and hands the new root to bind. bind resolves thirty-eight
 * child IDs in a fixed order and, only when every one is found, passes them with the root to the
 * private constructor. The constructor stores them in final fields, so an instance never switches
 * to other views.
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

/**
 * Implementing ViewBinding lets code written against that interface get the root through getRoot
 * without knowing this concrete type.
 */
public final class ActivitySettingLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout. bind casts the supplied root to that type, so the layout's top-level element
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeApp;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView imSettingAccount;

  @NonNull
  public final ImageView imSettingAccountPayment;

  @NonNull
  public final ImageView imSettingAutoPay;

  @NonNull
  public final ImageView imSettingChangePassword;

  @NonNull
  public final ImageView imSettingDeleteAccount;

  @NonNull
  public final ImageView imSettingLogout;

  /**
   * Field names follow the resource IDs: snake_case IDs become camelCase, e.g. im_setting_account
   * becomes imSettingAccount, while IDs already in camelCase such as imageView13 keep their
   * spelling.
   */
  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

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
  public final ConstraintLayout settingAccount;

  @NonNull
  public final ConstraintLayout settingAccountPayment;

  @NonNull
  public final TextView settingAdvanceConfirm;

  @NonNull
  public final ConstraintLayout settingAutoPay;

  @NonNull
  public final ImageView settingBack;

  @NonNull
  public final ConstraintLayout settingChangePassword;

  @NonNull
  public final ConstraintLayout settingDeleteAccount;

  @NonNull
  public final TextView settingEmail;

  @NonNull
  public final ConstraintLayout settingLogout;

  @NonNull
  public final TextView settingName;

  @NonNull
  public final TextView settingNameFirst;

  @NonNull
  public final ConstraintLayout settingNotify;

  @NonNull
  public final TextView settingTitle;

  @NonNull
  public final TextView settingVerify;

  @NonNull
  public final TextView settingVerifyProgress;

  @NonNull
  public final TextView textNotify;

  @NonNull
  public final TextView tipSettingCancel;

  @NonNull
  public final TextView titleSettingDeleteAccount;

  @NonNull
  public final ImageView toggleClose;

  @NonNull
  public final ImageView toggleLanguage;

  /**
   * Private, so bind is the only source of instances and every argument has already been checked
   * for null. Arguments arrive in the same order the lookups in bind run. Swapping two arguments
   * of the same type would still compile but would bind the wrong views.
   */
  private ActivitySettingLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeApp, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ImageView imSettingAccount, @NonNull ImageView imSettingAccountPayment,
      @NonNull ImageView imSettingAutoPay, @NonNull ImageView imSettingChangePassword,
      @NonNull ImageView imSettingDeleteAccount, @NonNull ImageView imSettingLogout,
      @NonNull ImageView imageView13, @NonNull ImageView imageView14, @NonNull ImageView language,
      @NonNull TextView languageChinese, @NonNull TextView languageEnglish,
      @NonNull LinearLayout linearLayout13, @NonNull ImageView notify, @NonNull TextView notifyState,
      @NonNull ConstraintLayout settingAccount, @NonNull ConstraintLayout settingAccountPayment,
      @NonNull TextView settingAdvanceConfirm, @NonNull ConstraintLayout settingAutoPay,
      @NonNull ImageView settingBack, @NonNull ConstraintLayout settingChangePassword,
      @NonNull ConstraintLayout settingDeleteAccount, @NonNull TextView settingEmail,
      @NonNull ConstraintLayout settingLogout, @NonNull TextView settingName,
      @NonNull TextView settingNameFirst, @NonNull ConstraintLayout settingNotify,
      @NonNull TextView settingTitle, @NonNull TextView settingVerify,
      @NonNull TextView settingVerifyProgress, @NonNull TextView textNotify,
      @NonNull TextView tipSettingCancel, @NonNull TextView titleSettingDeleteAccount,
      @NonNull ImageView toggleClose, @NonNull ImageView toggleLanguage) {
    // Plain reference assignments; no view is inspected or changed while the binding is built.
    this.rootView = rootView;
    this.closeApp = closeApp;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout5 = constraintLayout5;
    this.imSettingAccount = imSettingAccount;
    this.imSettingAccountPayment = imSettingAccountPayment;
    this.imSettingAutoPay = imSettingAutoPay;
    this.imSettingChangePassword = imSettingChangePassword;
    this.imSettingDeleteAccount = imSettingDeleteAccount;
    this.imSettingLogout = imSettingLogout;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.language = language;
    this.languageChinese = languageChinese;
    this.languageEnglish = languageEnglish;
    this.linearLayout13 = linearLayout13;
    this.notify = notify;
    this.notifyState = notifyState;
    this.settingAccount = settingAccount;
    this.settingAccountPayment = settingAccountPayment;
    this.settingAdvanceConfirm = settingAdvanceConfirm;
    this.settingAutoPay = settingAutoPay;
    this.settingBack = settingBack;
    this.settingChangePassword = settingChangePassword;
    this.settingDeleteAccount = settingDeleteAccount;
    this.settingEmail = settingEmail;
    this.settingLogout = settingLogout;
    this.settingName = settingName;
    this.settingNameFirst = settingNameFirst;
    this.settingNotify = settingNotify;
    this.settingTitle = settingTitle;
    this.settingVerify = settingVerify;
    this.settingVerifyProgress = settingVerifyProgress;
    this.textNotify = textNotify;
    this.tipSettingCancel = tipSettingCancel;
    this.titleSettingDeleteAccount = titleSettingDeleteAccount;
    this.toggleClose = toggleClose;
    this.toggleLanguage = toggleLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root that bind received, whether it came from inflate or from a caller's
    // existing hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivitySettingLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes have nothing to resolve against, so
    // the inflated root carries no LayoutParams from them until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false to the inflater, even when attachToParent is true. The
    // inflater then returns the layout's own root rather than parent, which is the view bind
    // needs. Passing parent still lets LayoutParams be generated from the root's layout_
    // attributes.
    View root = inflater.inflate(R.layout.activity_setting_login, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The root is attached before bind checks it, so if bind then throws, the view
    // remains in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any ID that the inflated layout lacks surfaces here as the NullPointerException thrown by
    // bind.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingLoginBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // A break out of this labeled block skips the return at its end and lands on the error path
    // below; that return is the block's only other exit.
    missingId: {
      // id is assigned before each lookup, so at any break it still holds the ID that failed. For
      // example, if close_app is absent, id equals R.id.close_app and the exception names that
      // entry.
      id = R.id.close_app;
      // findViewById searches rootView and its descendants. The cast is not checked at compile
      // time, so a view of another class under this ID throws ClassCastException here instead of
      // the missing-view message.
      ImageView closeApp = (ImageView) rootView.findViewById(id);
      if (closeApp == null) {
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

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.im_setting_account;
      ImageView imSettingAccount = (ImageView) rootView.findViewById(id);
      if (imSettingAccount == null) {
        break missingId;
      }

      id = R.id.im_setting_account_payment;
      ImageView imSettingAccountPayment = (ImageView) rootView.findViewById(id);
      if (imSettingAccountPayment == null) {
        break missingId;
      }

      id = R.id.im_setting_auto_pay;
      ImageView imSettingAutoPay = (ImageView) rootView.findViewById(id);
      if (imSettingAutoPay == null) {
        break missingId;
      }

      id = R.id.im_setting_change_password;
      ImageView imSettingChangePassword = (ImageView) rootView.findViewById(id);
      if (imSettingChangePassword == null) {
        break missingId;
      }

      id = R.id.im_setting_delete_account;
      ImageView imSettingDeleteAccount = (ImageView) rootView.findViewById(id);
      if (imSettingDeleteAccount == null) {
        break missingId;
      }

      id = R.id.im_setting_logout;
      ImageView imSettingLogout = (ImageView) rootView.findViewById(id);
      if (imSettingLogout == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so later IDs are never checked. For example, with both
      // imageView13 and toggle_language absent, the message names imageView13 and says nothing
      // about toggle_language.
      id = R.id.imageView13;
      ImageView imageView13 = (ImageView) rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = (ImageView) rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.language;
      ImageView language = (ImageView) rootView.findViewById(id);
      if (language == null) {
        break missingId;
      }

      id = R.id.language_chinese;
      TextView languageChinese = (TextView) rootView.findViewById(id);
      if (languageChinese == null) {
        break missingId;
      }

      id = R.id.language_english;
      TextView languageEnglish = (TextView) rootView.findViewById(id);
      if (languageEnglish == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      // linearLayout13 is the only LinearLayout in this binding; the view under that ID must be a
      // LinearLayout for this cast to pass.
      LinearLayout linearLayout13 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.notify;
      ImageView notify = (ImageView) rootView.findViewById(id);
      if (notify == null) {
        break missingId;
      }

      id = R.id.notify_state;
      TextView notifyState = (TextView) rootView.findViewById(id);
      if (notifyState == null) {
        break missingId;
      }

      id = R.id.setting_account;
      ConstraintLayout settingAccount = (ConstraintLayout) rootView.findViewById(id);
      if (settingAccount == null) {
        break missingId;
      }

      id = R.id.setting_account_payment;
      ConstraintLayout settingAccountPayment = (ConstraintLayout) rootView.findViewById(id);
      if (settingAccountPayment == null) {
        break missingId;
      }

      id = R.id.setting_advance_confirm;
      TextView settingAdvanceConfirm = (TextView) rootView.findViewById(id);
      if (settingAdvanceConfirm == null) {
        break missingId;
      }

      id = R.id.setting_auto_pay;
      ConstraintLayout settingAutoPay = (ConstraintLayout) rootView.findViewById(id);
      if (settingAutoPay == null) {
        break missingId;
      }

      id = R.id.setting_back;
      ImageView settingBack = (ImageView) rootView.findViewById(id);
      if (settingBack == null) {
        break missingId;
      }

      id = R.id.setting_change_password;
      ConstraintLayout settingChangePassword = (ConstraintLayout) rootView.findViewById(id);
      if (settingChangePassword == null) {
        break missingId;
      }

      id = R.id.setting_delete_account;
      ConstraintLayout settingDeleteAccount = (ConstraintLayout) rootView.findViewById(id);
      if (settingDeleteAccount == null) {
        break missingId;
      }

      id = R.id.setting_email;
      TextView settingEmail = (TextView) rootView.findViewById(id);
      if (settingEmail == null) {
        break missingId;
      }

      id = R.id.setting_logout;
      ConstraintLayout settingLogout = (ConstraintLayout) rootView.findViewById(id);
      if (settingLogout == null) {
        break missingId;
      }

      id = R.id.setting_name;
      TextView settingName = (TextView) rootView.findViewById(id);
      if (settingName == null) {
        break missingId;
      }

      id = R.id.setting_name_first;
      TextView settingNameFirst = (TextView) rootView.findViewById(id);
      if (settingNameFirst == null) {
        break missingId;
      }

      id = R.id.setting_notify;
      ConstraintLayout settingNotify = (ConstraintLayout) rootView.findViewById(id);
      if (settingNotify == null) {
        break missingId;
      }

      id = R.id.setting_title;
      TextView settingTitle = (TextView) rootView.findViewById(id);
      if (settingTitle == null) {
        break missingId;
      }

      id = R.id.setting_verify;
      TextView settingVerify = (TextView) rootView.findViewById(id);
      if (settingVerify == null) {
        break missingId;
      }

      id = R.id.setting_verify_progress;
      TextView settingVerifyProgress = (TextView) rootView.findViewById(id);
      if (settingVerifyProgress == null) {
        break missingId;
      }

      id = R.id.text_notify;
      TextView textNotify = (TextView) rootView.findViewById(id);
      if (textNotify == null) {
        break missingId;
      }

      id = R.id.tip_setting_cancel;
      TextView tipSettingCancel = (TextView) rootView.findViewById(id);
      if (tipSettingCancel == null) {
        break missingId;
      }

      id = R.id.title_setting_delete_account;
      TextView titleSettingDeleteAccount = (TextView) rootView.findViewById(id);
      if (titleSettingDeleteAccount == null) {
        break missingId;
      }

      id = R.id.toggle_close;
      ImageView toggleClose = (ImageView) rootView.findViewById(id);
      if (toggleClose == null) {
        break missingId;
      }

      // Getting past this last check means all thirty-eight children were found, so none of the
      // constructor arguments below is null.
      id = R.id.toggle_language;
      ImageView toggleLanguage = (ImageView) rootView.findViewById(id);
      if (toggleLanguage == null) {
        break missingId;
      }

      // The root is cast only after every child resolves. A root of another type therefore fails
      // here with ClassCastException, and only when no child is missing.
      return new ActivitySettingLoginBinding((ConstraintLayout) rootView, closeApp, constraintLayout,
          constraintLayout3, constraintLayout5, imSettingAccount, imSettingAccountPayment,
          imSettingAutoPay, imSettingChangePassword, imSettingDeleteAccount, imSettingLogout,
          imageView13, imageView14, language, languageChinese, languageEnglish, linearLayout13,
          notify, notifyState, settingAccount, settingAccountPayment, settingAdvanceConfirm,
          settingAutoPay, settingBack, settingChangePassword, settingDeleteAccount, settingEmail,
          settingLogout, settingName, settingNameFirst, settingNotify, settingTitle, settingVerify,
          settingVerifyProgress, textNotify, tipSettingCancel, titleSettingDeleteAccount,
          toggleClose, toggleLanguage);
    }
    // Reached only through a break. getResourceName renders the saved ID in the form
    // package:type/entry, so the message ends with text such as id/close_app. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled by an exception carrying its name rather than by a null return,
    // so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
