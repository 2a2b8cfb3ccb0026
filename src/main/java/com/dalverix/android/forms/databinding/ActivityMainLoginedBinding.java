/*
 * Binds the views of the activity_main_logined layout into typed fields, following the same
 * inflate-then-bind path as the main-screen binding. Unlike that binding, it splits views into
 * required ones, whose absence makes bind throw, and optional ones, which are stored as null when
 * the layout lacks them. The view under R.id.layout_button is wrapped in its own nested
 * LayoutMainFunScaleBinding, so its children are reached through that object rather than through
 * fields here.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalverix.android.forms.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityMainLoginedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ConstraintLayout container;

  @Nullable
  public final ImageView imageLine;

  @Nullable
  public final Guideline imageLineBottomGuide;

  /**
   * Holds the nested binding rather than the raw view; it is null when the tree has no
   * R.id.layout_button.
   */
  @Nullable
  public final LayoutMainFunScaleBinding layoutButton;

  @Nullable
  public final ConstraintLayout layoutMainFun;

  @Nullable
  public final ConstraintLayout layoutMainUser;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Space marginSpacer;

  @NonNull
  public final TextView messageAmount;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ImageView notice;

  @NonNull
  public final ImageView setting;

  private ActivityMainLoginedBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager banner, @NonNull ConstraintLayout container,
      @Nullable ImageView imageLine, @Nullable Guideline imageLineBottomGuide,
      @Nullable LayoutMainFunScaleBinding layoutButton, @Nullable ConstraintLayout layoutMainFun,
      @Nullable ConstraintLayout layoutMainUser, @NonNull ImageView logo,
      @NonNull Space marginSpacer, @NonNull TextView messageAmount,
      @NonNull BottomNavigationView navView, @NonNull ImageView notice,
      @NonNull ImageView setting) {
    this.rootView = rootView;
    this.banner = banner;
    this.container = container;
    this.imageLine = imageLine;
    this.imageLineBottomGuide = imageLineBottomGuide;
    this.layoutButton = layoutButton;
    this.layoutMainFun = layoutMainFun;
    this.layoutMainUser = layoutMainUser;
    this.logo = logo;
    this.marginSpacer = marginSpacer;
    this.messageAmount = messageAmount;
    this.navView = navView;
    this.notice = notice;
    this.setting = setting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainLoginedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same contract as the main-screen binding: the parent only supplies layout params to the
   * inflater, attachment is the explicit addView, and attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityMainLoginedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_logined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLoginedBinding bind(@NonNull View rootView) {
    // Required views are checked in turn; the image line, its guide, the button layout and the
    // two main layouts are optional and may be null.
    int id;
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = (BannerViewPager) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // Taken from the root itself, so container and getRoot() are one object and need no null
      // check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Optional lookups pass the ID straight to findViewById and leave id untouched, so they can
      // never be the ID named in the exception.
      ImageView imageLine = (ImageView) rootView.findViewById(R.id.image_line);

      Guideline imageLineBottomGuide = (Guideline) rootView.findViewById(R.id.image_line_bottom_guide);

      View layoutButton = rootView.findViewById(R.id.layout_button);
      LayoutMainFunScaleBinding binding_layoutButton;
      // Only a found view is handed to the nested bind; when the view is absent, the field is null
      // rather than a binding over nothing.
      if (layoutButton != null) {
        binding_layoutButton = LayoutMainFunScaleBinding.bind(layoutButton);
      } else {
        binding_layoutButton = null;
      }

      ConstraintLayout layoutMainFun = (ConstraintLayout) rootView.findViewById(R.id.layout_main_fun);

      ConstraintLayout layoutMainUser = (ConstraintLayout) rootView.findViewById(R.id.layout_main_user);

      // From here on id again tracks the current required view for the error path.
      id = R.id.logo;
      ImageView logo = (ImageView) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.marginSpacer;
      Space marginSpacer = (Space) rootView.findViewById(id);
      if (marginSpacer == null) {
        break missingId;
      }

      id = R.id.message_amount;
      TextView messageAmount = (TextView) rootView.findViewById(id);
      if (messageAmount == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = (BottomNavigationView) rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.notice;
      ImageView notice = (ImageView) rootView.findViewById(id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = (ImageView) rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      return new ActivityMainLoginedBinding((ConstraintLayout) rootView, banner, container,
          imageLine, imageLineBottomGuide, binding_layoutButton, layoutMainFun, layoutMainUser, logo,
          marginSpacer, messageAmount, navView, notice, setting);
    }
    // id holds the last required ID assigned before the break. For example, a missing R.id.notice
    // is reported as com.dalverix.android.forms:id/notice, which means banner, logo, marginSpacer,
    // message_amount and nav_view were all found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
