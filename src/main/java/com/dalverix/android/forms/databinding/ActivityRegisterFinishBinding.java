/*
 * Holds typed references to the views of the activity_register_finish layout, including a
 * BottomNavigationView and several button areas. The inflate overloads build the layout and pass
 * its root to bind, which looks up each required id in a fixed order. bind either returns a
 * binding whose fields are all non-null or throws a NullPointerException naming the first id it
 * could not find. Instances come only from bind, through a private constructor.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalverix.android.forms.R;

/**
 * Every public field is final and filled once by the constructor, so a binding never points at
 * views other than those found by bind.
 */
public final class ActivityRegisterFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnArea;

  @NonNull
  public final Button btnRealTeaching;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final Button btnTeaching;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Declared and looked up as a LinearLayout despite its name, so code treating it as a
   * ConstraintLayout will not compile.
   */
  @NonNull
  public final LinearLayout constraintLayout3;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView2;

  /**
   * A Material BottomNavigationView; like the other views, it must be present in the layout or
   * bind fails.
   */
  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final TextView registerFinish;

  @NonNull
  public final TextView registerFinishTips;

  @NonNull
  public final TextView registerFinishVerifyFail;

  @NonNull
  public final TextView registerTitle;

  @NonNull
  public final TextView settingVerifyProgress;

  /**
   * Both space fields are android.widget.Space views, which reserve room without drawing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceReal;

  @NonNull
  public final LinearLayout state;

  @NonNull
  public final TextView textHome;

  @NonNull
  public final TextView textTeaching;

  @NonNull
  public final TextView tipMessage;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final ConstraintLayout verifyFailBtnArea;

  @NonNull
  public final ConstraintLayout verifySuccessBtnArea;

  /**
   * Stores the root and the 23 looked-up views without checking them; the checks happen in bind.
   */
  private ActivityRegisterFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnArea, @NonNull Button btnRealTeaching, @NonNull Button btnSkip,
      @NonNull Button btnTeaching, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout constraintLayout3, @NonNull ImageView imageView15,
      @NonNull ImageView imageView2, @NonNull BottomNavigationView navView,
      @NonNull TextView registerFinish, @NonNull TextView registerFinishTips,
      @NonNull TextView registerFinishVerifyFail, @NonNull TextView registerTitle,
      @NonNull TextView settingVerifyProgress, @NonNull Space space, @NonNull Space spaceReal,
      @NonNull LinearLayout state, @NonNull TextView textHome, @NonNull TextView textTeaching,
      @NonNull TextView tipMessage, @NonNull TextView tipTitle,
      @NonNull ConstraintLayout verifyFailBtnArea, @NonNull ConstraintLayout verifySuccessBtnArea) {
    this.rootView = rootView;
    this.btnArea = btnArea;
    this.btnRealTeaching = btnRealTeaching;
    this.btnSkip = btnSkip;
    this.btnTeaching = btnTeaching;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.imageView15 = imageView15;
    this.imageView2 = imageView2;
    this.navView = navView;
    this.registerFinish = registerFinish;
    this.registerFinishTips = registerFinishTips;
    this.registerFinishVerifyFail = registerFinishVerifyFail;
    this.registerTitle = registerTitle;
    this.settingVerifyProgress = settingVerifyProgress;
    this.space = space;
    this.spaceReal = spaceReal;
    this.state = state;
    this.textHome = textHome;
    this.textTeaching = textTeaching;
    this.tipMessage = tipMessage;
    this.tipTitle = tipTitle;
    this.verifyFailBtnArea = verifyFailBtnArea;
    this.verifySuccessBtnArea = verifySuccessBtnArea;
  }

  /**
   * Returns the root that bind cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent, leaving the root detached for the caller
   * to place.
   */
  @NonNull
  public static ActivityRegisterFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false; adding to parent
    // happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register_finish, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view under rootView and its descendants; on the first absent id it jumps
   * out of the labeled block to the error path instead of returning.
   */
  @NonNull
  public static ActivityRegisterFinishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is set before each lookup so that a break leaves the failing id in place for the
      // error message.
      id = R.id.btn_area;
      ConstraintLayout btnArea = rootView.findViewById(id);
      if (btnArea == null) {
        break missingId;
      }

      id = R.id.btn_real_teaching;
      Button btnRealTeaching = rootView.findViewById(id);
      if (btnRealTeaching == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_teaching;
      Button btnTeaching = rootView.findViewById(id);
      if (btnTeaching == null) {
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

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.nav_view;
      // The generic findViewById casts to BottomNavigationView here, so a view with this id but
      // another class throws ClassCastException.
      BottomNavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.register_finish;
      TextView registerFinish = rootView.findViewById(id);
      if (registerFinish == null) {
        break missingId;
      }

      id = R.id.register_finish_tips;
      TextView registerFinishTips = rootView.findViewById(id);
      if (registerFinishTips == null) {
        break missingId;
      }

      id = R.id.register_finish_verify_fail;
      TextView registerFinishVerifyFail = rootView.findViewById(id);
      if (registerFinishVerifyFail == null) {
        break missingId;
      }

      id = R.id.registerTitle;
      TextView registerTitle = rootView.findViewById(id);
      if (registerTitle == null) {
        break missingId;
      }

      id = R.id.setting_verify_progress;
      TextView settingVerifyProgress = rootView.findViewById(id);
      if (settingVerifyProgress == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_real;
      Space spaceReal = rootView.findViewById(id);
      if (spaceReal == null) {
        break missingId;
      }

      id = R.id.state;
      LinearLayout state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.text_home;
      TextView textHome = rootView.findViewById(id);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.text_teaching;
      TextView textTeaching = rootView.findViewById(id);
      if (textTeaching == null) {
        break missingId;
      }

      id = R.id.tip_message;
      TextView tipMessage = rootView.findViewById(id);
      if (tipMessage == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = rootView.findViewById(id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.verify_fail_btn_area;
      ConstraintLayout verifyFailBtnArea = rootView.findViewById(id);
      if (verifyFailBtnArea == null) {
        break missingId;
      }

      id = R.id.verify_success_btn_area;
      ConstraintLayout verifySuccessBtnArea = rootView.findViewById(id);
      if (verifySuccessBtnArea == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed; the cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityRegisterFinishBinding((ConstraintLayout) rootView, btnArea,
          btnRealTeaching, btnSkip, btnTeaching, constraintLayout, constraintLayout3, imageView15,
          imageView2, navView, registerFinish, registerFinishTips, registerFinishVerifyFail,
          registerTitle, settingVerifyProgress, space, spaceReal, state, textHome, textTeaching,
          tipMessage, tipTitle, verifyFailBtnArea, verifySuccessBtnArea);
    }
    // Reports only the first missing view in lookup order; if btn_skip were absent, id would hold
    // R.id.btn_skip and the message would end with its resource name, ending in id/btn_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
