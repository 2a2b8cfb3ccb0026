/*
 * Gives typed access to the views of the activity_broker_list layout, among them a RecyclerView, a
 * search EditText and two buttons. Both inflate methods end in bind. bind finds each view by id in
 * a fixed order and either builds the object through the private constructor or throws for the
 * first id it cannot find. The fields are set once, so an instance reflects a single inflated
 * tree.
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

public final class ActivityBrokerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brokerBack;

  /**
   * The RecyclerView is bound, but no adapter or layout manager is set on it here, so the caller
   * must attach them before any items appear.
   */
  @NonNull
  public final RecyclerView brokerList;

  @NonNull
  public final ConstraintLayout brokerPhoneArea;

  /**
   * Space is a view that only takes up room. It is still required, so bind fails if the layout
   * drops it.
   */
  @NonNull
  public final Space brokerSpace;

  @NonNull
  public final TextView brokerTitle;

  @NonNull
  public final Button btnBrokerCancel;

  @NonNull
  public final Button btnBrokerPhone;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText edBrokerSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutBrokers;

  @NonNull
  public final TextView queryEmpty;

  @NonNull
  public final ConstraintLayout searchArea;

  @NonNull
  public final TextView textBrokerPhone;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView8;

  /**
   * Only bind calls this. Several parameters share the TextView and ConstraintLayout types, so a
   * swap in argument order would compile but put the wrong views in those fields.
   */
  private ActivityBrokerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView brokerBack, @NonNull RecyclerView brokerList,
      @NonNull ConstraintLayout brokerPhoneArea, @NonNull Space brokerSpace,
      @NonNull TextView brokerTitle, @NonNull Button btnBrokerCancel,
      @NonNull Button btnBrokerPhone, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText edBrokerSearch, @NonNull ImageView ivSearch,
      @NonNull LinearLayout layoutBrokers, @NonNull TextView queryEmpty,
      @NonNull ConstraintLayout searchArea, @NonNull TextView textBrokerPhone,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.brokerBack = brokerBack;
    this.brokerList = brokerList;
    this.brokerPhoneArea = brokerPhoneArea;
    this.brokerSpace = brokerSpace;
    this.brokerTitle = brokerTitle;
    this.btnBrokerCancel = btnBrokerCancel;
    this.btnBrokerPhone = btnBrokerPhone;
    this.constraintLayout = constraintLayout;
    this.edBrokerSearch = edBrokerSearch;
    this.ivSearch = ivSearch;
    this.layoutBrokers = layoutBrokers;
    this.queryEmpty = queryEmpty;
    this.searchArea = searchArea;
    this.textBrokerPhone = textBrokerPhone;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView8 = textView8;
  }

  /**
   * Returns the outer ConstraintLayout that bind received. All the fields above are views found
   * beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrokerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrokerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot set to false, so the returned view is the layout root
    // rather than parent. Attaching, when requested, is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_broker_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout because it is cast at the end. Any missing id stops the
   * lookups at that point.
   */
  @NonNull
  public static ActivityBrokerListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    missingId: {
      // The order of lookups matters only for the error: the first absent id in this sequence is
      // the one named in the exception.
      id = R.id.broker_back;
      ImageView brokerBack = rootView.findViewById(id);
      if (brokerBack == null) {
        break missingId;
      }

      id = R.id.broker_list;
      RecyclerView brokerList = rootView.findViewById(id);
      if (brokerList == null) {
        break missingId;
      }

      id = R.id.broker_phone_area;
      ConstraintLayout brokerPhoneArea = rootView.findViewById(id);
      if (brokerPhoneArea == null) {
        break missingId;
      }

      id = R.id.broker_space;
      Space brokerSpace = rootView.findViewById(id);
      if (brokerSpace == null) {
        break missingId;
      }

      id = R.id.broker_title;
      TextView brokerTitle = rootView.findViewById(id);
      if (brokerTitle == null) {
        break missingId;
      }

      id = R.id.btn_broker_cancel;
      Button btnBrokerCancel = rootView.findViewById(id);
      if (btnBrokerCancel == null) {
        break missingId;
      }

      id = R.id.btn_broker_phone;
      Button btnBrokerPhone = rootView.findViewById(id);
      if (btnBrokerPhone == null) {
        break missingId;
      }

      // The same constraintLayout id appears in the other bindings. Because findViewById searches
      // only below rootView, each binding gets the view from its own layout.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ed_broker_search;
      EditText edBrokerSearch = rootView.findViewById(id);
      if (edBrokerSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_brokers;
      LinearLayout layoutBrokers = rootView.findViewById(id);
      if (layoutBrokers == null) {
        break missingId;
      }

      id = R.id.query_empty;
      TextView queryEmpty = rootView.findViewById(id);
      if (queryEmpty == null) {
        break missingId;
      }

      id = R.id.search_area;
      ConstraintLayout searchArea = rootView.findViewById(id);
      if (searchArea == null) {
        break missingId;
      }

      id = R.id.text_broker_phone;
      TextView textBrokerPhone = rootView.findViewById(id);
      if (textBrokerPhone == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root of the wrong type therefore surfaces
      // as ClassCastException only when every child view was found.
      return new ActivityBrokerListBinding((ConstraintLayout) rootView, brokerBack, brokerList,
          brokerPhoneArea, brokerSpace, brokerTitle, btnBrokerCancel, btnBrokerPhone,
          constraintLayout, edBrokerSearch, ivSearch, layoutBrokers, queryEmpty, searchArea,
          textBrokerPhone, textView3, textView4, textView8);
    }
    // For example, if broker_list is absent this yields
    // "com.dalverix.android.forms:id/broker_list".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the failing id and not from a literal, so it stays correct if the
    // order of lookups changes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
