/*
 * Gives typed access to the views of the R.layout.activity_login_forget layout: four buttons,
 * three text inputs, eight text labels, two nested constraint layouts, a linear layout and a
 * bottom navigation bar. Inflating builds the tree and hands its root to bind. bind checks
 * nineteen ids in a fixed order and either throws a NullPointerException naming the first absent
 * view or passes every found view to the private constructor in one call. Apart from the optional
 * addView in inflate, nothing here changes any view.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalverix.android.forms.R;

/**
 * Instances can only come from bind, since the constructor is private, and every public field is
 * final, so a holder always refers to the one tree it was bound to.
 */
public final class ActivityLoginForgetBinding implements ViewBinding {
  /**
   * Same object as the view given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnForgetAccount;

  @NonNull
  public final Button btnForgetAccountCancel;

  @NonNull
  public final Button btnForgetSelectedEmail;

  @NonNull
  public final Button btnForgetSelectedSms;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final EditText forgetAccountIdNumber;

  @NonNull
  public final EditText forgetAccountPhone;

  @NonNull
  public final EditText forgetEmail;

  /**
   * Declared as TextView, so bind needs the view with id line to be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView line;

  /**
   * The only LinearLayout held here; the other two containers are typed ConstraintLayout.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView loginForgetTips;

  @NonNull
  public final TextView loginForgetTitle;

  /**
   * The nav_view id is also looked up by the other login bindings. Each bind searches only its own
   * root, so the same id in another tree never matches here.
   */
  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView titleLoginIdNumber;

  @NonNull
  public final TextView titleLoginPhone;

  /**
   * Receives the root and the nineteen checked views in the order bind passes them. With many
   * TextView parameters in a row, a swapped argument still compiles, so keep this list and the
   * call in bind aligned.
   */
  private ActivityLoginForgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnForgetAccount, @NonNull Button btnForgetAccountCancel,
      @NonNull Button btnForgetSelectedEmail, @NonNull Button btnForgetSelectedSms,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout3,
      @NonNull EditText forgetAccountIdNumber, @NonNull EditText forgetAccountPhone,
      @NonNull EditText forgetEmail, @NonNull TextView line, @NonNull LinearLayout linearLayout2,
      @NonNull TextView loginForgetTips, @NonNull TextView loginForgetTitle,
      @NonNull BottomNavigationView navView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView titleLoginIdNumber, @NonNull TextView titleLoginPhone) {
    this.rootView = rootView;
    this.btnForgetAccount = btnForgetAccount;
    this.btnForgetAccountCancel = btnForgetAccountCancel;
    this.btnForgetSelectedEmail = btnForgetSelectedEmail;
    this.btnForgetSelectedSms = btnForgetSelectedSms;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.forgetAccountIdNumber = forgetAccountIdNumber;
    this.forgetAccountPhone = forgetAccountPhone;
    this.forgetEmail = forgetEmail;
    this.line = line;
    this.linearLayout2 = linearLayout2;
    this.loginForgetTips = loginForgetTips;
    this.loginForgetTitle = loginForgetTitle;
    this.navView = navView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.titleLoginIdNumber = titleLoginIdNumber;
    this.titleLoginPhone = titleLoginPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and attachToParent false, so the
   * root is returned unattached.
   */
  @NonNull
  public static ActivityLoginForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of inflate and done by hand below, because an attaching inflate
    // returns the parent. bind must get the inflated root to cast it and search from it.
    View root = inflater.inflate(R.layout.activity_login_forget, parent, false);
    // Requires a non-null parent when true; addView on a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginForgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break anywhere in this labeled block jumps past the return to the error report after it.
    // The constructor runs only when all nineteen lookups find a view.
    missingId: {
      id = R.id.btn_forget_account;
      Button btnForgetAccount = rootView.findViewById(id);
      if (btnForgetAccount == null) {
        break missingId;
      }

      id = R.id.btn_forget_account_cancel;
      Button btnForgetAccountCancel = rootView.findViewById(id);
      if (btnForgetAccountCancel == null) {
        break missingId;
      }

      id = R.id.btn_forget_selected_email;
      Button btnForgetSelectedEmail = rootView.findViewById(id);
      if (btnForgetSelectedEmail == null) {
        break missingId;
      }

      id = R.id.btn_forget_selected_sms;
      Button btnForgetSelectedSms = rootView.findViewById(id);
      if (btnForgetSelectedSms == null) {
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

      id = R.id.forget_account_id_number;
      // A view with this id that is not an EditText fails the typed assignment with
      // ClassCastException, which surfaces directly instead of as the missing-view report.
      EditText forgetAccountIdNumber = rootView.findViewById(id);
      if (forgetAccountIdNumber == null) {
        break missingId;
      }

      id = R.id.forget_account_phone;
      EditText forgetAccountPhone = rootView.findViewById(id);
      if (forgetAccountPhone == null) {
        break missingId;
      }

      id = R.id.forget_email;
      EditText forgetEmail = rootView.findViewById(id);
      if (forgetEmail == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.login_forget_tips;
      TextView loginForgetTips = rootView.findViewById(id);
      if (loginForgetTips == null) {
        break missingId;
      }

      id = R.id.login_forget_title;
      TextView loginForgetTitle = rootView.findViewById(id);
      if (loginForgetTitle == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = rootView.findViewById(id);
      if (navView == null) {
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

      id = R.id.title_login_id_number;
      TextView titleLoginIdNumber = rootView.findViewById(id);
      if (titleLoginIdNumber == null) {
        break missingId;
      }

      id = R.id.title_login_phone;
      TextView titleLoginPhone = rootView.findViewById(id);
      if (titleLoginPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout, even after
      // all nineteen views were found.
      return new ActivityLoginForgetBinding((ConstraintLayout) rootView, btnForgetAccount,
          btnForgetAccountCancel, btnForgetSelectedEmail, btnForgetSelectedSms, constraintLayout,
          constraintLayout3, forgetAccountIdNumber, forgetAccountPhone, forgetEmail, line,
          linearLayout2, loginForgetTips, loginForgetTitle, navView, textView2, textView3,
          textView4, titleLoginIdNumber, titleLoginPhone);
    }
    // Suppose every view before forget_email is found but forget_email is not. Then id still holds
    // R.id.forget_email, and the message names it with its package and type prefixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
