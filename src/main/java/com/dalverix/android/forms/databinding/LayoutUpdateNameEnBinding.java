/*
 * Wraps the views of the layout_update_name_en layout in one typed holder. Either inflate overload
 * builds the tree and passes its root to bind. bind looks up the three required children in turn,
 * takes the ConstraintLayout root as layoutUpdateNameEn, and returns the holder, or throws naming
 * the first ID it could not find.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

/**
 * Only bind constructs this class, so every public field is non-null and belongs to the same view
 * tree.
 */
public final class LayoutUpdateNameEnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnChangeNameEn;

  @NonNull
  public final ConstraintLayout layoutUpdateNameEn;

  @NonNull
  public final TextView textChangeNameEn;

  @NonNull
  public final TextView textTipNameEn;

  private LayoutUpdateNameEnBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnChangeNameEn, @NonNull ConstraintLayout layoutUpdateNameEn,
      @NonNull TextView textChangeNameEn, @NonNull TextView textTipNameEn) {
    this.rootView = rootView;
    this.btnChangeNameEn = btnChangeNameEn;
    this.layoutUpdateNameEn = layoutUpdateNameEn;
    this.textChangeNameEn = textChangeNameEn;
    this.textTipNameEn = textTipNameEn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateNameEnBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateNameEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_update_name_en, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateNameEnBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so on any break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.btn_change_name_en;
      LinearLayout btnChangeNameEn = rootView.findViewById(id);
      if (btnChangeNameEn == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, before the
      // remaining lookups run.
      ConstraintLayout layoutUpdateNameEn = (ConstraintLayout) rootView;

      id = R.id.text_change_name_en;
      TextView textChangeNameEn = rootView.findViewById(id);
      if (textChangeNameEn == null) {
        break missingId;
      }

      id = R.id.text_tip_name_en;
      TextView textTipNameEn = rootView.findViewById(id);
      if (textTipNameEn == null) {
        break missingId;
      }

      return new LayoutUpdateNameEnBinding((ConstraintLayout) rootView, btnChangeNameEn,
          layoutUpdateNameEn, textChangeNameEn, textTipNameEn);
    }
    // getResourceName gives the full package:type/name form, so a missing text_tip_name yields a
    // message ending in id/text_tip_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
