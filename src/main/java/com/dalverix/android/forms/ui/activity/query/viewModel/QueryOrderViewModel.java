/*
 * Backs the order list screen: getRequest builds the query parameters for a user and a date range
 * ending today, and updateItems turns the returned ResponseQueryOrder list into OrderItem rows
 * published on items. hasDataList is derived from items through Transformations.map, so it is
 * recomputed whenever updateItems sets a new list. items starts as an empty list before the first
 * update.
 */
package com.dalverix.android.forms.ui.activity.query.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dalverix.android.forms.network.dataModule.ResponseQueryOrder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ixravio.CommonUtils2;
import ixravio.MappingFunction;
import ixravio.OrderItem;
import ixravio.VerifyUtilsKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class QueryOrderViewModel extends ViewModel {
   private final MutableLiveData<List<OrderItem>> _items;
   private final LiveData<List<OrderItem>> items;
   private final LiveData<Boolean> hasDataList;

   public QueryOrderViewModel() {
      super();
      MutableLiveData<List<OrderItem>> itemsData = new MutableLiveData<>(CollectionsKt.emptyList());
      this._items = itemsData;
      this.items = itemsData;
      // Built once in the constructor over the same LiveData as items, so it needs no separate
      // update.
      this.hasDataList = Transformations.map(this.items, (Function1) MappingFunction.LIST_NOT_EMPTY);
   }

   public final LiveData<Boolean> getHasDataList() {
      return this.hasDataList;
   }

   public final LiveData<List<OrderItem>> getItems() {
      return this.items;
   }

   public final Map<String, String> getRequest(String userId) {
      VerifyUtilsKt.checkParameterNotNull(userId, "userId");
      // The start date is the string returned by CommonUtils2.formatDaysAgo with every hyphen
      // removed.
      String daysAgo = CommonUtils2.formatDaysAgo(7, null, null, 6);
      String startDate = StringsKt.replace(daysAgo, "-", "", false);
      // Locale.US keeps the digits in Western form whatever the device locale is; removing the
      // hyphens from the yyyy-MM-dd text then gives yyyyMMdd.
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
      String endDate = dateFormat.format(new Date());
      VerifyUtilsKt.checkNotNullNamed(endDate, "format(...)");
      endDate = StringsKt.replace(endDate, "-", "", false);
      return MapsKt.mapOf(new Pair<>("userId", userId), new Pair<>("startDate", startDate), new Pair<>("endDate", endDate));
   }

   /**
    * Replaces the whole list with one OrderItem per response entry, in input order, with null text
    * fields shown as empty strings.
    */
   public final void updateItems(List<ResponseQueryOrder> list) {
      VerifyUtilsKt.checkParameterNotNull(list, "list");
      MutableLiveData<List<OrderItem>> itemsData = this._items;
      Iterable<ResponseQueryOrder> orders = list;
      List<OrderItem> orderItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orders, 10));
      Iterator<ResponseQueryOrder> iterator = orders.iterator();

      while(iterator.hasNext()) {
         ResponseQueryOrder order = iterator.next();
         String transactionId = order.getTransactionId();
         String dateText = "";
         if (transactionId == null) {
            transactionId = "";
         }

         String orderNo = order.getOrderNo();
         if (orderNo == null) {
            orderNo = "";
         }

         String ecName = order.getEcName();
         if (ecName == null) {
            ecName = "";
         }

         // orderDate is read as yyyyMMdd and rewritten as yyyy/MM/dd; a null or unparseable value
         // leaves dateText empty. SimpleDateFormat is lenient by default and parse reads from the
         // start of the string, so out-of-range parts roll over instead of failing.
         String orderDate = order.getOrderDate();
         if (orderDate != null) {
            DateFormat inputFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date date = null;
            try {
               date = inputFormat.parse(orderDate);
            } catch (ParseException e) {
               // an unparseable date is shown as empty
            }

            if (date != null) {
               DateFormat outputFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
               dateText = outputFormat.format(date);
               VerifyUtilsKt.checkNotNullNamed(dateText, "format(...)");
            }
         }

         orderItems.add(new OrderItem(transactionId, orderNo, ecName, dateText));
      }

      // A single setValue for the whole list, so observers and hasDataList update once per call;
      // it must run on the main thread.
      itemsData.setValue(orderItems);
   }
}
