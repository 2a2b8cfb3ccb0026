/*
 * Binds the payment-add screen's layout to typed, non-null view fields. Both inflate overloads
 * build the view tree from R.layout.activity_setting_payment_add and hand it to bind. bind looks
 * up seventeen views by id and passes them, with the root, to the private constructor. A binding
 * is produced only when every lookup succeeds, so callers can read any public field without a null
 * check. If one view is missing, bind throws instead of returning a partial binding. All fields
 * are final and set once, so a binding keeps pointing at the tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ActivitySettingPaymentAddBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, which narrows
   * the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final Button btnDel;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText edPaymentAccount;

  @NonNull
  public final EditText edPaymentBank;

  @NonNull
  public final EditText edPaymentName;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView queryEmpty;

  @NonNull
  public final ConstraintLayout settingAddBtnArea;

  @NonNull
  public final LinearLayout settingArea;

  @NonNull
  public final ImageView settingBack;

  @NonNull
  public final ConstraintLayout settingEditBtnArea;

  @NonNull
  public final TextView settingTitle;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView titlePaymentBank;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself does no checks and stores each reference as given.
   */
  private ActivitySettingPaymentAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAdd, @NonNull Button btnDel, @NonNull Button btnEdit,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText edPaymentAccount,
      @NonNull EditText edPaymentBank, @NonNull EditText edPaymentName,
      @NonNull ImageView ivSelect, @NonNull TextView queryEmpty,
      @NonNull ConstraintLayout settingAddBtnArea, @NonNull LinearLayout settingArea,
      @NonNull ImageView settingBack, @NonNull ConstraintLayout settingEditBtnArea,
      @NonNull TextView settingTitle, @NonNull Space space, @NonNull TextView textView5,
      @NonNull TextView titlePaymentBank) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDel = btnDel;
    this.btnEdit = btnEdit;
    this.constraintLayout = constraintLayout;
    this.edPaymentAccount = edPaymentAccount;
    this.edPaymentBank = edPaymentBank;
    this.edPaymentName = edPaymentName;
    this.ivSelect = ivSelect;
    this.queryEmpty = queryEmpty;
    this.settingAddBtnArea = settingAddBtnArea;
    this.settingArea = settingArea;
    this.settingBack = settingBack;
    this.settingEditBtnArea = settingEditBtnArea;
    this.settingTitle = settingTitle;
    this.space = space;
    this.textView5 = textView5;
    this.titlePaymentBank = titlePaymentBank;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * container. The caller must place getRoot() into the hierarchy itself.
   */
  @NonNull
  public static ActivitySettingPaymentAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating lets LayoutInflater build layout params that fit that
   * container, even though nothing is attached at that step.
   */
  @NonNull
  public static ActivitySettingPaymentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; bind needs that root to find its views and to cast it.
    View root = inflater.inflate(R.layout.activity_setting_payment_add, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view raises its exception after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all seventeen ids, whether inflated here or elsewhere.
   * The root itself must be a ConstraintLayout, because it is cast when the binding is built.
   */
  @NonNull
  public static ActivitySettingPaymentAddBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in field-declaration order. Each findViewById result is cast to the declared
      // type on assignment, so a view with this id but of another class throws ClassCastException
      // instead of breaking out.
      id = R.id.btn_add;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_del;
      Button btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.edPaymentAccount;
      EditText edPaymentAccount = rootView.findViewById(id);
      if (edPaymentAccount == null) {
        break missingId;
      }

      id = R.id.edPaymentBank;
      EditText edPaymentBank = rootView.findViewById(id);
      if (edPaymentBank == null) {
        break missingId;
      }

      id = R.id.edPaymentName;
      EditText edPaymentName = rootView.findViewById(id);
      if (edPaymentName == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.query_empty;
      TextView queryEmpty = rootView.findViewById(id);
      if (queryEmpty == null) {
        break missingId;
      }

      id = R.id.setting_add_btn_area;
      ConstraintLayout settingAddBtnArea = rootView.findViewById(id);
      if (settingAddBtnArea == null) {
        break missingId;
      }

      id = R.id.setting_area;
      LinearLayout settingArea = rootView.findViewById(id);
      if (settingArea == null) {
        break missingId;
      }

      id = R.id.setting_back;
      ImageView settingBack = rootView.findViewById(id);
      if (settingBack == null) {
        break missingId;
      }

      id = R.id.setting_edit_btn_area;
      ConstraintLayout settingEditBtnArea = rootView.findViewById(id);
      if (settingEditBtnArea == null) {
        break missingId;
      }

      id = R.id.setting_title;
      TextView settingTitle = rootView.findViewById(id);
      if (settingTitle == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.title_payment_bank;
      TextView titlePaymentBank = rootView.findViewById(id);
      if (titlePaymentBank == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivitySettingPaymentAddBinding((ConstraintLayout) rootView, btnAdd, btnDel,
          btnEdit, constraintLayout, edPaymentAccount, edPaymentBank, edPaymentName, ivSelect,
          queryEmpty, settingAddBtnArea, settingArea, settingBack, settingEditBtnArea, settingTitle,
          space, textView5, titlePaymentBank);
    }
    // For example, if btn_add, btn_del and btn_edit are found but constraintLayout is not, id
    // still holds R.id.constraintLayout. getResourceName then turns it into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull contract for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
