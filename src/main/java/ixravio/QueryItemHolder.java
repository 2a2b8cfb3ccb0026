/*
 * Caches the four text views of a query list row (date, time, message and note), looked up once
 * when the holder is built so binding code can set them without searching the row again.
 */
package ixravio;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class QueryItemHolder extends RecyclerView.ViewHolder {

    public final TextView dateView;

    public final TextView msgView;

    public final TextView noteView;

    public final TextView timeView;

    public QueryItemHolder(View view) {
        super(view);
        // Each lookup passes a not-null check before its cast to TextView, so the row layout must
        // contain all four ids, each on a TextView.
        View findViewById = view.findViewById(ViewIds2.query_date);
        VerifyUtilsKt.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.dateView = (TextView) findViewById;
        View findViewById2 = view.findViewById(ViewIds2.query_time);
        VerifyUtilsKt.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.timeView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(ViewIds2.query_msg);
        VerifyUtilsKt.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.msgView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(ViewIds2.query_note);
        VerifyUtilsKt.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.noteView = (TextView) findViewById4;
    }
}
