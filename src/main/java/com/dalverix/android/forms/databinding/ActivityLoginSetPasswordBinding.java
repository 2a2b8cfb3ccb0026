/*
 * Gives typed access to the views of the R.layout.activity_login_set_password layout: three text
 * inputs, four image views, two guidelines, text labels, nested layouts and a bottom navigation
 * bar. The inflate methods build the tree and hand its root to bind. bind looks up twenty-five ids
 * one after another, and the first one it cannot find ends the process with a NullPointerException
 * carrying that id's resource name. When all are present, the views go straight into the private
 * constructor, and getRoot later returns the root that bind was given.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalverix.android.forms.R;

/**
 * Holds only final references set once by a private constructor that only bind calls. Each public
 * field is therefore non-null for the life of the object and cannot be pointed at another view.
 */
public final class ActivityLoginSetPasswordBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and kept as is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Guideline, so the view with id btn_center must be a Guideline for bind to succeed;
   * the same holds for btn_left below.
   */
  @NonNull
  public final Guideline btnCenter;

  @NonNull
  public final Guideline btnLeft;

  /**
   * Typed as ImageView rather than a button class, so any ImageView subclass with this id passes
   * bind.
   */
  @NonNull
  public final ImageView btnLoginForgetPasswordReCode;

  @NonNull
  public final ImageView btnLoginForgetPasswordSend;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivRePassword;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView line2;

  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * One of three EditText fields, together with loginForgetPasswordCode and loginForgetRePassword.
   */
  @NonNull
  public final EditText loginForgetPassword;

  @NonNull
  public final EditText loginForgetPasswordCode;

  @NonNull
  public final TextView loginForgetPasswordEmail;

  @NonNull
  public final TextView loginForgetPasswordTips;

  @NonNull
  public final TextView loginForgetPasswordTips2;

  @NonNull
  public final EditText loginForgetRePassword;

  @NonNull
  public final TextView loginPasswordTip;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final TextView registerTitle;

  @NonNull
  public final TextView smsTime;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView titleLoginForgetPassword;

  @NonNull
  public final TextView titleLoginForgetPasswordRe;

  /**
   * Takes the root plus twenty-five views in exactly the order bind passes them. With long runs of
   * TextView and ImageView parameters, a swapped pair still compiles and leaves two fields holding
   * each other's views, so change this list and the call in bind together.
   */
  private ActivityLoginSetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline btnCenter, @NonNull Guideline btnLeft,
      @NonNull ImageView btnLoginForgetPasswordReCode,
      @NonNull ImageView btnLoginForgetPasswordSend, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageView ivPassword, @NonNull ImageView ivRePassword, @NonNull TextView line,
      @NonNull TextView line2, @NonNull LinearLayout linearLayout7,
      @NonNull EditText loginForgetPassword, @NonNull EditText loginForgetPasswordCode,
      @NonNull TextView loginForgetPasswordEmail, @NonNull TextView loginForgetPasswordTips,
      @NonNull TextView loginForgetPasswordTips2, @NonNull EditText loginForgetRePassword,
      @NonNull TextView loginPasswordTip, @NonNull BottomNavigationView navView,
      @NonNull TextView registerTitle, @NonNull TextView smsTime, @NonNull TextView textView11,
      @NonNull TextView titleLoginForgetPassword, @NonNull TextView titleLoginForgetPasswordRe) {
    this.rootView = rootView;
    this.btnCenter = btnCenter;
    this.btnLeft = btnLeft;
    this.btnLoginForgetPasswordReCode = btnLoginForgetPasswordReCode;
    this.btnLoginForgetPasswordSend = btnLoginForgetPasswordSend;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.ivPassword = ivPassword;
    this.ivRePassword = ivRePassword;
    this.line = line;
    this.line2 = line2;
    this.linearLayout7 = linearLayout7;
    this.loginForgetPassword = loginForgetPassword;
    this.loginForgetPasswordCode = loginForgetPasswordCode;
    this.loginForgetPasswordEmail = loginForgetPasswordEmail;
    this.loginForgetPasswordTips = loginForgetPasswordTips;
    this.loginForgetPasswordTips2 = loginForgetPasswordTips2;
    this.loginForgetRePassword = loginForgetRePassword;
    this.loginPasswordTip = loginPasswordTip;
    this.navView = navView;
    this.registerTitle = registerTitle;
    this.smsTime = smsTime;
    this.textView11 = textView11;
    this.titleLoginForgetPassword = titleLoginForgetPassword;
    this.titleLoginForgetPasswordRe = titleLoginForgetPasswordRe;
  }

  /**
   * Returns the field unchanged, so repeated calls give the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. No layout params are built from the root's
   * layout attributes, and the returned root is in no parent.
   */
  @NonNull
  public static ActivityLoginSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, which bind needs.
    // parent, if present, is used only to create the root's layout params.
    View root = inflater.inflate(R.layout.activity_login_set_password, parent, false);
    // With attachToParent true and a null parent this line throws NullPointerException, so callers
    // passing true must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // When several views are absent, only the earliest in this lookup order is reported. For
    // example, a layout missing both btn_center and sms_time reports btn_center; once that is
    // added back, the next run reports sms_time.
    missingId: {
      id = R.id.btn_center;
      // findViewById returns null when neither rootView nor any descendant has this id. It throws
      // ClassCastException at this assignment if the matching view is not a Guideline.
      Guideline btnCenter = rootView.findViewById(id);
      if (btnCenter == null) {
        break missingId;
      }

      id = R.id.btn_left;
      Guideline btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_login_forget_password_re_code;
      ImageView btnLoginForgetPasswordReCode = rootView.findViewById(id);
      if (btnLoginForgetPasswordReCode == null) {
        break missingId;
      }

      id = R.id.btn_login_forget_password_send;
      ImageView btnLoginForgetPasswordSend = rootView.findViewById(id);
      if (btnLoginForgetPasswordSend == null) {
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

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      // R.id.iv_password is the same constant the login screen's binding uses. Lookups stay inside
      // this root, so the two layouts cannot see each other's views.
      id = R.id.iv_password;
      ImageView ivPassword = rootView.findViewById(id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.iv_re_password;
      ImageView ivRePassword = rootView.findViewById(id);
      if (ivRePassword == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = rootView.findViewById(id);
      if (linearLayout7 == null) {
        break missingId;
      }

      // The login screen's binding looks up this same id as a Button, but here it must be an
      // EditText. Binding a tree of the wrong layout therefore fails with a missing id or
      // ClassCastException rather than producing a holder.
      id = R.id.login_forget_password;
      EditText loginForgetPassword = rootView.findViewById(id);
      if (loginForgetPassword == null) {
        break missingId;
      }

      id = R.id.login_forget_password_code;
      EditText loginForgetPasswordCode = rootView.findViewById(id);
      if (loginForgetPasswordCode == null) {
        break missingId;
      }

      id = R.id.login_forget_password_email;
      TextView loginForgetPasswordEmail = rootView.findViewById(id);
      if (loginForgetPasswordEmail == null) {
        break missingId;
      }

      id = R.id.login_forget_password_tips;
      TextView loginForgetPasswordTips = rootView.findViewById(id);
      if (loginForgetPasswordTips == null) {
        break missingId;
      }

      id = R.id.login_forget_password_tips2;
      TextView loginForgetPasswordTips2 = rootView.findViewById(id);
      if (loginForgetPasswordTips2 == null) {
        break missingId;
      }

      id = R.id.login_forget_re_password;
      EditText loginForgetRePassword = rootView.findViewById(id);
      if (loginForgetRePassword == null) {
        break missingId;
      }

      id = R.id.login_password_tip;
      TextView loginPasswordTip = rootView.findViewById(id);
      if (loginPasswordTip == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.register_title;
      TextView registerTitle = rootView.findViewById(id);
      if (registerTitle == null) {
        break missingId;
      }

      // sms_time is reached only after twenty-one earlier lookups succeeded, so a report naming it
      // means every view before it in this order was found.
      id = R.id.sms_time;
      TextView smsTime = rootView.findViewById(id);
      if (smsTime == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.title_login_forget_password;
      TextView titleLoginForgetPassword = rootView.findViewById(id);
      if (titleLoginForgetPassword == null) {
        break missingId;
      }

      id = R.id.title_login_forget_password_re;
      TextView titleLoginForgetPasswordRe = rootView.findViewById(id);
      if (titleLoginForgetPasswordRe == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type throws ClassCastException here,
      // after every lookup has passed.
      return new ActivityLoginSetPasswordBinding((ConstraintLayout) rootView, btnCenter, btnLeft,
          btnLoginForgetPasswordReCode, btnLoginForgetPasswordSend, constraintLayout,
          constraintLayout3, constraintLayout4, ivPassword, ivRePassword, line, line2,
          linearLayout7, loginForgetPassword, loginForgetPasswordCode, loginForgetPasswordEmail,
          loginForgetPasswordTips, loginForgetPasswordTips2, loginForgetRePassword,
          loginPasswordTip, navView, registerTitle, smsTime, textView11, titleLoginForgetPassword,
          titleLoginForgetPasswordRe);
    }
    // getResourceName turns the failed id into a name of the form package:type/entry, and the
    // exception message is that name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
