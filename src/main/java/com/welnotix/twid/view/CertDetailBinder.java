/*
 * Writes four labelled lines, one per field, into a single text view.
 */
package com.welnotix.twid.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welnotix.twid.core.R;
import com.welnotix.twid.data.entity.CertBase;
import com.welnotix.twid.util.CpuUtil;

/**
 * Shows a certificate's name, issuer and validity in a dialog's detail view.
 */
public final class CertDetailBinder {
    public final View view;

    /**
     * The view is kept so bind can be called again for another certificate.
     */
    public CertDetailBinder(View view) {
        this.view = view;
    }

    public void bind(CertBase cert) {
        // The view must be a TextView. Dates come out as yyyyMMddHHmmss in Taipei time, and a null
        // date becomes the text null through concatenation.
        Context context = view.getContext();
        ((TextView) view).setText(context.getString(R.string.twid_text_twid_detail_cn) + " " + cert.cn + "\n"
                + context.getString(R.string.twid_text_twid_detail_issuer) + " " + cert.issuer + "\n"
                + context.getString(R.string.twid_text_twid_detail_not_before) + " " + CpuUtil.formatDate(cert.notBefore) + "\n"
                + context.getString(R.string.twid_text_twid_detail_not_after) + " " + CpuUtil.formatDate(cert.notAfter));
    }
}
