/*
 * Click handler for the multiple-payment screen whose behavior is fixed by the action code. Code 0
 * closes the activity, code 1 calls cancelAll on the list adapter if one exists, and any other
 * code gathers the checked payment items. With exactly one checked item it opens the detail screen
 * for that item. With two or more it opens a confirmation screen with parallel arrays and the
 * summed amount. With none it shows an error.
 */
package ixravio;

import android.content.Intent;
import android.view.View;

import com.dalverix.android.forms.adapter.QueryPaymentMultipleAdapter;
import com.dalverix.android.forms.adapter.QueryPaymentMultipleItem;
import com.dalverix.android.forms.network.dataModule.ResponseQueryPayment;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentDetailActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentMultipleActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentMultipleConfirmActivity;

import java.util.ArrayList;

public final class QueryPaymentClickListener implements View.OnClickListener {
    public final QueryPaymentMultipleActivity activity;
    public final int action;

    public QueryPaymentClickListener(QueryPaymentMultipleActivity activity,
                                      int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        QueryPaymentMultipleActivity activity = this.activity;
        switch (action) {
            case 0: {
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                activity.finish();
                break;
            }
            case 1: {
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                QueryPaymentMultipleAdapter listAdapter = activity.listAdapter;
                // The adapter may not be set yet; a null adapter makes the click do nothing.
                if (listAdapter != null) {
                    listAdapter.cancelAll();
                }
                break;
            }
            default:
                VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
                ArrayList<String> hawbList = new ArrayList<>();
                ArrayList<String> paymentList = new ArrayList<>();
                ArrayList<String> transactionIds = new ArrayList<>();
                ArrayList<String> paymentMsg = new ArrayList<>();
                // Holds the data of the last checked item; it is used only when exactly one item
                // is checked.
                ResponseQueryPayment selectedResponse = null;
                int totalAmount = 0;
                for (QueryPaymentMultipleItem el : activity.paymentItems) {
                    if (el.isClick()) {
                        selectedResponse = el.getData();
                        String hawbNo = el.getData().getHawbNo();
                        // A null hawbNo becomes an empty string, so hawbList stays the same length
                        // as paymentList and transactionIds.
                        hawbList.add(hawbNo == null ? "" : hawbNo);
                        paymentList.add(el.getData().getPaymentNo());
                        transactionIds.add(el.getData().getTransactionId());
                        // Amounts are parsed as whole numbers: totals "120" and "80" give 200,
                        // while non-integer text throws NumberFormatException and ends the click.
                        totalAmount += Integer.parseInt(el.getData().getTotalAmount());
                        String paymentMsgStr = el.getData().getPaymentMsg();
                        // Null or empty messages are skipped, so paymentMsg can be shorter than
                        // the other lists and does not line up with them by index.
                        if (paymentMsgStr != null && paymentMsgStr.length() > 0) {
                            paymentMsg.add(paymentMsgStr);
                        }
                    }
                }
                // The size of hawbList equals the number of checked items, because each checked
                // item adds exactly one entry.
                int size = hawbList.size();
                if (size != 0) {
                    if (size != 1) {
                        Intent intent = new Intent(activity, (Class<?>) QueryPaymentMultipleConfirmActivity.class);
                        intent.putExtra("totalAmount", totalAmount);
                        intent.putExtra("hawbList", (String[]) hawbList.toArray(new String[0]));
                        intent.putExtra("paymentList", (String[]) paymentList.toArray(new String[0]));
                        intent.putExtra("transactionIds", (String[]) transactionIds.toArray(new String[0]));
                        // The paymentMsg extra is left out when no checked item has a message, so
                        // the receiving screen must handle its absence.
                        if (paymentMsg.size() > 0) {
                            intent.putExtra("paymentMsg", (String[]) paymentMsg.toArray(new String[0]));
                        }
                        activity.startActivityWithAnim(intent);
                    } else {
                        Intent intent2 = new Intent(activity, (Class<?>) QueryPaymentDetailActivity.class);
                        intent2.putExtra("paymentResponse", selectedResponse);
                        activity.startActivityWithAnim(intent2);
                    }
                } else {
                    String errorMsg = activity.getString(StringIds2.confirm_multiple_empty);
                    VerifyUtilsKt.checkNotNullNamed(errorMsg, "getString(...)");
                    activity.showErrorMessage(errorMsg);
                }
                break;
        }
    }
}
