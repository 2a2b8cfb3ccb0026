/*
 * Binds the item_customs_process layout, two guidelines and three text views, to final fields.
 * inflate creates the view tree and can add it to a parent before calling bind. bind finds each ID
 * under the root and throws on the first missing one; otherwise it builds the binding with the
 * root cast to ConstraintLayout.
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

public final class ItemCustomsProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are ConstraintLayout helpers that only anchor constraints and draw nothing, yet
   * bind still requires both to be present.
   */
  @NonNull
  public final Guideline guidelineEnd2;

  @NonNull
  public final Guideline guidelineStart2;

  @NonNull
  public final TextView textCustomsProcessDate;

  @NonNull
  public final TextView textCustomsProcessState;

  @NonNull
  public final TextView textCustomsProcessTime;

  private ItemCustomsProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd2, @NonNull Guideline guidelineStart2,
      @NonNull TextView textCustomsProcessDate, @NonNull TextView textCustomsProcessState,
      @NonNull TextView textCustomsProcessTime) {
    this.rootView = rootView;
    this.guidelineEnd2 = guidelineEnd2;
    this.guidelineStart2 = guidelineStart2;
    this.textCustomsProcessDate = textCustomsProcessDate;
    this.textCustomsProcessState = textCustomsProcessState;
    this.textCustomsProcessTime = textCustomsProcessTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomsProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomsProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view the inflated root rather than the parent; the parent,
    // if non-null, still shapes the root's layout params. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_customs_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomsProcessBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Example: a layout lacking guideline_start2 passes the first lookup, sets id to
    // R.id.guideline_start2 and breaks, so the text views are never looked up.
    missingId: {
      id = R.id.guideline_end2;
      Guideline guidelineEnd2 = rootView.findViewById(id);
      if (guidelineEnd2 == null) {
        break missingId;
      }

      id = R.id.guideline_start2;
      Guideline guidelineStart2 = rootView.findViewById(id);
      if (guidelineStart2 == null) {
        break missingId;
      }

      id = R.id.text_customs_process_date;
      TextView textCustomsProcessDate = rootView.findViewById(id);
      if (textCustomsProcessDate == null) {
        break missingId;
      }

      id = R.id.text_customs_process_state;
      TextView textCustomsProcessState = rootView.findViewById(id);
      if (textCustomsProcessState == null) {
        break missingId;
      }

      id = R.id.text_customs_process_time;
      TextView textCustomsProcessTime = rootView.findViewById(id);
      if (textCustomsProcessTime == null) {
        break missingId;
      }

      return new ItemCustomsProcessBinding((ConstraintLayout) rootView, guidelineEnd2,
          guidelineStart2, textCustomsProcessDate, textCustomsProcessState, textCustomsProcessTime);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
