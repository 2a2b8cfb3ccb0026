package com.dalverix.android.forms.widegts;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** One line of an order's payment details: the item on the left, its amount on the right. */
public class PaymentDtlView extends LinearLayout {

    public PaymentDtlView(Context context, String desc, String amt) {
        super(context);
        setOrientation(HORIZONTAL);
        TextView descView = new TextView(context);
        descView.setText(desc);
        addView(descView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView amtView = new TextView(context);
        amtView.setText(amt);
        amtView.setGravity(Gravity.END);
        addView(amtView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
