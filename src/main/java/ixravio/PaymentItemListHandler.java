/*
 * One-argument callback that takes a list of items and shows it in a recycler dialog on the
 * payment edit screen. The dialog uses a bank-list adapter over a copy of the list.
 */
package ixravio;

import android.graphics.Color;

import com.dalverix.android.forms.ui.activity.setting.SettingPaymentEditActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PaymentItemListHandler extends Lambda implements ListInvoker {

   public final SettingPaymentEditActivity activity;

   public PaymentItemListHandler(SettingPaymentEditActivity activity) {
      // super(1) declares arity one to the Kotlin Lambda base class.
      super(1);
      this.activity = activity;
   }
   
   public final Object invoke(Object object) {
      List itemList = (List) object;
      VerifyUtilsKt.checkParameterNotNull(itemList, "itemList");

      int dialogLayout = ResourceIdConstants.message_dialog_view_query_list;
      // Color with alpha 245 and RGB 0, 66, 128, passed as the dialog's color argument.
      int destination = Color.argb(245, 0, 66, 128);

      // Copies the incoming items into a new ArrayList, which the adapter receives.
      ArrayList items = new ArrayList<>((Collection) itemList);

      // TargetActionHandler id 1 becomes the adapter's listener, and PaymentEditClickListener id
      // 11 goes to the dialog.
      TargetActionHandler bankListAdapterListener = new TargetActionHandler(this.activity, 1);
      BankListAdapter adapter = new BankListAdapter(this.activity, items, bankListAdapterListener);
   
      PaymentEditClickListener clickListener = new PaymentEditClickListener(this.activity, 11);
      this.activity.showRecyclerDialog(this.activity, dialogLayout, destination, adapter, clickListener);
      return Unit.INSTANCE;
   }
}
