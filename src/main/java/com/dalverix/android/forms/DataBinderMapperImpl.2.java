package com.dalverix.android.forms;

import ixravio.QueryOrderDetailBindingImpl;
import ixravio.ScanIncludedBinding;
import ixravio.LayoutNameMap;
import ixravio.DeclarationItemBinding;
import ixravio.PreviewFormBinding;
import ixravio.QueryListBinding;
import ixravio.DeclarationItemBinding2;
import ixravio.QueryLayoutBinding;
import ixravio.ItemQueryOrderBinding;
import ixravio.ItemQueryOrderDetailGoodBinding;
import ixravio.ItemQueryOrderDetailInfoBinding;
import ixravio.ActivitySeTipBinding;
import ixravio.ActivitySeTipConfirmBinding;
import ixravio.ActivityQueryOrderBinding;

// The rest of DataBinderMapperImpl: its layouts' entries and cases, which go back into
// DataBinderMapperImpl.java as their bindings come into the build.
class DataBinderMapperImpl {
  static {
    LAYOUT_ID_MAP.put(ixravio.ResourceIdConstants.activity_query_order, 4);
    LAYOUT_ID_MAP.put(ixravio.ResourceIdConstants.activity_query_order_detail, 5);
    LAYOUT_ID_MAP.put(ixravio.ResourceIdConstants.activity_query_order_detail_goods, 6);
    LAYOUT_ID_MAP.put(ixravio.ResourceIdConstants.activity_query_order_scan, 7);
    LAYOUT_ID_MAP.put(ixravio.ResourceIdConstants.activity_se_tip, 8);
    LAYOUT_ID_MAP.put(ixravio.ResourceIdConstants.activity_se_tip_confirm, 9);
    LAYOUT_ID_MAP.put(ixravio.ResourceIdConstants.item_declaration_ncc, 15);
    LAYOUT_ID_MAP.put(ixravio.ResourceIdConstants.item_declaration_ncc_ups, 16);
    LAYOUT_ID_MAP.put(ixravio.ResourceIdConstants.item_query_order, 17);
    LAYOUT_ID_MAP.put(ixravio.ResourceIdConstants.item_query_order_detail_good, 18);
    LAYOUT_ID_MAP.put(ixravio.ResourceIdConstants.item_query_order_detail_info, 19);
    LAYOUT_ID_MAP.put(ixravio.ResourceIdConstants.layout_camera, 21);
  }

  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      switch(localizedLayoutId) {
        case  4: {
          if ("layout/activity_query_order_0".equals(tag)) {
            Object viewsWithIds = ActivityQueryOrderBinding.sViewsWithIds;
            // The 18 is the size of the returned array: slot 0 is the root and slots 1 to 17 hold
            // the other mapped views. The casts below depend on each slot holding the view type
            // recorded for that index in sViewsWithIds. Changing the layout without changing these
            // numbers gives a ClassCastException or a missing view.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 18, null, ActivityQueryOrderBinding.sViewsWithIds);
            Button button15 = (Button) bindings[15];
            Button button12 = (Button) bindings[12];
            ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
            Group group1 = (Group) bindings[1];
            ImageView image13 = (ImageView) bindings[13];
            ConstraintLayout layout11 = (ConstraintLayout) bindings[11];
            BaselineDrawableTextView baselineText7 = (BaselineDrawableTextView) bindings[7];
            BaselineDrawableTextView baselineText8 = (BaselineDrawableTextView) bindings[8];
            TextView text9 = (TextView) bindings[9];
            ImageView image4 = (ImageView) bindings[4];
            TextView text6 = (TextView) bindings[6];
            ScrollView scroll2 = (ScrollView) bindings[2];
            RecyclerView recycler10 = (RecyclerView) bindings[10];
            TextView text5 = (TextView) bindings[5];
            TextView text14 = (TextView) bindings[14];
            TextView text16 = (TextView) bindings[16];
            Space space17 = (Space) bindings[17];
            ActivityQueryOrderBinding binding = new ActivityQueryOrderBinding(component, view, button15, button12, group1, image4, scroll2, recycler10);
            // -1L sets all 64 dirty bits, so the first binding pass evaluates every expression
            // instead of only those changed since construction.
            binding.mDirtyFlags = -1L;
            // mapBindings has already read these tags to find the views, so they can be cleared
            // now. Clearing them before mapBindings would leave the views unlocated.
            binding.group.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.scrollView.setTag(null);
            // Stores the binding on the root view so it can be looked up from the view later. This
            // comes after construction, so the lookup never finds a half-built binding.
            binding.setRootTag(view);
            // Comes last, once dirty flags and tags are set, so the rebind it schedules sees the
            // finished binding.
            binding.invalidateAll();
            return binding;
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
            Object viewsWithIds = QueryListBinding.sViewsWithIds;
            // Slots 0 to 9 are mapped. Slot 8 is typed only as View, and slot 0 is the root
            // ConstraintLayout whose tag is cleared below.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, QueryListBinding.sViewsWithIds);
            ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
            ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
            RecyclerView recycler9 = (RecyclerView) bindings[9];
            View view8 = (View) bindings[8];
            ImageView image3 = (ImageView) bindings[3];
            TextView text4 = (TextView) bindings[4];
            TextView text6 = (TextView) bindings[6];
            TextView text7 = (TextView) bindings[7];
            TextView text1 = (TextView) bindings[1];
            QueryListBinding binding = new QueryListBinding(component, view, layout5, recycler9, view8, image3, text1);
            // All dirty bits are set, as in the other cases, so the first pass binds every
            // expression.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.textView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_query_order_detail_goods is invalid. Received: "));
        }
        case  7: {
          if ("layout/activity_query_order_scan_0".equals(tag)) {
            Object includes = QueryLayoutBinding.sIncludes;
            // Unlike the other cases, this passes sIncludes, so an included layout's binding is
            // returned in its slot instead of a plain view.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, QueryLayoutBinding.sIncludes, QueryLayoutBinding.sViewsWithIds);
            ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
            ScanIncludedBinding scanBinding1 = (ScanIncludedBinding) bindings[1];
            ImageView image3 = (ImageView) bindings[3];
            TextView text4 = (TextView) bindings[4];
            QueryLayoutBinding binding = new QueryLayoutBinding(component, view, scanBinding1, image3);
            binding.mDirtyFlags = -1L;
            // Registers the included layout's binding with this binding so it is driven along with
            // the parent. scanLayout comes from slot 1 of mapBindings, which is only filled
            // because sIncludes was passed in.
            binding.setContainedBinding(binding.scanLayout);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_query_order_scan is invalid. Received: "));
        }
        case  8: {
          if ("layout/activity_se_tip_0".equals(tag)) {
            Object viewsWithIds = ActivitySeTipBinding.sViewsWithIds;
            // Seven slots, 0 to 6. Slot 0 is the root, and the constructor receives only slots 6,
            // 5 and 3.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ActivitySeTipBinding.sViewsWithIds);
            LinearLayout linear6 = (LinearLayout) bindings[6];
            LinearLayout linear5 = (LinearLayout) bindings[5];
            ConstraintLayout layout4 = (ConstraintLayout) bindings[4];
            LinearLayout linear1 = (LinearLayout) bindings[1];
            TextView text3 = (TextView) bindings[3];
            TextView text2 = (TextView) bindings[2];
            ActivitySeTipBinding binding = new ActivitySeTipBinding(component, view, linear6, linear5, text3);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for activity_se_tip is invalid. Received: "));
        }
        case  9: {
          if ("layout/activity_se_tip_confirm_0".equals(tag)) {
            Object viewsWithIds = ActivitySeTipConfirmBinding.sViewsWithIds;
            // Same slot count as activity_se_tip, but the constructor receives slots 5 and 6 in
            // the opposite order.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ActivitySeTipConfirmBinding.sViewsWithIds);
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
        case  15: {
          if ("layout/item_declaration_ncc_0".equals(tag)) {
            Object viewsWithIds = DeclarationItemBinding.sViewsWithIds;
            // Slots 1 to 6 hold the six inputs. They are passed to the constructor in the order 2,
            // 3, 1, 4, 6, 5, so each argument position must keep its slot.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 17, null, DeclarationItemBinding.sViewsWithIds);
            Guideline guideline15 = (Guideline) bindings[15];
            Guideline guideline16 = (Guideline) bindings[16];
            ImageView image8 = (ImageView) bindings[8];
            EditText editText2 = (EditText) bindings[2];
            EditText editText3 = (EditText) bindings[3];
            EditText editText1 = (EditText) bindings[1];
            EditText editText4 = (EditText) bindings[4];
            EditText editText6 = (EditText) bindings[6];
            EditText editText5 = (EditText) bindings[5];
            TextView text7 = (TextView) bindings[7];
            TextView text10 = (TextView) bindings[10];
            TextView text11 = (TextView) bindings[11];
            TextView text9 = (TextView) bindings[9];
            TextView text14 = (TextView) bindings[14];
            TextView text13 = (TextView) bindings[13];
            TextView text12 = (TextView) bindings[12];
            DeclarationItemBinding binding = new DeclarationItemBinding(component, view, editText2, editText3, editText1, editText4, editText6, editText5);
            binding.mDirtyFlags = -1L;
            // Each input's tag is cleared because mapBindings needed it only to find the view.
            binding.firstInput.setTag(null);
            binding.secondInput.setTag(null);
            binding.thirdInput.setTag(null);
            binding.fourthInput.setTag(null);
            binding.fifthInput.setTag(null);
            binding.sixthInput.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_declaration_ncc is invalid. Received: "));
        }
        case  16: {
          if ("layout/item_declaration_ncc_ups_0".equals(tag)) {
            Object viewsWithIds = DeclarationItemBinding2.sViewsWithIds;
            // Same slot layout as item_declaration_ncc. Only the binding class differs, so changes
            // to one layout must be mirrored in both cases.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 17, null, DeclarationItemBinding2.sViewsWithIds);
            Guideline guideline15 = (Guideline) bindings[15];
            Guideline guideline16 = (Guideline) bindings[16];
            ImageView image8 = (ImageView) bindings[8];
            EditText editText2 = (EditText) bindings[2];
            EditText editText3 = (EditText) bindings[3];
            EditText editText1 = (EditText) bindings[1];
            EditText editText4 = (EditText) bindings[4];
            EditText editText6 = (EditText) bindings[6];
            EditText editText5 = (EditText) bindings[5];
            TextView text7 = (TextView) bindings[7];
            TextView text10 = (TextView) bindings[10];
            TextView text11 = (TextView) bindings[11];
            TextView text9 = (TextView) bindings[9];
            TextView text14 = (TextView) bindings[14];
            TextView text13 = (TextView) bindings[13];
            TextView text12 = (TextView) bindings[12];
            DeclarationItemBinding2 binding = new DeclarationItemBinding2(component, view, editText2, editText3, editText1, editText4, editText6, editText5);
            binding.mDirtyFlags = -1L;
            binding.firstInput.setTag(null);
            binding.secondInput.setTag(null);
            binding.thirdInput.setTag(null);
            binding.fourthInput.setTag(null);
            binding.fifthInput.setTag(null);
            binding.sixthInput.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_declaration_ncc_ups is invalid. Received: "));
        }
        case  17: {
          if ("layout/item_query_order_0".equals(tag)) {
            Object viewsWithIds = ItemQueryOrderBinding.sViewsWithIds;
            // Slots 1 to 3 are the three texts. They are passed in reverse order (3, 2, 1).
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ItemQueryOrderBinding.sViewsWithIds);
            ImageView image5 = (ImageView) bindings[5];
            FrameLayout frame4 = (FrameLayout) bindings[4];
            TextView text3 = (TextView) bindings[3];
            TextView text2 = (TextView) bindings[2];
            TextView text1 = (TextView) bindings[1];
            ItemQueryOrderBinding binding = new ItemQueryOrderBinding(component, view, text3, text2, text1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.firstText.setTag(null);
            binding.secondText.setTag(null);
            binding.thirdText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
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
            // Wraps the single root in an array. This layout is also handled by the View[]
            // overload, which takes several root views.
            return new ItemQueryOrderDetailInfoBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_query_order_detail_info is invalid. Received: "));
        }
        case  21: {
          if ("layout/layout_camera_0".equals(tag)) {
            // Uses the same array form as the View[] overload, with the one view as its only
            // element.
            return new PreviewFormBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for layout_camera is invalid. Received: "));
        }
      }
  }

  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
      }
  }
}
