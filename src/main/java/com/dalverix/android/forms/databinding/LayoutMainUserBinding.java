/*
 * Wraps the view tree inflated from R.layout.layout_main_user and gives callers twelve final view
 * fields, so they do not have to repeat ID lookups. Either inflate overload inflates the layout
 * and passes its root to bind, or a caller can call bind directly on a root inflated elsewhere.
 * bind resolves eleven IDs in a fixed order and builds the object only when all of them are found.
 * Otherwise it throws, naming the first ID it could not find. An instance holds nothing beyond
 * these references, and getRoot returns the same root that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class LayoutMainUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView advanceConfirmState;

  /**
   * Typed as plain View, so any widget carrying the btn_name_edit ID satisfies bind, and callers
   * see only View methods unless they cast.
   */
  @NonNull
  public final View btnNameEdit;

  @NonNull
  public final ImageView btnQa;

  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final ImageView imgUserEdit;

  /**
   * Not a child view: bind fills this field by casting the root, so it is the same object as
   * rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutMainUser;

  @NonNull
  public final TextView nameFirst;

  @NonNull
  public final Space spaceUserEdit;

  @NonNull
  public final TextView taxFreeState;

  @NonNull
  public final LinearLayout taxFreeStateLayout;

  @NonNull
  public final TextView verifyProgress;

  @NonNull
  public final TextView verifyState;

  private LayoutMainUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView advanceConfirmState, @NonNull View btnNameEdit,
      @NonNull ImageView btnQa, @NonNull Guideline guideCenter, @NonNull ImageView imgUserEdit,
      @NonNull ConstraintLayout layoutMainUser, @NonNull TextView nameFirst,
      @NonNull Space spaceUserEdit, @NonNull TextView taxFreeState,
      @NonNull LinearLayout taxFreeStateLayout, @NonNull TextView verifyProgress,
      @NonNull TextView verifyState) {
    this.rootView = rootView;
    this.advanceConfirmState = advanceConfirmState;
    this.btnNameEdit = btnNameEdit;
    this.btnQa = btnQa;
    this.guideCenter = guideCenter;
    this.imgUserEdit = imgUserEdit;
    this.layoutMainUser = layoutMainUser;
    this.nameFirst = nameFirst;
    this.spaceUserEdit = spaceUserEdit;
    this.taxFreeState = taxFreeState;
    this.taxFreeStateLayout = taxFreeStateLayout;
    this.verifyProgress = verifyProgress;
    this.verifyState = verifyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's parent-dependent layout attributes are ignored and the view stays
   * detached until the caller adds it.
   */
  @NonNull
  public static LayoutMainUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because an attaching inflate would return parent
    // instead of this layout's root. parent still supplies the root's layout params, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_main_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast further down throws ClassCastException once
   * it is reached.
   */
  @NonNull
  public static LayoutMainUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id holding the ID whose
    // lookup failed.
    missingId: {
      id = R.id.advance_confirm_state;
      TextView advanceConfirmState = rootView.findViewById(id);
      if (advanceConfirmState == null) {
        break missingId;
      }

      id = R.id.btn_name_edit;
      View btnNameEdit = rootView.findViewById(id);
      if (btnNameEdit == null) {
        break missingId;
      }

      id = R.id.btn_qa;
      ImageView btnQa = rootView.findViewById(id);
      if (btnQa == null) {
        break missingId;
      }

      id = R.id.guide_center;
      Guideline guideCenter = rootView.findViewById(id);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.img_user_edit;
      ImageView imgUserEdit = rootView.findViewById(id);
      if (imgUserEdit == null) {
        break missingId;
      }

      ConstraintLayout layoutMainUser = (ConstraintLayout) rootView;

      id = R.id.name_first;
      TextView nameFirst = rootView.findViewById(id);
      if (nameFirst == null) {
        break missingId;
      }

      id = R.id.space_user_edit;
      Space spaceUserEdit = rootView.findViewById(id);
      if (spaceUserEdit == null) {
        break missingId;
      }

      id = R.id.tax_free_state;
      TextView taxFreeState = rootView.findViewById(id);
      if (taxFreeState == null) {
        break missingId;
      }

      id = R.id.tax_free_state_layout;
      LinearLayout taxFreeStateLayout = rootView.findViewById(id);
      if (taxFreeStateLayout == null) {
        break missingId;
      }

      id = R.id.verify_progress;
      TextView verifyProgress = rootView.findViewById(id);
      if (verifyProgress == null) {
        break missingId;
      }

      id = R.id.verify_state;
      TextView verifyState = rootView.findViewById(id);
      if (verifyState == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed, which is why every field of the instance is
      // non-null.
      return new LayoutMainUserBinding((ConstraintLayout) rootView, advanceConfirmState, btnNameEdit,
          btnQa, guideCenter, imgUserEdit, layoutMainUser, nameFirst, spaceUserEdit, taxFreeState,
          taxFreeStateLayout, verifyProgress, verifyState);
    }
    // Example: if img_user_edit is absent, the first four lookups pass and the break leaves id =
    // R.id.img_user_edit. The message then ends with that ID's full resource name, and the later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
