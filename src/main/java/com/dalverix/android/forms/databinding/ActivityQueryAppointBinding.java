/*
 * Holds typed references to the views of the activity_query_appoint layout, so callers can use
 * them without doing their own lookups. A caller either uses an inflate overload, which inflates
 * the layout and passes its root to bind, or calls bind on a root that is already inflated. bind
 * resolves fifteen child views by ID. It then either builds the binding from all of them or
 * throws, naming the first view it could not find. An instance holds only these final references.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityQueryAppointBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final Button btnQueryMore;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A ConstraintLayout Group: setting its visibility gives the same visibility to every view it
   * references in the layout.
   */
  @NonNull
  public final Group groupQueryEmpty;

  @NonNull
  public final ImageView imageCreate;

  @NonNull
  public final ImageView imageQueryMore;

  @NonNull
  public final ScrollView queryAppointArea;

  @NonNull
  public final RecyclerView queryAppointList;

  @NonNull
  public final TextView queryAppointTitle;

  @NonNull
  public final ImageView queryBack;

  @NonNull
  public final TextView queryEmpty;

  @NonNull
  public final TextView queryEmptyTip;

  /**
   * Declared as a plain View, so only View members can be used on it without a cast.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView textCreate;

  @NonNull
  public final TextView textQueryMore;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ActivityQueryAppointBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreate, @NonNull Button btnQueryMore,
      @NonNull ConstraintLayout constraintLayout, @NonNull Group groupQueryEmpty,
      @NonNull ImageView imageCreate, @NonNull ImageView imageQueryMore,
      @NonNull ScrollView queryAppointArea, @NonNull RecyclerView queryAppointList,
      @NonNull TextView queryAppointTitle, @NonNull ImageView queryBack,
      @NonNull TextView queryEmpty, @NonNull TextView queryEmptyTip, @NonNull View space,
      @NonNull TextView textCreate, @NonNull TextView textQueryMore) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.btnQueryMore = btnQueryMore;
    this.constraintLayout = constraintLayout;
    this.groupQueryEmpty = groupQueryEmpty;
    this.imageCreate = imageCreate;
    this.imageQueryMore = imageQueryMore;
    this.queryAppointArea = queryAppointArea;
    this.queryAppointList = queryAppointList;
    this.queryAppointTitle = queryAppointTitle;
    this.queryBack = queryBack;
    this.queryEmpty = queryEmpty;
    this.queryEmptyTip = queryEmptyTip;
    this.space = space;
    this.textCreate = textCreate;
    this.textQueryMore = textQueryMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueryAppointBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the XML root are not resolved against any
    // container, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters resolve against it; attaching is always false
    // here because LayoutInflater would then return the parent instead of the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.activity_query_appoint, parent, false);
    // attachToParent true needs a non-null parent; otherwise parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueryAppointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, and a null result breaks out of this block
    // past the return, so id still holds the first missing ID. For example, if btn_create is found
    // but btn_query_more is not, the block exits at the second check, the views after it are never
    // looked up, and the exception names btn_query_more.
    missingId: {
      id = R.id.btn_create;
      Button btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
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

      id = R.id.image_create;
      ImageView imageCreate = rootView.findViewById(id);
      if (imageCreate == null) {
        break missingId;
      }

      id = R.id.image_query_more;
      ImageView imageQueryMore = rootView.findViewById(id);
      if (imageQueryMore == null) {
        break missingId;
      }

      id = R.id.query_appoint_area;
      ScrollView queryAppointArea = rootView.findViewById(id);
      if (queryAppointArea == null) {
        break missingId;
      }

      id = R.id.query_appoint_list;
      RecyclerView queryAppointList = rootView.findViewById(id);
      if (queryAppointList == null) {
        break missingId;
      }

      id = R.id.query_appoint_title;
      TextView queryAppointTitle = rootView.findViewById(id);
      if (queryAppointTitle == null) {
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

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text_create;
      TextView textCreate = rootView.findViewById(id);
      if (textCreate == null) {
        break missingId;
      }

      id = R.id.text_query_more;
      TextView textQueryMore = rootView.findViewById(id);
      if (textQueryMore == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityQueryAppointBinding((ConstraintLayout) rootView, btnCreate, btnQueryMore,
          constraintLayout, groupQueryEmpty, imageCreate, imageQueryMore, queryAppointArea,
          queryAppointList, queryAppointTitle, queryBack, queryEmpty, queryEmptyTip, space,
          textCreate, textQueryMore);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
