/*
 * Holds the screen state for one queried order: a single LiveData carrying a QueryOrderDetailItem
 * of fifteen display strings, a JSON string of its goods lines, and four boolean flags for the
 * consignee, order, seller and sender sections. updateItems is the one method that fills the item
 * and the JSON from a ResponseQueryOrderDetail, turning every null field into an empty string. The
 * toggle methods flip the flags, which all start false. Observers read through the LiveData
 * getters, and getJson returns whatever the last updateItems stored, or an empty string before the
 * first call.
 */
package com.dalverix.android.forms.ui.activity.query.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseQueryOrderDetail;
import com.dalverix.android.forms.network.dataModule.ResponseQueryOrderGood;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ixravio.GoodsItem;
import ixravio.QueryOrderDetailItem;
import ixravio.VerifyUtilsKt;
import kotlin.collections.CollectionsKt;

public final class QueryOrderDetailViewModel extends ViewModel {
   /**
    * Private writable side of item; both fields refer to the same object, so setValue here reaches
    * observers of getItem().
    */
   private final MutableLiveData<QueryOrderDetailItem> _item;
   private final LiveData<QueryOrderDetailItem> item;
   /**
    * JSON of the goods list from the last updateItems; it starts as an empty string.
    */
   private String detail;
   private LiveData<Boolean> isConsigneeExpanded;
   /**
    * Each section pairs a final MutableLiveData, which its toggle writes, with a replaceable
    * LiveData field, which its getter returns.
    */
   private final MutableLiveData<Boolean> _isConsigneeExpanded;
   private LiveData<Boolean> isOrderExpanded;
   private final MutableLiveData<Boolean> _isOrderExpanded;
   private LiveData<Boolean> isSellerExpanded;
   private final MutableLiveData<Boolean> _isSellerExpanded;
   private LiveData<Boolean> isSenderExpanded;
   private final MutableLiveData<Boolean> _isSenderExpanded;

   public QueryOrderDetailViewModel() {
      super();
      // Seeds item with fifteen empty strings so observers get a non-null value before updateItems
      // runs.
      MutableLiveData<QueryOrderDetailItem> itemData = new MutableLiveData<>(new QueryOrderDetailItem("", "", "", "", "", "", "", "", "", "", "", "", "", "", ""));
      this._item = itemData;
      this.item = itemData;
      // All four sections start collapsed, and each gets its own MutableLiveData so toggling one
      // leaves the others unchanged.
      Boolean collapsed = false;
      MutableLiveData<Boolean> expandedData = new MutableLiveData<>(collapsed);
      this._isConsigneeExpanded = expandedData;
      this.isConsigneeExpanded = expandedData;
      expandedData = new MutableLiveData<>(collapsed);
      this._isOrderExpanded = expandedData;
      this.isOrderExpanded = expandedData;
      expandedData = new MutableLiveData<>(collapsed);
      this._isSenderExpanded = expandedData;
      this.isSenderExpanded = expandedData;
      expandedData = new MutableLiveData<>(collapsed);
      this._isSellerExpanded = expandedData;
      this.isSellerExpanded = expandedData;
      this.detail = "";
   }

   public final LiveData<QueryOrderDetailItem> getItem() {
      return this.item;
   }

   /**
    * Returns the string Gson built in updateItems; it is the text "null" when the last response
    * had no goods list.
    */
   public final String getJson() {
      return this.detail;
   }

   public final LiveData<Boolean> isConsigneeExpanded() {
      return this.isConsigneeExpanded;
   }

   public final LiveData<Boolean> isOrderExpanded() {
      return this.isOrderExpanded;
   }

   public final LiveData<Boolean> isSellerExpanded() {
      return this.isSellerExpanded;
   }

   public final LiveData<Boolean> isSenderExpanded() {
      return this.isSenderExpanded;
   }

   /**
    * Replaces only the LiveData that isConsigneeExpanded() returns, while toggleConsigneeExpanded
    * still writes the original MutableLiveData, so after this call the getter no longer reflects
    * those toggles. The other three setters behave the same way for their sections.
    */
   public final void setConsigneeExpanded(LiveData<Boolean> isConsigneeExpanded) {
      VerifyUtilsKt.checkParameterNotNull(isConsigneeExpanded, "<set-?>");
      this.isConsigneeExpanded = isConsigneeExpanded;
   }

   public final void setOrderExpanded(LiveData<Boolean> isOrderExpanded) {
      VerifyUtilsKt.checkParameterNotNull(isOrderExpanded, "<set-?>");
      this.isOrderExpanded = isOrderExpanded;
   }

   public final void setSellerExpanded(LiveData<Boolean> isSellerExpanded) {
      VerifyUtilsKt.checkParameterNotNull(isSellerExpanded, "<set-?>");
      this.isSellerExpanded = isSellerExpanded;
   }

   public final void setSenderExpanded(LiveData<Boolean> isSenderExpanded) {
      VerifyUtilsKt.checkParameterNotNull(isSenderExpanded, "<set-?>");
      this.isSenderExpanded = isSenderExpanded;
   }

   /**
    * Reads the current flag and stores its negation: XOR with true turns false into true and true
    * into false. The value is non-null because the constructor seeds false. LiveData.setValue must
    * be called on the main thread.
    */
   public final void toggleConsigneeExpanded() {
      MutableLiveData<Boolean> data = this._isConsigneeExpanded;
      Object value = data.getValue();
      VerifyUtilsKt.checkNotNull(value);
      data.setValue(Boolean.valueOf(((Boolean)value).booleanValue() ^ true));
   }

   public final void toggleOrderExpanded() {
      MutableLiveData<Boolean> data = this._isOrderExpanded;
      Object value = data.getValue();
      VerifyUtilsKt.checkNotNull(value);
      data.setValue(Boolean.valueOf(((Boolean)value).booleanValue() ^ true));
   }

   public final void toggleSellerExpanded() {
      MutableLiveData<Boolean> data = this._isSellerExpanded;
      Object value = data.getValue();
      VerifyUtilsKt.checkNotNull(value);
      data.setValue(Boolean.valueOf(((Boolean)value).booleanValue() ^ true));
   }

   public final void toggleSenderExpanded() {
      MutableLiveData<Boolean> data = this._isSenderExpanded;
      Object value = data.getValue();
      VerifyUtilsKt.checkNotNull(value);
      data.setValue(Boolean.valueOf(((Boolean)value).booleanValue() ^ true));
   }

   /**
    * Builds both outputs from one response: first the goods JSON into detail, then a new
    * QueryOrderDetailItem pushed to item, so an observer of item that then calls getJson sees the
    * matching goods.
    */
   public final void updateItems(ResponseQueryOrderDetail response, String ecName) {
      VerifyUtilsKt.checkParameterNotNull(response, "response");
      List<ResponseQueryOrderGood> goods = response.getGoods();
      List<GoodsItem> goodsItems;
      if (goods != null) {
         Iterable<ResponseQueryOrderGood> goodsIterable = goods;
         // collectionSizeOrDefault uses the list's size as the initial capacity and falls back to
         // 10 only for an iterable that is not a Collection.
         goodsItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(goodsIterable, 10));
         Iterator<ResponseQueryOrderGood> iterator = goodsIterable.iterator();

         // One GoodsItem per goods entry, in response order; each null field becomes an empty
         // string, so GoodsItem always receives nine non-null strings.
         while(iterator.hasNext()) {
            ResponseQueryOrderGood good = iterator.next();
            String itemNo = good.getItemNo();
            if (itemNo == null) {
               itemNo = "";
            }

            String goodsDesc = good.getGoodsDesc();
            if (goodsDesc == null) {
               goodsDesc = "";
            }

            String unitPrice = good.getUnitPrice();
            if (unitPrice == null) {
               unitPrice = "";
            }

            String qty = good.getQty();
            if (qty == null) {
               qty = "";
            }

            String qtyUnit = good.getQtyUnit();
            if (qtyUnit == null) {
               qtyUnit = "";
            }

            String weight = good.getWeight();
            if (weight == null) {
               weight = "";
            }

            String weightUnit = good.getWeightUnit();
            if (weightUnit == null) {
               weightUnit = "";
            }

            String currency = good.getCurrency();
            if (currency == null) {
               currency = "";
            }

            String amount = good.getAmount();
            if (amount == null) {
               amount = "";
            }

            goodsItems.add(new GoodsItem(itemNo, goodsDesc, unitPrice, qty, qtyUnit, weight, weightUnit, currency, amount));
         }
      } else {
         // A missing goods list stays null rather than becoming an empty list, so Gson below
         // writes the text "null" instead of "[]".
         goodsItems = null;
      }

      Gson gson = new Gson();
      // Serializes the GoodsItem list; two goods give a JSON array of two objects, and an empty
      // list gives "[]".
      String json = gson.toJson(goodsItems);
      VerifyUtilsKt.checkNotNullNamed(json, "toJson(...)");
      this.detail = json;
      MutableLiveData<QueryOrderDetailItem> itemData = this._item;
      // A given name takes precedence over the one in the response
      String shownEcName;
      // Example: ecName "X" with a response name "Y" shows "X"; null with "Y" shows "Y"; null with
      // null shows an empty string.
      if (ecName == null) {
         shownEcName = response.getEcName();
         if (shownEcName == null) {
            shownEcName = "";
         }
      } else {
         shownEcName = ecName;
      }

      // Each of the remaining fourteen response fields defaults to an empty string when null,
      // matching the constructor's initial item.
      String orderNo = response.getOrderNo();
      if (orderNo == null) {
         orderNo = "";
      }

      String hawbNo = response.getHawbNo();
      if (hawbNo == null) {
         hawbNo = "";
      }

      String totalAmount = response.getTotalAmount();
      if (totalAmount == null) {
         totalAmount = "";
      }

      String consigneeName = response.getConsigneeName();
      if (consigneeName == null) {
         consigneeName = "";
      }

      String consigneeAddress = response.getConsigneeAddress();
      if (consigneeAddress == null) {
         consigneeAddress = "";
      }

      String consigneeTel = response.getConsigneeTel();
      if (consigneeTel == null) {
         consigneeTel = "";
      }

      String ordererName = response.getOrdererName();
      if (ordererName == null) {
         ordererName = "";
      }

      String ordererTel = response.getOrdererTel();
      if (ordererTel == null) {
         ordererTel = "";
      }

      String senderName = response.getSenderName();
      if (senderName == null) {
         senderName = "";
      }

      String senderAddress = response.getSenderAddress();
      if (senderAddress == null) {
         senderAddress = "";
      }

      String senderTel = response.getSenderTel();
      if (senderTel == null) {
         senderTel = "";
      }

      String sellerName = response.getSellerName();
      if (sellerName == null) {
         sellerName = "";
      }

      String sellerAddress = response.getSellerAddress();
      if (sellerAddress == null) {
         sellerAddress = "";
      }

      String sellerTel = response.getSellerTel();
      if (sellerTel == null) {
         sellerTel = "";
      }

      // The fifteen arguments are positional strings, so swapping two still compiles but puts
      // values in the wrong places. setValue replaces the whole item at once and must run on the
      // main thread.
      itemData.setValue(new QueryOrderDetailItem(shownEcName, orderNo, hawbNo, totalAmount, consigneeName, consigneeAddress, consigneeTel, ordererName, ordererTel, senderName, senderAddress, senderTel, sellerName, sellerAddress, sellerTel));
   }
}
