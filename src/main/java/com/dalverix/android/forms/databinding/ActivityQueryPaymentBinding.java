/*
 * Wraps the query-payment screen's layout so its widgets can be reached as fields. inflate builds
 * the tree from R.layout.activity_query_payment and always ends in bind. bind looks up seventeen
 * child views by ID and hands them, with the root, to the private constructor. Because bind either
 * returns a fully filled instance or throws, no instance ever holds a null widget. getRoot returns
 * the root, which must be a ConstraintLayout.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

/**
 * Every reference is final and set once in the constructor, so the binding never follows later
 * changes to the view tree.
 */
public final class ActivityQueryPaymentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout there; it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnArea;

  @NonNull
  public final Button btnMultiple;

  /**
   * A ConstraintLayout Group: setting its visibility also sets the visibility of each view it
   * references, so one call shows or hides a whole set.
   */
  @NonNull
  public final Group btnMultipleGroup;

  @NonNull
  public final Button btnQueryMore;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Group groupQueryEmpty;

  @NonNull
  public final ImageView imageMultiple;

  @NonNull
  public final ImageView queryBack;

  @NonNull
  public final TextView queryEmpty;

  @NonNull
  public final TextView queryEmptyTip;

  @NonNull
  public final ScrollView queryPaymentArea;

  @NonNull
  public final RecyclerView queryPaymentList;

  @NonNull
  public final TextView queryPaymentTitle;

  @NonNull
  public final TextView textMultiple;

  /**
   * Despite its name, this ID resolves to a Space, which takes layout room but draws nothing;
   * textView5 is the same.
   */
  @NonNull
  public final Space textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final Space textView5;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument unchecked
   * because bind has already rejected nulls, and its parameter order must match the argument order
   * in bind.
   */
  private ActivityQueryPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnArea, @NonNull Button btnMultiple,
      @NonNull Group btnMultipleGroup, @NonNull Button btnQueryMore,
      @NonNull ConstraintLayout constraintLayout, @NonNull Group groupQueryEmpty,
      @NonNull ImageView imageMultiple, @NonNull ImageView queryBack, @NonNull TextView queryEmpty,
      @NonNull TextView queryEmptyTip, @NonNull ScrollView queryPaymentArea,
      @NonNull RecyclerView queryPaymentList, @NonNull TextView queryPaymentTitle,
      @NonNull TextView textMultiple, @NonNull Space textView3, @NonNull TextView textView4,
      @NonNull Space textView5) {
    this.rootView = rootView;
    this.btnArea = btnArea;
    this.btnMultiple = btnMultiple;
    this.btnMultipleGroup = btnMultipleGroup;
    this.btnQueryMore = btnQueryMore;
    this.constraintLayout = constraintLayout;
    this.groupQueryEmpty = groupQueryEmpty;
    this.imageMultiple = imageMultiple;
    this.queryBack = queryBack;
    this.queryEmpty = queryEmpty;
    this.queryEmptyTip = queryEmptyTip;
    this.queryPaymentArea = queryPaymentArea;
    this.queryPaymentList = queryPaymentList;
    this.queryPaymentTitle = queryPaymentTitle;
    this.textMultiple = textMultiple;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, typed as ConstraintLayout rather than the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ActivityQueryPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to turn the root's layout_ attributes into
    // LayoutParams, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a given parent only supplies LayoutParams here, and attaching
    // is done by the addView below.
    View root = inflater.inflate(R.layout.activity_query_payment, parent, false);
    // A parent is required whenever attachToParent is true, since addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing ID throws while the root already sits inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityQueryPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed null check breaks out of this labelled block, skipping the return and landing on
    // the throw with id still set to the ID that failed.
    missingId: {
      // Checks run in ID-name order: if btn_area and query_back are both absent, only btn_area is
      // named and query_back is never looked up.
      id = R.id.btn_area;
      // findViewById is generic, so this assignment casts to the declared type; a view with this
      // ID but another class throws ClassCastException instead of reaching the null check.
      ConstraintLayout btnArea = rootView.findViewById(id);
      if (btnArea == null) {
        break missingId;
      }

      id = R.id.btn_multiple;
      Button btnMultiple = rootView.findViewById(id);
      if (btnMultiple == null) {
        break missingId;
      }

      id = R.id.btn_multiple_group;
      Group btnMultipleGroup = rootView.findViewById(id);
      if (btnMultipleGroup == null) {
        break missingId;
      }

      id = R.id.btn_query_more;
      Button btnQueryMore = rootView.findViewById(id);
      if (btnQueryMore == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.group_query_empty;
      Group groupQueryEmpty = rootView.findViewById(id);
      if (groupQueryEmpty == null) {
        break missingId;
      }

      id = R.id.image_multiple;
      ImageView imageMultiple = rootView.findViewById(id);
      if (imageMultiple == null) {
        break missingId;
      }

      id = R.id.query_back;
      ImageView queryBack = rootView.findViewById(id);
      if (queryBack == null) {
        break missingId;
      }

      id = R.id.query_empty;
      TextView queryEmpty = rootView.findViewById(id);
      if (queryEmpty == null) {
        break missingId;
      }

      id = R.id.query_empty_tip;
      TextView queryEmptyTip = rootView.findViewById(id);
      if (queryEmptyTip == null) {
        break missingId;
      }

      id = R.id.query_payment_area;
      ScrollView queryPaymentArea = rootView.findViewById(id);
      if (queryPaymentArea == null) {
        break missingId;
      }

      id = R.id.query_payment_list;
      RecyclerView queryPaymentList = rootView.findViewById(id);
      if (queryPaymentList == null) {
        break missingId;
      }

      id = R.id.query_payment_title;
      TextView queryPaymentTitle = rootView.findViewById(id);
      if (queryPaymentTitle == null) {
        break missingId;
      }

      id = R.id.text_multiple;
      TextView textMultiple = rootView.findViewById(id);
      if (textMultiple == null) {
        break missingId;
      }

      id = R.id.textView3;
      Space textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      Space textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails with ClassCastException, not the missing-view message.
      return new ActivityQueryPaymentBinding((ConstraintLayout) rootView, btnArea, btnMultiple,
          btnMultipleGroup, btnQueryMore, constraintLayout, groupQueryEmpty, imageMultiple,
          queryBack, queryEmpty, queryEmptyTip, queryPaymentArea, queryPaymentList,
          queryPaymentTitle, textMultiple, textView3, textView4, textView5);
    }
    // getResourceName yields the full package:id/entry name, so a missing btn_multiple gives a
    // message ending in id/btn_multiple.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
