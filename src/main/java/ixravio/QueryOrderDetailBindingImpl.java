/*
 * Binds an order-detail screen to a QueryOrderDetailViewModel. Four header texts show formatted
 * item fields. Four collapsible sections (consignee, order, sender, seller) each pair a container
 * whose visibility, arrow drawable and arrow content description follow one Boolean LiveData, plus
 * labelled rows filled from the item. Change notifications, setViewModel and invalidateAll only
 * set bits in mDirtyFlags under the object lock; executeBindings later takes and clears those
 * bits, recomputes each group whose bits are set, registers the LiveData it read and pushes
 * results to the views and to the eleven included row bindings. Clicks on the four toggle views
 * come back through _internalCallbackOnClick, which calls the matching toggle method on the view
 * model.
 */
package ixravio;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dalverix.android.forms.generated.callback.OnClickListener;
import com.dalverix.android.forms.ui.activity.query.viewModel.QueryOrderDetailViewModel;

public final class QueryOrderDetailBindingImpl extends OrderDetailBinding implements OnClickListener.Listener {
  /**
   * Describes, for the 41-slot bindings array, which slots hold included row layouts and in which
   * parent slot they sit; filled once in the static block and handed to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;


  /**
   * Maps view ids of views that have an id but no binding expression to slots 28 to 40, so
   * mapBindings can still place them in the array given to the constructor.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Pending-work bits, read and written only inside synchronized(this): 0x1 to 0x8000 come from
   * onFieldChange, 0x10000 from setViewModel and 0x20000 from invalidateAll. Starting at -1 sets
   * every bit, so hasPendingBindings reports true even before the constructor's invalidateAll
   * replaces the value with 0x20000.
   */
  public long mDirtyFlags = -1L;

  /**
   * Header texts at slots 1 to 4; each is set from a format resource with one field of the current
   * item as its argument.
   */
  public final TextView orderItemOriginText;

  /**
   * Arrow images at slots 12, 15, 6 and 9; each shows an up or down drawable and a collapse or
   * expand description chosen by its section's expanded flag.
   */
  public final ImageView senderArrow;

  public final ImageView sellerArrow;

  public final TextView orderItemTitleText;

  public final TextView orderItemHawbText;

  public final TextView orderItemAmountText;

  public final ImageView consigneeArrow;

  public final ImageView orderArrow;

  /**
   * Go by the id passed in the constructor, not the digit in the field name: mCallback3 is built
   * with 4 and so ends in toggleSellerExpanded, while mCallback2 is built with 1 and ends in
   * toggleConsigneeExpanded.
   */
  public final OnClickListener mCallback3;

  public final OnClickListener mCallback4;

  public final OnClickListener mCallback1;

  public final OnClickListener mCallback2;

  static {
    // The 41 slots are laid out as 0 to 16 for views with binding expressions, 17 to 27 for the
    // eleven included rows and 28 to 40 for views known only by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(41);
    // Slots 17, 18 and 19 are item_query_order_detail_info rows placed inside the view at slot 7.
    // The groups below place two rows (20, 21) in slot 10, three rows (22 to 24) in slot 13 and
    // three rows (25 to 27) in slot 16, all with the same layout.
    final String[] includeLayoutList0 =new String[]{"item_query_order_detail_info", "item_query_order_detail_info", "item_query_order_detail_info"};
    final int[] includeLayoutRes0 =new int[]{17, 18, 19};
    final int[] layouts0 =new int[]{ResourceIdConstants.item_query_order_detail_info, ResourceIdConstants.item_query_order_detail_info, ResourceIdConstants.item_query_order_detail_info};
    sIncludes.setIncludes(7, includeLayoutList0, includeLayoutRes0, layouts0);
    final String[] includeLayoutList4 =new String[]{"item_query_order_detail_info", "item_query_order_detail_info"};
    final int[] includeLayoutRes4 =new int[]{20, 21};
    final int[] layouts4 =new int[]{ResourceIdConstants.item_query_order_detail_info, ResourceIdConstants.item_query_order_detail_info};
    sIncludes.setIncludes(10, includeLayoutList4, includeLayoutRes4, layouts4);
    final String[] includeLayoutList8 =new String[]{"item_query_order_detail_info", "item_query_order_detail_info", "item_query_order_detail_info"};
    final int[] includeLayoutRes8 =new int[]{22, 23, 24};
    final int[] layouts8 =new int[]{ResourceIdConstants.item_query_order_detail_info, ResourceIdConstants.item_query_order_detail_info, ResourceIdConstants.item_query_order_detail_info};
    sIncludes.setIncludes(13, includeLayoutList8, includeLayoutRes8, layouts8);
    final String[] includeLayoutList13 =new String[]{"item_query_order_detail_info", "item_query_order_detail_info", "item_query_order_detail_info"};
    final int[] includeLayoutRes13 =new int[]{25, 26, 27};
    final int[] layouts13 =new int[]{ResourceIdConstants.item_query_order_detail_info, ResourceIdConstants.item_query_order_detail_info, ResourceIdConstants.item_query_order_detail_info};
    sIncludes.setIncludes(16, includeLayoutList13, includeLayoutRes13, layouts13);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds2.constraintLayout, 28);
    sViewsWithIds.put(ViewIds2.query_back, 29);
    sViewsWithIds.put(ViewIds2.query_order_title, 30);
    sViewsWithIds.put(ViewIds2.space, 31);
    sViewsWithIds.put(ViewIds2.scrollView, 32);
    sViewsWithIds.put(ViewIds2.layout_pre, 33);
    sViewsWithIds.put(ViewIds2.layout_info, 34);
    sViewsWithIds.put(ViewIds2.layout_button, 35);
    sViewsWithIds.put(ViewIds2.btn_query_cancel, 36);
    // Slots 36 and 37 are the two buttons given to the superclass constructor; they need only an
    // id because no expression binds them.
    sViewsWithIds.put(ViewIds2.btn_query, 37);
    sViewsWithIds.put(ViewIds2.textView4, 38);
    sViewsWithIds.put(ViewIds2.textView2, 39);
    sViewsWithIds.put(ViewIds2.textView3, 40);
  }

  public QueryOrderDetailBindingImpl(final View root,
      final DataBindingComponent bindingComponent) {
    // mapBindings walks the root view and returns the 41-slot array laid out by sIncludes and
    // sViewsWithIds, which the private constructor then unpacks.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
  }

  private QueryOrderDetailBindingImpl(final View root,
      final DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot indices here must agree with the superclass constructor's parameter order; a mismatched
    // index either fails its cast or wires the wrong view or row to a field.
    super(bindingComponent, root,(LinearLayout) bindings[5],(LinearLayout) bindings[8],(LinearLayout) bindings[11],(LinearLayout) bindings[14],(Button) bindings[37],(Button) bindings[36],(LinearLayout) bindings[7],(ItemQueryOrderDetailInfoBinding) bindings[18],(ItemQueryOrderDetailInfoBinding) bindings[17],(ItemQueryOrderDetailInfoBinding) bindings[19],(LinearLayout) bindings[10],(ItemQueryOrderDetailInfoBinding) bindings[20],(ItemQueryOrderDetailInfoBinding) bindings[21],(LinearLayout) bindings[13],(ItemQueryOrderDetailInfoBinding) bindings[23],(ItemQueryOrderDetailInfoBinding) bindings[22],(ItemQueryOrderDetailInfoBinding) bindings[24],(LinearLayout) bindings[16],(ItemQueryOrderDetailInfoBinding) bindings[26],(ItemQueryOrderDetailInfoBinding) bindings[25],(ItemQueryOrderDetailInfoBinding) bindings[27],(ImageView) bindings[29],(ScrollView) bindings[32],(View) bindings[31]);
    // Tags used to locate the bound views are cleared once the array has been built.
    consigneeToggleView.setTag(null);
    orderToggleView.setTag(null);
    senderToggleView.setTag(null);
    sellerToggleView.setTag(null);
    consigneeContentView.setTag(null);
    // setContainedBinding ties each row binding to this one, so a rebind request from a row is
    // routed through this binding.
    setContainedBinding(this.consigneeAddressRow);
    setContainedBinding(this.consigneeNameRow);
    setContainedBinding(this.consigneeTelRow);
    orderContentView.setTag(null);
    setContainedBinding(this.orderNameRow);
    setContainedBinding(this.orderTelRow);
    senderContentView.setTag(null);
    setContainedBinding(this.senderAddressRow);
    setContainedBinding(this.senderNameRow);
    setContainedBinding(this.senderTelRow);
    sellerContentView.setTag(null);
    setContainedBinding(this.sellerAddressRow);
    setContainedBinding(this.sellerNameRow);
    setContainedBinding(this.sellerTelRow);
    ((ConstraintLayout) bindings[0]).setTag(null);
    orderItemOriginText = (TextView) bindings[1];
    orderItemOriginText.setTag(null);
    senderArrow = (ImageView) bindings[12];
    senderArrow.setTag(null);
    sellerArrow = (ImageView) bindings[15];
    sellerArrow.setTag(null);
    orderItemTitleText = (TextView) bindings[2];
    orderItemTitleText.setTag(null);
    orderItemHawbText = (TextView) bindings[3];
    orderItemHawbText.setTag(null);
    orderItemAmountText = (TextView) bindings[4];
    orderItemAmountText.setTag(null);
    consigneeArrow = (ImageView) bindings[6];
    consigneeArrow.setTag(null);
    orderArrow = (ImageView) bindings[9];
    orderArrow.setTag(null);
    // Links the root view to this binding so the binding can later be found from the view.
    setRootTag(root);
    // The callbacks must exist before the first pass, because the 0x20000 block of executeBindings
    // attaches them to the toggle views; a null callback there would leave a toggle without a
    // listener.
    mCallback3 = new OnClickListener(this, 4);
    mCallback4 = new OnClickListener(this, 3);
    mCallback1 = new OnClickListener(this, 2);
    mCallback2 = new OnClickListener(this, 1);
    // Replaces the initial -1 flags with the full-refresh bit and schedules the first
    // executeBindings.
    invalidateAll();
  }
  /**
   * Called when an observable registered under localFieldId changes, and the id selects the dirty
   * bit. executeBindings registers under ids 0 (sender flag), 4 (item), 8 (order flag), 11
   * (consignee flag) and 13 (seller flag), which set 0x1, 0x10, 0x100, 0x800 and 0x2000. A true
   * return means a bit was set.
   */
  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    switch (localFieldId) {
    case 0 :
      return onChangeSenderExpanded(fieldId);
    case 1 :
      return onChangeItemSenderName(fieldId);
    case 2 :
      return onChangeItemSellerAddress1(fieldId);
    case 3 :
      return onChangeItemConsigneeName(fieldId);
    case 4 :
      return onChangeItem(fieldId);
    case 5 :
      return onChangeItemSellerName(fieldId);
    case 6 :
      return onChangeItemOrderName(fieldId);
    case 7 :
      return onChangeItemOrderTel(fieldId);
    case 8 :
      return onChangeOrderExpanded(fieldId);
    case 9 :
      return onChangeItemSellerPhone(fieldId);
    case 10 :
      return onChangeItemSellerAddress(fieldId);
    case 11 :
      return onChangeViewModelIsConsigneeExpanded(fieldId);
    case 12 :
      return onChangeItemOrderFirst(fieldId);
    case 13 :
      return onChangeSellerExpanded(fieldId);
    case 14 :
      return onChangeItemConsigneePhone(fieldId);
    // Id 15 has no named handler; it sets 0x8000 inline under the same rule that only fieldId 0
    // counts.
    case 15 : {
      boolean changed = false;
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x8000L;
          changed = true;
        }
      }
      return changed;
    }
    // Unknown ids mark nothing and report no change.
    default:
      return false;
    }
  }

  // fieldId 0 means the whole observed object changed
  public final boolean onChangeOrderExpanded(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0x100 falls only in mask 0x30100, so an order-flag change reruns just the order section
        // on the next pass.
        mDirtyFlags |= 0x0100L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeItemOrderFirst(final int fieldId) {
    // Any fieldId other than 0 returns false without touching the flags; every handler below
    // follows this rule and differs only in its bit.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeItemSellerName(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeItemSellerPhone(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Sets 0x200, distinct from the 0x400 of onChangeItemSellerAddress and the 0x4 of
        // onChangeItemSellerAddress1.
        mDirtyFlags |= 0x0200L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeItemSellerAddress(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x0400L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeItem(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0x10 is part of mask 0x30010, so a new item value reruns the header and row block in
        // executeBindings.
        mDirtyFlags |= 0x0010L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeItemOrderName(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x0040L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeItemOrderTel(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeItemSenderName(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x02L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeSenderExpanded(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0x1 is part of mask 0x30001, which redoes the sender visibility, arrow drawable and
        // description.
        mDirtyFlags |= 0x01L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeSellerExpanded(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0x2000 is part of mask 0x32000, the seller section.
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelIsConsigneeExpanded(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0x800 is part of mask 0x30800, the consignee section.
        mDirtyFlags |= 0x0800L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeItemConsigneeName(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x0008L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeItemSellerAddress1(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x0004L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeItemConsigneePhone(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and cleared in one locked step, so a change that arrives mid-pass sets
    // a fresh bit and causes another pass instead of being lost. Each group is computed under a
    // mask and applied under the same mask; a group whose bits are clear keeps its null or 0
    // default and is not applied, so its views keep their earlier values.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so the whole pass uses one view model even if setViewModel runs
    // meanwhile.
    QueryOrderDetailViewModel viewModel = this.viewModel;
    String itemExtractedConsigneeAddress = null;
    String itemExtractedConsigneeName = null;
    String itemExtractedConsigneePhone = null;
    String itemExtractedOrderName = null;
    String itemExtractedOrderTel = null;
    String itemExtractedSenderAddress = null;
    String itemExtractedSenderName = null;
    String itemExtractedSenderPhone = null;
    String itemExtractedSellerAddress = null;
    String itemExtractedSellerName = null;
    String itemExtractedSellerTel = null;
    String orderItemOriginString = null;
    String orderItemTitleString = null;
    String orderItemHawbString = null;
    String orderItemAmountString = null;
    // These default to 0, which equals View.VISIBLE, but they reach a view only when their group
    // was also computed in this pass.
    int viewModelIsSenderExpandedViewVISIBLEViewGONE = 0;
    int viewModelIsOrderExpandedViewVISIBLEViewGONE = 0;
    int viewModelIsConsigneeExpandedViewVISIBLEViewGONE = 0;
    int viewModelIsSellerExpandedViewVISIBLEViewGONE = 0;
    String viewModelIsSenderExpandedViewContentDescriptionViewGetResourcesGetStringId = null;
    String viewModelIsOrderExpandedViewContentDescriptionViewGetResourcesGetStringId = null;
    String viewModelIsConsigneeExpandedViewContentDescriptionViewGetResourcesGetStringId = null;
    String viewModelIsSellerExpandedViewContentDescriptionViewGetResourcesGetStringId = null;
    Drawable senderArrowDrawable = null;
    Drawable orderArrowDrawable = null;
    Drawable consigneeArrowDrawable = null;
    Drawable sellerArrowDrawable = null;

    // 0x32911 is the union of the five group masks 0x30001, 0x30010, 0x30100, 0x30800 and 0x32000;
    // each combines the full-refresh bit 0x20000, the view-model bit 0x10000 and one LiveData bit.
    if ((dirtyFlags & 0x32911L) != 0) {
      if ((dirtyFlags & 0x30001L) != 0) {
        // read viewModel.isSenderExpanded()
        LiveData<Boolean> viewModelIsSenderExpanded1 = null;
        // With no view model the LiveData stays null, and the section is then treated as
        // collapsed.
        if(viewModel != null) {
          viewModelIsSenderExpanded1 = viewModel.isSenderExpanded();
        }
        // Registering under id 0 makes later value changes reach onFieldChange case 0; passing
        // null or a different LiveData replaces whatever was registered under that id.
        updateLiveDataRegistration(0, viewModelIsSenderExpanded1);

        // safeUnbox turns a missing LiveData or a null value into false. For example, before the
        // view model has set a value, the sender section is GONE, its arrow shows btn_down and its
        // description reads as expand.
        boolean viewModelIsSenderExpanded = ViewDataBinding.safeUnbox(viewModelIsSenderExpanded1 != null ? viewModelIsSenderExpanded1.getValue() : null);
        if((dirtyFlags & 0x30001L) != 0) {
          if(viewModelIsSenderExpanded) {
              dirtyFlags |= 2233517211648L;
          }
          else {
              dirtyFlags |= 1116758605824L;
          }
        }

        // Expanded gives btn_up with the collapse description and VISIBLE content; collapsed gives
        // btn_down with the expand description and GONE content.
        viewModelIsSenderExpandedViewContentDescriptionViewGetResourcesGetStringId = senderArrow.getResources().getString(viewModelIsSenderExpanded ? StringIds2.accessibility_customs_collapse : StringIds2.accessibility_customs_expand);
        senderArrowDrawable = AppCompatResources.getDrawable(senderArrow.getContext(), viewModelIsSenderExpanded ? DrawableIds.btn_up : DrawableIds.btn_down);
        viewModelIsSenderExpandedViewVISIBLEViewGONE = viewModelIsSenderExpanded ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x30010L) != 0) {
        // read viewModel.getItem()
        LiveData<QueryOrderDetailItem> viewModelItem = null;
        if(viewModel != null) {
          viewModelItem = viewModel.getItem();
        }
        // Id 4 links later item changes to onChangeItem and bit 0x10.
        updateLiveDataRegistration(4, viewModelItem);

        QueryOrderDetailItem itemValue = null;
        if (viewModelItem != null) {
          itemValue = viewModelItem.getValue();
        }
        String itemExtractedOrderOrigin = null;
        String itemExtractedOrderTitle = null;
        String itemExtractedOrderHawbNo = null;
        String itemExtractedOrderAmount = null;
        // With a null item every extracted string stays null: the rows receive null values, and
        // the four headers are still formatted with a null argument.
        if (itemValue != null) {
          itemExtractedOrderTitle = itemValue.orderNo;
          itemExtractedConsigneePhone = itemValue.consigneeTel;
          itemExtractedSellerTel = itemValue.sellerTel;
          itemExtractedConsigneeAddress = itemValue.consigneeAddress;
          itemExtractedSenderAddress = itemValue.senderAddress;
          itemExtractedSenderName = itemValue.senderName;
          itemExtractedOrderOrigin = itemValue.source;
          itemExtractedOrderHawbNo = itemValue.hawbNo;
          itemExtractedOrderName = itemValue.orderName;
          itemExtractedOrderTel = itemValue.orderTel;
          itemExtractedSenderPhone = itemValue.senderTel;
          itemExtractedSellerName = itemValue.sellerName;
          itemExtractedSellerAddress = itemValue.sellerAddress;
          itemExtractedOrderAmount = itemValue.totalAmount;
          itemExtractedConsigneeName = itemValue.consigneeName;
        }
        // Each header uses its own TextView's resources for the format string. orderNo fills
        // order_item_title, source fills order_item_origin, hawbNo fills order_item_title_hawb and
        // totalAmount fills order_item_title_amount.
        orderItemTitleString = String.format(orderItemTitleText.getResources().getString(StringIds2.order_item_title), itemExtractedOrderTitle);
        orderItemOriginString = String.format(orderItemOriginText.getResources().getString(StringIds2.order_item_origin), itemExtractedOrderOrigin);
        orderItemHawbString = String.format(orderItemHawbText.getResources().getString(StringIds2.order_item_title_hawb), itemExtractedOrderHawbNo);
        orderItemAmountString = String.format(orderItemAmountText.getResources().getString(StringIds2.order_item_title_amount), itemExtractedOrderAmount);
      }
      // Same steps as the sender block, with registration id 8 and mask 0x30100.
      if ((dirtyFlags & 0x30100L) != 0) {
        // read viewModel.isOrderExpanded()
        LiveData<Boolean> viewModelIsOrderExpanded1 = null;
        if(viewModel != null) {
          viewModelIsOrderExpanded1 = viewModel.isOrderExpanded();
        }
        updateLiveDataRegistration(8, viewModelIsOrderExpanded1);

        // A missing LiveData or null value again means collapsed.
        boolean viewModelIsOrderExpanded = ViewDataBinding.safeUnbox(viewModelIsOrderExpanded1 != null ? viewModelIsOrderExpanded1.getValue() : null);
        if((dirtyFlags & 0x30100L) != 0) {
          if(viewModelIsOrderExpanded) {
              dirtyFlags |= 558347845632L;
          }
          else {
              dirtyFlags |= 279173922816L;
          }
        }

        // Here the ternary picks between two getString calls; the result matches the sender form.
        viewModelIsOrderExpandedViewContentDescriptionViewGetResourcesGetStringId = viewModelIsOrderExpanded ? orderArrow.getResources().getString(StringIds2.accessibility_customs_collapse) : orderArrow.getResources().getString(StringIds2.accessibility_customs_expand);
        viewModelIsOrderExpandedViewVISIBLEViewGONE = viewModelIsOrderExpanded ? View.VISIBLE : View.GONE;
        orderArrowDrawable = AppCompatResources.getDrawable(orderArrow.getContext(), viewModelIsOrderExpanded ? DrawableIds.btn_up : DrawableIds.btn_down);
      }
      // Consignee uses registration id 11 and mask 0x30800; the seller block below uses id 13 and
      // mask 0x32000.
      if ((dirtyFlags & 0x30800L) != 0) {
        // read viewModel.isConsigneeExpanded()
        LiveData<Boolean> viewModelIsConsigneeExpanded = null;
        if(viewModel != null) {
          viewModelIsConsigneeExpanded = viewModel.isConsigneeExpanded();
        }
        updateLiveDataRegistration(11, viewModelIsConsigneeExpanded);

        // Unboxed with the same null-as-false rule.
        boolean viewModelIsConsigneeExpanded1 = ViewDataBinding.safeUnbox(viewModelIsConsigneeExpanded != null ? viewModelIsConsigneeExpanded.getValue() : null);
        if((dirtyFlags & 0x30800L) != 0) {
          if(viewModelIsConsigneeExpanded1) {
              dirtyFlags |= 2692743168L;
          }
          else {
              dirtyFlags |= 1346371584L;
          }
        }

        viewModelIsConsigneeExpandedViewVISIBLEViewGONE = viewModelIsConsigneeExpanded1 ? View.VISIBLE : View.GONE;
        viewModelIsConsigneeExpandedViewContentDescriptionViewGetResourcesGetStringId = viewModelIsConsigneeExpanded1 ? consigneeArrow.getResources().getString(StringIds2.accessibility_customs_collapse) : consigneeArrow.getResources().getString(StringIds2.accessibility_customs_expand);
        consigneeArrowDrawable = AppCompatResources.getDrawable(consigneeArrow.getContext(), viewModelIsConsigneeExpanded1 ? DrawableIds.btn_up : DrawableIds.btn_down);
      }
      if ((dirtyFlags & 0x32000L) != 0) {
        // read viewModel.isSellerExpanded()
        LiveData<Boolean> viewModelIsSellerExpanded = null;
        if(viewModel != null) {
          viewModelIsSellerExpanded = viewModel.isSellerExpanded();
        }
        updateLiveDataRegistration(13, viewModelIsSellerExpanded);

        // Unboxed with the same null-as-false rule.
        boolean viewModelIsSellerExpanded1 = ViewDataBinding.safeUnbox(viewModelIsSellerExpanded != null ? viewModelIsSellerExpanded.getValue() : null);
        if((dirtyFlags & 0x32000L) != 0) {
          if(viewModelIsSellerExpanded1) {
              dirtyFlags |= 137473032192L;
          }
          else {
              dirtyFlags |= 68736516096L;
          }
        }

        viewModelIsSellerExpandedViewContentDescriptionViewGetResourcesGetStringId = sellerArrow.getResources().getString(viewModelIsSellerExpanded1 ? StringIds2.accessibility_customs_collapse : StringIds2.accessibility_customs_expand);
        viewModelIsSellerExpandedViewVISIBLEViewGONE = viewModelIsSellerExpanded1 ? View.VISIBLE : View.GONE;
        sellerArrowDrawable = AppCompatResources.getDrawable(sellerArrow.getContext(), viewModelIsSellerExpanded1 ? DrawableIds.btn_up : DrawableIds.btn_down);
      }
    }
    // Runs only when the full-refresh bit is set, as after invalidateAll. Listeners and labels do
    // not depend on the view model, so setViewModel alone does not redo them.
    if ((dirtyFlags & 0x20000L) != 0) {
      // Listener source ids are consignee 1, order 2, sender 3 and seller 4, matching the cases in
      // _internalCallbackOnClick.
      this.consigneeToggleView.setOnClickListener(mCallback2);
      this.orderToggleView.setOnClickListener(mCallback1);
      this.senderToggleView.setOnClickListener(mCallback4);
      this.sellerToggleView.setOnClickListener(mCallback3);
      // Labels come from the root's resources. Three label strings (address, name, tel) are reused
      // across sections, and the order section has only name and tel rows.
      this.consigneeAddressRow.setLabel(getRoot().getResources().getString(StringIds2.order_query_detail_address));
      this.consigneeNameRow.setLabel(getRoot().getResources().getString(StringIds2.order_query_detail_name));
      this.consigneeTelRow.setLabel(getRoot().getResources().getString(StringIds2.order_query_detail_tel));
      this.orderNameRow.setLabel(getRoot().getResources().getString(StringIds2.order_query_detail_name));
      this.orderTelRow.setLabel(getRoot().getResources().getString(StringIds2.order_query_detail_tel));
      this.senderAddressRow.setLabel(getRoot().getResources().getString(StringIds2.order_query_detail_address));
      this.senderNameRow.setLabel(getRoot().getResources().getString(StringIds2.order_query_detail_name));
      this.senderTelRow.setLabel(getRoot().getResources().getString(StringIds2.order_query_detail_tel));
      this.sellerAddressRow.setLabel(getRoot().getResources().getString(StringIds2.order_query_detail_address));
      this.sellerNameRow.setLabel(getRoot().getResources().getString(StringIds2.order_query_detail_name));
      this.sellerTelRow.setLabel(getRoot().getResources().getString(StringIds2.order_query_detail_tel));
    }
    // Applied under the same mask used to compute the consignee values, so the locals here hold
    // results from this pass.
    if ((dirtyFlags & 0x30800L) != 0) {
      this.consigneeContentView.setVisibility(viewModelIsConsigneeExpandedViewVISIBLEViewGONE);
      ImageViewBindingAdapter.setImageDrawable(this.consigneeArrow, consigneeArrowDrawable);
      // The content description is set only when getBuildSdkInt reports 4 or higher.
      if(getBuildSdkInt() >= 4) {
        consigneeArrow.setContentDescription(viewModelIsConsigneeExpandedViewContentDescriptionViewGetResourcesGetStringId);
      }
    }
    // Row values and header texts are applied together under the item mask; with a null item all
    // of them receive null or the null-argument format.
    if ((dirtyFlags & 0x30010L) != 0) {
      this.consigneeAddressRow.setValue(itemExtractedConsigneeAddress);
      this.consigneeNameRow.setValue(itemExtractedConsigneeName);
      this.consigneeTelRow.setValue(itemExtractedConsigneePhone);
      this.orderNameRow.setValue(itemExtractedOrderName);
      this.orderTelRow.setValue(itemExtractedOrderTel);
      this.senderAddressRow.setValue(itemExtractedSenderAddress);
      this.senderNameRow.setValue(itemExtractedSenderName);
      this.senderTelRow.setValue(itemExtractedSenderPhone);
      this.sellerAddressRow.setValue(itemExtractedSellerAddress);
      this.sellerNameRow.setValue(itemExtractedSellerName);
      this.sellerTelRow.setValue(itemExtractedSellerTel);
      TextViewBindingAdapter.setText(this.orderItemOriginText, orderItemOriginString);
      TextViewBindingAdapter.setText(this.orderItemTitleText, orderItemTitleString);
      TextViewBindingAdapter.setText(this.orderItemHawbText, orderItemHawbString);
      TextViewBindingAdapter.setText(this.orderItemAmountText, orderItemAmountString);
    }
    if ((dirtyFlags & 0x30100L) != 0) {
      this.orderContentView.setVisibility(viewModelIsOrderExpandedViewVISIBLEViewGONE);
      ImageViewBindingAdapter.setImageDrawable(this.orderArrow, orderArrowDrawable);
      if(getBuildSdkInt() >= 4) {
        orderArrow.setContentDescription(viewModelIsOrderExpandedViewContentDescriptionViewGetResourcesGetStringId);
      }
    }
    if ((dirtyFlags & 0x30001L) != 0) {
      this.senderContentView.setVisibility(viewModelIsSenderExpandedViewVISIBLEViewGONE);
      ImageViewBindingAdapter.setImageDrawable(this.senderArrow, senderArrowDrawable);
      if(getBuildSdkInt() >= 4) {
        senderArrow.setContentDescription(viewModelIsSenderExpandedViewContentDescriptionViewGetResourcesGetStringId);
      }
    }
    if ((dirtyFlags & 0x32000L) != 0) {
      this.sellerContentView.setVisibility(viewModelIsSellerExpandedViewVISIBLEViewGONE);
      ImageViewBindingAdapter.setImageDrawable(this.sellerArrow, sellerArrowDrawable);
      if(getBuildSdkInt() >= 4) {
        sellerArrow.setContentDescription(viewModelIsSellerExpandedViewContentDescriptionViewGetResourcesGetStringId);
      }
    }
    // Runs every row's pending bindings on every pass, whatever bits were set, so label and value
    // changes made above execute within this pass rather than waiting for a separate rebind.
    ViewDataBinding.executeBindingsOn(this.consigneeNameRow);
    ViewDataBinding.executeBindingsOn(this.consigneeAddressRow);
    ViewDataBinding.executeBindingsOn(this.consigneeTelRow);
    ViewDataBinding.executeBindingsOn(this.orderNameRow);
    ViewDataBinding.executeBindingsOn(this.orderTelRow);
    ViewDataBinding.executeBindingsOn(this.senderNameRow);
    ViewDataBinding.executeBindingsOn(this.senderAddressRow);
    ViewDataBinding.executeBindingsOn(this.senderTelRow);
    ViewDataBinding.executeBindingsOn(this.sellerNameRow);
    ViewDataBinding.executeBindingsOn(this.sellerAddressRow);
    ViewDataBinding.executeBindingsOn(this.sellerTelRow);
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs the flags. 0x20000 is in every group mask, so this one bit
      // reruns every group plus the listener and label block.
      mDirtyFlags = 0x20000L;
    }
    // Each of the eleven rows is invalidated as well, then one rebind is requested for this
    // binding.
    this.consigneeNameRow.invalidateAll();
    this.consigneeAddressRow.invalidateAll();
    this.consigneeTelRow.invalidateAll();
    this.orderNameRow.invalidateAll();
    this.orderTelRow.invalidateAll();
    this.senderNameRow.invalidateAll();
    this.senderAddressRow.invalidateAll();
    this.senderTelRow.invalidateAll();
    this.sellerNameRow.invalidateAll();
    this.sellerAddressRow.invalidateAll();
    this.sellerTelRow.invalidateAll();
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    // Checks its own bits under the lock, then each row in turn, returning at the first that has
    // work. The result is false only when this binding and all eleven rows are clean.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (consigneeNameRow.hasPendingBindings()) {
      return true;
    }
    if (consigneeAddressRow.hasPendingBindings()) {
      return true;
    }
    if (consigneeTelRow.hasPendingBindings()) {
      return true;
    }
    if (orderNameRow.hasPendingBindings()) {
      return true;
    }
    if (orderTelRow.hasPendingBindings()) {
      return true;
    }
    if (senderNameRow.hasPendingBindings()) {
      return true;
    }
    if (senderAddressRow.hasPendingBindings()) {
      return true;
    }
    if (senderTelRow.hasPendingBindings()) {
      return true;
    }
    if (sellerNameRow.hasPendingBindings()) {
      return true;
    }
    if (sellerAddressRow.hasPendingBindings()) {
      return true;
    }
    if (sellerTelRow.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId,  final Object variable) {
    // Any other id returns false and changes nothing, telling the caller this binding has no such
    // variable.
    boolean variableSet = true;
    // 11 is the id of the viewModel variable
    if (11 == variableId) {
      setViewModel((QueryOrderDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(final QueryOrderDetailViewModel ViewModel) {
    // Bit 0x10000 is in all five group masks, so the next pass rereads every LiveData from the new
    // model and moves each registration to it; the 0x20000 listener and label block is not
    // repeated.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10000L;
    }
    // Notifies observers of this binding that the viewModel property changed, then schedules the
    // pass.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    // Passes the owner on to all eleven rows so each contained binding runs against the same
    // lifecycle as this one.
    super.setLifecycleOwner(lifecycleOwner);
    this.consigneeNameRow.setLifecycleOwner(lifecycleOwner);
    this.consigneeAddressRow.setLifecycleOwner(lifecycleOwner);
    this.consigneeTelRow.setLifecycleOwner(lifecycleOwner);
    this.orderNameRow.setLifecycleOwner(lifecycleOwner);
    this.orderTelRow.setLifecycleOwner(lifecycleOwner);
    this.senderNameRow.setLifecycleOwner(lifecycleOwner);
    this.senderAddressRow.setLifecycleOwner(lifecycleOwner);
    this.senderTelRow.setLifecycleOwner(lifecycleOwner);
    this.sellerNameRow.setLifecycleOwner(lifecycleOwner);
    this.sellerAddressRow.setLifecycleOwner(lifecycleOwner);
    this.sellerTelRow.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
    // sourceId is the id each OnClickListener was built with in the constructor. The view model is
    // read at click time, so a click while no view model is set does nothing.
    switch(sourceId) {
      case 1: {
        // read viewModel.toggleConsigneeExpanded()
        final QueryOrderDetailViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          // If this toggle changes the LiveData registered under id 11, onFieldChange sets 0x800
          // and the next pass redraws only the consignee section.
          viewModel.toggleConsigneeExpanded();
        }
        break;
      } 
      case 2: {
        // read viewModel.toggleOrderExpanded()
        final QueryOrderDetailViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.toggleOrderExpanded();
        }
        break;
      } 
      case 3: {
        // read viewModel.toggleSenderExpanded()
        final QueryOrderDetailViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          // The same rule applies here through id 0 and bit 0x1 for the sender section.
          viewModel.toggleSenderExpanded();
        }
        break;
      } 
      case 4: {
        // read viewModel.toggleSellerExpanded()
        final QueryOrderDetailViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.toggleSellerExpanded();
        }
        break;
      } 
      // Ids outside 1 to 4 are ignored.
      default:
    }
  }
}
