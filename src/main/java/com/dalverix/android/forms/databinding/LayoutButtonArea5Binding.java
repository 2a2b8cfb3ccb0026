/*
 * View binding for layout_button_area_5 that holds the root ConstraintLayout, two buttons, a label
 * and two Space views as final fields. inflate loads the layout and hands it to bind. bind checks
 * each child id in turn and creates the holder only when every one is present. The first missing
 * id is reported by name in a NullPointerException.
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

public final class LayoutButtonArea5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCustomsBack;

  @NonNull
  public final Button btnCustomsConfirm;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Space textView3;

  @NonNull
  public final Space textView4;

  private LayoutButtonArea5Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCustomsBack, @NonNull Button btnCustomsConfirm,
      @NonNull TextView textView2, @NonNull Space textView3, @NonNull Space textView4) {
    this.rootView = rootView;
    this.btnCustomsBack = btnCustomsBack;
    this.btnCustomsConfirm = btnCustomsConfirm;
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
  public static LayoutButtonArea5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached until the caller adds getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonArea5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_button_area_5, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent is fine while attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonArea5Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_customs_back;
      Button btnCustomsBack = rootView.findViewById(id);
      if (btnCustomsBack == null) {
        break missingId;
      }

      id = R.id.btn_customs_confirm;
      Button btnCustomsConfirm = rootView.findViewById(id);
      if (btnCustomsConfirm == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // textView3 and textView4 are assigned to Space, so findViewById throws ClassCastException
      // if either id belongs to another view type.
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

      return new LayoutButtonArea5Binding((ConstraintLayout) rootView, btnCustomsBack,
          btnCustomsConfirm, textView2, textView3, textView4);
    }
    // getResourceName gives the package:type/entry form of the id that stopped the block. It
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
