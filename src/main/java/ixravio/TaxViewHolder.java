/*
 * RecyclerView holder for one tax row that looks up its nine child views once at construction, so
 * binding code reads the fields instead of searching the view tree each time. Six of them are
 * TextViews, the button is an ImageView, the container is a LinearLayout, and the declare entry is
 * kept as a plain View.
 */
package ixravio;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TaxViewHolder extends RecyclerView.ViewHolder {

    public final TextView taxIdView;
    public final TextView confirmTaxAmountView;
    public final ImageView taxButton;
    public final LinearLayout taxLayout;
    public final View declareView;
    public final TextView memoView;
    public final TextView pdfView;
    public final TextView pdfSendView;
    public final TextView note2View;

    public TaxViewHolder(View view) {
        // super(view) stores the row as itemView, and all later lookups search only inside it.
        super(view);

        // Each view goes through a null check before its cast. The layout must hold every id, and a view
        // of another type makes the constructor throw ClassCastException.
        View v1 = view.findViewById(R.id.tax_id);
        // When an id is absent, checkNotNullExpressionValue throws NullPointerException with the
        // text findViewById(...), so the failure message does not say which view was missing.
        Intrinsics.checkNotNullExpressionValue(v1, "findViewById(...)");
        this.taxIdView = (TextView) v1;

        View v2 = view.findViewById(R.id.confirm_tax_amount);
        Intrinsics.checkNotNullExpressionValue(v2, "findViewById(...)");
        this.confirmTaxAmountView = (TextView) v2;

        View v3 = view.findViewById(R.id.btn_tax);
        Intrinsics.checkNotNullExpressionValue(v3, "findViewById(...)");
        this.taxButton = (ImageView) v3;

        View v4 = view.findViewById(R.id.confirm_tax_layout);
        Intrinsics.checkNotNullExpressionValue(v4, "findViewById(...)");
        this.taxLayout = (LinearLayout) v4;

        View v5 = view.findViewById(R.id.confirm_tax_declare);
        Intrinsics.checkNotNullExpressionValue(v5, "findViewById(...)");
        // declareView is stored without a cast, so this id may name any view type without failing
        // the constructor.
        this.declareView = v5;

        View v6 = view.findViewById(R.id.confirm_tax_memo);
        Intrinsics.checkNotNullExpressionValue(v6, "findViewById(...)");
        this.memoView = (TextView) v6;

        View v7 = view.findViewById(R.id.confirm_tax_pdf_view);
        Intrinsics.checkNotNullExpressionValue(v7, "findViewById(...)");
        this.pdfView = (TextView) v7;

        View v8 = view.findViewById(R.id.confirm_tax_pdf_view_send);
        Intrinsics.checkNotNullExpressionValue(v8, "findViewById(...)");
        this.pdfSendView = (TextView) v8;

        View v9 = view.findViewById(R.id.confirm_tax_note2);
        Intrinsics.checkNotNullExpressionValue(v9, "findViewById(...)");
        this.note2View = (TextView) v9;
    }
}
