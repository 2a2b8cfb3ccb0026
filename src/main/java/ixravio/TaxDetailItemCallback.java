package ixravio;

import com.dalverix.android.forms.network.dataModule.ResponseTaxDetail;
import com.dalverix.android.forms.network.dataModule.ResponseTaxPDF;
import com.dalverix.android.forms.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The answer of one tax bill's PDF address request (taxpdfaddr). Each bill of a tax detail list gets
 * one; they share counter and results. A bill whose address came back keeps it as its taxPdf. When
 * every bill has answered, the list, in the server's order, goes to target (kind 0 the confirm
 * screen's tax dialog, kind 1 the beforehand detail's CustomsConfirmData).
 */
public final class TaxDetailItemCallback implements Function2<Boolean, ResponseTaxPDF, Unit>, Listener {
    public final IntHolder counter;
    public final ArrayList<ResponseTaxDetail> results;
    public final ResponseTaxDetail detail;
    public final List<ResponseTaxDetail> all;
    public final BaseActivity activity;
    public final ListInvoker target;
    public final int kind;

    public TaxDetailItemCallback(IntHolder counter, ArrayList results, ResponseTaxDetail detail, List all, BaseActivity activity, ListInvoker target, int kind) {
        this.counter = counter;
        this.results = results;
        this.detail = detail;
        this.all = all;
        this.activity = activity;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean ok, ResponseTaxPDF pdf) {
        ResponseTaxDetail d = detail;
        if (ok && pdf != null) {
            d = new ResponseTaxDetail(d.getDutyMemoNo(), d.getTotDutyAmt(), d.getMemo(), d.getInitiativeToDeclare(), d.getTax(), pdf);
        }
        synchronized (counter) {
            results.add(d);
            counter.value++;
            if (counter.value < all.size()) {
                return Unit.INSTANCE;
            }
        }
        results.sort(Comparator.comparingInt(r -> all.indexOf(detailOf(r))));
        activity.resetUi();
        target.invoke(results);
        return Unit.INSTANCE;
    }

    /** The server's bill that r stands for (r itself, or the bill it was copied from). */
    private ResponseTaxDetail detailOf(ResponseTaxDetail r) {
        for (ResponseTaxDetail a : all) {
            if (a.getDutyMemoNo().equals(r.getDutyMemoNo())) {
                return a;
            }
        }
        return r;
    }
}
