/*
 * Binds the layout_navigation_setp1 layout. inflate creates the view tree with attachToRoot false,
 * optionally adds it to the parent, and passes the root to bind. bind looks up six child ids in
 * order and builds the binding only if every one is found, otherwise throwing a
 * NullPointerException that names the first missing id. constraintLayout2 is the root itself, cast
 * rather than looked up, so it and getRoot return the same object.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class LayoutNavigationSetp1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Typed as Guideline, so the view at step_text must be one; any other class makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final Guideline stepText;

  @NonNull
  public final TextView textCenter;

  @NonNull
  public final TextView textStep;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView5;

  private LayoutNavigationSetp1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull Guideline stepText,
      @NonNull TextView textCenter, @NonNull TextView textStep, @NonNull TextView textView10,
      @NonNull TextView textView12, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.stepText = stepText;
    this.textCenter = textCenter;
    this.textStep = textStep;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationSetp1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationSetp1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with NullPointerException. A
    // non-null parent without attaching still supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_navigation_setp1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationSetp1Binding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every id is present.
      ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;

      id = R.id.step_text;
      Guideline stepText = rootView.findViewById(id);
      if (stepText == null) {
        break missingId;
      }

      id = R.id.textCenter;
      TextView textCenter = rootView.findViewById(id);
      if (textCenter == null) {
        break missingId;
      }

      id = R.id.textStep;
      TextView textStep = rootView.findViewById(id);
      if (textStep == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      // The id order decides which missing view the message names. For example, with textCenter
      // and textView5 both absent, bind stops at textCenter and names it.
      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      return new LayoutNavigationSetp1Binding((ConstraintLayout) rootView, constraintLayout2,
          stepText, textCenter, textStep, textView10, textView12, textView5);
    }
    // getResourceName turns the id left by the failed lookup into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
