package ixravio;

import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dalverix.android.forms.network.dataModule.ResponseQueryPayment;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class QueryPaymentRunnable implements Runnable {
    public final QueryPaymentActivity activity;
    public final int type;

    @Override // java.lang.Runnable
    public final void run() {
        try {
            QueryPaymentActivity activity = this.activity;
            switch (this.type) {
                case 0: {
                    int i = QueryPaymentActivity.INIT_FLAG;
                    Utils.checkParamNotNull(activity, "");
                    List payments = activity.payments;
                    Utils.checkNotNull(payments);
                    Iterable iterable = (Iterable) payments;
                    activity.payments = CollectionUtils.sortedWith(new ItemComparator(9), iterable);
                    ArrayList list = new ArrayList<>();
                    List sortedPayments = activity.payments;
                    Utils.checkNotNull(sortedPayments);
                    for (ResponseQueryPayment payment : (List<ResponseQueryPayment>) sortedPayments) {
                        String brokerName = payment.getBrokerName();
                        String broker = brokerName != null && brokerName.length() != 0 ? payment.getBrokerName()
                                : payment.getBrokerBan();
                        String importDate = payment.getImportDate();
                        Utils.checkParamNotNull(importDate, "strDate");
                        Locale locale = Locale.getDefault();
                        Date date = new SimpleDateFormat("", locale).parse(importDate);
                        Locale displayLocale = Locale.getDefault();
                        String formattedDate = new SimpleDateFormat("yyyy/MM/dd", displayLocale).format(date);
                        Utils.checkValueNotNull(formattedDate, "format(...)");
                        String title = activity.getString(Strings.message_title_payment, payment.getPaymentNo());
                        Utils.checkValueNotNull(title, "getString(...)");
                        String status = payment.getStatus();
                        List<String> trackingNo = payment.getTrackingNo();
                        list.add(new PaymentItem(title, formattedDate, broker, trackingNo, status));
                    }
                    activity.resetUi();
                    ActivityCallback callback = new ActivityCallback(activity, 21);
                    PaymentAdapter adapter = new PaymentAdapter(activity, list, callback);
                    activity.runOnUiThread(new UiTask(20, activity, adapter));
                    return;
                }
                case 1: {
                    Utils.checkParamNotNull(activity, "");
                    ActivityQueryPaymentBinding binding = activity.binding;
                    if (binding == null) {
                        Utils.throwUninitialized("binding");
                        throw null;
                    }
                    ((ScrollView) binding.contentScroll).setVisibility(8);
                    ActivityQueryPaymentBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Utils.throwUninitialized("binding");
                        throw null;
                    }
                    ((Group) binding2.noDataGroup).setVisibility(0);
                    ActivityQueryPaymentBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Utils.throwUninitialized("binding");
                        throw null;
                    }
                    binding3.resultView.setVisibility(8);
                    ActivityQueryPaymentBinding binding4 = activity.binding;
                    if (binding4 == null) {
                        Utils.throwUninitialized("binding");
                        throw null;
                    }
                    ((ConstraintLayout) binding4.noDataLayout).setVisibility(0);
                    return;
                }
                case 2: {
                    Utils.checkParamNotNull(activity, "");
                    int i = QueryPaymentActivity.INIT_FLAG;
                    activity.refreshView();
                    return;
                }
                default: {
                    Utils.checkParamNotNull(activity, "");
                    ActivityQueryPaymentBinding binding = activity.binding;
                    if (binding == null) {
                        Utils.throwUninitialized("binding");
                        throw null;
                    }
                    ((ScrollView) binding.contentScroll).setVisibility(8);
                    ActivityQueryPaymentBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Utils.throwUninitialized("binding");
                        throw null;
                    }
                    ((Group) binding2.noDataGroup).setVisibility(0);
                    ActivityQueryPaymentBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Utils.throwUninitialized("binding");
                        throw null;
                    }
                    binding3.resultView.setVisibility(8);
                    ActivityQueryPaymentBinding binding4 = activity.binding;
                    if (binding4 == null) {
                        Utils.throwUninitialized("binding");
                        throw null;
                    }
                    ((ConstraintLayout) binding4.noDataLayout).setVisibility(0);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public QueryPaymentRunnable(QueryPaymentActivity queryPaymentActivity, int i) {
        this.type = i;
        this.activity = queryPaymentActivity;
    }
}
