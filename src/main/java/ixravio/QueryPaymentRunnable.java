/*
 * Runnable bound to one QueryPaymentActivity whose type, fixed in the constructor, picks the work
 * run() does. Type 0 sorts the activity's payments, stores the sorted list back on the activity,
 * turns each payment into a display item, resets the UI and posts an adapter for them through
 * runOnUiThread. Type 2 asks the activity to refresh its view, and every other type switches the
 * screen to its empty-query layout. Any throwable from these steps leaves run() unchanged, checked
 * ones included.
 */
package ixravio;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dalverix.android.forms.adapter.QueryPaymentAdapter;
import com.dalverix.android.forms.adapter.QueryPaymentItem;
import com.dalverix.android.forms.network.dataModule.ResponseQueryPayment;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class QueryPaymentRunnable implements Runnable {
    public final QueryPaymentActivity activity;
    /**
     * 0, 1 and 2 select distinct branches; every other value behaves exactly like 1.
     */
    public final int type;

    @Override // java.lang.Runnable
    public final void run() {
        try {
            QueryPaymentActivity activity = this.activity;
            switch (this.type) {
                case 0: {
                    int i = QueryPaymentActivity.INIT_FLAG;
                    Intrinsics.checkNotNullParameter(activity, "");
                    List payments = activity.payments;
                    // checkNotNull throws a NullPointerException when payments is null, so the
                    // activity must hold its payments before type 0 runs.
                    Intrinsics.checkNotNull(payments);
                    Iterable iterable = (Iterable) payments;
                    // The sorted list, ordered by a MultiKeyComparator built with 9, replaces
                    // activity.payments, so later readers of that field see the new order.
                    activity.payments = CollectionsKt.sortedWith(iterable, new MultiKeyComparator(9));
                    ArrayList list = new ArrayList<>();
                    List sortedPayments = activity.payments;
                    Intrinsics.checkNotNull(sortedPayments);
                    for (ResponseQueryPayment payment : (List<ResponseQueryPayment>) sortedPayments) {
                        String brokerName = payment.getBrokerName();
                        // Falls back to the broker BAN when the broker name is null or empty.
                        String broker = brokerName != null && brokerName.length() != 0 ? payment.getBrokerName()
                                : payment.getBrokerBan();
                        String importDate = payment.getImportDate();
                        Intrinsics.checkNotNullParameter(importDate, "strDate");
                        Locale locale = Locale.getDefault();
                        // Parses eight digits as year, month and day; text that does not match
                        // throws ParseException, which ends run() after activity.payments was
                        // already replaced, so resetUi and the adapter post never happen. A null
                        // import date is rejected one line earlier.
                        Date date = new SimpleDateFormat("yyyyMMdd", locale).parse(importDate);
                        Locale displayLocale = Locale.getDefault();
                        // Writes the same date back with slashes between year, month and day,
                        // using the default locale.
                        String formattedDate = new SimpleDateFormat("yyyy/MM/dd", displayLocale).format(date);
                        Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
                        String title = activity.getString(StringIds2.message_title_payment, payment.getPaymentNo());
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        String status = payment.getStatus();
                        List<String> trackingNo = payment.getTrackingNo();
                        // Each item gets the resource title with the payment number, the formatted
                        // date, the chosen broker, status and tracking numbers as returned, and
                        // false as its last argument.
                        list.add(new QueryPaymentItem(title, formattedDate, broker, status, trackingNo, false));
                    }
                    // resetUi runs on the current thread; the adapter built next is only handed to
                    // the TaskRunnable posted with code 20.
                    activity.resetUi();
                    ActivityCallback2 callback = new ActivityCallback2(activity, 21);
                    QueryPaymentAdapter adapter = new QueryPaymentAdapter(activity, list, callback);
                    activity.runOnUiThread(new TaskRunnable(20, activity, adapter));
                    return;
                }
                case 1: {
                    Intrinsics.checkNotNullParameter(activity, "");
                    SettingBinding binding = activity.binding;
                    if (binding == null) {
                        // This call throws UninitializedPropertyAccessException, so the throw null
                        // after it is never reached; each later read of binding repeats the check.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Hides the query area and layoutMultiple and shows groupQueryEmpty and
                    // layoutQuery; the default branch repeats these four steps exactly.
                    binding.queryPaymentArea.setVisibility(View.GONE);
                    SettingBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.groupQueryEmpty.setVisibility(View.VISIBLE);
                    SettingBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.layoutMultiple.setVisibility(View.GONE);
                    SettingBinding binding4 = activity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.layoutQuery.setVisibility(View.VISIBLE);
                    return;
                }
                case 2: {
                    Intrinsics.checkNotNullParameter(activity, "");
                    int i = QueryPaymentActivity.INIT_FLAG;
                    // Type 2 only delegates to refreshView and does no layout work of its own.
                    activity.refreshView();
                    return;
                }
                default: {
                    Intrinsics.checkNotNullParameter(activity, "");
                    SettingBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.queryPaymentArea.setVisibility(View.GONE);
                    SettingBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.groupQueryEmpty.setVisibility(View.VISIBLE);
                    SettingBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.layoutMultiple.setVisibility(View.GONE);
                    SettingBinding binding4 = activity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.layoutQuery.setVisibility(View.VISIBLE);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; throwing its result lets the compiler accept the branch
            // while the original throwable, checked or not, propagates from run().
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public QueryPaymentRunnable(QueryPaymentActivity queryPaymentActivity, int type) {
        this.type = type;
        this.activity = queryPaymentActivity;
    }
}
