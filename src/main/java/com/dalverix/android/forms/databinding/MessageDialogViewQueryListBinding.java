/*
 * Wraps the message_dialog_view_query_list layout under a RelativeLayout root. It holds a search
 * field with its icon and container, a RecyclerView list, a ScrollView, a Space, a message area
 * and a close icon. Both inflate overloads lead into bind, which looks up eight ids in a fixed
 * order and throws on the first absent one, so every field of a returned instance is non-null.
 * bind only collects the views and sets nothing on them.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class MessageDialogViewQueryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout messageArea;

  @NonNull
  public final ImageView messageClose;

  /**
   * Shares its object with rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout messageDialogView;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final Space messageSpace;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ConstraintLayout searchArea;

  private MessageDialogViewQueryListBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edSearch, @NonNull ImageView ivSearch, @NonNull LinearLayout messageArea,
      @NonNull ImageView messageClose, @NonNull RelativeLayout messageDialogView,
      @NonNull RecyclerView messageList, @NonNull Space messageSpace, @NonNull ScrollView scroll,
      @NonNull ConstraintLayout searchArea) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.ivSearch = ivSearch;
    this.messageArea = messageArea;
    this.messageClose = messageClose;
    this.messageDialogView = messageDialogView;
    this.messageList = messageList;
    this.messageSpace = messageSpace;
    this.scroll = scroll;
    this.searchArea = searchArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogViewQueryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root produce no LayoutParams until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogViewQueryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root that bind expects, even
    // when a parent is given.
    View root = inflater.inflate(R.layout.message_dialog_view_query_list, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogViewQueryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labelled block: any break skips the constructor call and jumps to the exception below.
    missingId: {
      id = R.id.ed_search;
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.message_area;
      LinearLayout messageArea = rootView.findViewById(id);
      if (messageArea == null) {
        break missingId;
      }

      id = R.id.message_close;
      ImageView messageClose = rootView.findViewById(id);
      if (messageClose == null) {
        break missingId;
      }

      RelativeLayout messageDialogView = (RelativeLayout) rootView;

      id = R.id.message_list;
      // The generic findViewById result is cast to RecyclerView here, so another view class under
      // message_list throws ClassCastException.
      RecyclerView messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.message_space;
      Space messageSpace = rootView.findViewById(id);
      if (messageSpace == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.search_area;
      ConstraintLayout searchArea = rootView.findViewById(id);
      if (searchArea == null) {
        break missingId;
      }

      return new MessageDialogViewQueryListBinding((RelativeLayout) rootView, edSearch, ivSearch,
          messageArea, messageClose, messageDialogView, messageList, messageSpace, scroll,
          searchArea);
    }
    // For a layout lacking only search_area, seven lookups succeed and id still holds
    // R.id.search_area when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
