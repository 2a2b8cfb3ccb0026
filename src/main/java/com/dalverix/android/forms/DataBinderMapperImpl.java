/*
 * Resolves Android data-binding layouts to their binding classes. A layout resource id is first
 * translated through LAYOUT_ID_MAP to a small case index. The root view's tag is then checked
 * against that layout's exact "layout/<name>_0" string before the matching binding is built. A
 * root may be one view or an array of views, and only three layouts accept the array form.
 * getLayoutId goes the other way, from a tag string to a resource id; convertBrIdToString turns a
 * property id into its name, and collectDependencies hands back two further mappers from the base
 * adapters and signature pad libraries.
 */
package com.dalverix.android.forms;

import ixravio.PreviewFormBinding;
import ixravio.QueryLayoutBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.ui.view.BaselineDrawableTextView;

import java.util.ArrayList;
import java.util.List;

import ixravio.Strings;
import ixravio.DataBindingKeys;
import ixravio.BiometricVerifyBinding2;
import ixravio.AppointQueryDetailBinding;
import ixravio.ActivityQueryDeclSignBinding;
import ixravio.BiometricSettingBinding;
import ixravio.ActivityQueryOrderBinding;
import ixravio.ItemQueryOrderBinding;
import ixravio.ItemQueryOrderDetailGoodBinding;
import ixravio.ItemQueryOrderDetailInfoBinding;
import ixravio.QueryListBinding;
import ixravio.ActivitySeTipBinding;
import ixravio.ActivitySeTipConfirmBinding;
import ixravio.QueryOrderDetailBindingImpl;
import ixravio.SettingAccountDeleteVerifyBinding;
import com.dalverix.android.forms.databinding.ActivitySettingAutopayBindingImpl;
import com.dalverix.android.forms.databinding.ActivitySettingAutopayReceiptBindingImpl;
import com.dalverix.android.forms.databinding.ActivitySettingAutopayResultBindingImpl;
import com.dalverix.android.forms.databinding.LayoutButtonArea3BindingImpl;
import com.dalverix.android.forms.databinding.LayoutReceiptDuplicateUniformBindingImpl;

/**
 * Keeps no per-instance state; every method reads the static LAYOUT_ID_MAP or other static tables,
 * so all instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal indices used by getDataBinder.
  public static final SparseIntArray LAYOUT_ID_MAP;

  static {
    // Each value stored here is the case label used in both getDataBinder switches, so adding a
    // layout needs a put here and a matching case. 22 is only the starting capacity;
    // SparseIntArray grows if more keys are added.
    LAYOUT_ID_MAP = new SparseIntArray(22);
    LAYOUT_ID_MAP.put(ixravio.ResourceIdConstants.activity_biometric_verify, 1);
    LAYOUT_ID_MAP.put(ixravio.ResourceIdConstants.activity_query_decl_detail, 2);
    LAYOUT_ID_MAP.put(ixravio.ResourceIdConstants.activity_query_decl_sign, 3);
    LAYOUT_ID_MAP.put(ixravio.ResourceIdConstants.activity_query_order, 4);
    LAYOUT_ID_MAP.put(ixravio.ResourceIdConstants.activity_query_order_detail, 5);
    LAYOUT_ID_MAP.put(ixravio.ResourceIdConstants.activity_query_order_detail_goods, 6);
    LAYOUT_ID_MAP.put(ixravio.ResourceIdConstants.activity_query_order_scan, 7);
    LAYOUT_ID_MAP.put(ixravio.ResourceIdConstants.activity_se_tip, 8);
    LAYOUT_ID_MAP.put(ixravio.ResourceIdConstants.activity_se_tip_confirm, 9);
    LAYOUT_ID_MAP.put(ixravio.ResourceIdConstants.activity_setting_autopay, 10);
    LAYOUT_ID_MAP.put(ixravio.ResourceIdConstants.activity_setting_autopay_receipt, 11);
    LAYOUT_ID_MAP.put(ixravio.ResourceIdConstants.activity_setting_autopay_result, 12);
    LAYOUT_ID_MAP.put(ixravio.ResourceIdConstants.activity_setting_biometric, 13);
    LAYOUT_ID_MAP.put(ixravio.ResourceIdConstants.activity_setting_delete_account_verify, 14);
    LAYOUT_ID_MAP.put(ixravio.ResourceIdConstants.item_query_order, 17);
    LAYOUT_ID_MAP.put(ixravio.ResourceIdConstants.item_query_order_detail_good, 18);
    LAYOUT_ID_MAP.put(ixravio.ResourceIdConstants.item_query_order_detail_info, 19);
    LAYOUT_ID_MAP.put(ixravio.ResourceIdConstants.layout_button_area_3, 20);
    LAYOUT_ID_MAP.put(ixravio.ResourceIdConstants.layout_camera, 21);
    LAYOUT_ID_MAP.put(ixravio.ResourceIdConstants.layout_receipt_duplicate_uniform, 22);
  }

  /**
   * Returns a new list on each call, holding fresh instances of the base adapters mapper and the
   * signature pad mapper, so layouts and property ids defined by those libraries can also be
   * resolved alongside this mapper.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so an unregistered layout id skips the block
    // and ends in the null return. For example, activity_se_tip gives 8 and reaches that case.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag fails loudly here instead of returning null, since every layout handled below
      // needs a tag to compare.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case accepts only its layout's exact tag string. Any other value, such as the
          // same name ending in _1 instead of _0, falls through to the IllegalArgumentException,
          // which carries the received tag.
          if ("layout/activity_biometric_verify_0".equals(tag)) {
            // Most cases pass the view straight to the binding's constructor; only cases 8 and 9
            // map the views here.
            return new BiometricVerifyBinding2(view, component);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_biometric_verify is invalid. Received: "));
        }
        case  2: {
          if ("layout/activity_query_decl_detail_0".equals(tag)) {
            return new AppointQueryDetailBinding(view, component);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_query_decl_detail is invalid. Received: "));
        }
        case  3: {
          if ("layout/activity_query_decl_sign_0".equals(tag)) {
            return new ActivityQueryDeclSignBinding(view, component);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_query_decl_sign is invalid. Received: "));
        }
        case  4: {
          if ("layout/activity_query_order_0".equals(tag)) {
            // The binding maps its views and clears their tags itself (mapBindings is protected).
            return new ActivityQueryOrderBinding(view, component);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_query_order is invalid. Received: "));
        }
        case  5: {
          if ("layout/activity_query_order_detail_0".equals(tag)) {
            return new QueryOrderDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_query_order_detail is invalid. Received: "));
        }
        case  6: {
          if ("layout/activity_query_order_detail_goods_0".equals(tag)) {
            // The binding maps its views and clears their tags itself (mapBindings is protected).
            return new QueryListBinding(view, component);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_query_order_detail_goods is invalid. Received: "));
        }
        case  7: {
          if ("layout/activity_query_order_scan_0".equals(tag)) {
            // The binding maps its views, the included camera layout's binding among them.
            return new QueryLayoutBinding(view, component);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_query_order_scan is invalid. Received: "));
        }
        case  8: {
          if ("layout/activity_se_tip_0".equals(tag)) {
            // mapBindings fills an array of 7 slots from the view tree and the ids listed in
            // sViewsWithIds. Slot 0 holds the ConstraintLayout whose tag is cleared below, and
            // slots 6, 5 and 3 are passed to the constructor in that order.
            Object[] bindings = ActivitySeTipBinding.mapBindings(component, view, 7, null, ActivitySeTipBinding.sViewsWithIds);
            LinearLayout linear6 = (LinearLayout) bindings[6];
            LinearLayout linear5 = (LinearLayout) bindings[5];
            ConstraintLayout layout4 = (ConstraintLayout) bindings[4];
            LinearLayout linear1 = (LinearLayout) bindings[1];
            TextView text3 = (TextView) bindings[3];
            TextView text2 = (TextView) bindings[2];
            ActivitySeTipBinding binding = new ActivitySeTipBinding(component, view, linear6, linear5, text3);
            // -1L sets every bit, marking all bound fields dirty so the first executeBindings pass
            // writes each of them rather than only changed ones.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // setRootTag needs the finished binding, so it comes after construction and after the
            // layout tag is cleared. It records the binding on the root view; invalidateAll then
            // schedules the first full bind.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_se_tip is invalid. Received: "));
        }
        case  9: {
          if ("layout/activity_se_tip_confirm_0".equals(tag)) {
            // Built the same way as activity_se_tip, but with this layout's own sViewsWithIds
            // table. Only slots 5 and 6 go to the constructor, in that order.
            Object[] bindings = ActivitySeTipConfirmBinding.mapBindings(component, view, 7, null, ActivitySeTipConfirmBinding.sViewsWithIds);
            LinearLayout linear5 = (LinearLayout) bindings[5];
            LinearLayout linear6 = (LinearLayout) bindings[6];
            ConstraintLayout layout4 = (ConstraintLayout) bindings[4];
            LinearLayout linear1 = (LinearLayout) bindings[1];
            TextView text3 = (TextView) bindings[3];
            TextView text2 = (TextView) bindings[2];
            ActivitySeTipConfirmBinding binding = new ActivitySeTipConfirmBinding(component, view, linear5, linear6);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_se_tip_confirm is invalid. Received: "));
        }
        case  10: {
          if ("layout/activity_setting_autopay_0".equals(tag)) {
            // Bindings from the databinding package take the component first and the view second,
            // the reverse of the ixravio bindings in the earlier cases.
            return new ActivitySettingAutopayBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_setting_autopay is invalid. Received: "));
        }
        case  11: {
          if ("layout/activity_setting_autopay_receipt_0".equals(tag)) {
            return new ActivitySettingAutopayReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_setting_autopay_receipt is invalid. Received: "));
        }
        case  12: {
          if ("layout/activity_setting_autopay_result_0".equals(tag)) {
            return new ActivitySettingAutopayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_setting_autopay_result is invalid. Received: "));
        }
        case  13: {
          if ("layout/activity_setting_biometric_0".equals(tag)) {
            return new BiometricSettingBinding(view, component);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_setting_biometric is invalid. Received: "));
        }
        case  14: {
          if ("layout/activity_setting_delete_account_verify_0".equals(tag)) {
            return new SettingAccountDeleteVerifyBinding(view, component);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_setting_delete_account_verify is invalid. Received: "));
        }
        case  17: {
          if ("layout/item_query_order_0".equals(tag)) {
            return new ItemQueryOrderBinding(view, component);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_query_order is invalid. Received: "));
        }
        case  18: {
          if ("layout/item_query_order_detail_good_0".equals(tag)) {
            return new ItemQueryOrderDetailGoodBinding(view, component);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_query_order_detail_good is invalid. Received: "));
        }
        case  19: {
          if ("layout/item_query_order_detail_info_0".equals(tag)) {
            // This binding's constructor takes an array of root views, so the single view is
            // wrapped in a one-element array. Cases 21 and 22 do the same.
            return new ItemQueryOrderDetailInfoBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_query_order_detail_info is invalid. Received: "));
        }
        case  20: {
          if ("layout/layout_button_area_3_0".equals(tag)) {
            return new LayoutButtonArea3BindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for layout_button_area_3 is invalid. Received: "));
        }
        case  21: {
          if ("layout/layout_camera_0".equals(tag)) {
            return new PreviewFormBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for layout_camera is invalid. Received: "));
        }
        case  22: {
          if ("layout/layout_receipt_duplicate_uniform_0".equals(tag)) {
            return new LayoutReceiptDuplicateUniformBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for layout_receipt_duplicate_uniform is invalid. Received: "));
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given id.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the map lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining roots are passed on to the binding as
      // they are.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the layouts built from an array of root views appear here. Any other known
      // layout id matches no case and returns null.
      switch(localizedLayoutId) {
        case  19: {
          if ("layout/item_query_order_detail_info_0".equals(tag)) {
            return new ItemQueryOrderDetailInfoBinding(component, views);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_query_order_detail_info is invalid. Received: "));
        }
        case  21: {
          if ("layout/layout_camera_0".equals(tag)) {
            return new PreviewFormBinding(component, views);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for layout_camera is invalid. Received: "));
        }
        case  22: {
          if ("layout/layout_receipt_duplicate_uniform_0".equals(tag)) {
            return new LayoutReceiptDuplicateUniformBindingImpl(component, views);
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for layout_receipt_duplicate_uniform is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0, the same value given for a tag with no entry in
    // LayoutNameMap.layoutIds, so callers cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = ixravio.LayoutNameMap.layoutIds.get(tag);
    // The Integer is unboxed only after the null check, so a tag with no entry yields 0 rather
    // than a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Looks up the name stored for the given property id in DataBindingKeys.keyNames and casts it
    // to String. The id is used as given, with no range check in this method.
    return (String) DataBindingKeys.keyNames.get(localId);
  }

}
