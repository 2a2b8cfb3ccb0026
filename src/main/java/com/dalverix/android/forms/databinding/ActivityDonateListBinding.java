/*
 * Keeps typed references to the donate list screen: a search row with an EditText and an
 * ImageView, a RecyclerView list, a TextView queryEmpty, and a confirm area with a Button. inflate
 * builds the tree without letting the inflater attach it, optionally adds it to a parent, then
 * calls bind. bind resolves each id in a fixed order and fails on the first one that is absent.
 * Fields are plain references, so filling the list, reacting to search text and choosing what to
 * show are left to the caller.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

/**
 * Instances are created only through bind, since the constructor is private and every field is
 * final.
 */
public final class ActivityDonateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnArea;

  /**
   * The confirm action is split across views: btnConfirm is a Button inside the btnArea container,
   * and textConfirm is a separate TextView.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView donateBack;

  @NonNull
  public final RecyclerView donateList;

  @NonNull
  public final TextView donateTitle;

  /**
   * Only a reference to the input is kept; no text listener is attached here, so search behaviour
   * comes from whoever uses this binding.
   */
  @NonNull
  public final EditText edDonateSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * A LinearLayout, unlike the other containers here, which are ConstraintLayouts.
   */
  @NonNull
  public final LinearLayout layoutDonates;

  /**
   * A plain TextView; nothing in this class changes its visibility or text.
   */
  @NonNull
  public final TextView queryEmpty;

  @NonNull
  public final ConstraintLayout searchArea;

  @NonNull
  public final TextView textConfirm;

  /**
   * A Space takes room in the layout but draws nothing.
   */
  @NonNull
  public final Space textSpace2;

  private ActivityDonateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnArea, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView donateBack,
      @NonNull RecyclerView donateList, @NonNull TextView donateTitle,
      @NonNull EditText edDonateSearch, @NonNull ImageView ivSearch,
      @NonNull LinearLayout layoutDonates, @NonNull TextView queryEmpty,
      @NonNull ConstraintLayout searchArea, @NonNull TextView textConfirm,
      @NonNull Space textSpace2) {
    this.rootView = rootView;
    this.btnArea = btnArea;
    this.btnConfirm = btnConfirm;
    this.constraintLayout = constraintLayout;
    this.donateBack = donateBack;
    this.donateList = donateList;
    this.donateTitle = donateTitle;
    this.edDonateSearch = edDonateSearch;
    this.ivSearch = ivSearch;
    this.layoutDonates = layoutDonates;
    this.queryEmpty = queryEmpty;
    this.searchArea = searchArea;
    this.textConfirm = textConfirm;
    this.textSpace2 = textSpace2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root; attaching, if asked for, is done just below.
    View root = inflater.inflate(R.layout.activity_donate_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, and runs before bind, so a
      // failing bind still leaves the tree attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonateListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so on a break it names the view that failed; a null from the
    // iv_search lookup leaves id equal to R.id.iv_search.
    missingId: {
      id = R.id.btn_area;
      ConstraintLayout btnArea = (ConstraintLayout) rootView.findViewById(id);
      if (btnArea == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.donate_back;
      ImageView donateBack = (ImageView) rootView.findViewById(id);
      if (donateBack == null) {
        break missingId;
      }

      id = R.id.donate_list;
      // Each result is cast to its field type, so a view of another type under this id throws
      // ClassCastException, not the missing-view error.
      RecyclerView donateList = (RecyclerView) rootView.findViewById(id);
      if (donateList == null) {
        break missingId;
      }

      id = R.id.donate_title;
      TextView donateTitle = (TextView) rootView.findViewById(id);
      if (donateTitle == null) {
        break missingId;
      }

      id = R.id.ed_donate_search;
      EditText edDonateSearch = (EditText) rootView.findViewById(id);
      if (edDonateSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_donates;
      LinearLayout layoutDonates = (LinearLayout) rootView.findViewById(id);
      if (layoutDonates == null) {
        break missingId;
      }

      id = R.id.query_empty;
      TextView queryEmpty = (TextView) rootView.findViewById(id);
      if (queryEmpty == null) {
        break missingId;
      }

      id = R.id.search_area;
      ConstraintLayout searchArea = (ConstraintLayout) rootView.findViewById(id);
      if (searchArea == null) {
        break missingId;
      }

      id = R.id.text_confirm;
      TextView textConfirm = (TextView) rootView.findViewById(id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.text_space2;
      Space textSpace2 = (Space) rootView.findViewById(id);
      if (textSpace2 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; casting the root here throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityDonateListBinding((ConstraintLayout) rootView, btnArea, btnConfirm,
          constraintLayout, donateBack, donateList, donateTitle, edDonateSearch, ivSearch,
          layoutDonates, queryEmpty, searchArea, textConfirm, textSpace2);
    }
    // getResourceName yields "package:type/entry", e.g. "com.dalverix.android.forms:id/btn_area".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the failing one never run, so only one missing id is reported per attempt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
