/*
 * Ties a row position and an action choice to a TaxDetailAdapter. On click it reads that row's
 * ResponseTaxDetail from the adapter and passes its PDF to the adapter's callback.
 */
package ixravio;

import android.view.View;

import com.dalverix.android.forms.network.dataModule.ResponseTaxDetail;
import com.dalverix.android.forms.network.dataModule.ResponseTaxPDF;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for one tax detail row. caseId 0 asks the callback to open the PDF; any other
 * value asks it to mail it. Both do nothing when the row has no PDF.
 */
public final class TaxPdfClickListener implements View.OnClickListener {
    public final int caseId;
    public final TaxDetailAdapter adapter;
    public final int position;

    public TaxPdfClickListener(TaxDetailAdapter taxDetailAdapter, int position, int caseId) {
        this.caseId = caseId;
        this.adapter = taxDetailAdapter;
        this.position = position;
    }

    /**
     * The row is looked up by the saved position when the click happens, not when the listener is
     * built. If details has changed since then, whatever entry now sits at that index is used, and
     * an index outside the list throws from get.
     */
    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0: {
                TaxDetailAdapter taxDetailAdapter = this.adapter;
                // checkNotNullParameter throws if the adapter is null, before details is read.
                Intrinsics.checkNotNullParameter(taxDetailAdapter, "this$0");
                ResponseTaxPDF taxPdf = ((ResponseTaxDetail) taxDetailAdapter.details.get(this.position)).getTaxPdf();
                if (taxPdf != null) {
                    taxDetailAdapter.callback.onDownloadPdf(taxPdf);
                }
                return;
            }
            default: {
                TaxDetailAdapter taxDetailAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(taxDetailAdapter, "this$0");
                ResponseTaxPDF taxPdf = ((ResponseTaxDetail) taxDetailAdapter.details.get(this.position)).getTaxPdf();
                if (taxPdf != null) {
                    taxDetailAdapter.callback.onSendPdf(taxPdf);
                }
                return;
            }
        }
    }
}
