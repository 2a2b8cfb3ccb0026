/*
 * RecyclerView adapter that renders ResponseTaxDetail records as cards with an expandable list of
 * tax lines. expanded holds one flag per record, all true at construction, and is read by position
 * at bind time. Each bind resets every view it touches, because recycled holders keep state from
 * earlier rows.
 */
package ixravio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.network.dataModule.ResponseTaxData;
import com.dalverix.android.forms.network.dataModule.ResponseTaxDetail;
import com.dalverix.android.forms.network.dataModule.ResponseTaxPDF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TaxDetailAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList details;
    public final TaxPdfListener callback;
    public final ArrayList expanded;
    public final int itemLayoutId;

    public TaxDetailAdapter(Context context, ArrayList arrayList, TaxPdfListener listener) {
        super();
        int n = LayoutIds.layout_custom_tax_detail;
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.itemLayoutId = n;
        this.details = arrayList;
        this.callback = listener;
        // expanded is sized once from the initial list. If details grows afterwards without a
        // matching entry here, expanded.get(position) in onBindViewHolder throws
        // IndexOutOfBoundsException.
        n = arrayList.size();
        ArrayList<Boolean> arrayList2 = new ArrayList<Boolean>(n);
        for (int i = 0; i < n; ++i) {
            arrayList2.add(Boolean.TRUE);
        }
        this.expanded = new ArrayList(arrayList2);
    }

    @Override
    public int getItemCount() {
        return this.details.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder object, int position) {
        TaxViewHolder holder = (TaxViewHolder)object;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ArrayList details = this.details;
        Object item = details.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        ResponseTaxDetail detail = (ResponseTaxDetail)item;
        boolean bl = (Boolean)this.expanded.get(position);
        holder.taxIdView.setText(detail.getDutyMemoNo());
        TextView amountView = holder.confirmTaxAmountView;
        amountView.setText(detail.getTotDutyAmt());
        // The content description reads the amount through payment_nt, so screen readers hear a
        // formatted payment rather than the bare figure.
        amountView.setContentDescription(amountView.getContext().getString(StringIds2.payment_nt, detail.getTotDutyAmt()));
        LinearLayout taxLayout = holder.taxLayout;
        // Cleared on every bind so a recycled holder does not keep tax rows inflated for another
        // position.
        taxLayout.removeAllViews();
        if (bl) {
            List<ResponseTaxData> tax = detail.getTax();
            // A null tax list is treated as empty, leaving the expanded section visible but
            // without rows.
            if (tax == null) {
                tax = Collections.emptyList();
            }
            for (ResponseTaxData data : tax) {
                // Rows are inflated with no parent, so layout params declared on item_detail's
                // root are not applied until addView supplies defaults.
                View view = LayoutInflater.from(this.context).inflate(LayoutIds.item_detail, null, false);
                ((TextView)view.findViewById(ViewIds.confirm_tax)).setText(data.getDutyChargeDesc());
                TextView priceView = (TextView)view.findViewById(ViewIds.confirm_tax_price);
                priceView.setText(data.getDutyAmt());
                priceView.setContentDescription(priceView.getContext().getString(StringIds2.payment_nt, data.getDutyAmt()));
                taxLayout.addView(view);
            }
            taxLayout.setVisibility(View.VISIBLE);
        } else {
            taxLayout.setVisibility(View.GONE);
        }
        holder.taxButton.setImageDrawable(ContextCompat.getDrawable(this.context, bl ? DrawableIds.btn_up : DrawableIds.btn_down));
        // The lambda captures the current expanded flag, so the spoken label says collapse while
        // open and expand while closed.
        ValueSupplier label = () -> this.context.getString(bl ? StringIds2.accessibility_customs_collapse : StringIds2.accessibility_customs_expand);
        View taxButton = holder.taxButton;
        Intrinsics.checkNotNullParameter(taxButton, "view");
        ViewCompat.setAccessibilityDelegate(taxButton, new CustomAccessibilityDelegate(0, null, label));
        // ItemClickListener gets the adapter, position and holder with selector 3; the position is
        // the one at bind time.
        taxButton.setOnClickListener(new ItemClickListener(this, position, holder, 3));
        ResponseTaxPDF taxPdf = ((ResponseTaxDetail)details.get(position)).getTaxPdf();
        View note2View = holder.note2View;
        View pdfView = holder.pdfView;
        if (taxPdf != null) {
            pdfView.setVisibility(View.VISIBLE);
            note2View.setVisibility(View.GONE);
            // Selector 0 is attached to the PDF view and selector 1 to the send view, both tied to
            // this row's position.
            pdfView.setOnClickListener(new TaxPdfClickListener(this, position, 0));
        } else {
            pdfView.setVisibility(View.GONE);
            note2View.setVisibility(View.VISIBLE);
            // Removing the listener matters for recycled views that earlier showed a PDF.
            pdfView.setOnClickListener(null);
        }
        ResponseTaxPDF taxPdf2 = ((ResponseTaxDetail)details.get(position)).getTaxPdf();
        View pdfSendView = holder.pdfSendView;
        if (taxPdf2 != null) {
            pdfSendView.setVisibility(View.VISIBLE);
            pdfSendView.setOnClickListener(new TaxPdfClickListener(this, position, 1));
        } else {
            pdfSendView.setVisibility(View.GONE);
            pdfSendView.setOnClickListener(null);
        }
        // Only an exact "Y" shows the declare view; null or any other value hides it.
        boolean bl2 = Intrinsics.areEqual(detail.getInitiativeToDeclare(), "Y");
        View declareView = holder.declareView;
        if (bl2) {
            declareView.setVisibility(View.VISIBLE);
        } else {
            declareView.setVisibility(View.GONE);
        }
        String memo = detail.getMemo();
        TextView memoView = holder.memoView;
        // Hidden for a null or empty memo, and the text is cleared so stale content cannot
        // reappear.
        if (memo != null && memo.length() > 0) {
            memoView.setVisibility(View.VISIBLE);
            memoView.setText(detail.getMemo());
        } else {
            memoView.setVisibility(View.GONE);
            memoView.setText("");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches holder views itself.
        View view = LayoutInflater.from(this.context).inflate(this.itemLayoutId, viewGroup, false);
        Intrinsics.checkNotNull(view);
        return new TaxViewHolder(view);
    }
}
