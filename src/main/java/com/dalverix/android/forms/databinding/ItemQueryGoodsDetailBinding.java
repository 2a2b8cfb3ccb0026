/*
 * Binds the item_query_goods_detail layout, a ConstraintLayout holding four TextViews, to public
 * final fields. Inflating or binding always goes through bind. bind checks query_date, query_msg,
 * query_note and query_time in that order, and either builds the binding or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ItemQueryGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView queryDate;

  @NonNull
  public final TextView queryMsg;

  @NonNull
  public final TextView queryNote;

  @NonNull
  public final TextView queryTime;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed the id
   * checks.
   */
  private ItemQueryGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView queryDate, @NonNull TextView queryMsg, @NonNull TextView queryNote,
      @NonNull TextView queryTime) {
    this.rootView = rootView;
    this.queryDate = queryDate;
    this.queryMsg = queryMsg;
    this.queryNote = queryNote;
    this.queryTime = queryTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQueryGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the root gets no parent-specific
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQueryGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root handed to bind is the item itself, not the parent.
    View root = inflater.inflate(R.layout.item_query_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQueryGoodsDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // A view found under this id but of a class other than TextView fails with
      // ClassCastException at this assignment rather than being reported as missing.
      id = R.id.query_date;
      TextView queryDate = rootView.findViewById(id);
      if (queryDate == null) {
        break missingId;
      }

      id = R.id.query_msg;
      TextView queryMsg = rootView.findViewById(id);
      if (queryMsg == null) {
        break missingId;
      }

      id = R.id.query_note;
      TextView queryNote = rootView.findViewById(id);
      if (queryNote == null) {
        break missingId;
      }

      id = R.id.query_time;
      TextView queryTime = rootView.findViewById(id);
      if (queryTime == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; the check happens only after all four
      // lookups pass.
      return new ItemQueryGoodsDetailBinding((ConstraintLayout) rootView, queryDate, queryMsg,
          queryNote, queryTime);
    }
    // id keeps the value of the failed lookup because each break happens right after its
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
