/*
 * Gives typed access to the views of the R.layout.activity_login layout: account and password
 * inputs, buttons, labels, nested layouts and a bottom navigation bar. Both inflate methods build
 * the view tree and pass its root to bind. bind looks up sixteen views by id in a fixed order,
 * stops at the first one missing with a NullPointerException naming it, and otherwise fills a new
 * holder through the private constructor. getRoot hands back that same root.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalverix.android.forms.R;

/**
 * Every field is final and set only by the private constructor, which only bind calls. Since bind
 * rejects any null lookup first, the non-null annotations hold on every instance a caller can get.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to ConstraintLayout, not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnLogin;

  @NonNull
  public final ImageButton btnLoginRegister;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final EditText edLoginAccount;

  @NonNull
  public final EditText edLoginPassword;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final Button loginForgetAccount;

  @NonNull
  public final Button loginForgetPassword;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final TextView registerTitle;

  @NonNull
  public final TextView titleLoginAccount;

  @NonNull
  public final TextView titleLoginPassword;

  /**
   * Stores views that bind has already found and checked, and adds no checks of its own. Several
   * parameters share a type, so two swapped arguments in bind would still compile and mix up
   * fields; keep both lists in the same order.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnLogin,
      @NonNull ImageButton btnLoginRegister, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull EditText edLoginAccount, @NonNull EditText edLoginPassword,
      @NonNull Guideline guideline7, @NonNull ImageView ivAccount, @NonNull ImageView ivPassword,
      @NonNull Button loginForgetAccount, @NonNull Button loginForgetPassword,
      @NonNull BottomNavigationView navView, @NonNull TextView registerTitle,
      @NonNull TextView titleLoginAccount, @NonNull TextView titleLoginPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnLoginRegister = btnLoginRegister;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.edLoginAccount = edLoginAccount;
    this.edLoginPassword = edLoginPassword;
    this.guideline7 = guideline7;
    this.ivAccount = ivAccount;
    this.ivPassword = ivPassword;
    this.loginForgetAccount = loginForgetAccount;
    this.loginForgetPassword = loginForgetPassword;
    this.navView = navView;
    this.registerTitle = registerTitle;
    this.titleLoginAccount = titleLoginAccount;
    this.titleLoginPassword = titleLoginPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no layout params for the root from its layout
   * attributes.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params for the root.
    // An attaching inflate would return the parent rather than the new root, and bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent needs a non-null parent, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the return inside it, so a binding is built only
    // when all sixteen lookups succeed.
    missingId: {
      id = R.id.btn_login;
      // findViewById searches rootView and its descendants and returns null when the id is absent.
      // A view with this id that is not an ImageButton fails the typed assignment with
      // ClassCastException instead of reaching the report below.
      ImageButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_register;
      ImageButton btnLoginRegister = rootView.findViewById(id);
      if (btnLoginRegister == null) {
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

      id = R.id.ed_login_account;
      EditText edLoginAccount = rootView.findViewById(id);
      if (edLoginAccount == null) {
        break missingId;
      }

      id = R.id.ed_login_password;
      EditText edLoginPassword = rootView.findViewById(id);
      if (edLoginPassword == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.iv_account;
      ImageView ivAccount = rootView.findViewById(id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView ivPassword = rootView.findViewById(id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.login_forget_account;
      Button loginForgetAccount = rootView.findViewById(id);
      if (loginForgetAccount == null) {
        break missingId;
      }

      id = R.id.login_forget_password;
      Button loginForgetPassword = rootView.findViewById(id);
      if (loginForgetPassword == null) {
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

      id = R.id.title_login_account;
      TextView titleLoginAccount = rootView.findViewById(id);
      if (titleLoginAccount == null) {
        break missingId;
      }

      id = R.id.title_login_password;
      TextView titleLoginPassword = rootView.findViewById(id);
      if (titleLoginPassword == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException after
      // every lookup has passed.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, btnLoginRegister,
          constraintLayout, constraintLayout3, constraintLayout4, edLoginAccount, edLoginPassword,
          guideline7, ivAccount, ivPassword, loginForgetAccount, loginForgetPassword, navView,
          registerTitle, titleLoginAccount, titleLoginPassword);
    }
    // Reached only by a break, so id still names the failed lookup. With btn_login present and
    // btn_login_register absent, the block stops at the second lookup and the message ends with
    // btn_login_register in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
