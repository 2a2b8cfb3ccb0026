/*
 * Caches the date, time and state text views of one row in a customs process RecyclerView list.
 * They are looked up once when the holder is created, so binding a row does not search the view
 * tree again.
 */
package ixravio;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CustomsProcessViewHolder extends RecyclerView.ViewHolder {

    public final TextView timeView;
    public final TextView dateView;
    public final TextView stateView;

    /**
     * Each lookup is passed to checkNotNullNamed and then cast to TextView, so the row layout must
     * hold a TextView under each of the three ids.
     */
    public CustomsProcessViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(ViewIds2.text_customs_process_date);
        VerifyUtilsKt.checkNotNullNamed(findViewById, "findViewById(...)");
        this.dateView = (TextView) findViewById;
        View findViewById2 = view.findViewById(ViewIds2.text_customs_process_time);
        VerifyUtilsKt.checkNotNullNamed(findViewById2, "findViewById(...)");
        this.timeView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(ViewIds2.text_customs_process_state);
        VerifyUtilsKt.checkNotNullNamed(findViewById3, "findViewById(...)");
        this.stateView = (TextView) findViewById3;
    }
}
