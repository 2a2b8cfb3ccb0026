/*
 * Binds R.layout.layout_navigation_customs_step and exposes its ConstraintLayout root plus
 * twenty-five child views. The children are a title TextView, a tip TextView, five Guidelines, two
 * Spaces, a TextView with the ID line, and five numbered sets of an ImageView, a step TextView and
 * a time TextView. The inflate overloads inflate the layout and pass the root to bind. bind
 * searches twenty-five IDs in a fixed order, assigns the root to customsStep by cast, and builds
 * the object only when every lookup succeeds; otherwise it throws NullPointerException naming the
 * first missing ID.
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

import com.dalverix.android.forms.R;

public final class LayoutNavigationCustomsStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customProcessTitle;

  /**
   * Not a child: bind casts the root into this field, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout customsStep;

  /**
   * guideline1 to guideline5 are all required by bind, so removing any one of them from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  /**
   * imgCustomsStep1 to imgCustomsStep5 share their numeric suffix with textCustomsStep and
   * textCustomsTimeStep fields. In this class that suffix is the only link between the three views
   * of a set.
   */
  @NonNull
  public final ImageView imgCustomsStep1;

  @NonNull
  public final ImageView imgCustomsStep2;

  @NonNull
  public final ImageView imgCustomsStep3;

  @NonNull
  public final ImageView imgCustomsStep4;

  @NonNull
  public final ImageView imgCustomsStep5;

  @NonNull
  public final TextView line;

  /**
   * spaceEnd and spaceStart are Space widgets, which take up room without drawing; bind still
   * treats them as required, like every other view.
   */
  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final Space spaceStart;

  @NonNull
  public final TextView textCustomProcessTip;

  @NonNull
  public final TextView textCustomsStep1;

  @NonNull
  public final TextView textCustomsStep2;

  @NonNull
  public final TextView textCustomsStep3;

  @NonNull
  public final TextView textCustomsStep4;

  @NonNull
  public final TextView textCustomsStep5;

  /**
   * The five time TextViews are bound independently of the step TextViews, and nothing in this
   * class reads or sets their text.
   */
  @NonNull
  public final TextView textCustomsTimeStep1;

  @NonNull
  public final TextView textCustomsTimeStep2;

  @NonNull
  public final TextView textCustomsTimeStep3;

  @NonNull
  public final TextView textCustomsTimeStep4;

  @NonNull
  public final TextView textCustomsTimeStep5;

  /**
   * Only bind calls this private constructor, and only after every argument has been found, so
   * each field is non-null.
   */
  private LayoutNavigationCustomsStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customProcessTitle, @NonNull ConstraintLayout customsStep,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull ImageView imgCustomsStep1, @NonNull ImageView imgCustomsStep2,
      @NonNull ImageView imgCustomsStep3, @NonNull ImageView imgCustomsStep4,
      @NonNull ImageView imgCustomsStep5, @NonNull TextView line, @NonNull Space spaceEnd,
      @NonNull Space spaceStart, @NonNull TextView textCustomProcessTip,
      @NonNull TextView textCustomsStep1, @NonNull TextView textCustomsStep2,
      @NonNull TextView textCustomsStep3, @NonNull TextView textCustomsStep4,
      @NonNull TextView textCustomsStep5, @NonNull TextView textCustomsTimeStep1,
      @NonNull TextView textCustomsTimeStep2, @NonNull TextView textCustomsTimeStep3,
      @NonNull TextView textCustomsTimeStep4, @NonNull TextView textCustomsTimeStep5) {
    this.rootView = rootView;
    this.customProcessTitle = customProcessTitle;
    this.customsStep = customsStep;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imgCustomsStep1 = imgCustomsStep1;
    this.imgCustomsStep2 = imgCustomsStep2;
    this.imgCustomsStep3 = imgCustomsStep3;
    this.imgCustomsStep4 = imgCustomsStep4;
    this.imgCustomsStep5 = imgCustomsStep5;
    this.line = line;
    this.spaceEnd = spaceEnd;
    this.spaceStart = spaceStart;
    this.textCustomProcessTip = textCustomProcessTip;
    this.textCustomsStep1 = textCustomsStep1;
    this.textCustomsStep2 = textCustomsStep2;
    this.textCustomsStep3 = textCustomsStep3;
    this.textCustomsStep4 = textCustomsStep4;
    this.textCustomsStep5 = textCustomsStep5;
    this.textCustomsTimeStep1 = textCustomsTimeStep1;
    this.textCustomsTimeStep2 = textCustomsTimeStep2;
    this.textCustomsTimeStep3 = textCustomsTimeStep3;
    this.textCustomsTimeStep4 = textCustomsTimeStep4;
    this.textCustomsTimeStep5 = textCustomsTimeStep5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent; the caller attaches the result through getRoot if
   * needed.
   */
  @NonNull
  public static LayoutNavigationCustomsStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationCustomsStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from returning parent; parent is used only to build layout params
    // for the inflated root.
    View root = inflater.inflate(R.layout.layout_navigation_customs_step, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, or NullPointerException if
   * any of the twenty-five IDs is absent from its tree.
   */
  @NonNull
  public static LayoutNavigationCustomsStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so after a break it names exactly the lookup that
    // failed.
    missingId: {
      id = R.id.custom_process_title;
      TextView customProcessTitle = rootView.findViewById(id);
      if (customProcessTitle == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of the wrong type is detected only after
      // custom_process_title has been found.
      ConstraintLayout customsStep = (ConstraintLayout) rootView;

      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.img_customs_step1;
      ImageView imgCustomsStep1 = rootView.findViewById(id);
      if (imgCustomsStep1 == null) {
        break missingId;
      }

      id = R.id.img_customs_step2;
      ImageView imgCustomsStep2 = rootView.findViewById(id);
      if (imgCustomsStep2 == null) {
        break missingId;
      }

      id = R.id.img_customs_step3;
      ImageView imgCustomsStep3 = rootView.findViewById(id);
      if (imgCustomsStep3 == null) {
        break missingId;
      }

      id = R.id.img_customs_step4;
      ImageView imgCustomsStep4 = rootView.findViewById(id);
      if (imgCustomsStep4 == null) {
        break missingId;
      }

      id = R.id.img_customs_step5;
      ImageView imgCustomsStep5 = rootView.findViewById(id);
      if (imgCustomsStep5 == null) {
        break missingId;
      }

      // The view with ID line is received as a TextView. A view of another type under that ID
      // fails with ClassCastException at this assignment, before the null check is reached.
      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.space_end;
      Space spaceEnd = rootView.findViewById(id);
      if (spaceEnd == null) {
        break missingId;
      }

      id = R.id.space_start;
      Space spaceStart = rootView.findViewById(id);
      if (spaceStart == null) {
        break missingId;
      }

      id = R.id.text_custom_process_tip;
      TextView textCustomProcessTip = rootView.findViewById(id);
      if (textCustomProcessTip == null) {
        break missingId;
      }

      id = R.id.text_customs_step1;
      TextView textCustomsStep1 = rootView.findViewById(id);
      if (textCustomsStep1 == null) {
        break missingId;
      }

      id = R.id.text_customs_step2;
      TextView textCustomsStep2 = rootView.findViewById(id);
      if (textCustomsStep2 == null) {
        break missingId;
      }

      id = R.id.text_customs_step3;
      TextView textCustomsStep3 = rootView.findViewById(id);
      if (textCustomsStep3 == null) {
        break missingId;
      }

      id = R.id.text_customs_step4;
      TextView textCustomsStep4 = rootView.findViewById(id);
      if (textCustomsStep4 == null) {
        break missingId;
      }

      id = R.id.text_customs_step5;
      TextView textCustomsStep5 = rootView.findViewById(id);
      if (textCustomsStep5 == null) {
        break missingId;
      }

      // The time views are searched last, so if a step TextView and a time TextView are both
      // missing, the step one is reported.
      id = R.id.text_customs_time_step1;
      TextView textCustomsTimeStep1 = rootView.findViewById(id);
      if (textCustomsTimeStep1 == null) {
        break missingId;
      }

      id = R.id.text_customs_time_step2;
      TextView textCustomsTimeStep2 = rootView.findViewById(id);
      if (textCustomsTimeStep2 == null) {
        break missingId;
      }

      id = R.id.text_customs_time_step3;
      TextView textCustomsTimeStep3 = rootView.findViewById(id);
      if (textCustomsTimeStep3 == null) {
        break missingId;
      }

      id = R.id.text_customs_time_step4;
      TextView textCustomsTimeStep4 = rootView.findViewById(id);
      if (textCustomsTimeStep4 == null) {
        break missingId;
      }

      id = R.id.text_customs_time_step5;
      TextView textCustomsTimeStep5 = rootView.findViewById(id);
      if (textCustomsTimeStep5 == null) {
        break missingId;
      }

      // rootView is cast again here. The earlier cast already proved its type, so this one cannot
      // fail.
      return new LayoutNavigationCustomsStepBinding((ConstraintLayout) rootView, customProcessTitle,
          customsStep, guideline1, guideline2, guideline3, guideline4, guideline5, imgCustomsStep1,
          imgCustomsStep2, imgCustomsStep3, imgCustomsStep4, imgCustomsStep5, line, spaceEnd,
          spaceStart, textCustomProcessTip, textCustomsStep1, textCustomsStep2, textCustomsStep3,
          textCustomsStep4, textCustomsStep5, textCustomsTimeStep1, textCustomsTimeStep2,
          textCustomsTimeStep3, textCustomsTimeStep4, textCustomsTimeStep5);
    }
    // Example: if only text_customs_step3 is missing, seventeen lookups succeed and the eighteenth
    // breaks with id = R.id.text_customs_step3. The remaining seven lookups are skipped, and the
    // message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
