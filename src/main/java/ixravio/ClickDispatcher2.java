/*
 * Handles a tap on a list row by switching on a kind fixed at construction. Each branch casts the
 * adapter to the type that kind expects and reads the row at the stored position, then passes the
 * click to the adapter's listener or to the activity behind it. Kinds 1 and 7 hand the item or the
 * index to a callback. Kind 2 fills a phone prompt in the broker screen, and kinds 4, 8 and 10
 * open a customs confirmation or a detail screen. A kind not listed in the switch does nothing
 * here.
 */
package ixravio;

import android.content.Intent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.network.dataModule.ResponseBrokerData;
import com.dalverix.android.forms.network.dataModule.ResponseQueryAppointment;
import com.dalverix.android.forms.network.dataModule.ResponseQueryCustoms;
import com.dalverix.android.forms.network.dataModule.ResponseQueryGoods;
import com.dalverix.android.forms.ui.activity.BrokersActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsActivity;
import com.dalverix.android.forms.ui.activity.query.QueryAppointActivity;
import com.dalverix.android.forms.ui.activity.query.QueryAppointDetailActivity;
import com.dalverix.android.forms.ui.activity.query.QueryGoodsActivity;
import com.dalverix.android.forms.ui.activity.query.QueryGoodsDetailActivity;

import java.util.List;

/**
 * All three fields are set once, so every click uses the same index and kind; if the list changes
 * after construction, position may point at another item or past the end.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Chooses the switch branch and also fixes which adapter subclass adapter must be; each branch
     * casts without checking, so a mismatched pair throws ClassCastException.
     */
    public final int kind;
    public final RecyclerView.Adapter adapter;
    /**
     * Not checked against any list size, so an index past the end makes List.get throw.
     */
    public final int position;

    public ClickDispatcher2(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int n = this.position;
        RecyclerView.Adapter adapter = this.adapter;
        // The other kinds, and the payment query handler that every kind outside 0 to 10 falls
        // through to, wait in ClickDispatcher2.2.java.
        switch (this.kind) {
            case 1: {
                AppointBrokerAdapter appointBrokerAdapter = (AppointBrokerAdapter) adapter;
                VerifyUtilsKt.checkParameterNotNull(appointBrokerAdapter, "this$0");
                // The item comes from the adapter's items list at the stored index and goes
                // unchanged to listener.handleResult.
                BrokerListData item = (BrokerListData) appointBrokerAdapter.items.get(n);
                appointBrokerAdapter.listener.handleResult(item);
                return;
            }
            case 2: {
                BrokerListAdapter brokerListAdapter = (BrokerListAdapter) adapter;
                VerifyUtilsKt.checkParameterNotNull(brokerListAdapter, "this$0");
                // This branch reads displayList, not a full list, so position must index the rows
                // as currently displayed.
                ResponseBrokerData item = (ResponseBrokerData) brokerListAdapter.displayList.get(n);
                String tel = item.getBrokerTelNo();
                // A missing phone number becomes an empty string, so the prompt text and the new
                // click listener get a non-null number.
                String telNum = "";
                if (tel != null) {
                    telNum = tel;
                }
                MultiHandler multiHandler = brokerListAdapter.listener;
                multiHandler.getClass();
                // The listener's target is cast to BrokersActivity, so this branch works only when
                // the list sits in that screen.
                BrokersActivity activity = (BrokersActivity)multiHandler.target;
                ContentBinding contentBinding = activity.binding;
                // binding is re-read and checked before each of the four uses; if it is unset,
                // throwUninitialized gets the field name and the branch ends with a throw.
                if (contentBinding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                ((ConstraintLayout)contentBinding.frameView).setVisibility(View.VISIBLE);
                contentBinding = activity.binding;
                if (contentBinding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                ((Space)contentBinding.extraView).setVisibility(View.VISIBLE);
                contentBinding = activity.binding;
                if (contentBinding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                // The tip is formatted with the number; when the number is null, the placeholder
                // gets the empty string.
                String tipText = activity.getString(StringIds2.broker_phone_tip, new Object[]{telNum});
                ((TextView)contentBinding.labelView).setText(tipText);
                contentBinding = activity.binding;
                if (contentBinding == null) {
                    VerifyUtilsKt.throwUninitialized("binding");
                    throw null;
                }
                // The same formatted tip becomes the button's content description, so a screen
                // reader announces the number.
                String description = activity.getString(StringIds2.broker_phone_tip, new Object[]{telNum});
                Button button = (Button)contentBinding.secondaryButton;
                button.setContentDescription(description);
                // The button's click goes to ClickDispatcher kind 2, which carries this activity
                // and the number.
                button.setOnClickListener(new ClickDispatcher(2, activity, telNum));
                // Moves accessibility focus to the button.
                button.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                button.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                return;
            }
            case 4: {
                CustomsAdapter customsAdapter = (CustomsAdapter) adapter;
                VerifyUtilsKt.checkParameterNotNull(customsAdapter, "this$0");
                // Rows come from the activity's customsList, not from the adapter; when that list
                // is null, the tap has no effect.
                CustomsActivity customsActivity = (CustomsActivity) customsAdapter.listener.target;
                List customsList = customsActivity.customsList;
                if (customsList != null) {
                    String authorizeTransNo = ((ResponseQueryCustoms) customsList.get(n)).getTransactionId();
                    // Null ids and a null declaration type become empty strings, so
                    // openCustomsConfirm always gets three non-null strings.
                    if (authorizeTransNo == null) {
                        authorizeTransNo = "";
                    }
                    String docTransNo = ((ResponseQueryCustoms) customsList.get(n)).getAuthorizeDocTransactionId();
                    if (docTransNo == null) {
                        docTransNo = "";
                    }
                    String declareType = ((ResponseQueryCustoms) customsList.get(n)).getDeclType();
                    customsActivity.openCustomsConfirm(authorizeTransNo, docTransNo, declareType != null ? declareType : "");
                }
                return;
            }
            case 7: {
                PaymentMenuAdapter paymentMenuAdapter = (PaymentMenuAdapter) adapter;
                VerifyUtilsKt.checkParameterNotNull(paymentMenuAdapter, "this$0");
                // Only the row index is passed on, not the item, so the receiver must look the
                // entry up itself.
                paymentMenuAdapter.itemClickListener.invoke(n);
                return;
            }
            case 8: {
                QueryAppointAdapter queryAppointAdapter = (QueryAppointAdapter) adapter;
                VerifyUtilsKt.checkParameterNotNull(queryAppointAdapter, "this$0");
                QueryAppointActivity appointActivity = (QueryAppointActivity) queryAppointAdapter.listener.target;
                List appointments = appointActivity.appointments;
                // When appointments is null, the tap does nothing.
                if (appointments != null) {
                    // Before navigating, the item's string form prefixed with "item: " is passed
                    // to handleUpdateFailure.
                    appointActivity.handleUpdateFailure("item: " + appointments.get(n));
                    Intent intent = new Intent(appointActivity, QueryAppointDetailActivity.class);
                    // The detail screen gets only the transaction id, in the transactionId extra.
                    intent.putExtra("transactionId", ((ResponseQueryAppointment) appointments.get(n)).getTransactionId());
                    appointActivity.startActivityWithAnim(intent);
                }
                return;
            }
            case 10: {
                AppointAdapter appointAdapter = (AppointAdapter) adapter;
                VerifyUtilsKt.checkParameterNotNull(appointAdapter, "this$0");
                // Even with an AppointAdapter, the target is cast to QueryGoodsActivity, and the
                // rows come from its goodsList.
                QueryGoodsActivity goodsActivity = (QueryGoodsActivity) appointAdapter.listener.target;
                List goodsList = goodsActivity.goodsList;
                if (goodsList != null) {
                    // Four fields of the row go to the detail screen as extras; a null goodsList
                    // leaves the tap without effect.
                    Intent intent = new Intent(goodsActivity, QueryGoodsDetailActivity.class);
                    intent.putExtra("transactionId", ((ResponseQueryGoods) goodsList.get(n)).getTransactionId());
                    intent.putExtra("hawbNo", ((ResponseQueryGoods) goodsList.get(n)).getHawbNo());
                    intent.putExtra("trackingNo", ((ResponseQueryGoods) goodsList.get(n)).getTrackingNo());
                    intent.putExtra("brokerName", ((ResponseQueryGoods) goodsList.get(n)).getBrokerName());
                    goodsActivity.startActivityWithAnim(intent);
                    return;
                }
                return;
            }
        }
    }
}
