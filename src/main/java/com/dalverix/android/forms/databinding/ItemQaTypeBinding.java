/*
 * Holds typed references to the views of the item_qa_type layout, so callers do not need repeated
 * lookups. Callers either inflate the layout with one of the two inflate methods or pass an
 * already inflated tree to bind. Both paths end in bind, which finds the four required children by
 * id and passes them, with the LinearLayout root, to the private constructor. A tree that lacks
 * any required id is rejected with a NullPointerException that names that id.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

/**
 * Every view field is final and set once, so after bind returns each one is non-null and can be
 * read without checks.
 */
public final class ItemQaTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final RecyclerView settingQaList;

  @NonNull
  public final Space settingQaSpace;

  @NonNull
  public final TextView settingQaTitle;

  private ItemQaTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnPlus,
      @NonNull RecyclerView settingQaList, @NonNull Space settingQaSpace,
      @NonNull TextView settingQaTitle) {
    this.rootView = rootView;
    this.btnPlus = btnPlus;
    this.settingQaList = settingQaList;
    this.settingQaSpace = settingQaSpace;
    this.settingQaTitle = settingQaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQaTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item view itself rather than
    // the parent; the parent only supplies matching layout parameters.
    View root = inflater.inflate(R.layout.item_qa_type, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQaTypeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_plus;
      ImageView btnPlus = rootView.findViewById(id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.setting_qa_list;
      RecyclerView settingQaList = rootView.findViewById(id);
      if (settingQaList == null) {
        break missingId;
      }

      id = R.id.setting_qa_space;
      Space settingQaSpace = rootView.findViewById(id);
      if (settingQaSpace == null) {
        break missingId;
      }

      id = R.id.setting_qa_title;
      TextView settingQaTitle = rootView.findViewById(id);
      if (settingQaTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every child lookup has passed.
      return new ItemQaTypeBinding((LinearLayout) rootView, btnPlus, settingQaList, settingQaSpace,
          settingQaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
