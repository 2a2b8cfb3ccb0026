/*
 * Wraps the activity_customs_multiple layout: a back image, a title, a ScrollView, a RecyclerView
 * list, yes and no buttons, and their container layouts. inflate builds the tree detached,
 * attaches it only on request, and hands it to bind. bind resolves the ten child views by ID
 * before building the holder, and a missing view stops construction with a NullPointerException
 * that names it.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ActivityCustomsMultipleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmNo;

  @NonNull
  public final Button btnConfirmYes;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ScrollView customsArea;

  @NonNull
  public final ImageView customsBack;

  /**
   * Only the reference is held; no adapter is set here, so the list stays empty until the caller
   * attaches one.
   */
  @NonNull
  public final RecyclerView customsList;

  @NonNull
  public final TextView customsTitle;

  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final TextView textView2;

  /**
   * Bound as a Space despite its name, so it carries no text and only takes up room in the layout.
   */
  @NonNull
  public final Space textView3;

  private ActivityCustomsMultipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmNo, @NonNull Button btnConfirmYes,
      @NonNull ConstraintLayout constraintLayout, @NonNull ScrollView customsArea,
      @NonNull ImageView customsBack, @NonNull RecyclerView customsList,
      @NonNull TextView customsTitle, @NonNull ConstraintLayout layoutBtn,
      @NonNull TextView textView2, @NonNull Space textView3) {
    this.rootView = rootView;
    this.btnConfirmNo = btnConfirmNo;
    this.btnConfirmYes = btnConfirmYes;
    this.constraintLayout = constraintLayout;
    this.customsArea = customsArea;
    this.customsBack = customsBack;
    this.customsList = customsList;
    this.customsTitle = customsTitle;
    this.layoutBtn = layoutBtn;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomsMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomsMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters for the root at this point; attaching happens
    // in the next step.
    View root = inflater.inflate(R.layout.activity_customs_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomsMultipleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The lookups run in a fixed order, so when several IDs are absent the one reported is the
    // first in that order; btn_confirm_no, for example, would be reported before customs_list.
    missingId: {
      id = R.id.btn_confirm_no;
      Button btnConfirmNo = rootView.findViewById(id);
      if (btnConfirmNo == null) {
        break missingId;
      }

      id = R.id.btn_confirm_yes;
      Button btnConfirmYes = rootView.findViewById(id);
      if (btnConfirmYes == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.customs_area;
      ScrollView customsArea = rootView.findViewById(id);
      if (customsArea == null) {
        break missingId;
      }

      id = R.id.customs_back;
      ImageView customsBack = rootView.findViewById(id);
      if (customsBack == null) {
        break missingId;
      }

      id = R.id.customs_list;
      RecyclerView customsList = rootView.findViewById(id);
      if (customsList == null) {
        break missingId;
      }

      id = R.id.customs_title;
      TextView customsTitle = rootView.findViewById(id);
      if (customsTitle == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      ConstraintLayout layoutBtn = rootView.findViewById(id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      Space textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // rootView is cast, not looked up, so it must itself be a ConstraintLayout, or this throws
      // ClassCastException even after all ten lookups have passed.
      return new ActivityCustomsMultipleBinding((ConstraintLayout) rootView, btnConfirmNo,
          btnConfirmYes, constraintLayout, customsArea, customsBack, customsList, customsTitle,
          layoutBtn, textView2, textView3);
    }
    // The ID is resolved to a name only on this failure path, so a successful bind does no
    // resource-name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
