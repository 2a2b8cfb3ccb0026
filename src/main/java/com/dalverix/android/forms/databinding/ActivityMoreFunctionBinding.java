/*
 * Binds the activity_more_function layout to typed references for its thirty-two child views under
 * a ConstraintLayout root: sixteen ImageViews, nine ConstraintLayouts, two LinearLayouts and five
 * TextViews. Both inflate methods funnel into bind, which can also wrap a root that is already
 * inflated. bind looks up each id once, in a fixed order, and creates the object only when all
 * thirty-two are present. When one is absent it throws with that view's resource name, so a layout
 * edit that drops or renames a view fails at bind time rather than later at first use.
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
 * Only bind calls the private constructor, so every public field is final, set exactly once and
 * never null on a live instance.
 */
public final class ActivityMoreFunctionBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns it as is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeApp;

  /**
   * R.id values are shared across the app, so R.id.constraintLayout is the same integer used by
   * the other binding in this package; each binding searches only the tree under its own root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed ConstraintLayout here, while ActivityMessageConfirmNoBinding types its constraintLayout3
   * as LinearLayout; a shared id name does not fix a view class, and a mismatch throws
   * ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imMoreContactUs;

  @NonNull
  public final ImageView imMoreLogout;

  @NonNull
  public final ImageView imMorePublish;

  @NonNull
  public final ImageView imMoreQuestion;

  @NonNull
  public final ImageView imMoreScore;

  @NonNull
  public final ImageView imMoreTeach;

  @NonNull
  public final ImageView imMoreTextService;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final TextView logoutLine;

  @NonNull
  public final ImageView moreBack;

  /**
   * First of seven ConstraintLayouts named more*, bound alongside seven ImageViews named imMore*;
   * each member of both sets is looked up on its own, and any one missing makes bind fail.
   */
  @NonNull
  public final ConstraintLayout moreContactUs;

  @NonNull
  public final TextView moreDeviceTitle;

  @NonNull
  public final ConstraintLayout moreLogout;

  @NonNull
  public final ConstraintLayout morePublish;

  @NonNull
  public final ConstraintLayout moreQuestion;

  @NonNull
  public final ConstraintLayout moreScore;

  @NonNull
  public final ConstraintLayout moreTeach;

  @NonNull
  public final ConstraintLayout moreTextService;

  @NonNull
  public final TextView moreTitle;

  @NonNull
  public final TextView moreVersion;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final ImageView toggleClose;

  /**
   * Parameter order mirrors field order and the argument list in bind. With sixteen ImageView
   * parameters, many of them adjacent, a reordered call still compiles and quietly binds the wrong
   * view.
   */
  private ActivityMoreFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeApp, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imMoreContactUs,
      @NonNull ImageView imMoreLogout, @NonNull ImageView imMorePublish,
      @NonNull ImageView imMoreQuestion, @NonNull ImageView imMoreScore,
      @NonNull ImageView imMoreTeach, @NonNull ImageView imMoreTextService,
      @NonNull ImageView imageView, @NonNull ImageView imageView10, @NonNull ImageView imageView11,
      @NonNull ImageView imageView12, @NonNull ImageView imageView3, @NonNull ImageView imageView7,
      @NonNull LinearLayout linearLayout13, @NonNull LinearLayout linearLayout14,
      @NonNull TextView logoutLine, @NonNull ImageView moreBack,
      @NonNull ConstraintLayout moreContactUs, @NonNull TextView moreDeviceTitle,
      @NonNull ConstraintLayout moreLogout, @NonNull ConstraintLayout morePublish,
      @NonNull ConstraintLayout moreQuestion, @NonNull ConstraintLayout moreScore,
      @NonNull ConstraintLayout moreTeach, @NonNull ConstraintLayout moreTextService,
      @NonNull TextView moreTitle, @NonNull TextView moreVersion, @NonNull TextView textView8,
      @NonNull ImageView toggleClose) {
    this.rootView = rootView;
    this.closeApp = closeApp;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.imMoreContactUs = imMoreContactUs;
    this.imMoreLogout = imMoreLogout;
    this.imMorePublish = imMorePublish;
    this.imMoreQuestion = imMoreQuestion;
    this.imMoreScore = imMoreScore;
    this.imMoreTeach = imMoreTeach;
    this.imMoreTextService = imMoreTextService;
    this.imageView = imageView;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView3 = imageView3;
    this.imageView7 = imageView7;
    this.linearLayout13 = linearLayout13;
    this.linearLayout14 = linearLayout14;
    this.logoutLine = logoutLine;
    this.moreBack = moreBack;
    this.moreContactUs = moreContactUs;
    this.moreDeviceTitle = moreDeviceTitle;
    this.moreLogout = moreLogout;
    this.morePublish = morePublish;
    this.moreQuestion = moreQuestion;
    this.moreScore = moreScore;
    this.moreTeach = moreTeach;
    this.moreTextService = moreTextService;
    this.moreTitle = moreTitle;
    this.moreVersion = moreVersion;
    this.textView8 = textView8;
    this.toggleClose = toggleClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root itself; with true, it would
    // return the parent, and bind would then look up ids and cast from the parent instead.
    View root = inflater.inflate(R.layout.activity_more_function, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreFunctionBinding bind(@NonNull View rootView) {
    // Look up every required view; the first one missing is reported by its resource name.
    int id;
    // A break leaves this block with id holding the view that was not found; falling through is
    // impossible on success because the block ends in a return.
    missingId: {
      // Lookups follow the text order of id names, character by character: im_more_text_service
      // precedes imageView because '_' sorts before 'a', and imageView10 precedes imageView3. When
      // several views are absent, the first in this order is the one reported.
      id = R.id.close_app;
      // Assigning the result to an ImageView local checks the view's class, so an id that belongs
      // to another kind of view throws ClassCastException rather than reaching the missing-view
      // path.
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

      id = R.id.im_more_contact_us;
      ImageView imMoreContactUs = rootView.findViewById(id);
      if (imMoreContactUs == null) {
        break missingId;
      }

      id = R.id.im_more_logout;
      ImageView imMoreLogout = rootView.findViewById(id);
      if (imMoreLogout == null) {
        break missingId;
      }

      id = R.id.im_more_publish;
      ImageView imMorePublish = rootView.findViewById(id);
      if (imMorePublish == null) {
        break missingId;
      }

      id = R.id.im_more_question;
      ImageView imMoreQuestion = rootView.findViewById(id);
      if (imMoreQuestion == null) {
        break missingId;
      }

      id = R.id.im_more_score;
      ImageView imMoreScore = rootView.findViewById(id);
      if (imMoreScore == null) {
        break missingId;
      }

      id = R.id.im_more_teach;
      ImageView imMoreTeach = rootView.findViewById(id);
      if (imMoreTeach == null) {
        break missingId;
      }

      id = R.id.im_more_text_service;
      ImageView imMoreTextService = rootView.findViewById(id);
      if (imMoreTextService == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = rootView.findViewById(id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = rootView.findViewById(id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.logout_line;
      TextView logoutLine = rootView.findViewById(id);
      if (logoutLine == null) {
        break missingId;
      }

      id = R.id.more_back;
      ImageView moreBack = rootView.findViewById(id);
      if (moreBack == null) {
        break missingId;
      }

      id = R.id.more_contact_us;
      ConstraintLayout moreContactUs = rootView.findViewById(id);
      if (moreContactUs == null) {
        break missingId;
      }

      id = R.id.more_device_title;
      TextView moreDeviceTitle = rootView.findViewById(id);
      if (moreDeviceTitle == null) {
        break missingId;
      }

      id = R.id.more_logout;
      ConstraintLayout moreLogout = rootView.findViewById(id);
      if (moreLogout == null) {
        break missingId;
      }

      id = R.id.more_publish;
      ConstraintLayout morePublish = rootView.findViewById(id);
      if (morePublish == null) {
        break missingId;
      }

      id = R.id.more_question;
      ConstraintLayout moreQuestion = rootView.findViewById(id);
      if (moreQuestion == null) {
        break missingId;
      }

      id = R.id.more_score;
      ConstraintLayout moreScore = rootView.findViewById(id);
      if (moreScore == null) {
        break missingId;
      }

      id = R.id.more_teach;
      ConstraintLayout moreTeach = rootView.findViewById(id);
      if (moreTeach == null) {
        break missingId;
      }

      id = R.id.more_text_service;
      ConstraintLayout moreTextService = rootView.findViewById(id);
      if (moreTextService == null) {
        break missingId;
      }

      id = R.id.more_title;
      TextView moreTitle = rootView.findViewById(id);
      if (moreTitle == null) {
        break missingId;
      }

      id = R.id.more_version;
      TextView moreVersion = rootView.findViewById(id);
      if (moreVersion == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.toggle_close;
      ImageView toggleClose = rootView.findViewById(id);
      if (toggleClose == null) {
        break missingId;
      }

      // The root cast happens only after all thirty-two lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityMoreFunctionBinding((ConstraintLayout) rootView, closeApp, constraintLayout,
          constraintLayout3, imMoreContactUs, imMoreLogout, imMorePublish, imMoreQuestion,
          imMoreScore, imMoreTeach, imMoreTextService, imageView, imageView10, imageView11,
          imageView12, imageView3, imageView7, linearLayout13, linearLayout14, logoutLine, moreBack,
          moreContactUs, moreDeviceTitle, moreLogout, morePublish, moreQuestion, moreScore,
          moreTeach, moreTextService, moreTitle, moreVersion, textView8, toggleClose);
    }
    // Reached only through a break, with id naming the absent view. The message carries the full
    // resource name, e.g. "com.dalverix.android.forms:id/toggle_close".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception, never returning null, means callers of bind and both inflate
    // methods cannot get back an object with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
