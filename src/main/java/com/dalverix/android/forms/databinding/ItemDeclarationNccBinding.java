/*
 * Maps the item_declaration_ncc layout onto one immutable object, with a public field for each
 * required view: two Guidelines, an ImageView, six EditTexts and seven TextView labels. Both
 * inflate overloads funnel into bind, and bind is the only caller of the private constructor. bind
 * resolves each id under the given root in a fixed order and aborts with an exception on the first
 * miss, so any instance that exists has every field set to a real view.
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
 * All fields are final and filled in one constructor call, so a binding never changes after bind
 * returns it.
 */
public final class ItemDeclarationNccBinding implements ViewBinding {
  /**
   * Root view of the layout, returned by getRoot; the public child fields all lie inside it,
   * because bind searched only under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout Guideline, which is a positioning helper that is not drawn, rather
   * than a clickable widget.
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
   * Only stores the references it receives; non-null checking is left to bind, which is why the
   * constructor is private.
   */
  private ItemDeclarationNccBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemDeclarationNccBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller owns adding getRoot() to a
    // container; layout_ attributes on the layout's root element are not resolved without a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeclarationNccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when the caller asks to attach. The parent, if given, only
    // provides layout params here, and LayoutInflater then returns the layout's own root, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.item_declaration_ncc, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Resolves the required ids in declaration order under rootView; the first one that findViewById
   * returns null for ends the search, and later ids are not checked.
   */
  @NonNull
  public static ItemDeclarationNccBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Falling off this block through a break is the only route to the throw below; success leaves
    // through the return at the block's end.
    missingId: {
      id = R.id.btn_center;
      // findViewById may match rootView itself as well as any descendant at any depth.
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

      // Casting rootView fails with ClassCastException unless the root passed to bind is a
      // ConstraintLayout, even when every child was found.
      return new ItemDeclarationNccBinding((ConstraintLayout) rootView, btnCenter, btnLeft,
          declarationDelete, edDeclarationItemBrand, edDeclarationItemModel, edDeclarationItemName,
          edDeclarationItemWork, edDeclarationNccItemAmount, edDeclarationNccItemOutput,
          titleDeclarationItem, titleDeclarationItemBrand, titleDeclarationItemModel,
          titleDeclarationItemName, titleDeclarationNccItemAmount, titleDeclarationNccItemOutput,
          titleDeclarationNccItemWork);
    }
    // The numeric id that caused the break is turned into a package:type/entry name, for example
    // ending in id/btn_left if that lookup failed; an id with no resource name makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing rather than returning null, so bind's non-null result
    // always holds every view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
