/*
 * Binds R.layout.layout_main_user_def, whose ConstraintLayout root holds two ImageButtons, an
 * ImageView, a Guideline and two TextViews. The inflate overloads inflate the layout and hand its
 * root to bind, and bind can also wrap a root inflated elsewhere. bind checks six IDs in order and
 * stops at the first absent one. Because the constructor is private and called only after every
 * check passes, a built instance has every field set.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class LayoutMainUserDefBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnLogin;

  @NonNull
  public final ImageView btnQa;

  @NonNull
  public final ImageButton btnRegister;

  @NonNull
  public final Guideline guideCenter;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for an ID.
   */
  @NonNull
  public final ConstraintLayout layoutMainUser;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private LayoutMainUserDefBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnLogin, @NonNull ImageView btnQa, @NonNull ImageButton btnRegister,
      @NonNull Guideline guideCenter, @NonNull ConstraintLayout layoutMainUser,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnQa = btnQa;
    this.btnRegister = btnRegister;
    this.guideCenter = guideCenter;
    this.layoutMainUser = layoutMainUser;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainUserDefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainUserDefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. Passing false keeps the return value
    // as the inflated root, which is the view bind needs.
    View root = inflater.inflate(R.layout.layout_main_user_def, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs btn_login, btn_qa, btn_register, guide_center, textView2 and textView3 somewhere in
   * rootView's tree, searched in that order.
   */
  @NonNull
  public static LayoutMainUserDefBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_login;
      ImageButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_qa;
      ImageView btnQa = rootView.findViewById(id);
      if (btnQa == null) {
        break missingId;
      }

      id = R.id.btn_register;
      ImageButton btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.guide_center;
      Guideline guideCenter = rootView.findViewById(id);
      if (guideCenter == null) {
        break missingId;
      }

      ConstraintLayout layoutMainUser = (ConstraintLayout) rootView;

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

      return new LayoutMainUserDefBinding((ConstraintLayout) rootView, btnLogin, btnQa, btnRegister,
          guideCenter, layoutMainUser, textView2, textView3);
    }
    // id still holds the last ID tried. For example, a tree that has btn_login and btn_qa but
    // lacks btn_register is reported as missing btn_register.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
