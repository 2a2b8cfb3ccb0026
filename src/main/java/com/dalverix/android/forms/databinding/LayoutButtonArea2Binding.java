/*
 * Binds the layout_button_area_2 layout, a ConstraintLayout holding two Buttons, one TextView and
 * two Space views, to five final fields. The inflate methods inflate the layout and pass the
 * result to bind. bind resolves the ids in order and either builds the binding or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class LayoutButtonArea2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnCustomsCancel;

  @NonNull
  public final TextView textView2;

  /**
   * Typed as Space despite its name, so the layout must put a Space under R.id.textView3, or the
   * lookup throws ClassCastException.
   */
  @NonNull
  public final Space textView3;

  /**
   * Also a Space; the same type rule holds for R.id.textView4.
   */
  @NonNull
  public final Space textView4;

  /**
   * Stores the references as given; the non-null guarantee comes from bind, the only caller.
   */
  private LayoutButtonArea2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnCustomsCancel, @NonNull TextView textView2,
      @NonNull Space textView3, @NonNull Space textView4) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnCustomsCancel = btnCustomsCancel;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonArea2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonArea2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the item root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.layout_button_area_2, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonArea2Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_customs_cancel;
      Button btnCustomsCancel = rootView.findViewById(id);
      if (btnCustomsCancel == null) {
        break missingId;
      }

      // A TextView is required under R.id.textView2; another view class fails at this assignment
      // instead of being reported as missing.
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

      id = R.id.textView4;
      Space textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      // All five references are non-null here; the root must be a ConstraintLayout for the cast to
      // pass.
      return new LayoutButtonArea2Binding((ConstraintLayout) rootView, btnConfirm, btnCustomsCancel,
          textView2, textView3, textView4);
    }
    // id holds the failed id, which getResourceName turns into a package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
