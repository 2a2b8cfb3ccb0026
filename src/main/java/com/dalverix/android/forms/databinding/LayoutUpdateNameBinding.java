/*
 * Gives typed access to the views of the layout_update_name layout. inflate builds the tree from
 * that layout, attaches it to a parent if asked, and hands the root to bind. bind finds each
 * required child by ID and stores it in an immutable holder. The root must be a ConstraintLayout
 * and is exposed both by getRoot and as layoutUpdateName. A missing child makes bind throw at
 * once.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class LayoutUpdateNameBinding implements ViewBinding {
  /**
   * Same object as layoutUpdateName, since bind takes both from the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgPaymentCodeDetail;

  @NonNull
  public final LinearLayout layoutPaymentCodeDetail;

  @NonNull
  public final ConstraintLayout layoutUpdateName;

  @NonNull
  public final TextView textTipName;

  private LayoutUpdateNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgPaymentCodeDetail,
      @NonNull LinearLayout layoutPaymentCodeDetail, @NonNull ConstraintLayout layoutUpdateName,
      @NonNull TextView textTipName) {
    this.rootView = rootView;
    this.imgPaymentCodeDetail = imgPaymentCodeDetail;
    this.layoutPaymentCodeDetail = layoutPaymentCodeDetail;
    this.layoutUpdateName = layoutUpdateName;
    this.textTipName = textTipName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false returns the layout's own root while still giving it layout
    // params from parent; adding it is done below.
    View root = inflater.inflate(R.layout.layout_update_name, parent, false);
    // When attachToParent is true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateNameBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the error path below, with id still holding
    // the ID that failed.
    missingId: {
      id = R.id.img_payment_code_detail;
      AppCompatImageView imgPaymentCodeDetail = rootView.findViewById(id);
      if (imgPaymentCodeDetail == null) {
        break missingId;
      }

      id = R.id.layout_payment_code_detail;
      LinearLayout layoutPaymentCodeDetail = rootView.findViewById(id);
      if (layoutPaymentCodeDetail == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException
      // rather than the missing-ID error.
      ConstraintLayout layoutUpdateName = (ConstraintLayout) rootView;

      id = R.id.text_tip_name;
      TextView textTipName = rootView.findViewById(id);
      if (textTipName == null) {
        break missingId;
      }

      return new LayoutUpdateNameBinding((ConstraintLayout) rootView, imgPaymentCodeDetail,
          layoutPaymentCodeDetail, layoutUpdateName, textTipName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
