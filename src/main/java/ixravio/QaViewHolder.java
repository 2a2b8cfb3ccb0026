/*
 * Looks up the sequence, title, content, line and expand views of a setting_qa row once, so
 * binding code can reuse them without searching the view tree.
 */
package ixravio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class QaViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView contentView;
    public final TextView seqView;
    public final View lineView;
    public final ImageView expandView;

    public QaViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(ViewIds.setting_qa_seq);
        // checkNotNullExpressionValue throws if findViewById returns null, so any missing id fails
        // construction at once.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.seqView = (TextView) findViewById;
        View findViewById2 = view.findViewById(ViewIds.setting_qa_title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.titleView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(ViewIds.setting_qa_content);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.contentView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(ViewIds.setting_qa_line);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        // The line view is kept as a plain View, so any view type is accepted for that id, unlike
        // the casts made for the others.
        this.lineView = findViewById4;
        View findViewById5 = view.findViewById(ViewIds.btn_expan);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.expandView = (ImageView) findViewById5;
    }
}
