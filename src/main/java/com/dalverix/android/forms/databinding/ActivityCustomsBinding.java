/*
 * Binds the views of the customs list screen layout, including a scroll area, a RecyclerView list
 * and a set of empty-state views, to typed fields. Callers get an instance from inflate, which
 * inflates the layout and passes its root to bind, or call bind directly on an existing view tree.
 * bind checks each required id in a fixed order and stops at the first one missing, reporting it
 * by resource name. The instance keeps only these references, so it lives as long as the caller
 * holds it.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

/**
 * All eleven view fields plus the root are final and non-null, because bind constructs an instance
 * only after every lookup succeeds.
 */
public final class ActivityCustomsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCustomsMore;

  @NonNull
  public final ImageView btnCustomsSelectedMore;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ScrollView customsArea;

  @NonNull
  public final ImageView customsBack;

  @NonNull
  public final RecyclerView customsList;

  @NonNull
  public final ConstraintLayout customsQueryMore;

  @NonNull
  public final TextView customsTitle;

  /**
   * A ConstraintLayout Group, which toggles visibility of the views it references together.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final TextView queryEmpty;

  @NonNull
  public final TextView textEmptyTip;

  /**
   * Private so that bind is the only way in; the argument order must match the call in bind, since
   * several parameters share a type and a swap would compile silently.
   */
  private ActivityCustomsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCustomsMore, @NonNull ImageView btnCustomsSelectedMore,
      @NonNull ConstraintLayout constraintLayout, @NonNull ScrollView customsArea,
      @NonNull ImageView customsBack, @NonNull RecyclerView customsList,
      @NonNull ConstraintLayout customsQueryMore, @NonNull TextView customsTitle,
      @NonNull Group groupEmpty, @NonNull TextView queryEmpty, @NonNull TextView textEmptyTip) {
    this.rootView = rootView;
    this.btnCustomsMore = btnCustomsMore;
    this.btnCustomsSelectedMore = btnCustomsSelectedMore;
    this.constraintLayout = constraintLayout;
    this.customsArea = customsArea;
    this.customsBack = customsBack;
    this.customsList = customsList;
    this.customsQueryMore = customsQueryMore;
    this.customsTitle = customsTitle;
    this.groupEmpty = groupEmpty;
    this.queryEmpty = queryEmpty;
    this.textEmptyTip = textEmptyTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, already known to be a ConstraintLayout from the cast there.
    return rootView;
  }

  @NonNull
  public static ActivityCustomsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, if given, only supplies layout
    // params, and the addView below does the attaching when requested. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_customs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks to the code after this block, so reaching the return means every
    // lookup succeeded. Lookups run in source order; if both customs_list and query_empty are
    // missing, id is R.id.customs_list when the block exits and only that one is reported.
    missingId: {
      id = R.id.btn_customs_more;
      ImageView btnCustomsMore = rootView.findViewById(id);
      if (btnCustomsMore == null) {
        break missingId;
      }

      id = R.id.btn_customs_selected_more;
      ImageView btnCustomsSelectedMore = rootView.findViewById(id);
      if (btnCustomsSelectedMore == null) {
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
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth in the tree.
      RecyclerView customsList = rootView.findViewById(id);
      if (customsList == null) {
        break missingId;
      }

      id = R.id.customs_query_more;
      ConstraintLayout customsQueryMore = rootView.findViewById(id);
      if (customsQueryMore == null) {
        break missingId;
      }

      id = R.id.customs_title;
      TextView customsTitle = rootView.findViewById(id);
      if (customsTitle == null) {
        break missingId;
      }

      id = R.id.group_empty;
      Group groupEmpty = rootView.findViewById(id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.query_empty;
      TextView queryEmpty = rootView.findViewById(id);
      if (queryEmpty == null) {
        break missingId;
      }

      id = R.id.text_empty_tip;
      TextView textEmptyTip = rootView.findViewById(id);
      if (textEmptyTip == null) {
        break missingId;
      }

      // Casting rootView requires the root to be a ConstraintLayout; otherwise this throws
      // ClassCastException instead of the missing-view error.
      return new ActivityCustomsBinding((ConstraintLayout) rootView, btnCustomsMore,
          btnCustomsSelectedMore, constraintLayout, customsArea, customsBack, customsList,
          customsQueryMore, customsTitle, groupEmpty, queryEmpty, textEmptyTip);
    }
    // Resolves the failed id to its package:type/name form so the NullPointerException message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
