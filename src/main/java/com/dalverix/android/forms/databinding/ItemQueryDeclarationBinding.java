/*
 * Binds the item_query_declaration layout to six final view fields plus its ConstraintLayout root.
 * Callers either inflate the layout through the inflate methods or wrap an existing tree with
 * bind. bind resolves the ids one after another, and the id variable tracks which lookup is in
 * progress. If any lookup comes back null, control leaves the labeled block and the method throws
 * instead of returning a partly filled binding.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ItemQueryDeclarationBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the interface's View return type to ConstraintLayout, so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final TextView queryDeclBroker;

  @NonNull
  public final TextView queryDeclDate;

  @NonNull
  public final TextView queryDeclState;

  @NonNull
  public final TextView queryDeclTitle;

  @NonNull
  public final TextView queryDeclType;

  private ItemQueryDeclarationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView favorite, @NonNull TextView queryDeclBroker,
      @NonNull TextView queryDeclDate, @NonNull TextView queryDeclState,
      @NonNull TextView queryDeclTitle, @NonNull TextView queryDeclType) {
    this.rootView = rootView;
    this.favorite = favorite;
    this.queryDeclBroker = queryDeclBroker;
    this.queryDeclDate = queryDeclDate;
    this.queryDeclState = queryDeclState;
    this.queryDeclTitle = queryDeclTitle;
    this.queryDeclType = queryDeclType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQueryDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the item is built detached and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQueryDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters of the parent's type for the
    // root, even though attachment is deferred.
    View root = inflater.inflate(R.layout.item_query_declaration, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQueryDeclarationBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // R.id.favorite is the same id constant that other item layouts use; the search is limited
      // to this rootView's subtree, so the shared id does not clash.
      id = R.id.favorite;
      ImageView favorite = rootView.findViewById(id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.query_decl_broker;
      TextView queryDeclBroker = rootView.findViewById(id);
      if (queryDeclBroker == null) {
        break missingId;
      }

      id = R.id.query_decl_date;
      TextView queryDeclDate = rootView.findViewById(id);
      if (queryDeclDate == null) {
        break missingId;
      }

      id = R.id.query_decl_state;
      TextView queryDeclState = rootView.findViewById(id);
      if (queryDeclState == null) {
        break missingId;
      }

      id = R.id.query_decl_title;
      TextView queryDeclTitle = rootView.findViewById(id);
      if (queryDeclTitle == null) {
        break missingId;
      }

      // The last check; if the tree lacks only this view, the exception names query_decl_type even
      // though the other five were found.
      id = R.id.query_decl_type;
      TextView queryDeclType = rootView.findViewById(id);
      if (queryDeclType == null) {
        break missingId;
      }

      // Each argument here is known to be non-null because every null led to the break above.
      return new ItemQueryDeclarationBinding((ConstraintLayout) rootView, favorite, queryDeclBroker,
          queryDeclDate, queryDeclState, queryDeclTitle, queryDeclType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
