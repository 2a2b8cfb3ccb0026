/*
 * Gives typed access to the eight views of layout activity_more_function_qa. Calls flow from
 * inflate to bind. bind finds each view under the root in turn and throws a NullPointerException
 * naming the first absent one. Otherwise it wraps the root and the views in an immutable holder.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ActivityMoreFunctionQaBinding implements ViewBinding {
  /**
   * Root of the layout. It is returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Text input found under ed_qa_search. Only the binding holds it; reading or listening to its
   * text is left to callers.
   */
  @NonNull
  public final EditText edQaSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout searchArea;

  @NonNull
  public final ImageView settingBack;

  @NonNull
  public final RecyclerView settingQaList;

  @NonNull
  public final TextView settingTitle;

  /**
   * Only bind calls this, after confirming that none of the eight views is null.
   */
  private ActivityMoreFunctionQaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText edQaSearch,
      @NonNull ImageView ivClear, @NonNull ImageView ivSearch, @NonNull ConstraintLayout searchArea,
      @NonNull ImageView settingBack, @NonNull RecyclerView settingQaList,
      @NonNull TextView settingTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.edQaSearch = edQaSearch;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.searchArea = searchArea;
    this.settingBack = settingBack;
    this.settingQaList = settingQaList;
    this.settingTitle = settingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreFunctionQaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither given container layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreFunctionQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself rather than the parent, which
    // bind requires.
    View root = inflater.inflate(R.layout.activity_more_function_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreFunctionQaBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup under way, which the error path turns into a name.
    int id;
    // Each break exits this labeled block past the return, reaching the exception instead. For
    // example, if iv_clear is absent, the lookups for iv_search and later views never run.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ed_qa_search;
      EditText edQaSearch = rootView.findViewById(R.id.ed_qa_search);
      if (edQaSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(R.id.iv_clear);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.search_area;
      ConstraintLayout searchArea = rootView.findViewById(R.id.search_area);
      if (searchArea == null) {
        break missingId;
      }

      id = R.id.setting_back;
      ImageView settingBack = rootView.findViewById(R.id.setting_back);
      if (settingBack == null) {
        break missingId;
      }

      id = R.id.setting_qa_list;
      RecyclerView settingQaList = rootView.findViewById(R.id.setting_qa_list);
      if (settingQaList == null) {
        break missingId;
      }

      id = R.id.setting_title;
      TextView settingTitle = rootView.findViewById(R.id.setting_title);
      if (settingTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element has another type fails
      // here with ClassCastException.
      return new ActivityMoreFunctionQaBinding((ConstraintLayout) rootView, constraintLayout,
          edQaSearch, ivClear, ivSearch, searchArea, settingBack, settingQaList, settingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines the fixed text with the resource name of whichever lookup broke out
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
