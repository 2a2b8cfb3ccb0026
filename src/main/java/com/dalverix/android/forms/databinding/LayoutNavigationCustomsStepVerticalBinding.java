/*
 * Holds typed references to the views of the layout_navigation_customs_step_vertical layout, so
 * callers can reach them without their own id lookups. Instances come only from inflate or bind.
 * Both inflate overloads create the view tree and pass its root to bind. bind resolves every
 * required id below that root and calls the private constructor only when all of them resolve. The
 * first id that yields no view ends binding with a NullPointerException naming that id, so a
 * returned binding never holds a null field. The root must be a ConstraintLayout, and customsStep
 * is that same root object rather than a child.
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

public final class LayoutNavigationCustomsStepVerticalBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the view it was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customProcessTitle;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself instead of
   * from a findViewById lookup.
   */
  @NonNull
  public final ConstraintLayout customsStep;

  /**
   * The five guidelines and the numbered image, step-text and time-text groups below are separate
   * fields, each with its own id, numbered 1 to 5 and not held in any array. A sixth entry would
   * need a field, a constructor parameter and a lookup in bind.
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

  /**
   * Bound as a TextView: the result of findViewById is cast to the field's type at the assignment
   * in bind. A view of another class at this id therefore fails there with ClassCastException.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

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
   * Private, so every instance comes from bind, which passes a view it has already found for each
   * parameter.
   */
  private LayoutNavigationCustomsStepVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customProcessTitle, @NonNull ConstraintLayout customsStep,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull ImageView imgCustomsStep1, @NonNull ImageView imgCustomsStep2,
      @NonNull ImageView imgCustomsStep3, @NonNull ImageView imgCustomsStep4,
      @NonNull ImageView imgCustomsStep5, @NonNull TextView line, @NonNull Space spaceBottom,
      @NonNull Space spaceTop, @NonNull TextView textCustomProcessTip,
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
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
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

  /**
   * Returns the view that bind received, so after the inflate overloads this is the inflated
   * layout's own root, never the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes produce no layout params, and the view is
   * left unattached.
   */
  @NonNull
  public static LayoutNavigationCustomsStepVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root itself when attachToParent is
   * true, so bind gets the layout's root rather than the parent. A non-null parent still supplies
   * layout params for that root even when the root is not attached. attachToParent true with a
   * null parent throws NullPointerException at addView.
   */
  @NonNull
  public static LayoutNavigationCustomsStepVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_navigation_customs_step_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves ids in a fixed order inside the labelled block. A miss breaks out with id still
   * holding the failed lookup, and the code after the block turns that id into the exception.
   * findViewById searches the whole subtree under rootView, not only its direct children.
   */
  @NonNull
  public static LayoutNavigationCustomsStepVerticalBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The title is checked before the root is cast. A root lacking this id fails with
      // NullPointerException whatever its class; a root that has it but is not a ConstraintLayout
      // fails with ClassCastException at the next step.
      id = R.id.custom_process_title;
      TextView customProcessTitle = rootView.findViewById(id);
      if (customProcessTitle == null) {
        break missingId;
      }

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

      // The lookup order decides which id the message names. If both line and text_customs_step3
      // are missing, the search stops here, and the exception names line only.
      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = rootView.findViewById(id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = rootView.findViewById(id);
      if (spaceTop == null) {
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

      // Reached only when all 25 lookups found a view. The root is cast again here for rootView,
      // giving the same object as the local customsStep.
      return new LayoutNavigationCustomsStepVerticalBinding((ConstraintLayout) rootView,
          customProcessTitle, customsStep, guideline1, guideline2, guideline3, guideline4,
          guideline5, imgCustomsStep1, imgCustomsStep2, imgCustomsStep3, imgCustomsStep4,
          imgCustomsStep5, line, spaceBottom, spaceTop, textCustomProcessTip, textCustomsStep1,
          textCustomsStep2, textCustomsStep3, textCustomsStep4, textCustomsStep5,
          textCustomsTimeStep1, textCustomsTimeStep2, textCustomsTimeStep3, textCustomsTimeStep4,
          textCustomsTimeStep5);
    }
    // Runs only after a break: getResourceName turns the failed numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
