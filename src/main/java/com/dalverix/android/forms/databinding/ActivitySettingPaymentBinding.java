/*
 * Binds the payment list layout, R.layout.activity_setting_payment, to eight typed fields, among
 * them a RecyclerView and a ScrollView. The inflate overloads build the tree and delegate to bind.
 * bind resolves the ids in declaration order and builds the binding only when all of them are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

/**
 * Holds references only. Adapters, listeners and list contents are set by whoever uses the
 * binding.
 */
public final class ActivitySettingPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView queryEmpty;

  @NonNull
  public final ScrollView settingArea;

  @NonNull
  public final ImageView settingBack;

  @NonNull
  public final ConstraintLayout settingBtnArea;

  @NonNull
  public final RecyclerView settingList;

  @NonNull
  public final TextView settingTitle;

  /**
   * Private; only bind calls it, and only after all eight views are known to be non-null.
   */
  private ActivitySettingPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAdd, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView queryEmpty, @NonNull ScrollView settingArea,
      @NonNull ImageView settingBack, @NonNull ConstraintLayout settingBtnArea,
      @NonNull RecyclerView settingList, @NonNull TextView settingTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.constraintLayout = constraintLayout;
    this.queryEmpty = queryEmpty;
    this.settingArea = settingArea;
    this.settingBack = settingBack;
    this.settingBtnArea = settingBtnArea;
    this.settingList = settingList;
    this.settingTitle = settingTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned root equal to the layout root, which is
    // what bind casts. Attaching happens below by hand, and attachToParent true with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.activity_setting_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_add;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.query_empty;
      TextView queryEmpty = rootView.findViewById(id);
      if (queryEmpty == null) {
        break missingId;
      }

      // setting_area is read here as a ScrollView, while the payment-add binding reads the same
      // R.id value as a LinearLayout. The cast on assignment throws ClassCastException if this
      // layout holds another class under that id.
      id = R.id.setting_area;
      ScrollView settingArea = rootView.findViewById(id);
      if (settingArea == null) {
        break missingId;
      }

      id = R.id.setting_back;
      ImageView settingBack = rootView.findViewById(id);
      if (settingBack == null) {
        break missingId;
      }

      id = R.id.setting_btn_area;
      ConstraintLayout settingBtnArea = rootView.findViewById(id);
      if (settingBtnArea == null) {
        break missingId;
      }

      id = R.id.setting_list;
      RecyclerView settingList = rootView.findViewById(id);
      if (settingList == null) {
        break missingId;
      }

      id = R.id.setting_title;
      TextView settingTitle = rootView.findViewById(id);
      if (settingTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. rootView must be a ConstraintLayout for this
      // cast to pass.
      return new ActivitySettingPaymentBinding((ConstraintLayout) rootView, btnAdd,
          constraintLayout, queryEmpty, settingArea, settingBack, settingBtnArea, settingList,
          settingTitle);
    }
    // For example, with setting_list absent, the lookups stop right after setting_btn_area and id
    // holds R.id.setting_list. getResourceName turns that id into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
