package ixravio;

import com.dalverix.android.forms.network.dataModule.ResponseTaxPDF;

/** A tax bill row's two PDF buttons (TaxDetailAdapter): open the bill, or have it mailed. */
public interface TaxPdfListener {
    void onDownloadPdf(ResponseTaxPDF responseTaxPDF);

    void onSendPdf(ResponseTaxPDF responseTaxPDF);
}
