/*
 * Gives typed access to the views of the item_declaration_ncc_ups layout through final public
 * fields of one object. inflate builds the view tree and passes its root to bind. bind looks up
 * each required id in order, and it either constructs the object through the private constructor
 * or throws with the resource name of the first missing view. No other state is kept, so the
 * fields are fixed once the object exists.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

/**
 * Instances come only from bind, so each public field is guaranteed non-null and never reassigned.
 */
public final class ItemDeclarationNccUpsBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it, and every child field below was found somewhere under
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline, which lays out other views but is not drawn itself.
   */
  @NonNull
  public final Guideline btnCenter;

  @NonNull
  public final Guideline btnLeft;

  @NonNull
  public final ImageView declarationDelete;

  @NonNull
  public final EditText edDeclarationItemBrand;

  @NonNull
  public final EditText edDeclarationItemModel;

  @NonNull
  public final EditText edDeclarationItemName;

  @NonNull
  public final EditText edDeclarationItemWork;

  @NonNull
  public final EditText edDeclarationNccItemAmount;

  @NonNull
  public final EditText edDeclarationNccItemOutput;

  @NonNull
  public final TextView titleDeclarationItem;

  @NonNull
  public final TextView titleDeclarationItemBrand;

  @NonNull
  public final TextView titleDeclarationItemModel;

  @NonNull
  public final TextView titleDeclarationItemName;

  @NonNull
  public final TextView titleDeclarationNccItemAmount;

  @NonNull
  public final TextView titleDeclarationNccItemOutput;

  @NonNull
  public final TextView titleDeclarationNccItemWork;

  /**
   * Private and free of checks: it assumes bind has already confirmed every reference is non-null.
   */
  private ItemDeclarationNccUpsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline btnCenter, @NonNull Guideline btnLeft,
      @NonNull ImageView declarationDelete, @NonNull EditText edDeclarationItemBrand,
      @NonNull EditText edDeclarationItemModel, @NonNull EditText edDeclarationItemName,
      @NonNull EditText edDeclarationItemWork, @NonNull EditText edDeclarationNccItemAmount,
      @NonNull EditText edDeclarationNccItemOutput, @NonNull TextView titleDeclarationItem,
      @NonNull TextView titleDeclarationItemBrand, @NonNull TextView titleDeclarationItemModel,
      @NonNull TextView titleDeclarationItemName,
      @NonNull TextView titleDeclarationNccItemAmount,
      @NonNull TextView titleDeclarationNccItemOutput,
      @NonNull TextView titleDeclarationNccItemWork) {
    this.rootView = rootView;
    this.btnCenter = btnCenter;
    this.btnLeft = btnLeft;
    this.declarationDelete = declarationDelete;
    this.edDeclarationItemBrand = edDeclarationItemBrand;
    this.edDeclarationItemModel = edDeclarationItemModel;
    this.edDeclarationItemName = edDeclarationItemName;
    this.edDeclarationItemWork = edDeclarationItemWork;
    this.edDeclarationNccItemAmount = edDeclarationNccItemAmount;
    this.edDeclarationNccItemOutput = edDeclarationNccItemOutput;
    this.titleDeclarationItem = titleDeclarationItem;
    this.titleDeclarationItemBrand = titleDeclarationItemBrand;
    this.titleDeclarationItemModel = titleDeclarationItemModel;
    this.titleDeclarationItemName = titleDeclarationItemName;
    this.titleDeclarationNccItemAmount = titleDeclarationNccItemAmount;
    this.titleDeclarationNccItemOutput = titleDeclarationNccItemOutput;
    this.titleDeclarationNccItemWork = titleDeclarationNccItemWork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeclarationNccUpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, which leaves attaching to the caller; the layout's root
    // element gets no parent to resolve its layout_ attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeclarationNccUpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's root, which bind
    // requires, rather than the parent. A non-null parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.item_declaration_ncc_ups, parent, false);
    // This branch calls parent.addView, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attaching happens first, a bind failure leaves the root already added to parent.
    return bind(root);
  }

  /**
   * Searches for each required id in a fixed sequence and stops at the first miss. For example, if
   * declaration_delete and title_declaration_item were both absent, the message would name only
   * declaration_delete, the earlier of the two.
   */
  @NonNull
  public static ItemDeclarationNccUpsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block to the throw after it; only a complete set of
    // views reaches the return inside it.
    missingId: {
      id = R.id.btn_center;
      // The search covers rootView itself and all of its descendants, not just direct children.
      Guideline btnCenter = rootView.findViewById(id);
      if (btnCenter == null) {
        break missingId;
      }

      id = R.id.btn_left;
      Guideline btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.declaration_delete;
      ImageView declarationDelete = rootView.findViewById(id);
      if (declarationDelete == null) {
        break missingId;
      }

      id = R.id.ed_declaration_item_brand;
      EditText edDeclarationItemBrand = rootView.findViewById(id);
      if (edDeclarationItemBrand == null) {
        break missingId;
      }

      id = R.id.ed_declaration_item_model;
      EditText edDeclarationItemModel = rootView.findViewById(id);
      if (edDeclarationItemModel == null) {
        break missingId;
      }

      id = R.id.ed_declaration_item_name;
      EditText edDeclarationItemName = rootView.findViewById(id);
      if (edDeclarationItemName == null) {
        break missingId;
      }

      id = R.id.ed_declaration_item_work;
      EditText edDeclarationItemWork = rootView.findViewById(id);
      if (edDeclarationItemWork == null) {
        break missingId;
      }

      id = R.id.ed_declaration_ncc_item_amount;
      EditText edDeclarationNccItemAmount = rootView.findViewById(id);
      if (edDeclarationNccItemAmount == null) {
        break missingId;
      }

      id = R.id.ed_declaration_ncc_item_output;
      EditText edDeclarationNccItemOutput = rootView.findViewById(id);
      if (edDeclarationNccItemOutput == null) {
        break missingId;
      }

      id = R.id.title_declaration_item;
      TextView titleDeclarationItem = rootView.findViewById(id);
      if (titleDeclarationItem == null) {
        break missingId;
      }

      id = R.id.title_declaration_item_brand;
      TextView titleDeclarationItemBrand = rootView.findViewById(id);
      if (titleDeclarationItemBrand == null) {
        break missingId;
      }

      id = R.id.title_declaration_item_model;
      TextView titleDeclarationItemModel = rootView.findViewById(id);
      if (titleDeclarationItemModel == null) {
        break missingId;
      }

      id = R.id.title_declaration_item_name;
      TextView titleDeclarationItemName = rootView.findViewById(id);
      if (titleDeclarationItemName == null) {
        break missingId;
      }

      id = R.id.title_declaration_ncc_item_amount;
      TextView titleDeclarationNccItemAmount = rootView.findViewById(id);
      if (titleDeclarationNccItemAmount == null) {
        break missingId;
      }

      id = R.id.title_declaration_ncc_item_output;
      TextView titleDeclarationNccItemOutput = rootView.findViewById(id);
      if (titleDeclarationNccItemOutput == null) {
        break missingId;
      }

      id = R.id.title_declaration_ncc_item_work;
      TextView titleDeclarationNccItemWork = rootView.findViewById(id);
      if (titleDeclarationNccItemWork == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout; otherwise this cast throws
      // ClassCastException after all the lookups have passed.
      return new ItemDeclarationNccUpsBinding((ConstraintLayout) rootView, btnCenter, btnLeft,
          declarationDelete, edDeclarationItemBrand, edDeclarationItemModel, edDeclarationItemName,
          edDeclarationItemWork, edDeclarationNccItemAmount, edDeclarationNccItemOutput,
          titleDeclarationItem, titleDeclarationItemBrand, titleDeclarationItemModel,
          titleDeclarationItemName, titleDeclarationNccItemAmount, titleDeclarationNccItemOutput,
          titleDeclarationNccItemWork);
    }
    // Resolves the failed numeric id to a package:type/entry name for the message; getResourceName
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps bind's result non-null for every caller,
    // including both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
